/*
 * Defines the TL1 command RTRV-ALMPROFILE-ACTIVE. A static block builds one shared input
 * definition and one shared response definition, then a single empty instance. The input takes a
 * SHELF or ALL access identifier plus an aidtype enum and an aid ident. The response carries aid,
 * aidtype, a prflid enum and a prflname string. Static helpers map TL1 parameter indexes to Param
 * objects and convert values between TL1 and HMI form through the TL1enum of enum or boolean
 * params. Instance methods write send values into sendData and read response columns from
 * payloadLines rows. Send indexes are shifted by the input's parameter index offset; response
 * indexes are used as they are.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IdentParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Each instance holds one command's send values and response rows, both inherited as sendData and
 * payloadLines, while the parameter definitions live in static fields shared by every instance.
 */
public class RTRV_ALMPROFILE_ACTIVE extends TL1_Message_Def {

	/**
	 * Assigned once in the static block; holds the staging block of accepted AID groups and the
	 * input parameter block, and supplies the offset that tl1SendIndexToParam and getInAttrIndex
	 * apply.
	 */
	public static CommandInput   cmdInput = null;
	/**
	 * Assigned once in the static block; its parameters describe the response columns that the
	 * get_ accessors read by position.
	 */
	public static CommandResponse cmdResp   = null;
	/**
	 * Assigned last in the static block, so both definitions are already set by the time this
	 * instance is built.
	 */
	public static TL1_Message_Def emptyInstance = null;

	static {
		/* Definition of the input parameters using java types */
		cmdInput = new CommandInput(
				new StagingBlock(new AidDef[] {
					new AidDef("SHELF", new AidGroup[] {
						new AidGroup(true, "SHELF", "SHELF", new Aid[] { 
							AidDefinitions.get_SHELF_Aid()
						}),
						new AidGroup(true, "ALL", "ALL objects", new Aid[] { 
							AidDefinitions.get_ALL_Aid()
						}),
					})
				}),

				new ParamBlock[] {
					new ParamBlock(new Param[] {
						new EnumParam("ENUM", "aidtype", "aidtype",
								"null", true,
								true, false, false,
								false,
								0, null,
								 new TL1enum(new TL1enumItem[] {
										 new TL1enumItem("OPTMON","OPTMON") 
										,new TL1enumItem("VOA","VOA") 
										,new TL1enumItem("AMP","AMP") 
										,new TL1enumItem("DOC","DOC") 
										,new TL1enumItem("ADJ","ADJ") 
										,new TL1enumItem("OSC","OSC") 
										,new TL1enumItem("SECU","SECU") 
										 ,new TL1enumItem("EQPT","EQPT") 
										 ,new TL1enumItem("COM","COM") 
										 ,new TL1enumItem("OC3","OC3") 
										 ,new TL1enumItem("OC12","OC12") 
										 ,new TL1enumItem("OC48","OC48") 
										 ,new TL1enumItem("OC192","OC192") 
										 ,new TL1enumItem("OC768","OC768") 
										 ,new TL1enumItem("STS1","STS1") 
										 ,new TL1enumItem("STS3C","STS3C") 
										 ,new TL1enumItem("STS12C","STS12C") 
										 ,new TL1enumItem("STS24C","STS24C") 
										 ,new TL1enumItem("STS48C","STS48C") 
										 ,new TL1enumItem("STS192C","STS192C") 
										 ,new TL1enumItem("VT1","VT1") 
										 ,new TL1enumItem("VT2","VT2") 
										 ,new TL1enumItem("ETH","ETH") 
										 ,new TL1enumItem("WAN","WAN") 
										 ,new TL1enumItem("E1","E1") 
										 ,new TL1enumItem("T1","T1") 
										 ,new TL1enumItem("T3","T3") 
										 ,new TL1enumItem("EC1","EC1") 
										 ,new TL1enumItem("STM1E","STM1E") 
										 ,new TL1enumItem("DSM","DSM") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("OTM2","OTM2") 
										 ,new TL1enumItem("OTM3","OTM3") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("LAG","LAG") 
										 ,new TL1enumItem("E3","E3") 
										 ,new TL1enumItem("RPR","RPR") 
										 ,new TL1enumItem("ETH10G","ETH10G") 
										 ,new TL1enumItem("ETH100","ETH100") 
										 ,new TL1enumItem("ETHN","ETHN") 
										 ,new TL1enumItem("FC","FC") 
										 ,new TL1enumItem("PTP","PTP") 
										 ,new TL1enumItem("OTUTTP","OTUTTP") 
										 ,new TL1enumItem("ETTP","ETTP") 
										 ,new TL1enumItem("STTP","STTP") 
										 ,new TL1enumItem("ODUTTP","ODUTTP") 
										 ,new TL1enumItem("ODUCTP","ODUCTP") 
										 ,new TL1enumItem("TCM","TCM") 
										 ,new TL1enumItem("SNC","SNC") 
										 ,new TL1enumItem("OSRPNODE","OSRPNODE") 
										 ,new TL1enumItem("OSRPLINK","OSRPLINK") 
										 ,new TL1enumItem("OSRPLINE","OSRPLINE") 
										 ,new TL1enumItem("RLS","RLS") 
										 ,new TL1enumItem("MA","MA") 
										 ,new TL1enumItem("IDLER","IDLER") 
										 ,new TL1enumItem("TELEMETRY","TELEMETRY") 
										 ,new TL1enumItem("RAMAN","RAMAN") 
										 ,new TL1enumItem("CRSNC","CRSNC") 
										 ,new TL1enumItem("SLOTSEQ","SLOTSEQ") 
										 ,new TL1enumItem("TIDSLOTSEQ","TIDSLOTSEQ") 
										 
								 })),

					 new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null",
							true, false, false, false, false, 1, null)
					}) 

			},2);


