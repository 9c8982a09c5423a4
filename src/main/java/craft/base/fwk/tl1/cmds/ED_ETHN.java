package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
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
 * Static definition of the TL1 "ED-ETHN" command. Four Ethernet facility AID groups share the one
 * "ETH100GFacility" AID, and there are three input parameters and no response.
 */
public class ED_ETHN extends TL1_Message_Def {
	static public CommandInput cmdInput = null;
	static public CommandResponse cmdResp = null;
	static public TL1_Message_Def emptyInstance = null;
	static { 
		// The leading null keeps the block order. The first block holds LASEROFFFARENDFAIL and
		// CLFI, and the second block starts with a null so that sst lands in its second position.
		// The trailing 3 is the total parameter count, which matches the order indexes 0, 1 and 2.
		cmdInput = new CommandInput(
		new StagingBlock(new AidDef[] { 
				new AidDef("ETH100GFacility",new AidGroup[] {AidDefinitions.get_ETH100GFacility_AidGroup(),AidDefinitions.get_ETH40GFacility_AidGroup(),AidDefinitions.get_ETH40G_100GMOTR_AidGroup(),AidDefinitions.get_ETH40G_2p2MUX_AidGroup()})		}
		),
		new ParamBlock[] { 
				null
,
				new ParamBlock(
		new Param[] { 
				new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false, false, 0,
					null,
					new TL1enum( new TL1enumItem[] {
				new TL1enumItem("ENABLED","ENABLED"), 
				new TL1enumItem("DISABLED","DISABLED")
			}
			)
			),
				new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 1,
					null, "-2147483648", "2147483647", ".*+"
			)}
	),
				new ParamBlock(
		new Param[] { null
				,
				new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 2,
					null,
					new TL1enum( new TL1enumItem[] {
				new TL1enumItem("AINS","AINS"), 
				new TL1enumItem("AINS-DEA","AINS-DEA")
			}
			)
			)
		}
	)}
		,3);
		// No response blocks, so the response-index helpers have no valid index for this command.
		cmdResp = new CommandResponse(
		new ParamBlock[] { 
		}
		,0);
		// Built after both static definitions exist, because the constructor reads the static
		// counts.
		emptyInstance = new ED_ETHN();
	}

	@Override
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}

	@Override
	public int getRequiredSecurityLevel() {
		return 3;
	}

	@Override
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}
	@Override
	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}
	
	@Override
	public String[] getParmNames() {
		return cmdInput.getParmNames();
	}
	
	@Override
	public CommandResponse getCommandResponse() {
		return cmdResp;
	}
	@Override
	public CommandInput getCommandInput() {
		return cmdInput;
	}
	

	// Send indexes are shifted by the input's parameter index offset
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		// The parameter offset turns send indexes 2, 3 and 4 into parms positions 0, 1 and 2, the
		// same positions the validateInput_ methods use directly.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// Response indexes are used unshifted. With cmdResp empty, any index will be out of range.
		return cmdResp.parms[parmTL1RespIndex];
	}
	
	// *******  Parameter Name Related methods ********
	/**
	 * Get the Human Readable name for a parameter in the TL1 response
	 * Human Readable names are enclosed in quotes in the Request Blocks in the TL1 command def
	 * There are no gaps for omitted parm.  The next available column has the same index as the omitted column   
	 * 
	 * @param parmTL1RespIndex	0 <= parmTL1RespIndex < getColumnCount() ... number of columns in received response
	 * @return
	 */
	static public String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	/**
	 * Get the Human Readable name for a parameter
	 * @param parmTL1SendIndex
	 * @return
	 */
	static public String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

	/**
	 * Get the TL1 Attribute name for a parameter in the TL1 response
	 * Attribute names are displayed  just inside the outermost < > in the Request Blocks in the TL1 command def
	 * There are no gaps for omitted parm.  The next available column has the same index as the omitted column   
	 * 
	 * @param parmTL1RespIndex	0 <= parmTL1RespIndex < getColumnCount() ... number of columns in received response
	 * @return
	 */
	static public String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}

	/**
	 * Get the TL1 Attribute name for a parameter
	 * @param parmTL1SendIndex
	 * @return
	 */
	static public String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}

	/**
	 * Get the index in the entire input message for this parm
	 * Specified by 1st element of Send Blocks in command defintion.
	 *  
	 * @param attributeName
	 * @return
	 */
	static public int getInAttrIndex (String attributeName) {
		// Adds the offset back, so a parameter at parms position 1 (CLFI) gives send index 3.
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

	/**
	 * Get the index in the response for this parm
	 *  
	 * @param attributeName
	 * @return
	 */
	static public int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}
	
	// ******************* Enumerated handling methods ***************
	
	/**
	 * Return true if tl1 value of the response parameter is enumerated
	 * @param parmTL1RespIndex 
	 * @return true or false
	 */
	static public boolean isEnumeratedAttr(int parmTL1RespIndex) {
		// Both EnumParam and BooleanParam count as enumerated, matching the two branches in
		// getTL1enum.
		return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof craft.base.fwk.tl1.BooleanParam);
	}

	// BooleanParam objects carry an enumeration as well
	private static TL1enum getTL1enum (Param parm) {
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam)parm).enumerate;
		} else if (parm instanceof craft.base.fwk.tl1.BooleanParam) {
			e = ((craft.base.fwk.tl1.BooleanParam)parm).enumerate;
		}
		// Null for StringParam, such as CLFI. This is what makes the send-side conversion a
		// pass-through for CLFI.
		return e;
	}
	/**
	 * When working with enumerated attributes, the method will convert the TL1 value
	 * into the associated Human readable value,  If attribute value is not enumerated 
	 * the TL1 value will be returned. 
	 * All HMI display code should use this method to make sure Human readable values 
	 * are always displayed
	 * 
	 * @param lineIndex
	 * @param parmTL1RespIndex
	 * @return
	 */
	@Override
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		// A missing TL1 value stays null and is never looked up in the enum.
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue (hmiVal);
		}
		return hmiVal;
	}

	/**
	 * Get a list of  human readable values for an enumerated attribute 
	 *
	 * @param parmTL1RespIndex
	 * @return array of human readable values.  
	 * @throws IllegalArgumentException - the Tl1ResIndex doesn't point to an enumerated value
	 */
	static public String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) { 
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues ();
		} else {
			throw new IllegalArgumentException (Integer.toString(parmTL1RespIndex));
		}
	}
	
	/**
	 * Get a list of  human readable values for an enumerated attribute 
	 *
	 * @param parmTL1SendIndex
	 * @return array of valid human readable values 
	 * @throws IllegalArgumentException - parmTL1SendIndex points to non-enumerated param
	 */
	static public String[] getAllInHmiValues(int parmTL1SendIndex) {
		// CLFI has no enum, so asking for its values throws IllegalArgumentException with the send
		// index as the message.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) {
			return e.getAllHmiValues ();
		} else {
			throw new IllegalArgumentException (Integer.toString(parmTL1SendIndex));
		}
	}
	
	/**
	 * If called with an enumerated parameter, this method will convert a TL1 value
	 * to its associate HMI value and return the HMI value
	 * If called with a non-enumerated parameter, this method will return the passed in TL1 value. 
	 *
	 * @param parmTL1RespIndex
	 * @param tl1Value
	 * @return
	 */
	static public String tl1ValToHmi (int parmTL1RespIndex, String tl1Value) {
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/**
	 * Convert a hmiValue to a TL1 value.
	 * 
	 * The value will only be converted to a TL1Val if the response parm it is coming from is enumerated. In all other 
	 * cases the hmiVal will be returned.
	 * @param parmTL1RespIndex
	 * @param hmiValue
	 * @return
	 */
	static public String respHmiValToTL1 (int parmTL1RespIndex, String hmiValue) {
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}
	
	

	/**
	 * Converts a hmiValue to a TL1 value for an input parameter.
	 * 
	 * The value will only be converted to a TL1Val if the input parm it is being set on is enumerated.
	 * In all other cases the hmiVal will be returned.
	 * 
	 * @param parmTL1SendIndex
	 * @param hmiValue
	 * @return
	 */
	static public String sendHmiValToTL1 (int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null) {
			// Only the laserofffarendfail and sst enums convert, and their TL1 and HMI strings are
			// identical. CLFI text goes through unchanged.
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

	@Override
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	@Override
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Validation runs on the TL1 form after HMI conversion, so it checks the same value that
		// setSendHmiAttrValue stores.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	@Override
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}

	@Override
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	@Override
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}

	// ************  Setters and validation methods for input parameters ********
	/*
	 * Each input parameter has a set_ method storing its value into the send data and a
	 * validateInput_ method returning null when the non-null value is valid.
	 */
	//Start validation methods for params by order in the in container
	public void set_laserofffarendfail(Object value) {
		// Null clears the slot, and any other object is stored via toString().
		sendData[LASEROFFFARENDFAIL_send_index] = value == null ? null : value.toString();
	}	
	/** validation method... return null if non-null data is valid 
	 */
	public static String validateInput_laserofffarendfail(Object value) { 
		// parms index 0 is laserofffarendfail, in the order the parameters are defined in the
		// static block.
		return value == null ? null : cmdInput.parms[0 ].isValidTL1Val(value.toString()); 
	}
	public void set_clfi(Object value) {
		sendData[CLFI_send_index] = value == null ? null : value.toString();
	}	
	/** validation method... return null if non-null data is valid 
	 */
	public static String validateInput_clfi(Object value) { 
		// parms index 1 is CLFI. Its StringParam carries the pattern ".*+" and the int-range
		// strings that isValidTL1Val is given.
		return value == null ? null : cmdInput.parms[1 ].isValidTL1Val(value.toString()); 
	}
	public void set_sst(Object value) {
		sendData[sst_send_index] = value == null ? null : value.toString();
	}	
	/** validation method... return null if non-null data is valid 
	 */
	public static String validateInput_sst(Object value) { 
		// parms index 2 is sst. It is the only parameter flagged true in the first boolean slot,
		// and its TL1 name is the string "null".
		return value == null ? null : cmdInput.parms[2 ].isValidTL1Val(value.toString()); 
	}
	//End Validation Methods for top level command fields in order defined in tl1 command
	//This method simply calls the super class constructor with the proper sizes set
	public ED_ETHN(String[] sendParms) {
		// The caller's array becomes the send data and needs at least send_parm_count (5) slots
		// for the indexes up to sst_send_index (4).
		super (sendParms, resp_parm_count, 100); 
	}
	public ED_ETHN() {
		// A five-slot array: index 1 is the AID, indexes 2 to 4 are the parameters, and slot 0 is
		// left unset here.
		super (new String[send_parm_count], resp_parm_count, 100); 
		
	}
	
	@Override
	public String getCommandName() {
		return "ED-ETHN";
	}

	@Override
	public int getColumnCount() {
		// ED-ETHN returns no data columns, which matches resp_parm_count of 0.
		return 0;
	}
	/**
	 * The AID takes send index 1, and the parameters follow in definition order. These values must
	 * equal the parms position plus the input offset.
	 */
	static public final int ETH100GFacility_send_index = 1;
	static public final int LASEROFFFARENDFAIL_send_index = 2;
	static public final int CLFI_send_index = 3;
	static public final int sst_send_index = 4;
	static final public int send_parm_count = 5;
	static final public int resp_parm_count = 0;
		@Override
	public PayloadLineInterface createPayloadLineContainer() {
		return new GenericPayloadLine(this); 
	}
}
