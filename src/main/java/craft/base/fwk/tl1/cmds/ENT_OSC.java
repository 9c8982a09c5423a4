package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.DecimalParam;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

/**
 * Definition of the ENT-OSC command.
 */
public class ENT_OSC extends TL1_Message_Def
{
    /**
     * Defines the ENT-OSC command: an oscaid aid, then rxpathloss at index 0 and sdth at index 1.
     * The trailing 2 is the parameter count.
     */
    public static CommandInput cmdInput =
        new CommandInput(
	        new StagingBlock( new AidDef[]{
	            new AidDef("oscaid" ,new AidGroup[]{ AidDefinitions.get_oscaid_AidGroup()})
		    }),
		    new ParamBlock[]{
		    null,
		      new ParamBlock(new Param[] {
		           new DecimalParam("DECIMAL", "Rx Path Loss", "rxpathloss", "RXPATHLOSS", false, false, false, false, false, 0, null, "-Infinity", "Infinity", null ),  
				   new IntParam("INT", "Signal Degrade Threshold", "sdth", "SDTH", false, false, false, false, false, 1, null, "4", "10" )  
					
		                    })
		    }, 2   // end CommandInput constructor
        );  
	/**
	 * These constants follow the same rule as ENT-OC768: send index = declared index + 2. For
	 * example, sdth is 1 + 2 = 3, and slot 1 is the aid.
	 */
	public static final int oscaid_send_index   = 1;
	
	public static final int RXPATHLOSS_send_index   = 2;  
	public static final int SDTH_send_index   = 3; 
	/**
	 * Four slots: 0 is unused by the setters, 1 is oscaid, 2 is rxpathloss and 3 is sdth.
	 */
	public static final int send_parm_count = 4;	// TOTAL # parms in command
	public static final int resp_parm_count = 0;	// # parms in response block
	public static CommandResponse cmdResp =
	    	new CommandResponse(
	    	    new ParamBlock[] { }
	    		, resp_parm_count
	        ); 
	// instance of empty template for method getEmptyMessage:
	public static TL1_Message_Def emptyInstance = new ENT_OSC();
	public TL1_Message_Def getEmptyMessage() { return emptyInstance; }
	
	/**
	 * returns required security level.
	 * @return int
	 */
	@Override
	public int getRequiredSecurityLevel() {
	    return 3;
	}
	
	/**
	 * Get all response block definitions.
	 * @return ParamBlock[]
	 */
	@Override public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
	
	/**
	 * Get all command blocks definition.
	 * @return command input parameter blocks
	 */
	@Override public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
	
	/**
	 * Returns an String[] of all attribute names (tl1 names), indexed by order in the message.
	 * @return String[]
	 */
	@Override public String[] getParmNames() { return cmdInput.getParmNames(); }
	
	/**
	 * Returns the command response block definition object.
	 * @return CommandResponse
	 */
	@Override public CommandResponse getCommandResponse() { return cmdResp; }
	
	/**
	 * Returns the command input block definition object.
	 * @return CommandInput
	 */
	@Override public CommandInput getCommandInput() { return cmdInput; }
	