		// Response params sit at positions 0 to 3 in the same order as the *_resp_index constants
		// and the payload columns read by get_aid, get_aidtype, get_prflid and get_prflname; a
		// null entry separates the aidtype block from the prflid block.
		cmdResp = new CommandResponse(new ParamBlock[] {
					new ParamBlock(new Param[] {
	                    new IdentParam("IDENT", "Access Identifier (AID)", "aid",
		                    "null", true, true, false, false, false, 0, null),

                        new EnumParam("ENUM", "aidtype", "aidtype",
	                        "null", true, true, false, false, false, 1, null,
	                     new TL1enum(new TL1enumItem[] {
										 new TL1enumItem("OPTMON","OPTMON") 
										,new TL1enumItem("VOA","VOA") 
										,new TL1enumItem("AMP","AMP") 
										,new TL1enumItem("DOC","DOC") 
										,new TL1enumItem("ADJ","ADJ") 
										,new TL1enumItem("OSC","OSC") 
										,new TL1enumItem("SECU","SECU") 
										 ,new TL1enumItem("EQPT","EQPT") 
										 ,new TL1enumItem("COM","COM") 
										 ,new TL1enumItem("OC3","OC3") 
										 ,new TL1enumItem("OC12","OC12") 
										 ,new TL1enumItem("OC48","OC48") 
										 ,new TL1enumItem("OC192","OC192") 
										 ,new TL1enumItem("OC768","OC768") 
										 ,new TL1enumItem("STS1","STS1") 
										 ,new TL1enumItem("STS3C","STS3C") 
										 ,new TL1enumItem("STS12C","STS12C") 
										 ,new TL1enumItem("STS24C","STS24C") 
										 ,new TL1enumItem("STS48C","STS48C") 
										 ,new TL1enumItem("STS192C","STS192C") 
										 ,new TL1enumItem("VT1","VT1") 
										 ,new TL1enumItem("VT2","VT2") 
										 ,new TL1enumItem("ETH","ETH") 
										 ,new TL1enumItem("WAN","WAN") 
										 ,new TL1enumItem("E1","E1") 
										 ,new TL1enumItem("T1","T1") 
										 ,new TL1enumItem("T3","T3") 
										 ,new TL1enumItem("EC1","EC1") 
										 ,new TL1enumItem("STM1E","STM1E") 
										 ,new TL1enumItem("DSM","DSM") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("OTM2","OTM2") 
										 ,new TL1enumItem("OTM3","OTM3") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("OTM","OTM") 
										 ,new TL1enumItem("LAG","LAG") 
										 ,new TL1enumItem("E3","E3") 
										 ,new TL1enumItem("RPR","RPR") 
										 ,new TL1enumItem("ETH10G","ETH10G") 
										 ,new TL1enumItem("ETH100","ETH100") 
										 ,new TL1enumItem("ETHN","ETHN") 
										 ,new TL1enumItem("FC","FC") 
										 ,new TL1enumItem("PTP","PTP") 
										 ,new TL1enumItem("OTUTTP","OTUTTP") 
										 ,new TL1enumItem("ETTP","ETTP") 
										 ,new TL1enumItem("STTP","STTP") 
										 ,new TL1enumItem("ODUTTP","ODUTTP") 
										 ,new TL1enumItem("ODUCTP","ODUCTP") 
										 ,new TL1enumItem("TCM","TCM") 
										 ,new TL1enumItem("SNC","SNC") 
										 ,new TL1enumItem("OSRPNODE","OSRPNODE") 
										 ,new TL1enumItem("OSRPLINK","OSRPLINK") 
										 ,new TL1enumItem("OSRPLINE","OSRPLINE") 
										 ,new TL1enumItem("RLS","RLS") 
										 ,new TL1enumItem("MA","MA") 
										 ,new TL1enumItem("IDLER","IDLER") 
										 ,new TL1enumItem("TELEMETRY","TELEMETRY") 
										 ,new TL1enumItem("RAMAN","RAMAN") 
										 ,new TL1enumItem("CRSNC","CRSNC") 
										 ,new TL1enumItem("SLOTSEQ","SLOTSEQ") 
										 ,new TL1enumItem("TIDSLOTSEQ","TIDSLOTSEQ") 

									 }))
					}),


					 null,
					 
					 new ParamBlock(new Param[] {
						new EnumParam("ENUM", "prflid", "prflid",
								"null", true,
								true, false, false,
								false,
								2, null,
								 new TL1enum(new TL1enumItem[] {
										 new TL1enumItem("PROFILE0","PROFILE0") 
										,new TL1enumItem("PROFILE1","PROFILE1") 
										,new TL1enumItem("PROFILE2","PROFILE2") 
										,new TL1enumItem("PROFILE3","PROFILE3") 
										,new TL1enumItem("PROFILE4","PROFILE4") 
										,new TL1enumItem("PROFILE5","PROFILE5") 
										
								 })),
					}), 

                    new ParamBlock(new Param[] {
                            new StringParam("STRING", "prflname", "prflname",
                                "PRFLNAME",
                                false, true, false, false, false, 3, null,
                                "-2147483648", "2147483647", ".*+")


                        })

				}, 4);

