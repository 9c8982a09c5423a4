package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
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
 * Same layout as the OC192 command, but with OC3 AID groups and a single allowed ps value. Both
 * AidDefs here are identical.
 */
public class DLT_FFP_OC3 extends TL1_Message_Def {

	/** TL1_Message_Def class members */
	public static CommandInput cmdInput = null; // input parameters
	public static CommandResponse cmdResp = null; // response parameters
	public static TL1_Message_Def emptyInstance; // empty instance of this command

	static {
		cmdInput = new CommandInput(new StagingBlock(
				new AidDef[] { new AidDef("OC3", 
						new AidGroup[] {
						AidDefinitions.get_OC3_AidGroup(),
						new AidGroup(true,"SMUXOC3.2","SMUX OC3 Facility (6500 2-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC3_2_Aid()}),
						new AidGroup(true,"SMUXOC3.7","SMUX OC3 Facility (6500 7-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC3_7_Aid()}),
						AidDefinitions.get_SMUXOC3_AidGroup(),
						AidDefinitions.get_MROOC3_AidGroup()}),
			    		new AidDef("OC3", 
						new AidGroup[] {
						AidDefinitions.get_OC3_AidGroup(),
						new AidGroup(true,"SMUXOC3.2","SMUX OC3 Facility (6500 2-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC3_2_Aid()}),
						new AidGroup(true,"SMUXOC3.7","SMUX OC3 Facility (6500 7-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC3_7_Aid()}),
						AidDefinitions.get_SMUXOC3_AidGroup(),
						AidDefinitions.get_MROOC3_AidGroup()}
						)
						}
				),new ParamBlock[] {null,new ParamBlock(new Param[] {  
				    	new EnumParam(
								"ENUM", // param type is enum
								"ps",   // name
								"ps",   //TL1 name
								"PS",   //Readable name
								false,  // has multiple definitions?
								false,  // can default?
								false, // inherits?
								false, // can clear?
								false, //can ALW
								0,      //inherit type
								null,    //default value
								new TL1enum(new TL1enumItem[] {
										new TL1enumItem("1PLUS1","1PLUS1")
									})
								) // enum parm
				    	}) //inputs
		},1);
		// No response blocks, so resp_parm_count is 0 and every response-index lookup in this
		// class is out of range.
		cmdResp = new CommandResponse(new ParamBlock[] {}, 0);

		// Created after cmdInput and cmdResp are assigned, so the instance is built against the
		// finished definitions.
		emptyInstance = new DLT_FFP_OC3();
	}

	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}
	
	/**
	 * @return returns the TL1 security privilege required for this command to
	 *         be accepted by the NE, as a numeric value
	 */
	public int getRequiredSecurityLevel(){
        // Fixed privilege level; it does not vary with the input.
        return 3;
    }

	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}

	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}

	public String[] getParmNames(){
		return cmdInput.getParmNames();
	}
	
	public CommandResponse getCommandResponse(){
		return cmdResp;
	}
	
	public CommandInput getCommandInput(){
		return cmdInput;
	}
	
/////////////////////////////////////////////////////////////////////
// TL 1 message indexes
public static final int OC3_send_index = 1; // TL1 index definition
public static final int aid_1_send_index = 2; // TL1 index definition
public static final int PS_send_index = 3; // TL1 index definition

/**
 * Size of sendData: the last send index, 3, plus 1. A new index must stay below this count.
 */
public static final int send_parm_count = 4;
//	 last send index + 1

public static final int resp_parm_count = 0;
//	 no response parameters

 ////////////////////////////////////////////////////////////////////

	private static Param tl1SendIndexToParam(int parmTL1SendIndex){
		// Removes the input offset from the send index to reach parms. PS_send_index 3 must land
		// on parms[0], which is ps.
		return cmdInput.parms[(parmTL1SendIndex - cmdInput.getParmIndexOffset())];
	}
	
	private static Param tl1RespIndexToParam(int parmTL1RespIndex){
		// Response indexes are not offset. With an empty response, any call throws
		// ArrayIndexOutOfBoundsException.
		return cmdResp.parms[parmTL1RespIndex];
	}
	
	public static String getRespHmiName(int parmTL1RespIndex){
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}
	
	public static String getInputHmiName(int parmTL1SendIndex){
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}
	
	public static String getRespAttrName(int parmTL1RespIndex){
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}
		
	public static String getInputAttrName(int parmTL1SendIndex){
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}
		
	public static int getInAttrIndex(String attributeName){
		// Adds the offset back, so the result lines up with the send index constants, such as
		// PS_send_index.
		return cmdInput.getIndexFor(attributeName)+cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName){
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * EnumParam and BooleanParam both carry an enumeration used for TL1/HMI conversion.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex){
		return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
			(tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
	}

	/**
	 * Null for other parameter types. sendHmiValToTL1 and getAllInHmiValues check for this.
	 */
	private static TL1enum getTL1enum(Param parm){
		TL1enum e = null;
		if (parm instanceof EnumParam){
			e = ((EnumParam)parm).enumerate;
		}else if (parm instanceof BooleanParam){
			e = ((BooleanParam)parm).enumerate;
		}
		return e;
	}

	//Getters
	//Getters-- get TL1 value/enumeration of any attribute, convert TL1 -> HMI value
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex){
		String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
		// A null value stays null and skips the enumeration lookup.
		if (hmiVal!=null){
			if (isEnumeratedAttr(parmTL1RespIndex)){
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
			}
		}	
		return hmiVal;
	}
	
	public static String [] getAllHmiValues(int parmTL1RespIndex){
		if (isEnumeratedAttr(parmTL1RespIndex)){
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}else{
			// Only enumerated response parameters have a value list. Any other index is rejected
			// with its number as the message.
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}
	
	public static String [] getAllInHmiValues(int parmTL1SendIndex){
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e!=null){
			return e.getAllHmiValues();
		}else{
			// A send parameter without an enumeration has no value list. The index is put in the
			// exception message.
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
		}
	}
	
	public static String tl1ValToHmi(int parmTL1RespIndex,String tl1Value){
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)){
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	
	public static String respHmiValToTL1(int parmTL1RespIndex,String hmiValue){
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)){
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}
	