	/**
	 * Translates tl1 input property index to Param definition reference.
	 * @param parmTL1SendIndex    TL1 send index of the property
	 * @return Param
	 * @throws ArrayIndexOutOfBoundsException
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		// With an offset of 2, send index 3 becomes parms[1], which is sdth. Passing the aid index
		// 1 gives a negative position and throws.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	} 	
	/**
	 * Translates tl1 response property index to Param definitions reference.
	 * @param parmTL1RespIndex    0-based property index
	 * @return Param
	 * @throws ArrayIndexOutOfBoundsException
	 */	 	
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// The response definition is empty, so every response index is out of range for this
		// command.
		return cmdResp.parms[parmTL1RespIndex];
	}
	
	/** returns readable name ('readableName' element) for attribute at index parmTL1RespIndex.
	 * @return String
	 */
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}
	
	/** returns readable name ('readableName' element) for attribute at index parmTL1SendIndex.
	 * @return String
	 */
	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}
	
	/** returns name ('name' element) for attribute at index parmTL1RespIndex.
	 * @return String
	 */
	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}
	
	/** returns name ('name' element) for attribute at index parmTL1SendIndex.
	 * @return String
	 */
	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}
	
	/**
	 * returns input index of attribute with attributeName.
	 * @return int
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	
	/**
	 * returns response index of attribute with attributeName.
	 * @return int
	 */
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}
	
	/** return true if attribute at index parmTL1RespIndex is enumerated, boolean will be mapped
	 * to enumerated true, false.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		// Each call looks up the parameter, and the lookup throws for any index because the
		// response side has no parameters.
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}
	
	/** return associated TL1enum object for param; null is param is not enumerated AND is
	 * not boolean (boolean values are mapped to enumerated true, false.
	 */
	private static TL1enum getTL1enum(Param parm) {
		TL1enum e = null;  // not enumerated
		if (parm instanceof EnumParam)
			e = ((EnumParam)parm).enumerate; 
		else if (parm instanceof BooleanParam)
			e = ((BooleanParam)parm).enumerate;
		return e;
	}
	
	/**
	 * return HMI value for enumerated values; if no enumeration for attribute, return TL1 value
	 * @param lineIndex      response line index
	 * @param parmTL1RespIndex   attribute index
	 * @return String HMI value
	 */
	@Override
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		// A null line value is returned as is, without an enum lookup.
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(tl1RespIndexToParam(parmTL1RespIndex));
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	
	/**
	 * return HMI values for enumerates; all possible HMI values for enumerated value are returned.
	 * Throws IllegalArgumentException if attribute is not enumerated
	 * @param parmTL1RespIndex      attribute index
 	 * @return String[] HMI values
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex))
			return getTL1enum(tl1RespIndexToParam(parmTL1RespIndex)).getAllHmiValues();
		else
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}
	
	/**
	 * return HMI values for enumerates; all possible HMI values for enumerated value are returned.
	 * Throws IllegalArgumentException if input attribute is not enumerated
	 * @param parmTL1SendIndex input parameter index
 	 * @return String[] HMI values
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		// Neither rxpathloss (decimal) nor sdth (integer) has an enum, so this throws
		// IllegalArgumentException for every valid send index.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex)); 
		if (e != null)
			return e.getAllHmiValues();
		else
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}
	
	/**
	 * max values for returned response attribute values.
	 * @return int
	 */
	public int getColumnCount() { return 0; }
	
	/**
	 * Translates tl1 value to hmi value
	 * @param parmTL1RespIndex index of attribute
	 * @param tl1Value TL1 value
	 * @return String
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(tl1RespIndexToParam(parmTL1RespIndex));
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	
	/**
	 * Translates hmi value to tl1 value
	 * @param parmTL1RespIndex attribute index
	 * @param hmiValue HMI value
	 * @return String
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(tl1RespIndexToParam(parmTL1RespIndex));
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}
	
	/**
	 * Translates input hmi value to tl1 value
	 * @param parmTL1SendIndex index of input attribute
	 * @param hmiValue HMI value
	 * @return String
	 */	 	 	
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p); 
		// Both inputs are numeric, so their HMI text passes through unchanged.
		if (e != null)
			tl1Value = e.getTL1Value(hmiValue);
		return tl1Value;
	}
	
	/** 
	 * validates tl1 value.
	 * @param parmTL1SendIndex index of input attribute
	 * @param attrValue value
	 * @throws TL1ParmValidationException
	 */
	@Override
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	
	/**
	 * validates hmi value.
	 * @param parmTL1SendIndex index of attribute
	 * @param attrValue HMI value
	 * @throws TL1ParmValidationException
	 */
	@Override
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Mapping to TL1 is a no-op for these numeric inputs, but the order stays consistent with
		// enumerated commands.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	/**
	 * checks tl1 value for input parameter.
	 * @param parmTL1SendIndex int
	 * @param attrValue String
	 * @return String validation result
	 */
	@Override
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue){
	  Param p = tl1SendIndexToParam(parmTL1SendIndex); 
	  return p.isValidTL1Val(attrValue);  
	} 
	
	/**
	 * checks hmi value for input parameter.
	 * @param parmTL1SendIndex
	 * @param attrValue
	 * @return String validation result
	 */
	@Override
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue){
	  Param p = tl1SendIndexToParam(parmTL1SendIndex);
	  return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue)); 
	}
	
	/**
	 * @param parmTL1SendIndex
	 * @param hmiValue
	 */
	@Override
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
	  setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue)); 
	}
	
	/**
	 ** Set method for RXPATHLOSS attribute
	 **/
	
	public void set_rxpathloss(Object value) {
	  // Stored without checking. Range checks, such as sdth needing to be between 4 and 10, happen
	  // only in the validateInput methods.
	  sendData[RXPATHLOSS_send_index] = (value==null) ? null :  value.toString();
	}
	
	/**
	 ** Validate input rxpathloss against its parameter definition.
	 **/
	
	public static String validateInput_rxpathloss(Object attributeValue) {
	        // A null value returns null without calling the validator. The rxpathloss range spans
	        // -Infinity to Infinity, so its definition places no numeric limit.
	        return (attributeValue == null) ? null : cmdInput.parms[0].isValidTL1Val(attributeValue.toString());
	} 
	
	
	/**
	 ** Set method for SDTH attribute
	 **/
	public void set_sdth(Object value) {
	  sendData[SDTH_send_index] = (value==null) ? null :  value.toString();
	}
	/**
	 ** Validate input sdth against its parameter definition.
	 **/
	public static String validateInput_sdth(Object attributeValue) {
	    // Checks the value against the sdth integer bounds of 4 to 10.
	    return (attributeValue == null) ? null : cmdInput.parms[1].isValidTL1Val(attributeValue.toString());
	}
	
	/**
	 * Constructs command with send data array instance.
	 * @param sendParms attribute values for non-staging block input parameters
	 */
	public ENT_OSC(String[] sendParms){
	    // The array must have at least send_parm_count (4) slots, because set_sdth writes index 3.
	    super(sendParms, resp_parm_count, 100); 
	}
	/** 
	 * Creates command with parms/default values
	 */
	public ENT_OSC(){
	    // Starts with all four slots null. This constructor also builds the shared emptyInstance.
	    super(new String[send_parm_count], resp_parm_count, 100); 
	}
	
	/**
	 * Returns name of the command as used in HMI.
	 * @return String command name
	 */
	@Override
	public String getCommandName()  { return "ENT-OSC"; }
	
	/**
	 * Response lines use the generic container bound to this message.
	 */
	@Override
	public PayloadLineInterface createPayloadLineContainer()
	{
	    return new GenericPayloadLine(this);
	}
}