		// Built after cmdInput and cmdResp are assigned, so the shared definitions exist before
		// any instance is created.
		emptyInstance = new RTRV_ALMPROFILE_ACTIVE();
	}

	/**
	 * Returns the shared static instance rather than a new one, so every caller gets the same
	 * object and its send and payload state.
	 */
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}
	
	/**
	 * Fixed at level 1 for this command, whatever the parameters.
	 */
	public int getRequiredSecurityLevel() {
		return 1;
	}


	/**
	 * Delegates to the static response definition, so all instances return the same blocks.
	 */
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}

	/**
	 * Delegates to the static input definition shared by all instances.
	 */
	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}

	public String[] getParmNames() {
		return cmdInput.getParmNames();
	}

	public CommandResponse getCommandResponse() {
		return cmdResp;
	}

	public CommandInput getCommandInput() {
		return cmdInput;
	}

	/* static get functions for command parameter information
	 * Available information: HMI name, id, 
	 * 
	 * Arguments to these functions are the index of the parameter
	 * within the command as defined in the TL1 documentation.
	 */
	public final static int SHELF_send_index = 1;// constant indicating that
	// its an input
	public final static int aidtype_send_index = 2;
	public final static int aid_send_index = 3;
	/**
	 * Send indexes start at 1 with SHELF, so the count of 4 is one more than the highest index 3;
	 * it matches the String[4] passed by the no-argument constructor.
	 */
	public final static int send_parm_count = 4;
	/**
	 * Response indexes start at 0 and are used without offset both on cmdResp.parms and as payload
	 * column numbers; for example prflid_resp_index 2 is the column get_prflid reads.
	 */
	public final static int aid_resp_index = 0;
	public final static int aidtype_resp_index = 1;
	public final static int prflid_resp_index = 2;
	public final static int PRFLNAME_resp_index = 3;
	
	/**
	 * Same value as getColumnCount and the 4 passed to CommandResponse.
	 */
	public final static int resp_parm_count = 4;

	/**
	 * Subtracts the input's parameter index offset to turn a TL1 send index into a position in
	 * cmdInput.parms; an index that lands outside the array throws ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex
		                      - cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indexes map straight to cmdResp.parms with no offset, unlike the send side.
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		return cmdResp.parms[parmTL1RespIndex];
	}

	/**
	 * Gives the readableName of the response param, the label shown in the HMI.
	 */
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

	/**
	 * Gives the name field of the response param rather than its readable label.
	 */
	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}

	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}

	/**
	 * Inverse of tl1SendIndexToParam: adds the offset back so the result is comparable with the
	 * *_send_index constants.
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName)
		+ cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * True for EnumParam or BooleanParam, the two param kinds that carry a TL1enum used by the
	 * conversion methods below.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {

		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof
		BooleanParam;
	}

	/**
	 * Returns null for any other Param kind; callers either check isEnumeratedAttr first or test
	 * the result for null.
	 */
	private static TL1enum getTL1enum(Param parm) {
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam) parm).enumerate;
		} else if (parm instanceof BooleanParam) {
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}

	// the definition of hmi values is defined within the enumeration definitions
	//
	// the attrIndex is a value that would correspond to the index argument used
	// in the get functions.

	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		// Reads the raw TL1 value of the given payload line through the inherited getTL1AttrValue.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		// A null value is returned as null, and a non-enumerated value such as prflname text is
		// returned unchanged.
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	// get all the hmi values for the given enum type
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		// For a response index whose param has no enumeration, throws IllegalArgumentException
		// with the index as its message.
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}	    
		throw  new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		// Decides by whether an enumeration exists rather than by isEnumeratedAttr; the effect is
		// the same, since getTL1enum only yields one for enum or boolean params.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null)
			return e.getAllHmiValues();
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	 * These methods are used to convert the values for TL1 to HMI values and
	 * vise-versa. The first two are meant to be used for response messages
	 * and for the Resp attributes. This is because the parm set of the send 
	 * and response message for the same attribute may be different and thus
	 * would map to different enumeration values which would have different
	 * HMI values (not likely but..)
	 */

	public static String tl1ValToHmi(int parmTL1RespIndex,String tl1Value)
	{
		// Non-enumerated values pass through unchanged; enumerated ones are mapped from TL1 to HMI
		// by the response param's enumeration.
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;	
	}

	public static String respHmiValToTL1(int parmTL1RespIndex,String hmiValue)
	{
		String tl1Val = hmiValue;
		// Uses the response param's enumeration; the send side has its own mapping in
		// sendHmiValToTL1, because the two may differ for the same attribute.
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}

	public static String sendHmiValToTL1(int parmTL1SendIndex,String hmiValue)
	{
		String tl1Value = hmiValue;
		// Resolves the param through the send index offset, so the constants such as
		// aidtype_send_index can be passed directly.
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null)
			tl1Value = e.getTL1Value(hmiValue);
		return tl1Value;
	}

	/* ----------------------------
	 * These functions is to be used when setting attribute values. 
	 */

	public void validateTL1Val(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException {
		// The original send index, not the array position, is what gets passed on to
		// Param.validateTL1Val.
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex,attrValue);
	}

	public void validateHmiVal(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The HMI value is first converted to its TL1 form, so an enum label is checked as its TL1
		// value; non-enum values are checked as given.
		p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
	}

	public String isValidTL1Val(int parmTL1SendIndex,String attrValue)  {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Returns whatever Param.isValidTL1Val reports instead of throwing, unlike validateTL1Val.
		return p.isValidTL1Val(attrValue);
	}

	public String isValidHmiVal(int parmTL1SendIndex,String attrValue)  {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
	}

	/*----------------- Conversion + Set----------------------------*/
	public void setSendHmiAttrValue(final int parmTL1SendIndex,final String hmiValue)
	{
		// Converts the HMI value to TL1 first, then stores it through the inherited
		// setSendTL1AttrValue.
		setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
	}

	/*----------- accessors to level 0 attributes ---------------*/     
	//Input attrs .....

	//input field aidtype
	public void set_aidtype(final Object value) {
		// Writes slot 2, the same number as aidtype_send_index; a null value clears the slot and
		// any other object is stored as its toString.
		sendData[2] = value == null ? null : value.toString();
	}
	public static String validateInput_aidtype(final Object value) {
		// Reads cmdInput.parms[0], an array position, while the setter uses send index 2; a null
		// value returns null without validating.
		return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
	}

	//input field aid
	public void set_aid(final Object value) {
		// Writes slot 3, the same number as aid_send_index; a null value clears it.
		sendData[3] = value == null ? null : value.toString();
	}
	public static String validateInput_aid(final Object value) {
		return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
	}

	// Response attrs .....

    public Object get_aid(int rowIndex) {
        // Column 0 of the row is aid_resp_index; a rowIndex outside payloadLines fails in the list
        // lookup.
        return payloadLines.get(rowIndex)[0];
    }
    public static String validateOutput_aid(final Object value) {
        // Validated against cmdResp.parms[0], the same position as the column read by get_aid; a
        // null value skips validation.
        return value == null ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
    }
    public Object get_aidtype(int rowIndex) {
        // Column 1 holds aidtype, matching aidtype_resp_index.
        return payloadLines.get(rowIndex)[1];
    }
    public static String validateOutput_aidtype(final Object value) {
        return value == null ? null : cmdResp.parms[1].isValidTL1Val(value.toString());
    }
    public Object get_prflid(int rowIndex) {
        // Column 2 holds prflid, whose enumeration lists PROFILE0 to PROFILE5.
        return payloadLines.get(rowIndex)[2];
    }
    public static String validateOutput_prflid(final Object value) {
        return value == null ? null : cmdResp.parms[2].isValidTL1Val(value.toString());
    }
    public Object get_prflname(int rowIndex) {
        // Column 3 holds prflname, a free string with no enumeration, so tl1ValToHmi returns it
        // unchanged.
        return payloadLines.get(rowIndex)[3];
    }
    public static String validateOutput_prflname(final Object value) {
        return value == null ? null : cmdResp.parms[3].isValidTL1Val(value.toString());
    }

    /*----------------------------------------------------------*/
	public RTRV_ALMPROFILE_ACTIVE(String[] sendParms) {
		// The given send values go to the base class together with the column count 4 and the
		// value 100.
		super(sendParms,4,100);
	}

	public RTRV_ALMPROFILE_ACTIVE() {
		// A fresh array of four nulls gives each instance its own empty send slots.
		super(new String[4],4,100);
	}

	public String getCommandName()
	{
		// Uses hyphens where the class name uses underscores; every instance returns this same
		// verb.
		return "RTRV-ALMPROFILE-ACTIVE";
	}

    /**
     * Same value as resp_parm_count, one column per response param.
     */
    public int getColumnCount() {
        return 4;
    }
    public PayloadLineInterface createPayloadLineContainer() {
        // Each payload row is a GenericPayloadLine bound to this message.
        return new GenericPayloadLine(this);
    }
}
