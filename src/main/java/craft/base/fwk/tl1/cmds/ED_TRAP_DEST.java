package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.IpaddrParam;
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
 * Static TL1 definition of ED-TRAP-DEST. Input is one SNMPDest AID followed by six parameters, and
 * the response carries no parameters, so every response-index lookup runs against an empty
 * parameter set.
 */
public class ED_TRAP_DEST extends TL1_Message_Def {
	public static CommandInput cmdInput = null;		/* Constructed in static initializer */
	public static CommandResponse cmdResp = null;	/* Constructed in static initializer */
	public static TL1_Message_Def emptyInstance;		// Return this as an empty TL1 instance - no need to create/destroy objects
	
	/*
	 * Declarations of integers representing the TL1 argument numbers.  These are indices into the
	 * TL1 argument list as sent and unfortunately pay no attention to
	 * parameter blocks.  The indices start at 1 becasue the command keyword/verb is arg 0.
	 */
	public static final int SNMPDest_send_index = 1;
	/**
	 * Send indices number the arguments in the order sent. Slot 0 holds the command verb, so
	 * sendData needs send_parm_count slots, indices 0 through 7.
	 */
	public static final int ipaddr_send_index = 2;
	public static final int UDPPORT_send_index = 3;
	public static final int VERSION_send_index = 4;
	public static final int UID_send_index = 5;
	public static final int UAP_send_index = 6;
	public static final int TRAPCONFIG_send_index = 7;
	
	/**
	 * This must stay one more than the highest send index (7 + 1 = 8). The empty-message
	 * constructor sizes sendData from it, and set_trapConfig writes slot 7.
	 */
	public static final int send_parm_count = 8;
	public static final int resp_parm_count = 0;