	public static String sendHmiValToTL1(int parmTL1SendIndex,String hmiValue){
		String tl1Value = hmiValue;
		
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		// Only enumerated parameters are remapped. Other text goes to TL1 unchanged.
		if (e!=null){
			tl1Value = e.getTL1Value(hmiValue);
		}
		
		return tl1Value;
	}
	
	// Validate HMI attribute value for its syntax either TL1/HMI valid format(here we are not checking the java datatype conversion compliance)
	public void validateTL1Val(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	
	public void validateHmiVal(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Validation runs on the TL1 form produced from the HMI text.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	public String isValidTL1Val(int parmTL1SendIndex,String attrValue){
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	
	public String isValidHmiVal(int parmTL1SendIndex,String attrValue){
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	 /**
     * Generic interface-allowing any TL1 parm to be set by entering the actual
     * TL1 parm Index and the HMI string representation.
     * This interface would be used by an upper layer which has no prior knowledge
     * of a TL1 command syntax
     * This interface should not be used in general for any application.
     * <p><b>pre-cond:</b> parmTL1SendIndex corresponds to TL1 index-only the inputs parms of the body
     * of the TL1 are set
     * @param parmTL1SendIndex the TL1 parm index
     * @param hmiValue the HMI string representation of the TL1 parm
     */ 
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
        // The conversion happens before storing, so sendData holds TL1 text.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

////////////////////////////////////////////////////////////////////
// INPUT PARAMETER  METHODS#1
/**
 * Set ps (PS)
 * @param value value to set; null clears it
 */
public void set_ps(Object value) {
	// Stores without checking. Here ps accepts only 1PLUS1, which validateInput_ps enforces.
	sendData[PS_send_index]= (value==null) ? null:value.toString();
}

/**
 * @param value value to be validated
 * @return String syntax validation result of input value...null if value OK
 */
public static String validateInput_ps(Object value) {
	// ps is the first input parameter
	return (value==null) ? null:cmdInput.parms[0].isValidTL1Val(value.toString());
}

// END INPUT PARAMETER  METHODS
////////////////////////////////////////////////////////////////////    

///////////////////////////////////////////////////////
    public DLT_FFP_OC3(String [] sendParms) {
        // The caller's array must cover send_parm_count slots, or set_ps will go out of bounds.
        super(sendParms, resp_parm_count,100);
    }

    public DLT_FFP_OC3() {
        // A fresh array of 4 null slots, meaning no parameter has been set yet.
        super(new String[send_parm_count],resp_parm_count, 100);
    }

	public String getCommandName(){
		return "DLT-FFP-OC3";
	}
	
///////////////////////////////////////////////////////

	////////////////////
	/*
	 * 	Factory default - generic response subclasses for
	 * delegate / response specific response attribute methods 
	 */

	public int getColumnCount(){
		return resp_parm_count;
	}
	
	public PayloadLineInterface createPayloadLineContainer(){
		return new GenericPayloadLine(this);
	}
////////////////////

}
