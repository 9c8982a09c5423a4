/*
 * Describes the RTRV-OC48 retrieve command as data. A static block builds one CommandInput, which
 * holds the OC48-family AID groups and two YES/NO send parameters. It also builds one
 * CommandResponse listing 25 response columns, then creates a shared empty instance. Every static
 * helper reads those two definitions, and class initialization builds them before any helper can
 * run. Send-side helpers take send indexes and subtract the input's parameter offset to reach
 * cmdInput.parms, while response-side helpers index cmdResp.parms directly by column; values move
 * between TL1 and HMI form through each parameter's TL1enum, and non-enumerated values pass
 * through unchanged.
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
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;
import craft.base.fwk.tl1.TimeParam;

/**
 * Each instance keeps its own send values in the inherited sendData array and its retrieved rows
 * in payloadLines, while the parameter definitions are static and shared by every instance.
 */
public class RTRV_OC48 extends TL1_Message_Def {
	/**
	 * Input definition: one AID position that accepts any of the listed OC48-related AID groups,
	 * then a null parameter block, then a block with STINFO at parms[0] and SSBITINFO at parms[1].
	 * These two are reached through send indexes 2 and 3, so the input's parameter offset has to
	 * map send index 2 to parms[0]. The set_ and validateInput_ methods below hard-code the same
	 * positions.
	 */
	public static CommandInput cmdInput=null;
	/**
	 * Assigned once in the static block; every response lookup, HMI mapping and output validation
	 * goes through it.
	 */
	public static CommandResponse cmdResp=null;
	 