	static {
		/*
		 * Define Command Input
		 */
		cmdInput = new CommandInput(
			new StagingBlock(							// Array of AidDef objects
				new AidDef[] {
					new AidDef("SNMPDest",		// Accepted AIDs for this parameter
						new AidGroup[] {
						new AidGroup(true, "SNMPDest", "SNMP TRAP Destination", new Aid[] { AidDefinitions.get_SNMPDest_Aid() } )
						}
					)
				}),								// End of getStaging Block array
				
				// Parameter parm_blocks
				new ParamBlock[]
				{
					new ParamBlock(new Param[] {
						new IpaddrParam( "IPADDR", "IP Address", "ipaddr", "null", true,  // All fields required
								false, false, false, false, SNMPDest_send_index - 1, 
								null
								)	// End of parameter for this block
						}),	// End of parameter block
						
					new ParamBlock(new Param[] {
							new IntParam( "INT", "UDP Port", "udpport", "UDPPORT", false, false, false,false, false, ipaddr_send_index -1, // No fields required for these parameters
									null, "1", "65535"
									),	// End of parameter for this block
							new EnumParam( "ENUM", "Version", "version", "VERSION", false, false, false,false, false, UDPPORT_send_index -1,
									null, 
									new TL1enum(new TL1enumItem [] {
											new TL1enumItem("V1", "V1"),
											new TL1enumItem("V2C", "V2C"),
											new TL1enumItem("V3", "V3")
											})
									),	// End of parameter for this block
							new StringParam( "STRING", "UID", "uid", "UID", false, false, false,false, false, VERSION_send_index -1, // No fields required for these parameters
									null, "-2147483648", "2147483647", ".*+"
									),	// End of parameter for this block
							new EnumParam( "ENUM", "UAP", "uap", "UAP", false, false, false,false, false, UID_send_index -1,
									null,
									new TL1enum(new TL1enumItem [] {
											new TL1enumItem("PUBLIC",		"PUBLIC"),
											new TL1enumItem("SYSADMIN",		"SYSADMIN"),
											new TL1enumItem("OBSERVER",		"OBSERVER"),
											new TL1enumItem("CUSTOMER1",	"CUSTOMER1"),
											new TL1enumItem("CUSTOMER2",	"CUSTOMER2"),
											new TL1enumItem("OPERATOR",		"OPERATOR")
											})
									),	// End of parameter for this block
							new EnumParam( "ENUM", "TrapConfig", "trapConfig", "TRAPCONFIG", false, false, false,false, false, UAP_send_index -1,
									null,
									new TL1enum(new TL1enumItem [] {
											new TL1enumItem("DISABLE",			"DISABLE"),
											new TL1enumItem("TL1_TRAPS_ONLY",	"TL1_TRAPS_ONLY"),
											new TL1enumItem("SAOS_TRAPS_ONLY",	"SAOS_TRAPS_ONLY"),
											new TL1enumItem("ENABLE_ALL",		"ENABLE_ALL")
									})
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
		emptyInstance = new ED_TRAP_DEST();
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
		// This subtracts the offset reported by cmdInput to turn a send index into a position in
		// parms. For example, with an offset of 2, send index 3 (UDPPORT) maps to parms[1], the
		// UDP port parameter.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	
	/**
	 * Convert from TL1 resp index to param object
	 * @param parmTL1RespIndex
	 * @return
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// Response indices are used directly with no offset. cmdResp is built with no blocks, so
		// any index reaching parms here has no parameter behind it.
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
		// This is the inverse of tl1SendIndexToParam. Adding the same offset back turns a position
		// in parms into a send index, so the two stay consistent only while they share
		// getParmIndexOffset.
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
		
		// Boolean parameters count as enumerated because both kinds carry a TL1enum table. Those
		// tables drive the HMI/TL1 value mapping below.
		return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
				(tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
	}

	/**
	 * Get the TL1enum conversion tables for the passed in param
	 * @param parm 
	 * @return enumerate conversion table - TL1enum
	 */
	private static TL1enum getTL1enum(Param parm) {
		
		// Returns null for any parameter that is neither an enum nor a boolean. Callers that reach
		// this only after isEnumeratedAttr never see that null; send-side callers check for it.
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

		// A null raw value is passed through unchanged rather than run through the enum table.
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
		// Only enumerated or boolean parameters have a fixed list of values. Any other index is
		// rejected with the index as the message.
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
		// The send side decides enumerability from the TL1enum itself rather than
		// isEnumeratedAttr, because isEnumeratedAttr looks at response parameters.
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
		// Non-enumerated parameters such as IPADDR, UDPPORT and UID are sent exactly as typed.
		// Only the VERSION, UAP and TRAPCONFIG values go through the enum table.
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
		// The HMI value is mapped to its TL1 form first, so the parameter checks the value that
		// would actually be sent.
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
	
	public void set_ipaddr(Object value) {
		// Setters write by send index, while the matching validators below address parms by
		// position. For example, ipaddr is sendData[2] but parms[0].
		sendData[ipaddr_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_ipaddr(Object value) {
		// A null value skips validation and returns null, so null is accepted here and then stored
		// as null by the setter.
		return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
	}
	public void set_udpport(Object value) {
		sendData[UDPPORT_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_udpport(Object value) {
		return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
	}
	public void set_version(Object value) {
		sendData[VERSION_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_version(Object value) {
		return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
	}
	public void set_uid(Object value) {
		sendData[UID_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_uid(Object value) {
		return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
	}
	public void set_uap(Object value) {
		sendData[UAP_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_uap(Object value) {
		return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
	}
	public void set_trapConfig(Object value) {
		sendData[TRAPCONFIG_send_index] = (value == null) ? null : value.toString();
	}
	
	public static String validateInput_trapConfig(Object value) {
		return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
	}
	
	//-------------------------------------------------------------------
	// Constructor for the message definition
	//-------------------------------------------------------------------
	public ED_TRAP_DEST(String[] sendParms) {
		// Response parameter count is 0. The meaning of 100 is not stated here.
		super(sendParms, resp_parm_count, 100);
	}
	
	/**
	 * Constructor that builds an empty message
	 */
	public ED_TRAP_DEST() {
		// Builds an empty message with send_parm_count null slots. The static block uses this
		// constructor to create emptyInstance, which getEmptyMessage returns.
		super(new String[send_parm_count], resp_parm_count, 100);
	}
	
	/**
	 * Get the word name of the command
	 * @return
	 */
	public String getCommandName() {
		return "ED-TRAP-DEST";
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
