/*
 * Defines the TL1 command RTRV-ADJ-LINE. A static block builds the input schema (one AID slot
 * accepting four AID groups) and a 12-column response schema at class load. It also creates one
 * shared default message. Static helpers map send and response indexes to Param objects, and for
 * enumerated columns they translate between HMI text and TL1 values through each Param's TL1enum.
 * Instance methods validate input values, store converted send values and read columns from the
 * rows held in payloadLines. The schemas are built first in the static block and emptyInstance
 * last, so all three are set once the class has loaded.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.DecimalParam;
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

public class RTRV_ADJ_LINE extends TL1_Message_Def {
	/*
	 * Class Attributes
	 */
	
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;
	/**
	 * Built once at the end of the static initializer and returned by every getEmptyMessage call,
	 * so all callers share the same object.
	 */
	public static TL1_Message_Def emptyInstance = null;
	
	/*
	 * The following attributes are used to statically initialize instance of this message class.
	 */
	
	static {
		// The input has a single staging block for the adjln AID, accepting adjacency AIDs, the
		// adjln ALL group, the facility ALL AID or a whole-shelf AID. The empty ParamBlock array
		// and the trailing 0 mean no parameter blocks follow the AID.
		cmdInput = new CommandInput(
				new StagingBlock(
						new AidDef[] {
								new AidDef("adjln",
										new AidGroup[] {
												AidDefinitions.get_adjln_AidGroup(),
												AidDefinitions.get_adjlnall_AidGroup(),
												new AidGroup (true,
														"FacALL",
														"ALL objects",
														new Aid[] {
																AidDefinitions.get_FacALL_Aid()
														}
												),
												new AidGroup (true,
														"shelfAllAid",
														"All components on a shelf",
														new Aid[] {
																AidDefinitions.get_shelfAllAid_Aid()
														}
												)
										}
								)
						}
				),
				new ParamBlock[0],
				0
		);

		// The position numbers 0 to 11 passed to each Param match the *_resp_index constants below
		// and the 12 given as the final argument. The decimal columns use -Infinity/Infinity as
		// bounds, and the string columns accept any text through the pattern .*+ with
		// Integer.MIN_VALUE/MAX_VALUE bounds.
		cmdResp = new CommandResponse(
				new ParamBlock[] {
						new ParamBlock(
								new Param[] {
										new IdentParam("IDENT",
												"Adjacency AID",
												"aid",
												"null",
												true, true, false, false, false,
												0,
												null
										)
								}
						),
						null,
						new ParamBlock(
								new Param[] {
										new EnumParam("ENUM",
												"Fiber Type",
												"fibertype",
												"FIBERTYPE",
												false, false, false, false, false,
												1,
												null,
												new TL1enum(
														new TL1enumItem[] {
																new TL1enumItem("UNKNOWN","UNKNOWN"),
																new TL1enumItem("NDSF","Non-Dispersion Shifted Fiber"),
																new TL1enumItem("TWC","TrueWave Classic"),
																new TL1enumItem("LS","Lambda Shifted Single Mode Fiber"),
																new TL1enumItem("DSF","Dispersion Shifted Single Mode Fiber"),
																new TL1enumItem("TWRS", "TrueWave Reduced Slope"),
																new TL1enumItem("TWP","TrueWave Plus"),
																new TL1enumItem("LEAF","Large Effective Area Fiber"),
																new TL1enumItem("ELEAF","Enhanced Effective Area Fiber"),
																new TL1enumItem("FL","Freelight"),
																new TL1enumItem("AW","Allwave"),
																new TL1enumItem("TWREACH","Truewave Reach"),
																new TL1enumItem("TERALIGHT", "Teralight"),
																new TL1enumItem("PSC","Pure Silica Core"),
																new TL1enumItem("OTHER","OTHER"),
																new TL1enumItem("NDSFLWP","Non-Dispersion Shifted Fiber Low Water Peak")
														})
										),
										new EnumParam("ENUM",
												"Span Loss Source",
												"spanlosssource",
												"SPANLOSSSOURCE",
												false, false, false, false, false,
												2,
												null,
												new TL1enum(
														new TL1enumItem[] {
																new TL1enumItem("UNKNOWN","UNKNOWN"),
																new TL1enumItem("OSC","OSC source"),
																new TL1enumItem("TG","TG source")
														}
												)
										),
										new DecimalParam("DECIMAL",
												"Span Loss",
												"oscspanloss",
												"OSCSPANLOSS",
												false, true, false, false, false,
												3,
												null,
												"-Infinity",
												"Infinity",
												null
										),
										new DecimalParam("DECIMAL",
												"Target Span Loss",
												"targspanloss",
												"TARGSPANLOSS",
												false, false, false, false, false,
												4,
												null,
												"-Infinity",
												"Infinity",
												null
										),
										new DecimalParam("DECIMAL",
												"Minimum Span Loss",
												"minspanloss",
												"MINSPANLOSS",
												false, false, false, false, false,
												5,
												null,
												"-Infinity",
												"Infinity",
												null
										),
										new DecimalParam("DECIMAL",
												"Span Loss Margin",
												"spanlossmargin",
												"SPANLOSSMARGIN",
												false, false, false, false, false,
												6,
												null,
												"-Infinity",
												"Infinity",
												null
										),
										new StringParam("STRING",
												"Bundle ID",
												"bundleid",
												"BUNDLEID",
												false, false, false, false, false,
												7,
												null,
												String.valueOf(Integer.MIN_VALUE),
												String.valueOf(Integer.MAX_VALUE),
												".*+"
										),
										new StringParam("STRING",
												"Incoming Line Boundary Port",
												"linein",
												"LINEIN",
												false, false, false, false, false,
												8,
												null,
												String.valueOf(Integer.MIN_VALUE),
												String.valueOf(Integer.MAX_VALUE),
												".*+"
										),
										new StringParam("STRING",
												"Outgoing Line Boundary Port",
												"lineout",
												"LINEOUT",
												false, false, false, false, false,
												9,
												null,
												String.valueOf(Integer.MIN_VALUE),
												String.valueOf(Integer.MAX_VALUE),
												".*+"
										),
										new StringParam("STRING",
												"Optical Cross Connect Incoming Port",
												"crsin",
												"CRSIN",
												false, false, false, false, false,
												10,
												null,
												String.valueOf(Integer.MIN_VALUE),
												String.valueOf(Integer.MAX_VALUE),
												".*+"
										),
										new StringParam("STRING",
												"Optical Cross Connect Outgoing Port",
												"crsout",
												"CRSOUT",
												false, false, false, false, false,
												11,
												null,
												String.valueOf(Integer.MIN_VALUE),
												String.valueOf(Integer.MAX_VALUE),
												".*+"
										)
								}
						)
				},
				12
		);
		
		// Constructed only after cmdInput and cmdResp are assigned, through the no-argument
		// constructor, so the default AID is ALL.
		emptyInstance = new RTRV_ADJ_LINE();
	}

	public TL1_Message_Def getEmptyMessage(){
		return emptyInstance;
	}
	
	/*
	 *  Required security level met with current login.
	 */

	static final int REQUIRED_SECURITY_LEVEL = 1;
	/**
	 * The value 1 is fixed per class and does not depend on any instance state.
	 */
	public int getRequiredSecurityLevel() { return REQUIRED_SECURITY_LEVEL; }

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
	
	/*
	 * This method takes an index for a TL1 field that was sent as an input to the command
	 * and maps it back its corresponding TL1 field in self as a Param instance.
	 * 
	 * Parameters:
	 * parmTL1SendIndex  - must be a valid index for a sent command input field.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		// Send indexes count from the command's own numbering, so the input offset is subtracted
		// to reach the parms array. For example, with an offset of 1, adjln_send_index 1 would
		// read parms[0]. An index below the offset gives a negative array index and throws.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		// Response indexes are used directly as array positions, unlike send indexes, which need
		// the offset.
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
		// This is the inverse of tl1SendIndexToParam: it turns the array position found by name
		// back into a send index by adding the offset.
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		// Both EnumParam and BooleanParam carry a TL1enum. These are the only two types for which
		// the HMI/TL1 conversions below change a value.
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
		       tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}

	/**
	 * Returns null for every other Param type, such as the decimal and string columns. Callers
	 * either check for null or first call isEnumeratedAttr.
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
	
	/*
	 * Returns the attribute value from a response sent back from the Shelf
	 * 
	 * @param lineIndex the row index of the response line to pick from
	 * @param parmTL1RespIndex the index of the attribute in the response to get from the row
	 * 
	 * @return a String value for the attribute
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		// The raw TL1 value comes from the superclass's stored response rows. A null value is
		// returned as is and is never looked up in the enum.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		//Return the HMI equivalent. If the value is known
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		// Only the two enumerated columns qualify, FIBERTYPE (1) and SPANLOSSSOURCE (2). Asking
		// for any other column, such as OSCSPANLOSS (3), throws with the index as the message.
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}
	
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		// It tests the enum for null rather than calling isEnumeratedAttr, because
		// isEnumeratedAttr works on response indexes and this method takes a send index.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex)); 
		
		if (e != null) {
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}
	
	/**
	 * Non-enumerated columns pass through unchanged. For SPANLOSSSOURCE the value is looked up in
	 * the enum holding UNKNOWN, OSC and TG.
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
	 * This is the reverse of tl1ValToHmi for response columns. It leaves decimal and string values
	 * untouched.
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
	 * Conversion happens only when the input Param carries an enum. Otherwise the HMI text is sent
	 * as typed.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}
	
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The send index is passed along with the value so the Param can report which field
		// failed.
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The HMI text is converted to its TL1 form before validation, so the Param only ever
		// checks TL1 values.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The result is whatever String the Param reports for the value. This method throws
		// nothing, unlike validateTL1Val.
		return p.isValidTL1Val(attrValue);
	}
	
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// This uses the same conversion as validateHmiVal, but returns the Param's String result
		// instead of throwing.
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		// The value is stored in TL1 form, so the HMI text is converted first and the superclass
		// setter receives the converted value.
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}
	
	/*
	 * Column indexes of the response fields, and per-field accessors and validators
	 * for the rows returned by this command.
	 */
	
	 static public final int aid_resp_index = 0;
	 static public final int FIBERTYPE_resp_index = 1;
	 static public final int SPANLOSSSOURCE_resp_index = 2;
	 static public final int OSCSPANLOSS_resp_index = 3;
	 static public final int TARGSPANLOSS_resp_index = 4;
	 static public final int MINSPANLOSS_resp_index = 5;
	 static public final int SPANLOSSMARGIN_resp_index = 6;
	 static public final int BUNDLEID_resp_index = 7;
	 static public final int LINEIN_resp_index = 8;
	 static public final int LINEOUT_resp_index = 9;
	 static public final int CRSIN_resp_index = 10;
	 static public final int CRSOUT_resp_index = 11;
	 /**
	  * This must stay equal to getColumnCount and to the 12 passed to the constructors and to
	  * CommandResponse.
	  */
	 static public final int resp_parm_count = 12;
	
	public Object get_aid(int rowIndex) {
		// The row is looked up in the superclass's payloadLines, and the column number matches
		// aid_resp_index. Each getter below follows this pattern with its own column.
		return payloadLines.get(rowIndex)[0]; }
	public static String validateOutput_aid(Object value) {
		// A null value skips validation and returns null. Any other value is converted with
		// toString and checked by the response Param at the same column. Each validateOutput_*
		// method below works this way.
		return (value==null) ? null : cmdResp.parms[0].isValidTL1Val(value.toString());}
	public Object get_fibertype(int rowIndex) {
		return payloadLines.get(rowIndex)[1]; }
	public static String validateOutput_fibertype(Object value) {
		// Checks against the FIBERTYPE enum of 16 items, such as NDSF or LEAF.
		return (value==null) ? null : cmdResp.parms[1].isValidTL1Val(value.toString());}
	public Object get_spanlosssource(int rowIndex) {
		return payloadLines.get(rowIndex)[2]; }
	public static String validateOutput_spanlosssource(Object value) {
		return (value==null) ? null : cmdResp.parms[2].isValidTL1Val(value.toString());}
	public Object get_oscspanloss(int rowIndex) {
		return payloadLines.get(rowIndex)[3]; }
	public static String validateOutput_oscspanloss(Object value) {
		// OSCSPANLOSS is the one decimal column whose second flag is true. Its -Infinity/Infinity
		// bounds are the same as the other three decimal columns.
		return (value==null) ? null : cmdResp.parms[3].isValidTL1Val(value.toString());}
	public Object get_targspanloss(int rowIndex) {
		return payloadLines.get(rowIndex)[4]; }
	public static String validateOutput_targspanloss(Object value) {
		return (value==null) ? null : cmdResp.parms[4].isValidTL1Val(value.toString());}
	public Object get_minspanloss(int rowIndex) {
		return payloadLines.get(rowIndex)[5]; }
	public static String validateOutput_minspanloss(Object value) {
		return (value==null) ? null : cmdResp.parms[5].isValidTL1Val(value.toString());}
	public Object get_spanlossmargin(int rowIndex) {
		return payloadLines.get(rowIndex)[6]; }
	public static String validateOutput_spanlossmargin(Object value) {
		return (value==null) ? null : cmdResp.parms[6].isValidTL1Val(value.toString());}
	public Object get_bundleid(int rowIndex) {
		return payloadLines.get(rowIndex)[7]; }
	public static String validateOutput_bundleid(Object value) {
		// The five string columns from BUNDLEID through CRSOUT share the .*+ pattern and integer
		// bounds, so only the Param's own rules limit them.
		return (value==null) ? null : cmdResp.parms[7].isValidTL1Val(value.toString());}
	public Object get_linein(int rowIndex) {
		return payloadLines.get(rowIndex)[8]; }
	public static String validateOutput_linein(Object value) {
		return (value==null) ? null : cmdResp.parms[8].isValidTL1Val(value.toString());}
	public Object get_lineout(int rowIndex) {
		return payloadLines.get(rowIndex)[9]; }
	public static String validateOutput_lineout(Object value) {
		return (value==null) ? null : cmdResp.parms[9].isValidTL1Val(value.toString());}
	public Object get_crsin(int rowIndex) {
		return payloadLines.get(rowIndex)[10]; }
	public static String validateOutput_crsin(Object value) {
		return (value==null) ? null : cmdResp.parms[10].isValidTL1Val(value.toString());}
	public Object get_crsout(int rowIndex) {
		return payloadLines.get(rowIndex)[11]; }
	public static String validateOutput_crsout(Object value) {
		return (value==null) ? null : cmdResp.parms[11].isValidTL1Val(value.toString());}

	
	/**
	 * Send slot 1 holds the AID, and send_parm_count 2 sizes the send array.
	 */
	public static final int adjln_send_index = 1;
	public static final int send_parm_count = 2;
	public RTRV_ADJ_LINE(String[] triggerParms) {
		// The caller supplies the whole send array, and no default AID is filled in. The 12 is the
		// response column count.
		super(triggerParms, 12, 100);
	}
	
	public RTRV_ADJ_LINE() {
		super(new String[send_parm_count], 12, 100);
		// Fills only the AID slot with ALL. Slot 0 of the fresh array stays null.
		sendData[adjln_send_index] = "ALL";
	}
	
	public String getCommandName() {
		return "RTRV-ADJ-LINE";
	}
	public int getColumnCount() {
		// This is a literal 12, kept in step with resp_parm_count.
		return 12;
	}
	public PayloadLineInterface createPayloadLineContainer() {
		// Each new payload line container is tied to this message instance.
		return new GenericPayloadLine(this);
	}
}
