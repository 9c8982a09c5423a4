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

/*
 * command name: ENT-CRS-OTM2
 *
 */
public class ENT_CRS_OTM2 extends TL1_Message_Def {
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;
	public static TL1_Message_Def emptyInstance;

static{
		
// initialize and link all the parameter definitions for input and output parameters.
	cmdInput = new CommandInput( new StagingBlock         		(new AidDef []
		{
			new AidDef  ("OTM2.10GWT",     new AidGroup [] 
				{
				AidDefinitions.get_OTM2_10GWT_AidGroup(),
				AidDefinitions.get_OTM2_10GELWT_AidGroup(),
				AidDefinitions.get_OTM2_10GOTNWT_AidGroup(),
				AidDefinitions.get_OTM2_10GOTR_AidGroup(),
				AidDefinitions.get_OTM2_10GOTSC_AidGroup(),				
				AidDefinitions.get_OTM2_2G5MOTR_AidGroup(),
				
				AidDefinitions.get_OC192NGM_AidGroup(),

				AidDefinitions.get_ETH10GOTSC_AidGroup(),
				
				AidDefinitions.get_FC1200_AidGroup()
				}
			
	),
			new AidDef  ("OTM2.10GWT",			// a 2nd definition of the same AID, without the OTM2.2G5MOTR group
		            new AidGroup [] {

					AidDefinitions.get_OTM2_10GWT_AidGroup(),
					AidDefinitions.get_OTM2_10GELWT_AidGroup(),
					AidDefinitions.get_OTM2_10GOTNWT_AidGroup(),
					AidDefinitions.get_OTM2_10GOTR_AidGroup(),
					AidDefinitions.get_OTM2_10GOTSC_AidGroup(),
				
					AidDefinitions.get_OC192NGM_AidGroup(),
					
					AidDefinitions.get_ETH10GOTSC_AidGroup(),
					
					AidDefinitions.get_FC1200_AidGroup()
				
				}
					
		)
		}),		
/* 1 */ new ParamBlock [] { 
			new ParamBlock ( new Param [] {				 				
				new EnumParam("ENUM", "cct", "cct", "null", true, false,false,false, false,0,null,
						new TL1enum(new TL1enumItem[] {new TL1enumItem("1WAY","1WAY"), new TL1enumItem("2WAY", "2WAY")}))
				})
			}, 1
	
	);
	 
	// No response parameters: an empty block array with a count of 0.
	cmdResp = new CommandResponse(new ParamBlock [] {}, 0
	);

	// Built last, so it sees cmdInput and cmdResp already set; getEmptyMessage hands back this one
	// shared instance.
	emptyInstance = new ENT_CRS_OTM2();
}

public TL1_Message_Def getEmptyMessage() {
	return emptyInstance;
}

public int getRequiredSecurityLevel() {
	return 3;
}

public ParamBlock [] getResponseBlocks() {
	return cmdResp.getBlocks();
}

public ParamBlock [] getInputBlocks() {
	return cmdInput.getBlocks();
}

public String [] getParmNames() {
	return cmdInput.getParmNames();
}

public CommandResponse getCommandResponse() {
    return cmdResp;
}

public CommandInput getCommandInput() {
    return cmdInput;
}

// The following 2 methods convert TL1 Parameter indexes into Parameter definitions.
private static Param tl1SendIndexToParam(int parmTL1SendIndex)
{	
	// Input indexes count the AID slots ahead of the parameter blocks, so the offset from cmdInput
	// is taken off before the lookup into cmdInput.parms.
	int adjustedIndex = parmTL1SendIndex - cmdInput.getParmIndexOffset();
	Param p = (Param) cmdInput.parms[ adjustedIndex ];
	return p;
}

private static Param tl1RespIndexToParam(int parmTL1RespIndex)
{
	// Response indexes go straight into cmdResp.parms with no offset, unlike input indexes.
	Param p = (Param) cmdResp.parms[parmTL1RespIndex];
	return p;	
}

// The following 2 methods return the HMI Name of a Parameter, given a TL1 Parameter Index for command inputs, and command response outputs
public static String getRespHmiName(int parmTL1RespIndex)
{
	return tl1RespIndexToParam(parmTL1RespIndex).readableName;
}

public static String getInputHmiName(int parmTL1SendIndex)
{
	return tl1SendIndexToParam(parmTL1SendIndex).readableName;
}

// the following 2 methods return the internal name of a response parameter, given a TL1 Parameter Index for command inputs, and command response outputs
public static String getRespAttrName(int parmTL1RespIndex)
{
	return tl1RespIndexToParam(parmTL1RespIndex).name;
}

public static String getInputAttrName(int parmTL1SendIndex)
{
	return tl1SendIndexToParam(parmTL1SendIndex).name;
}

// the following 2 methods return the TL1 Message index, given an internal parameter name for input, and command response outputs
public static int getInAttrIndex( String attributeName )
{
	// Inverse of tl1SendIndexToParam: the offset is added back so the result can be passed to the
	// send-index methods.
	return cmdInput.getIndexFor( attributeName ) + cmdInput.getParmIndexOffset();	
}

public static int getRespAttrIndex( String attributeName )
{
	return cmdResp.getIndexFor( attributeName );
}


// return true iff the response parameter, identified by an index, has enumerated values.
public static boolean isEnumeratedAttr( int parmTL1RespIndex )
{
	// Boolean parameters count as enumerated here because they carry a TL1enum too.
	return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam  ||
tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
}

private static TL1enum getTL1enum(Param parm){
	// Stays null for any other Param type; callers either check for null or first test with
	// isEnumeratedAttr.
	TL1enum e = null;
	if ( parm instanceof EnumParam) {
		e = ((EnumParam) parm).enumerate;
	} else if ( parm instanceof BooleanParam) {
		e = ((BooleanParam) parm).enumerate;
	}
	return e;
}	


// the following method provides TL1/HMI translation for enums, when the attribute is an enum.  For any data type that is not an enum,
// the method is an identity function.
public String getHmiAttrValue( int lineIndex, int parmTL1RespIndex ) {
	String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
	// A null TL1 value is passed back as null without looking it up in the enum.
	if ( hmiVal != null && isEnumeratedAttr( parmTL1RespIndex )) {
		TL1enum e = getTL1enum(cmdResp.parms[ parmTL1RespIndex ]);
		hmiVal = e.getHmiValue(hmiVal);
	}		
	return hmiVal;	
}

// if the response parameter, identified by an index, has an enumerated set of HMI Values, return a string array of these HMI Values
public static String [] getAllHmiValues( int parmTL1RespIndex ) {
	
	if ( isEnumeratedAttr( parmTL1RespIndex )) {
		TL1enum e = getTL1enum(cmdResp.parms[ parmTL1RespIndex ]);
		return e.getAllHmiValues();
	} else {
		// The message holds only the rejected index.
		throw new java.lang.IllegalArgumentException(
			Integer.toString(parmTL1RespIndex));
	}
}

// if the command input parameter, identified by an index, has an enumerated set of HMI Values, return a string array of these HMI Values
public static String [] getAllInHmiValues( int parmTL1SendIndex ) {
	// Here the test is on the enum being null rather than on isEnumeratedAttr, but both cover
	// EnumParam and BooleanParam.
	TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
	if ( e != null) {
		return e.getAllHmiValues();
	} else {
		// Non-enumerated input parameters are rejected; the message holds only the index.
		throw new java.lang.IllegalArgumentException(
			Integer.toString(parmTL1SendIndex));
	}
}

// if the response parameter, identified by an index, has an enumerated set of TL1 values that have HMI equivalents, provide a method to convert the TL1 values to HMI Values for display.
// also note that for non-enumerated data types, these methods represent an identity translation..
public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value){
	String hmiVal = tl1Value;
	if ( isEnumeratedAttr( parmTL1RespIndex ))
	{
		TL1enum e = getTL1enum(cmdResp.parms[ parmTL1RespIndex ]);
		hmiVal = e.getHmiValue(hmiVal);
	}
	return hmiVal;
}

