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
 * Static definition of the DLT-FFP-OC192 TL1 command: one staging block of two OC192 AID
 * definitions, and one enumerated ps input. Nothing is returned in the response.
 */
public class DLT_FFP_OC192 extends TL1_Message_Def {

	/** TL1_Message_Def class members */
	public static CommandInput cmdInput = null; // input parameters
	public static CommandResponse cmdResp = null; // response parameters
	public static TL1_Message_Def emptyInstance; // empty instance of this command

	static {
		//get all OC192 aids, including MROOC192
		//WRKGDEFS, PROTDEFS AID
		cmdInput = new CommandInput(new StagingBlock(
				new AidDef[] { new AidDef("OC192", 
						new AidGroup[] {
						AidDefinitions.get_OC192_AidGroup(),
						AidDefinitions.get_SMUXOC192_AidGroup(),
						new AidGroup(true,"SMUXOC192.2","SMUX OC192 Facility (6500 2-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC192_2_Aid()}),
						new AidGroup(true,"SMUXOC192.7","SMUX OC192 Facility (6500 7-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC192_7_Aid()}),
						AidDefinitions.get_MROOC192_AidGroup(),
						AidDefinitions.get_OC19240GXCIF_AidGroup(),
						AidDefinitions.get_WRKGDEFS_AidGroup()}),
			    		new AidDef("OC192", 
						new AidGroup[] {
						AidDefinitions.get_OC192_AidGroup(),
						AidDefinitions.get_SMUXOC192_AidGroup(),
						new AidGroup(true,"SMUXOC192.2","SMUX OC192 Facility (6500 2-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC192_2_Aid()}),
						new AidGroup(true,"SMUXOC192.7","SMUX OC192 Facility (6500 7-Slot)",
								new Aid[]{
								AidDefinitions.get_SMUXOC192_7_Aid()}),
						AidDefinitions.get_MROOC192_AidGroup(),
						AidDefinitions.get_OC19240GXCIF_AidGroup(),
						AidDefinitions.get_PROTDEFS_AidGroup()}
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
										new TL1enumItem("1PLUS1","1PLUS1"),
										new TL1enumItem("BLSR_2FR","BLSR_2FR"),
										new TL1enumItem("1PLUS1TPT","1PLUS1TPT"),
										new TL1enumItem("BLSR_4FR","BLSR_4FR")
									})
								) // enum parm
				    	}) //inputs
		},1);
		// The response has no blocks and a count of 0, so every response-index lookup below
		// indexes an empty parameter list.
		cmdResp = new CommandResponse(new ParamBlock[] {}, 0);

		// The empty instance is built last because its constructor runs after cmdInput and cmdResp
		// are already set.
		emptyInstance = new DLT_FFP_OC192();
	}

	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}
	
	/**
	 * @return returns the TL1 security privilege required for this command to
	 *         be accepted by the NE, as a numeric value
	 */
	public int getRequiredSecurityLevel(){
        // Fixed privilege level for this command. It does not depend on the parameters sent.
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
public static final int OC192_send_index = 1; // TL1 index definition
/**
 * The second AID slot matches the second AidDef, whose groups end with PROTDEFS instead of
 * WRKGDEFS.
 */
public static final int aid_1_send_index = 2; // TL1 index definition
public static final int PS_send_index = 3; // TL1 index definition

/**
 * Sizes sendData to 4 so slots up to PS_send_index (3) exist. A new send index needs this raised
 * to match.
 */
public static final int send_parm_count = 4;
//	 last send index + 1

public static final int resp_parm_count = 0;
//	 no response parameters

 ////////////////////////////////////////////////////////////////////

	private static Param tl1SendIndexToParam(int parmTL1SendIndex){
		// Send indexes are shifted by the input offset before reaching parms. If the offset equals
		// PS_send_index, then index 3 maps to parms[0], which is ps.
		return cmdInput.parms[(parmTL1SendIndex - cmdInput.getParmIndexOffset())];
	}
	
	private static Param tl1RespIndexToParam(int parmTL1RespIndex){
		// Response indexes are used as given, with no offset. With zero response parameters any
		// index throws ArrayIndexOutOfBoundsException.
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
		// Adds the offset back so the result can be passed to the send-index methods. This
		// reverses the shift in tl1SendIndexToParam.
		return cmdInput.getIndexFor(attributeName)+cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName){
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * Boolean parameters count as enumerated because both kinds carry a TL1enum that maps between
	 * TL1 and HMI text.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex){
		return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
			(tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
	}

	/**
	 * Returns null for any parameter type other than EnumParam or BooleanParam. Callers either
	 * check for null or call isEnumeratedAttr first.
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
		// A missing value is returned as null, without going through the enumeration.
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
			// A non-enumerated response parameter has no value list, so the index is reported back
			// in the exception message.
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}
	
	public static String [] getAllInHmiValues(int parmTL1SendIndex){
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e!=null){
			return e.getAllHmiValues();
		}else{
			// Send parameters without an enumeration are rejected the same way, with the send
			// index as the message.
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
		// Non-enumerated send values are passed through as they are. Enumerated ones are mapped
		// from HMI to TL1 text.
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
		// The HMI text is converted to TL1 before validation, so only TL1 forms are checked
		// against the parameter.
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
        // Converts the HMI text first, so the value stored for send is always in TL1 form.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

////////////////////////////////////////////////////////////////////
// INPUT PARAMETER  METHODS#1
/**
 * Set ps (PS)
 * @param value value to set; null clears it
 */
public void set_ps(Object value) {
	// Writes straight into the PS slot with no validation. Call validateInput_ps first to check a
	// value.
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
    public DLT_FFP_OC192(String [] sendParms) {
        // 100 is passed through unchanged to the superclass constructor along with the zero
        // response count.
        super(sendParms, resp_parm_count,100);
    }

    public DLT_FFP_OC192() {
        // Starts with every send slot null, which means nothing is set.
        super(new String[send_parm_count],resp_parm_count, 100);
    }

	public String getCommandName(){
		return "DLT-FFP-OC192";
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
