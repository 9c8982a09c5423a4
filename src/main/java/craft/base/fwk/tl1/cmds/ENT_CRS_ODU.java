package craft.base.fwk.tl1.cmds;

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
 * Static TL1 definition of ENT-CRS-ODU. Two AID positions each accept ODU4, ODU3 or ODU_OTNFMOTR
 * groups, followed by six parameters, and the response is empty.
 */
public class ENT_CRS_ODU extends TL1_Message_Def {
	public static CommandInput cmdInput = null;		/* Constructed in static initializer */
	public static CommandResponse cmdResp = null;	/* Constructed in static initializer */
	public static TL1_Message_Def emptyInstance;		// Return this as an empty TL1 instance - no need to create/destroy objects
	
	/*
	 * Declarations of integers representing the TL1 argument numbers.  These are indices into the
	 * TL1 argument list as sent and unfortunately pay no attention to
	 * parameter blocks.  The indices start at 1 becasue the command keyword/verb is arg 0.
	 */
	public static final int ODU4_send_index = 1;
	/**
	 * aid_1 is the second AID at send position 2. Parameters therefore start at cct, send index 3.
	 */
	public static final int aid_1_send_index = 2;
	public static final int cct_send_index = 3;
	public static final int SWMATE_send_index = 4;
	public static final int CKTID_send_index = 5;
	public static final int FROMTSASSIGNMENT_send_index = 6;
	public static final int TOTSASSIGNMENT_send_index = 7;
	/**
	 * This is the highest send index. send_parm_count below must be at least one more than it.
	 */
	public static final int SWMATETSASSIGNMENT_send_index = 8;

	
	/**
	 * 8 + 1 = 9 slots: verb, two AIDs and six parameters. set_swmatetsassignment writes slot 8.
	 */
	public static final int send_parm_count = 9;
	public static final int resp_parm_count = 0;