	static {
		// static block initializing input
		cmdInput= new CommandInput(new StagingBlock(
									new AidDef[] {
										new AidDef(  "OC48",
											new AidGroup[] {
												AidDefinitions.get_OC48_AidGroup(),
												new AidGroup( true, "SMUXOC48.2",
													"SMUX OC48 Facility (6500 2-Slot)",new Aid[] {
														AidDefinitions.get_SMUXOC48_2_Aid()
													}
												),
												new AidGroup( true, "SMUXOC48.7",
													"SMUX OC48 Facility (6500 7-Slot)",new Aid[] {
														AidDefinitions.get_SMUXOC48_7_Aid()
													}
												),
												AidDefinitions.get_SMUXOC48_AidGroup(),
												AidDefinitions.get_MROOC48_AidGroup(),
												AidDefinitions.get_OC48_OTNFMOTR_AidGroup(),
												new AidGroup( true, "ALL",
													"ALL objects",new Aid[] {
														AidDefinitions.get_ALL_Aid()
													}
												)
											}
										)
									}
								),
							new ParamBlock[] {
								null,
								new ParamBlock( new  Param[] {
										new EnumParam( "ENUM",
											"stinfo", "stinfo",
											"STINFO",
											false,false,false,
											false,false,0,null,
											new TL1enum
											(
											new TL1enumItem[]
													{
														new TL1enumItem("YES","YES"),
														new TL1enumItem("NO","NO")
													}
											)
										 ),
										new EnumParam( "ENUM",
											"ssbitinfo", "ssbitinfo",
											"SSBITINFO",
											false,false,false,
											false,false,1,null,
											new TL1enum
											(
											new TL1enumItem[]
													{
														new TL1enumItem("YES","YES"),
														new TL1enumItem("NO","NO")
													}
											)
										 )
									}
								)
							}, 2
						);
						
		// Block 0 holds only the AID (column 0), block 1 is null and takes no columns, block 2
		// holds columns 1 to 22, and block 3 holds primary and secondary state at 23 and 24. The
		// integer passed to each parameter is its column and must stay in step with the matching
		// *_resp_index constant and get_ accessor, so inserting a parameter means renumbering
		// everything after it. The final 25 equals the column count repeated in the constructors,
		// getColumnCount and resp_parm_count.
		cmdResp = new CommandResponse(new ParamBlock[] {
					// DescrBlock
					new ParamBlock(new Param[] {
					 new IdentParam(
						  "IDENT",
						  "Access Identifier (AID)",
						  "aid",
						  "null",
						 true,
						 true,
						 false,
							false,
							false, 
						0,
						null)
					}),
					// Block #1
					null,
					// Block #2
					new ParamBlock(new Param[] {
					 new EnumParam(
						  "ENUM",
						  "tmgref",
						  "tmgref",
						  "TMGREF",
						false,
						false,
						false,
						false,
						false, 
						1,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("Y","Y"),
											new TL1enumItem("N","N")
									}
							)),
					 new EnumParam(
						  "ENUM",
						  "dcc",
						  "dcc",
						  "DCC",
						false,
						false,
						false,
						false,
						false, 
						2,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("Y","Y"),
											new TL1enumItem("N","N")
									}
							)),
					 new IntParam(
						  "INT",
						  "sdth",
						  "sdth",
						  "SDTH",
						false,
						false,
						false,
						false,
							false, 
						3,
						null,"5","9"),
					 new EnumParam(
						  "ENUM",
						  "stformat",
						  "stformat",
						  "STFORMAT",
						false,
						false,
						false,
						false,
						false, 
						4,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("NUM","NUM"),
											new TL1enumItem("STRING","STRING")
									}
							)),
					 new StringParam(
						  "STRING",
						  "strc",
						  "strc",
						  "STRC",
						false,
						false,
						false,
						false,
						false, 
						5,
						null,"-2147483648","2147483647",".*+"),
					 new StringParam(
						  "STRING",
						  "expstrc",
						  "expstrc",
						  "EXPSTRC",
						false,
						false,
						false,
						false,
						false, 
						6,
						null,"-2147483648","2147483647",".*+"),
					 new EnumParam(
						  "ENUM",
						  "stfmode",
						  "stfmode",
						  "STFMODE",
						false,
						false,
						false,
						false,
						false, 
						7,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("OFF","OFF"),
											new TL1enumItem("ALMONLY","ALMONLY"),
											new TL1enumItem("LINEFAIL","LINEFAIL")
									}
							)),
					 new EnumParam(
						  "ENUM",
						  "ssbitmde",
						  "ssbitmde",
						  "SSBITMDE",
						false,
						false,
						false,
						false,
						false, 
						8,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("SDH","SDH"),
											new TL1enumItem("SDHJ","SDHJ"),
											new TL1enumItem("SONET","SONET")
									}
							)),
					 new EnumParam(
						  "ENUM",
						  "als",
						  "als",
						  "ALS",
						false,
						false,
						false,
						false,
						false, 
						9,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("ENABLED","ENABLED"),
											new TL1enumItem("DISABLED","DISABLED")
									}
							)),
					 new IntParam(
						  "INT",
						  "eberth",
						  "eberth",
						  "EBERTH",
						false,
						true,
						false,
						false,
							false, 
						10,
						null,"3","5"),
					 new EnumParam(
						  "ENUM",
						  "portmode",
						  "portmode",
						  "PORTMODE",
						false,
						true,
						false,
						false,
						false, 
						11,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("SONET","SONET"),
											new TL1enumItem("SDH","SDH")
									}
							)),
					 new EnumParam(
						  "ENUM",
						  "uneqmode",
						  "uneqmode",
						  "UNEQMODE",
						false,
						true,
						false,
						false,
						false, 
						12,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("UNKNOWN","UNKNOWN"),
											new TL1enumItem("STS1","STS1"),
											new TL1enumItem("VC4","VC4")
									}
							)),
					 new TimeParam(
						  "TIME",
						  "ainstimeleft",
						  "ainstimeleft",
						  "AINSTIMELEFT",
						false,
						false,
						false,
						false,
						false, 
						13,
						null),
					 new StringParam(
						  "STRING",
						  "ochrxactpwr",
						  "ochrxactpwr",
						  "OCHRXACTPWR",
						false,
						false,
						false,
						false,
						false, 
						14,
						null,"-2147483648","2147483647",".*+"),
					 new StringParam(
						  "STRING",
						  "ochtxactpwr",
						  "ochtxactpwr",
						  "OCHTXACTPWR",
						false,
						false,
						false,
						false,
						false, 
						15,
						null,"-2147483648","2147483647",".*+"),
					 new StringParam(
						  "STRING",
						  "ochrxminpwr",
						  "ochrxminpwr",
						  "OCHRXMINPWR",
						false,
						false,
						false,
						false,
						false, 
						16,
						null,"-2147483648","2147483647",".*+"),
					 new StringParam(
						  "STRING",
						  "ochrxmaxpwr",
						  "ochrxmaxpwr",
						  "OCHRXMAXPWR",
						false,
						false,
						false,
						false,
						false, 
						17,
						null,"-2147483648","2147483647",".*+"),
					 new StringParam(
						  "STRING",
						  "ochtxminpwr",
						  "ochtxminpwr",
						  "OCHTXMINPWR",
						false,
						false,
						false,
						false,
						false, 
						18,
						null,"-2147483648","2147483647",".*+"),
					 new StringParam(
						  "STRING",
						  "ochtxmaxpwr",
						  "ochtxmaxpwr",
						  "OCHTXMAXPWR",
						false,
						false,
						false,
						false,
						false, 
						19,
						null,"-2147483648","2147483647",".*+"),
					 new EnumParam(
						  "ENUM",
						  "dusoverride",
						  "dusoverride",
						  "DUSOVERRIDE",
						false,
						false,
						false,
						false,
						false, 
						20,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("ENABLED","ENABLED"),
											new TL1enumItem("DISABLED","DISABLED")
									}
							)),
					 new StringParam(
						  "STRING",
						  "Common Language Facility Identifier",
						  "clfi",
						  "CLFI",
						false,
						false,
						false,
						false,
						false, 
						21,
						null,"-2147483648","2147483647",".*+"),
					 new EnumParam(
						  "ENUM",
						  "routsigdisabled",
						  "routsigdisabled",
						  "ROUTSIGDISABLED",
						false,
						false,
						false,
						false,
						false, 
						22,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("NO","NO"),
											new TL1enumItem("YES","YES")
									}
							))
					}),
					// Block #3
					new ParamBlock(new Param[] {
					 new EnumParam(
						  "ENUM",
						  "Primary State",
						  "pst",
						  "null",
						 true,
						 true,
						 false,
							false,
							false, 
						23,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("IS","IS"),
											new TL1enumItem("IS-ANR","IS-ANR"),
											new TL1enumItem("OOS-MA","OOS-MA"),
											new TL1enumItem("OOS-AU","OOS-AU"),
											new TL1enumItem("OOS-AUMA","OOS-AUMA"),
											new TL1enumItem("OOS-MAANR","OOS-MAANR")
									}
							)),
					 new EnumParam(
						  "ENUM",
						  "Secondary State",
						  "sst",
						  "null",
						 true,
						 false,
						 true,
							false,
							false, 
						24,
						null,
					new TL1enum
							(
							new TL1enumItem[]
									{
											new TL1enumItem("AINS","AINS"),
											new TL1enumItem("MT","MT"),
											new TL1enumItem("DISCD","DISCD"),
											new TL1enumItem("LPBK","LPBK"),
											new TL1enumItem("FLT","FLT"),
											new TL1enumItem("TS","TS"),
											new TL1enumItem("SGEO","SGEO"),
											new TL1enumItem("WRKRX","WRKRX"),
											new TL1enumItem("WRKTX","WRKTX")
									}
							))
					})
					}, 25);
		// Created last, so the shared empty message never exists while cmdInput or cmdResp are
		// still null.
		emptyInstance = new RTRV_OC48();
	} // end static
	   
	/**
	 * Has no initializer and must not get one: static initializers run in textual order, so
	 * writing = null here would run after the static block and discard the instance it built.
	 */
	public static TL1_Message_Def emptyInstance;
	/**
	 * Every call returns the same shared instance, not a fresh one.
	 */
	public TL1_Message_Def getEmptyMessage() { return emptyInstance; }
	public int getRequiredSecurityLevel() { return 1; } 
	public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
	public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
	public String[] getParmNames() { return cmdInput.getParmNames(); }
	public CommandResponse getCommandResponse() { return cmdResp; }
	public CommandInput getCommandInput() { return cmdInput; }
	        
	// Attribute value mapping convenience methods
	// These are all looked up from the TWO static fields defined above
	//
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		// Send indexes count positions in sendData, so the input's parameter offset is subtracted
		// to reach cmdInput.parms. With an offset of 2, as STINFO_send_index and parms[0] imply,
		// send index 3 (SSBITINFO) gives parms[1]. An index below the offset, such as the AID's
		// send index 1, gives a negative array index and throws ArrayIndexOutOfBoundsException.
		return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
	}
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// Response indexes are used as they are, because column numbering starts at 0 with the
		// AID; valid values run from 0 to 24.
		return cmdResp.parms[parmTL1RespIndex];
	}
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}
	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}
	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}
	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}
	public static int getInAttrIndex(String attributeName) {
		// Inverse of tl1SendIndexToParam: the offset is added back to the position found among the
		// input parameters, giving a send index usable with sendData and the other send-side
		// methods.
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	public static int getRespAttrIndex(String attributeName) {
		// Response positions need no offset, so the result is directly a column number comparable
		// with the *_resp_index constants.
		return cmdResp.getIndexFor(attributeName);
	}

	// ATTRIBUTE VALUE MAPPING FOR ENUMERATED TYPES...
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		// Only response parameters are checked here; a BooleanParam counts as enumerated because
		// it also carries a TL1enum.
		return
			tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
			tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}
	/**
	 * Returns null for any parameter that is neither kind, so callers either test isEnumeratedAttr
	 * first or check the result for null.
	 */
	private static TL1enum getTL1enum(Param parm) {
		TL1enum e=null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam)parm).enumerate;
		}
		else if (parm instanceof BooleanParam) {
			e = ((BooleanParam)parm).enumerate;
		}
		return e;
	}
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		// The raw value comes from the inherited row storage, and a null result skips the enum
		// lookup and is returned as is.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
			// Each TL1enumItem in this command pairs identical strings, such as SONET with SONET,
			// so the mapped text matches the TL1 text for the listed values.
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		// Only enumerated columns have a value list to return.
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		// Any other column fails with IllegalArgumentException whose message is the column number,
		// for example "3" when asked for column 3 and it is not enumerated.
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		// Unlike the response version, this tests the enum for null directly; both input
		// parameters here are EnumParams built with a TL1enum.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) 	return e.getAllHmiValues();
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		// Values of non-enumerated columns, such as free text or numbers, are returned unchanged.
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		// Reverse of tl1ValToHmi for response columns; non-enumerated values are returned
		// unchanged.
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		// Keyed by send index, so the offset subtraction in tl1SendIndexToParam applies; for
		// example, send index 2 converts through the STINFO YES/NO enum.
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e!=null) tl1Value = e.getTL1Value(hmiValue);
		return tl1Value;
	}

	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The send index itself, not the parms position, is handed to the parameter's own
		// validation, which may throw TL1ParmValidationException.
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// HMI text is converted to TL1 first, so validation always runs against the TL1 form that
		// would be sent.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Reports through the return value instead of throwing; the result is whatever the
		// parameter's isValidTL1Val gives for the raw text.
		return p.isValidTL1Val(attrValue);
	}
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Same HMI-to-TL1 conversion as validateHmiVal, but reporting through the return value.
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		// Stores the converted TL1 form, so sendData never holds HMI text when set through this
		// path.
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}
	
	/**
	 * Writes slot 2, which equals STINFO_send_index, directly and skips conversion and validation;
	 * null clears the slot, and any other object is stored through toString().
	 */
	public void set_stinfo(Object value) { sendData[2] = (value==null) ? null : value.toString(); }
	public static String validateInput_stinfo(Object value) {
		// A null value is reported as null without consulting parms[0], the STINFO definition.
		return (value==null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
	}
	/**
	 * Same pattern as set_stinfo, for slot 3 (SSBITINFO_send_index) and parms[1].
	 */
	public void set_ssbitinfo(Object value) { sendData[3] = (value==null) ? null : value.toString(); }
	public static String validateInput_ssbitinfo(Object value) {
		return (value==null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
	}
	 
	/**
	 * Every column below follows one pattern: get_ reads that column from the given payload row,
	 * and validateOutput_ checks a value against the column's response parameter, returning null
	 * for a null value without checking it.
	 */
	public static final int aid_resp_index = 0;
	public Object get_aid(int rowIndex) { return payloadLines.get(rowIndex)[0]; }
	public static String validateOutput_aid(Object value) {
		return (value==null) ? null: cmdResp.parms[0].isValidTL1Val(value.toString());
	}
	public static final int TMGREF_resp_index = 1;
	/**
	 * For example, get_tmgref(0) returns column 1 of the first row in raw TL1 form, while
	 * getHmiAttrValue(0, TMGREF_resp_index) returns it mapped through the Y/N enum.
	 */
	public Object get_tmgref(int rowIndex) { return payloadLines.get(rowIndex)[1]; }
	public static String validateOutput_tmgref(Object value) {
		return (value==null) ? null: cmdResp.parms[1].isValidTL1Val(value.toString());
	}
	public static final int DCC_resp_index = 2;
	public Object get_dcc(int rowIndex) { return payloadLines.get(rowIndex)[2]; }
	public static String validateOutput_dcc(Object value) {
		return (value==null) ? null: cmdResp.parms[2].isValidTL1Val(value.toString());
	}
	public static final int SDTH_resp_index = 3;
	public Object get_sdth(int rowIndex) { return payloadLines.get(rowIndex)[3]; }
	public static String validateOutput_sdth(Object value) {
		return (value==null) ? null: cmdResp.parms[3].isValidTL1Val(value.toString());
	}
	public static final int STFORMAT_resp_index = 4;
	public Object get_stformat(int rowIndex) { return payloadLines.get(rowIndex)[4]; }
	public static String validateOutput_stformat(Object value) {
		return (value==null) ? null: cmdResp.parms[4].isValidTL1Val(value.toString());
	}
	public static final int STRC_resp_index = 5;
	public Object get_strc(int rowIndex) { return payloadLines.get(rowIndex)[5]; }
	public static String validateOutput_strc(Object value) {
		return (value==null) ? null: cmdResp.parms[5].isValidTL1Val(value.toString());
	}
	public static final int EXPSTRC_resp_index = 6;
	public Object get_expstrc(int rowIndex) { return payloadLines.get(rowIndex)[6]; }
	public static String validateOutput_expstrc(Object value) {
		return (value==null) ? null: cmdResp.parms[6].isValidTL1Val(value.toString());
	}
	public static final int STFMODE_resp_index = 7;
	public Object get_stfmode(int rowIndex) { return payloadLines.get(rowIndex)[7]; }
	public static String validateOutput_stfmode(Object value) {
		return (value==null) ? null: cmdResp.parms[7].isValidTL1Val(value.toString());
	}
	public static final int SSBITMDE_resp_index = 8;
	public Object get_ssbitmde(int rowIndex) { return payloadLines.get(rowIndex)[8]; }
	public static String validateOutput_ssbitmde(Object value) {
		return (value==null) ? null: cmdResp.parms[8].isValidTL1Val(value.toString());
	}
	public static final int ALS_resp_index = 9;
	public Object get_als(int rowIndex) { return payloadLines.get(rowIndex)[9]; }
	public static String validateOutput_als(Object value) {
		return (value==null) ? null: cmdResp.parms[9].isValidTL1Val(value.toString());
	}
	public static final int EBERTH_resp_index = 10;
	public Object get_eberth(int rowIndex) { return payloadLines.get(rowIndex)[10]; }
	public static String validateOutput_eberth(Object value) {
		return (value==null) ? null: cmdResp.parms[10].isValidTL1Val(value.toString());
	}
	public static final int PORTMODE_resp_index = 11;
	public Object get_portmode(int rowIndex) { return payloadLines.get(rowIndex)[11]; }
	public static String validateOutput_portmode(Object value) {
		return (value==null) ? null: cmdResp.parms[11].isValidTL1Val(value.toString());
	}
	public static final int UNEQMODE_resp_index = 12;
	public Object get_uneqmode(int rowIndex) { return payloadLines.get(rowIndex)[12]; }
	public static String validateOutput_uneqmode(Object value) {
		return (value==null) ? null: cmdResp.parms[12].isValidTL1Val(value.toString());
	}
	public static final int AINSTIMELEFT_resp_index = 13;
	public Object get_ainstimeleft(int rowIndex) { return payloadLines.get(rowIndex)[13]; }
	public static String validateOutput_ainstimeleft(Object value) {
		return (value==null) ? null: cmdResp.parms[13].isValidTL1Val(value.toString());
	}
	public static final int OCHRXACTPWR_resp_index = 14;
	public Object get_ochrxactpwr(int rowIndex) { return payloadLines.get(rowIndex)[14]; }
	public static String validateOutput_ochrxactpwr(Object value) {
		return (value==null) ? null: cmdResp.parms[14].isValidTL1Val(value.toString());
	}
	public static final int OCHTXACTPWR_resp_index = 15;
	public Object get_ochtxactpwr(int rowIndex) { return payloadLines.get(rowIndex)[15]; }
	public static String validateOutput_ochtxactpwr(Object value) {
		return (value==null) ? null: cmdResp.parms[15].isValidTL1Val(value.toString());
	}
	public static final int OCHRXMINPWR_resp_index = 16;
	public Object get_ochrxminpwr(int rowIndex) { return payloadLines.get(rowIndex)[16]; }
	public static String validateOutput_ochrxminpwr(Object value) {
		return (value==null) ? null: cmdResp.parms[16].isValidTL1Val(value.toString());
	}
	public static final int OCHRXMAXPWR_resp_index = 17;
	public Object get_ochrxmaxpwr(int rowIndex) { return payloadLines.get(rowIndex)[17]; }
	public static String validateOutput_ochrxmaxpwr(Object value) {
		return (value==null) ? null: cmdResp.parms[17].isValidTL1Val(value.toString());
	}
	public static final int OCHTXMINPWR_resp_index = 18;
	public Object get_ochtxminpwr(int rowIndex) { return payloadLines.get(rowIndex)[18]; }
	public static String validateOutput_ochtxminpwr(Object value) {
		return (value==null) ? null: cmdResp.parms[18].isValidTL1Val(value.toString());
	}
	public static final int OCHTXMAXPWR_resp_index = 19;
	public Object get_ochtxmaxpwr(int rowIndex) { return payloadLines.get(rowIndex)[19]; }
	public static String validateOutput_ochtxmaxpwr(Object value) {
		return (value==null) ? null: cmdResp.parms[19].isValidTL1Val(value.toString());
	}
	public static final int DUSOVERRIDE_resp_index = 20;
	public Object get_dusoverride(int rowIndex) { return payloadLines.get(rowIndex)[20]; }
	public static String validateOutput_dusoverride(Object value) {
		return (value==null) ? null: cmdResp.parms[20].isValidTL1Val(value.toString());
	}
	public static final int CLFI_resp_index = 21;
	public Object get_clfi(int rowIndex) { return payloadLines.get(rowIndex)[21]; }
	public static String validateOutput_clfi(Object value) {
		return (value==null) ? null: cmdResp.parms[21].isValidTL1Val(value.toString());
	}
	public static final int ROUTSIGDISABLED_resp_index = 22;
	public Object get_routsigdisabled(int rowIndex) { return payloadLines.get(rowIndex)[22]; }
	public static String validateOutput_routsigdisabled(Object value) {
		return (value==null) ? null: cmdResp.parms[22].isValidTL1Val(value.toString());
	}
	/**
	 * pst and sst come from block 3 but are addressed by plain column numbers like every other
	 * column, since response indexes carry no offset.
	 */
	public static final int pst_resp_index = 23;
	public Object get_pst(int rowIndex) { return payloadLines.get(rowIndex)[23]; }
	public static String validateOutput_pst(Object value) {
		return (value==null) ? null: cmdResp.parms[23].isValidTL1Val(value.toString());
	}
	public static final int sst_resp_index = 24;
	public Object get_sst(int rowIndex) { return payloadLines.get(rowIndex)[24]; }
	public static String validateOutput_sst(Object value) {
		return (value==null) ? null: cmdResp.parms[24].isValidTL1Val(value.toString());
	}

	/**
	 * Four send slots exist: send index 1 is the OC48 AID, and 2 and 3 are STINFO and SSBITINFO;
	 * no method here assigns slot 0.
	 */
	public static final int send_parm_count=4;
	public static final int OC48_send_index=1;
	public static final int STINFO_send_index=2;
	public static final int SSBITINFO_send_index=3;
	/**
	 * Both constructors pass 25 response columns, matching resp_parm_count and getColumnCount.
	 */
	public RTRV_OC48(String[] sendParms) { super(sendParms, 25, 100); };
	/**
	 * Starts with all four send slots null, since a new String array holds nulls.
	 */
	public RTRV_OC48() { super(new String[4], 25, 100); };
	/**
	 * The command text uses hyphens where the class name uses underscores.
	 */
	public String getCommandName() { return "RTRV-OC48";};
	public int getColumnCount() { return 25; };
	/**
	 * Each call builds a new row container bound to this message.
	 */
	public PayloadLineInterface createPayloadLineContainer() { return new GenericPayloadLine(this); };
	/**
	 * Must equal the 25 passed to the CommandResponse and the constructors, one more than the
	 * highest *_resp_index (24).
	 */
	public static final int resp_parm_count=25;
}