// inverse of the above method
public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
{
	    String tl1Val = hmiValue;
		if ( isEnumeratedAttr( parmTL1RespIndex ))
		{
			TL1enum e = getTL1enum(cmdResp.parms[ parmTL1RespIndex ]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		
		return tl1Val;
}

// the following method is the inverse of the above 2 methods for the command's INPUT parameters.  it converts HMI Values to TL1 Values.
public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
{
	String tl1Value = hmiValue;
	Param p = tl1SendIndexToParam( parmTL1SendIndex );
	TL1enum e = getTL1enum(p);
	// Values of non-enumerated parameters pass through unchanged.
	if ( e != null )
	{
		tl1Value = e.getTL1Value(hmiValue);
	}
	return tl1Value;
}

// the following 2 methods perform validation on TL1 values (any data type), and validate HMI values (any data type), respectively,
// for the command's INPUT parameters
public void validateTL1Val( int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
	Param p = tl1SendIndexToParam( parmTL1SendIndex );
	// The send index is passed on as given, not the offset-adjusted one.
	p.validateTL1Val(parmTL1SendIndex, attrValue);
	
}

public void validateHmiVal( int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
	Param p = tl1SendIndexToParam( parmTL1SendIndex );
	// The HMI value is turned into its TL1 form first, so checks always run against TL1 values.
	p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex , attrValue ));	
}