	static {
		/*
		 * Define Command Input
		 */
		cmdInput = new CommandInput(
			new StagingBlock(							// Array of AidDef objects
				new AidDef[] {
					new AidDef("ODU4",		// Accepted AIDs for this parameter
						new AidGroup[] {
								AidDefinitions.get_ODU4_AidGroup(),
								AidDefinitions.get_ODU3_AidGroup(),
								AidDefinitions.get_ODU_OTNFMOTR_AidGroup()
						}),
				new AidDef("ODU4",		// Accepted AIDs for this parameter
						new AidGroup[] {
								AidDefinitions.get_ODU4_AidGroup(),
								AidDefinitions.get_ODU3_AidGroup(),
								AidDefinitions.get_ODU_OTNFMOTR_AidGroup()
						})
				}),								// End of getStaging Block array
				
				// Parameter parm_blocks
				new ParamBlock[]
				{
					new ParamBlock(new Param[] {
							new EnumParam( "ENUM", "cct", "cct", "null", true, false, false,false, false, ODU4_send_index -1, 
									null, 
									new TL1enum(new TL1enumItem [] {
						                   new TL1enumItem("2WAY", "2WAY"),
						                   new TL1enumItem("2WAYPR", "2WAYPR")
										})
									)	// End of parameter for this block
							}
						),	// End of parameter block
					new ParamBlock(new Param[] { 
							new IdentParam( "IDENT", "swmate", "swmate", "SWMATE", false, false, false,false, false, aid_1_send_index -1, // No fields required for these parameters
								null 
								),	// End of parameter for this block
							new StringParam( "STRING", "cktid", "cktid", "CKTID", false, false, false,false, false, cct_send_index -1, // No fields required for these parameters
									null, "-2147483648", "2147483647", ".*+"
									),	// End of parameter for this block
							new StringParam( "STRING", "fromtsassignment", "fromtsassignment", "FROMTSASSIGNMENT", false, false, false,false, false, SWMATE_send_index -1, // No fields required for these parameters
									null, "-2147483648", "2147483647", ".*+"
									),	// End of parameter for this block
							new StringParam( "STRING", "totsassignment", "totsassignment", "TOTSASSIGNMENT", false, false, false,false, false, CKTID_send_index -1, // No fields required for these parameters
									null, "-2147483648", "2147483647", ".*+"
									),	// End of parameter for this block
							new StringParam( "STRING", "swmatetsassignment", "swmatetsassignment", "SWMATETSASSIGNMENT", false, false, false,false, false, FROMTSASSIGNMENT_send_index -1, // No fields required for these parameters
									null, "-2147483648", "2147483647", ".*+"
									)	// End of parameter for this block
							}
						)	// End of parameter block
					},	// End of input sendLine	
					6	/* Number of parameters */
				);

		/*
		 * Define Command Response
		 */
		
		cmdResp = new CommandResponse(
			new ParamBlock[] {										
				},
				resp_parm_count	/* Number of parameters in this response  */
				);

		/*
		 * Create an empty permanent instance
		 */
		emptyInstance = new ENT_CRS_ODU();
	}
	
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}
	public int getRequiredSecurityLevel() {	return 3;}
	
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();	
	}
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
	

	/**
	 * Convert from TL1 send index to param object
	 * @param parmTL1SendIndex - TL1 send index
	 * @return
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		// This works the same way as the send lookup in ED_TRAP_DEST. With two AIDs the expected
		// offset is 3, so send index 3 (cct) maps to parms[0].
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	
	/**
	 * Convert from TL1 resp index to param object
	 * @param parmTL1RespIndex
	 * @return
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// cmdResp has no blocks, so response-side lookups have no parameter to find.
		return cmdResp.parms[parmTL1RespIndex];
	}
	/**
	 * Get the readable name for the response parm
	 * @param parmTL1RespIndex - TL1 response index
	 * @return Readable name converted to be acceptable to HMI
	 */
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}
	
	/**
	 * Get the readable name for the input parm
	 * @param parmTL1SendIndex - TL1 send index
	 * @return Readable name converted to be acceptable to HMI
	 */
	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}
	
	/**
	 * Get the actual name used for the response parm
	 * @param parmTL1RespIndex - TL1 response index
	 * @return Actual name used the passed in TL1 command
	 */
	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}
	
	/**
	 * Get the actual name used for the input parm
	 * @param parmTL1SendIndex - TL1 send index
	 * @return Actual name used the passed in TL1 command
	 */
	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}
	
	/**
	 * Convert String name to attribute index
	 * @param attributeName the String representation of the Attribute
	 * @return TL1 index
	 */
	public static int getInAttrIndex(String attributeName) {
		// This adds the same offset that tl1SendIndexToParam subtracts. Keep the two paired so
		// that name-to-index and index-to-parameter agree.
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	
	/**
	 * Convert String name to attribute index
	 * @param attributeName the String representation of the response attribute
	 * @return TL1 index
	 */
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}
	
	/**
	 * Determine if the auto-valued or hmi valued argument is one of the 'choice' arguments by its TL1 index
	 * @param parmTL1RespIndex - int index for the auto attribute desired
	 * @return boolean true if the attribute is one of the enumeration selections
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		
		// Enum and boolean parameters are treated as choice attributes because both expose an
		// enumerate table.
		return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
				(tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
	}

	/**
	 * Get the TL1enum conversion tables for the passed in param
	 * @param parm 
	 * @return enumerate conversion table - TL1enum
	 */
	private static TL1enum getTL1enum(Param parm) {
		
		// Returns null when the parameter has no table. sendHmiValToTL1 and getAllInHmiValues
		// check for this.
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam)parm).enumerate;
		}
		else if (parm instanceof BooleanParam) {
			e = ((BooleanParam)parm).enumerate;
		}
		return e;
	}
	
	/**
	 * Return the response value at the desired line and argument index, converted for view in the HMI.
	 * @param lineIndex - int response line index
	 * @param parmTL1RespIndex - int TL1 response index
	 * @return String containing the HMI attribute value
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {

		// A null raw value is returned as-is without lookup.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if (hmiVal != null) {
			if (isEnumeratedAttr(parmTL1RespIndex)) {
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
			}
		}
		return hmiVal;	
	}
	/**
	 * Return all of the HMI values for enumerated and boolean response arguments
	 * @param parmTL1RespIndex - int TL1 response index
	 * @return
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}
	/**
	 * Return all of the HMI values for enumerated and boolean arguments
	 * @param parmTL1SendIndex - int TL1 input index
	 * @return
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) {
			return e.getAllHmiValues();
		}
		// Thrown for send indices whose parameter has no enum or boolean table. In this command
		// that is every parameter except cct.
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	 * Convert a TL1 response value to HMI
	 * @param parmTL1RespIndex - TL1 response index
	 * @param tl1Value - String TL1 response value
	 * @return
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;	
	}
	
	/**
	 * Convert an HMI value to its corresponding TL1 response value
	 * @param parmTL1RespIndex - TL1 response index
	 * @param hmiValue - String HMI response value
	 * @return
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;	
	}
	
	/**
	 * Convert an HMI value to its corresponding TL1 input value
	 * @param parmTL1SendIndex - TL1 send index
	 * @param hmiValue - String value for HMI input
	 * @return
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		// Only cct has a TL1enum here, so every other HMI value is passed through verbatim.
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}
	
	/**
	 * Validate a TL1 input value
	 * @param parmTL1SendIndex - TL1 send index
	 * @param attrValue - String value for TL1 input attribute
	 * @throws TL1ParmValidationException
	 */
	public void validateTL1Val (int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	
	/**
	 * Validate a HMI input value
	 * @param parmTL1SendIndex - TL1 send index
	 * @param attrValue - String value for HMI input attribute
	 */
	public void validateHmiVal (int parmTL1SendIndex, String attrValue)
		throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The HMI value is converted to its TL1 form before validation, matching what
		// setSendHmiAttrValue stores.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Validate a TL1 input value - returning message on error
	 * @param parmTL1SendIndex - TL1 send index
	 * @param attrValue - String value for TL1 input attribute
	 */
	public String isValidTL1Val (int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	
	/**
	 * Validate an HMI input value - returning message on error
	 * @param parmTL1SendIndex - TL1 send index
	 * @param attrValue - String value for HMI input attribute
	 */
	public String isValidHmiVal (int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	/**
	 * Map the HMI value passed to TL1 and store in the correct data index.
	 * @param parmTL1SendIndex
	 * @param hmiValue
	 */
	public void setSendHmiAttrValue (int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}
	
	public void set_cct(Object value) {
		// Setters index sendData by send index, whereas validators use the parms position. For
		// example, cct is sendData[3] but parms[0].
		sendData[cct_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_cct(Object value) {
		// A null value is not validated and yields null.
		return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
	}
	public void set_swmate(Object value) {
		sendData[SWMATE_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_swmate(Object value) {
		return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
	}
	public void set_cktid(Object value) {
		sendData[CKTID_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_cktid(Object value) {
		return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
	}
	public void set_fromtsassignment(Object value) {
		sendData[FROMTSASSIGNMENT_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_fromtsassignment(Object value) {
		return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
	}
	public void set_totsassignment(Object value) {
		sendData[TOTSASSIGNMENT_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_totsassignment(Object value) {
		return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
	}
	public void set_swmatetsassignment(Object value) {
		sendData[SWMATETSASSIGNMENT_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_swmatetsassignment(Object value) {
		return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
	}

	
	
	//-------------------------------------------------------------------
	// Constructor for the message definition
	//-------------------------------------------------------------------
	public ENT_CRS_ODU(String[] sendParms) {
		// Response parameter count is 0. The meaning of 100 is not stated here.
		super(sendParms, resp_parm_count, 100);
	}
	
	/**
	 * Constructor that builds an empty message
	 */
	public ENT_CRS_ODU() {
		// The empty message has 9 null slots. The static initializer uses it to create the shared
		// emptyInstance.
		super(new String[send_parm_count], resp_parm_count, 100);
	}
	
	/**
	 * Get the word name of the command
	 * @return
	 */
	public String getCommandName() {
		return "ENT-CRS-ODU";
	}
	
	public int getColumnCount() {
		return resp_parm_count;
	}
	
	/**
	 * Get a container for message line 
	 * @return -- Subclass of PayloadLineInterface
	 */
	public PayloadLineInterface createPayloadLineContainer () 	{
		return new GenericPayloadLine (this);
	}
	
}
