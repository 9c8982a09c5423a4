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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Static definition of the TL1 "ED-DHCP" command: one AID (the LAN IP address) and one SERVER enum
 * parameter, with an empty response. All instances share the static cmdInput and cmdResp.
 */
public class ED_DHCP extends TL1_Message_Def {
	static public CommandInput cmdInput = null;
	static public CommandResponse cmdResp = null;
	static public TL1_Message_Def emptyInstance = null;
	static { 
		// The null first ParamBlock keeps the block positions aligned with the command layout, and
		// the trailing 1 gives the number of input parameters. The single SERVER enum accepts only
		// ENABLED or DISABLED, and each TL1 value equals its HMI value.
		cmdInput = new CommandInput(
		new StagingBlock(new AidDef[] { 
				new AidDef("ip.LAN",new AidGroup[] {AidDefinitions.get_ip_LAN_AidGroup()})		}
		),
		new ParamBlock[] { 
				null
,
				new ParamBlock(
		new Param[] { 
				new EnumParam("ENUM", "Server State", "server", "SERVER", false, false, false, false, false, 0,
					null,
					new TL1enum( new TL1enumItem[] {
				new TL1enumItem("ENABLED","ENABLED"), 
				new TL1enumItem("DISABLED","DISABLED")
			}
			)
			)}
	)}
		,1);
		// No response blocks and a count of 0, so every response-index lookup on cmdResp.parms for
		// this command will index past the end.
		cmdResp = new CommandResponse(
		new ParamBlock[] { 
		}
		,0);
		// Created last, after cmdInput and cmdResp are set, so the no-arg constructor can read
		// send_parm_count and resp_parm_count from a fully initialized class.
		emptyInstance = new ED_DHCP();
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
		// Send index 2 (SERVER) minus the input's parameter offset gives the position in
		// cmdInput.parms. For validateInput_server to hit the same parameter, that offset has to
		// be 2.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// Response indexes map straight onto cmdResp.parms with no offset.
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
		// The inverse of tl1SendIndexToParam: adding the offset back turns a position in parms
		// into a send index.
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
		// BooleanParam also counts as enumerated, because it carries a TL1enum too.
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
		// Null for any parameter type other than EnumParam or BooleanParam. The send-side callers
		// check for null, while the response-side callers check isEnumeratedAttr first.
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
		// A null value is passed through as-is and never reaches the enum lookup.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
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
		// Works through getTL1enum instead of isEnumeratedAttr, because isEnumeratedAttr only
		// looks at response parameters.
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
		// The HMI value is first converted to TL1, so validation always checks the wire form. For
		// SERVER, the string "ENABLED" maps to itself.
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
		// The value is stored in TL1 form, so later validateTL1Val calls see what will actually be
		// sent.
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}

	// ************  Setters and validation methods for input parameters ********
	/*
	 * Each input parameter has a set_ method storing its value into the send data and a
	 * validateInput_ method returning null when the non-null value is valid.
	 */
	//Start validation methods for params by order in the in container

	public void set_server(Object value) {
		// A null value clears the slot, and anything else is stored through toString().
		sendData[SERVER_send_index] = value == null ? null : value.toString();
	}	
	/** validation method... return null if non-null data is valid 
	 */
	public static String validateInput_server(Object value) { 
		// Index 0 is SERVER's position in cmdInput.parms. It has to stay in step with the
		// definition order in the static block.
		return value == null ? null : cmdInput.parms[0 ].isValidTL1Val(value.toString()); 
	}

	//End Validation Methods for top level command fields in order defined in tl1 command
	//This method simply calls the super class constructor with the proper sizes set
	public ED_DHCP(String[] sendParms) {
		// The caller's array is used as the send data, so it has to hold at least send_parm_count
		// (3) entries, or SERVER_send_index will be out of range.
		super (sendParms, resp_parm_count, 100); 
	}
	public ED_DHCP() {
		// Sized to send_parm_count: slot 1 is the AID, slot 2 is SERVER, and slot 0 is never set
		// here.
		super (new String[send_parm_count], resp_parm_count, 100); 
		
	}
	
	@Override
	public String getCommandName() {
		return "ED-DHCP";
	}

	@Override
	public int getColumnCount() {
		// This command returns no data columns.
		return 0;
	}
	/**
	 * Send indexes count the whole input message, so the AID comes first at 1 and the parameters
	 * follow it.
	 */
	static public final int ip_LAN_send_index = 1;
	static public final int SERVER_send_index = 2;
	static final public int send_parm_count = 3;
	static final public int resp_parm_count = 0;
		@Override
	public PayloadLineInterface createPayloadLineContainer() {
		return new GenericPayloadLine(this); 
	}
}