// the following 2 methods perform validity checks on TL1 values (any data type), and HMI values (any data type), respectively,
// for the command's INPUT parameters
public String isValidTL1Val( int parmTL1SendIndex, String attrValue)  {
	Param p = tl1SendIndexToParam( parmTL1SendIndex );
	return p.isValidTL1Val(attrValue);
	
}

public String isValidHmiVal( int parmTL1SendIndex, String attrValue)  {
	Param p = tl1SendIndexToParam( parmTL1SendIndex );
	// Same as isValidTL1Val, after turning the HMI value into its TL1 form.
	return p.isValidTL1Val(sendHmiValToTL1( parmTL1SendIndex , attrValue ));	
}

// the following method set a command's INPUT attribute using HMI Values
public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
{
	// Only the translated TL1 value is stored; the HMI form is not kept.
	setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue) );
}




public void set_cct( Object value) {
        // Slot 3 matches cct_send_index; slots 1 and 2 belong to the AID entries ahead of it. A
        // null value clears the slot.
        sendData[ 3 ] = value != null ? value.toString() : null;
    }
    
    
    public static String validateInput_cct( Object value ) {
        // cct is the first input parameter, so it sits at cmdInput.parms[0] even though its send
        // index is 3. A null value yields null with no check.
        return  value != null ? cmdInput.parms[ 0 ].isValidTL1Val(value.toString()) : null;
    }
    
    
    /**
     * Send indexes 1 and 2 go to the AID, 3 to cct, and send_parm_count of 4 sizes the sendData
     * array made by the no-argument constructor.
     */
    public static final int OTM2_10GWT_send_index = 1;
    public static final int aid_1_send_index = 2;
    public static final int cct_send_index = 3;
    public static final int send_parm_count = 4;
    /**
     * The response has no blocks, so every resp-index method below has no valid index to take.
     */
    public static final int resp_parm_count = 0;


/**
 * The 0 and 100 are passed to the base constructor as they stand.
 */
public ENT_CRS_OTM2( String[] sendParms ) { super( sendParms, 0, 100 ); }

public ENT_CRS_OTM2() { super( new String[ send_parm_count ], 0, 100 ); }

@Override
public String getCommandName() { return "ENT-CRS-OTM2"; }

@Override
public int getColumnCount() { return 0; }

@Override
public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine( this );
}


}

;
