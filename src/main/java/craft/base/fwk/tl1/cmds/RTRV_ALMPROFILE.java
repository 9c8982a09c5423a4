/*
 * Describes the RTRV-ALMPROFILE command through two shared definitions built once in the static
 * block. The input definition (cmdInput) takes a SHELF or ALL target, the aidtype and prflid
 * enumerations and a Y/N prflinfo flag. The response definition (cmdResp) has nine columns, from
 * the shelf through the low severity. Every instance method and static helper reads these two
 * objects, turning a send or response index into its Param and from there into names, enumeration
 * lookups and validation results. Callers fill the send values through the set_ methods and read
 * response rows through the get_ methods, which take their positions from the public index
 * constants.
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

public class RTRV_ALMPROFILE extends TL1_Message_Def
{	
	public RTRV_ALMPROFILE (String sendData[])
	{
		// The response column count always comes from resp_parm_count (9), whatever the length of
		// the given send array.
		super(sendData, resp_parm_count, 100);
	}
	public RTRV_ALMPROFILE ()
	{
		// Starts from an all-null array of send_parm_count (5) slots for the set_ methods to fill;
		// the shared emptyInstance is built this way.
		super(new String[send_parm_count], resp_parm_count, 100);
	}
	public String getCommandName()		{ return "RTRV-ALMPROFILE"; }
	public int getColumnCount()			{ return resp_parm_count; }

	/**
	 * Each call yields a new GenericPayloadLine bound to this message.
	 */
	public PayloadLineInterface createPayloadLineContainer()
	{
		return new GenericPayloadLine(this);
	}
	
	/**
	 * Shared by all instances and every static helper. The null initializers here run before the
	 * static block because they appear earlier in the class, so the block's assignments are the
	 * values that remain. The instance getters below return these same shared objects.
	 */
	static public CommandInput cmdInput = null;
	static public CommandResponse cmdResp = null;

	public TL1_Message_Def getEmptyMessage() { return emptyInstance; }
	public int getRequiredSecurityLevel()	{ return 1; }
	public ParamBlock[] getResponseBlocks()	{ return cmdResp.getBlocks(); }
	public ParamBlock[] getInputBlocks()	{ return cmdInput.getBlocks(); }
	public String[] getParmNames()				{ return cmdInput.getParmNames(); }
	public CommandResponse getCommandResponse()	{ return cmdResp; }
	public CommandInput getCommandInput()		{ return cmdInput; }
	/**
	 * Subtracts the input's parameter offset so a send index lands on its position in
	 * cmdInput.parms; getInAttrIndex adds the same offset back, so the two are inverses. An index
	 * that falls outside the array after the shift throws ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex)
	{
		return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
	}
	/**
	 * Response indexes need no shift: the *_resp_index constants and the positions given to each
	 * response Param both run from 0 to 8.
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
		return cmdResp.parms[parmTL1RespIndex];
	}
	public static String getRespHmiName(int parmTL1RespIndex)
	{
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}
	public static String getInputHmiName(int parmTL1SendIndex)
	{
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}
	public static String getRespAttrName(int parmTL1RespIndex)
	{
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}
	public static String getInputAttrName(int parmTL1SendIndex)
	{
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}
	public static int getInAttrIndex(String attributeName)
	{
		return cmdInput.getIndexFor(attributeName)+cmdInput.getParmIndexOffset();
	}
	public static int getRespAttrIndex(String attributeName)
	{
		return cmdResp.getIndexFor(attributeName);
	}
	/**
	 * True for EnumParam or BooleanParam, the two kinds that carry an enumerate table. For
	 * example, index 7 (hisev) is enumerated, while index 5 (almid, an IntParam) is not and is
	 * passed through untranslated by the conversion helpers.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
					 tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}
	/**
	 * Returns the enumerate table of an EnumParam or BooleanParam and null for any other kind, so
	 * callers either test for null or check isEnumeratedAttr first. The input prflinfo flag is
	 * built as an EnumParam, so it goes through the first branch.
	 */
	private static TL1enum getTL1enum(Param parm)
	{
		TL1enum e = null;
		if (parm instanceof EnumParam)
		{
			e = ((EnumParam) parm).enumerate;
		}
		else if (parm instanceof BooleanParam)
		{
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}
	/**
	 * This returns the HMI value for a response payload line element.
	 * @param lineIndex Index of the response payload line containing the value
	 * @param parmTL1RespIndex Index of the response parameter
	 * @return HMI value for the attribute, if the attribute is not enumerated,
	 * this is the same as the TL1 value; returns null if value not present.
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
	{
		// getTL1AttrValue comes from the superclass. A null result means the value is absent and
		// is returned as is, without any enumeration lookup.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
		{
			// Reached only for enumerated columns, so getTL1enum cannot return null here.
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;		
	}
	/**
	 * This method returns an array containing the HMI values for the
	 * parameter index given. If the parameter is not enumerated, an
	 * IllegalArgumentException is thrown.
	 * @param parmTL1RespIndex the index of the response parameter whose
	 * values are to be returned
	 * @return String array containing all of the HMI values.
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex)
	{
		// The response variant checks the Param kind first. A non-enumerated column such as
		// prflname (3) throws with the index text, "3", as the exception message.
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		else
		{
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}
	/**
	 * This method returns an array containing the HMI values for the
	 * send parameter index given. If the parameter is not enumerated, an
	 * IllegalArgumentException is thrown.
	 * @param parmTL1SendIndex the index of the send parameter whose
	 * values are to be returned
	 * @return String array containing all of the HMI values.
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex)
	{
		// The send variant tests the table itself rather than the Param kind. Both variants reach
		// the same outcome, since getTL1enum yields null exactly for the non-enumerated kinds.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null)
		{
			return e.getAllHmiValues();
		}
		else
		{
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
		}
	}
	/**
	 * API to translate a TL1 value to an HMI value;
	 * @param parmTL1RespIndex The index of the response parameter whose value
	 * is to be converted
	 * @param tl1Value the TL1 value of the parameter to be translated
	 * @return the HMI value corresponding to the TL1 value passed in;
	 * unchanged if the parameter is not enumerated
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
	{
		// Starts from the given value, so a non-enumerated column returns it unchanged; for
		// enumerated columns the TL1enum performs the translation.
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;	
	}
	/**
	 * Inverse of tl1ValToHmi for response columns: it uses the same enumeration check but looks up
	 * the TL1 form of an HMI value.
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
	{
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;	
	}
	/**
	 * Send-side counterpart: it tests the table rather than the Param kind, and hands back the HMI
	 * text unchanged when the parameter has no enumeration.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
	{
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null)
		{
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The Param receives the send index as well as the value, and any
		// TL1ParmValidationException it raises propagates to the caller.
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Converts the HMI text to its TL1 form first, so an enumerated value is checked the same
		// way validateTL1Val would check it.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	/**
	 * Returns the send parameter's check result for the given TL1 value.
	 */
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Same check as isValidTL1Val after the HMI-to-TL1 conversion. Unlike the validate
		// methods, it reports through the returned String and declares no checked exception.
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
	{
		// Stores the TL1 form of the HMI value through the inherited setSendTL1AttrValue.
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,hmiValue));
	}
	
	// positions of the input parameters within cmdInput.parms
	static private final int ENUM_in_aidtype = 0;
	static private final int ENUM_in_prflid = 1;
	/**
	 * The prflinfo flag sits in the second input ParamBlock, yet it takes position 2, continuing
	 * the count from the two parameters of the first block.
	 */
	static private final int BOOLEAN_prflinfo = 2;
	/**
	 * Writes into the inherited sendData at the send index, not at the input position. A null
	 * value clears the slot, and any other value is stored through toString.
	 */
	public void set_aidtype(Object value)     { sendData[aidtype_send_index] = (value == null ? null : value.toString()); }
	/**
	 * Returns null for a null value without consulting the Param; otherwise it returns the Param's
	 * check result for the value's string form.
	 */
	public static String validateInput_aidtype(Object value) { return value == null ? null : cmdInput.parms[ENUM_in_aidtype].isValidTL1Val(value.toString()); }
	public void set_prflid(Object value)     { sendData[prflid_send_index] = (value == null ? null : value.toString()); }
	public static String validateInput_prflid(Object value) { return value == null ? null : cmdInput.parms[ENUM_in_prflid].isValidTL1Val(value.toString()); }
	/**
	 * Uses PRFLINFO_send_index (4), the last slot of the five-entry send array.
	 */
	public void set_prflinfo(Object value)     { sendData[PRFLINFO_send_index] = (value == null ? null : value.toString()); }
	public static String validateInput_prflinfo(Object value) { return value == null ? null : cmdInput.parms[BOOLEAN_prflinfo].isValidTL1Val(value.toString()); }


	/**
	 * Positions of the response parameters within cmdResp.parms. Each one equals the *_resp_index
	 * constant of the same column (for example, HISEV_resp_index and ENUM_hisev are both 7), so
	 * each get_ method and its validateOutput_ partner address the same column.
	 */
	private static final int IDENT_SHELF   = 0;
	private static final int ENUM_aidtype   = 1;
	private static final int ENUM_prflid   = 2;
	private static final int STRING_prflname   = 3;
	private static final int STRING_conddescr   = 4;
	private static final int INT_almid   = 5;
	private static final int ENUM_alrmstat   = 6;
	private static final int ENUM_hisev   = 7;
	private static final int ENUM_losev   = 8;

	/**
	 * Reads the given column of the given row from the inherited payloadLines and returns the raw
	 * Object without any HMI conversion; the other get_ methods work the same way.
	 */
	public Object get_SHELF(int rowIndex)     { return payloadLines.get(rowIndex)[SHELF_resp_index]; }
	/**
	 * Returns null for a null value; otherwise it returns the response Param's check result for
	 * the value's string form. The other validateOutput_ methods follow the same pattern.
	 */
	public static String validateOutput_SHELF(Object value) { return value == null ? null : cmdResp.parms[IDENT_SHELF].isValidTL1Val(value.toString()); }
	public Object get_aidtype(int rowIndex)     { return payloadLines.get(rowIndex)[aidtype_resp_index]; }
	public static String validateOutput_aidtype(Object value) { return value == null ? null : cmdResp.parms[ENUM_aidtype].isValidTL1Val(value.toString()); }
	public Object get_prflid(int rowIndex)     { return payloadLines.get(rowIndex)[prflid_resp_index]; }
	public static String validateOutput_prflid(Object value) { return value == null ? null : cmdResp.parms[ENUM_prflid].isValidTL1Val(value.toString()); }
	public Object get_prflname(int rowIndex)     { return payloadLines.get(rowIndex)[prflname_resp_index]; }
	public static String validateOutput_prflname(Object value) { return value == null ? null : cmdResp.parms[STRING_prflname].isValidTL1Val(value.toString()); }
	public Object get_conddescr(int rowIndex)     { return payloadLines.get(rowIndex)[conddescr_resp_index]; }
	public static String validateOutput_conddescr(Object value) { return value == null ? null : cmdResp.parms[STRING_conddescr].isValidTL1Val(value.toString()); }
	public Object get_almid(int rowIndex)     { return payloadLines.get(rowIndex)[ALMID_resp_index]; }
	public static String validateOutput_almid(Object value) { return value == null ? null : cmdResp.parms[INT_almid].isValidTL1Val(value.toString()); }
	public Object get_alrmstat(int rowIndex)     { return payloadLines.get(rowIndex)[ALRMSTAT_resp_index]; }
	public static String validateOutput_alrmstat(Object value) { return value == null ? null : cmdResp.parms[ENUM_alrmstat].isValidTL1Val(value.toString()); }
	public Object get_hisev(int rowIndex)     { return payloadLines.get(rowIndex)[HISEV_resp_index]; }
	public static String validateOutput_hisev(Object value) { return value == null ? null : cmdResp.parms[ENUM_hisev].isValidTL1Val(value.toString()); }
	public Object get_losev(int rowIndex)     { return payloadLines.get(rowIndex)[LOSEV_resp_index]; }
	public static String validateOutput_losev(Object value) { return value == null ? null : cmdResp.parms[ENUM_losev].isValidTL1Val(value.toString()); }

	
	/**
	 * The set_ methods write only send indexes 2 to 4, and send_parm_count (5) sizes the array to
	 * cover indexes 0 to 4.
	 */
	public static final int SHELF_send_index = 1;
	public static final int aidtype_send_index = 2;
	public static final int prflid_send_index = 3;
	public static final int PRFLINFO_send_index = 4;
	public static final int send_parm_count = 5;
	/**
	 * Response column indexes 0 to 8, equal to the positions in cmdResp.parms; resp_parm_count (9)
	 * is one past the last.
	 */
	public static final int SHELF_resp_index = 0;
	public static final int aidtype_resp_index = 1;
	public static final int prflid_resp_index = 2;
	public static final int prflname_resp_index = 3;
	public static final int conddescr_resp_index = 4;
	public static final int ALMID_resp_index = 5;
	public static final int ALRMSTAT_resp_index = 6;
	public static final int HISEV_resp_index = 7;
	public static final int LOSEV_resp_index = 8;
	public static final int resp_parm_count = 9;


	/**
	 * Assigned last in the static block and returned by getEmptyMessage from every instance.
	 */
	static public TL1_Message_Def emptyInstance;



	/**
	 * Builds the input definition first, then the response definition, then emptyInstance. Each
	 * Param is given one of the position constants above, and the index helpers read parms by
	 * those same numbers, so a Param's constant must match where that Param sits.
	 */
	static
	{
		// initialize the command input/response definitions
		cmdInput = new CommandInput(new StagingBlock(new AidDef[]
		{
new AidDef("SHELF", new AidGroup[]
{
new AidGroup(true, "SHELF", "SHELF", new Aid[]
{
AidDefinitions.get_SHELF_Aid()
}),
new AidGroup(true, "ALL", "ALL objects", new Aid[]
{
AidDefinitions.get_ALL_Aid()
}),
}),
		}), new ParamBlock[]
		{
new ParamBlock(new Param[]
{
new EnumParam("ENUM", "aidtype", "aidtype", "null", true, true, false, false, false, ENUM_in_aidtype, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("OPTMON", "OPTMON"),
	new TL1enumItem("VOA", "VOA"),
	new TL1enumItem("AMP", "AMP"),
	new TL1enumItem("DOC", "DOC"),
	new TL1enumItem("ADJ", "ADJ"),
	new TL1enumItem("OSC", "OSC"),
	new TL1enumItem("SECU", "SECU"),
	new TL1enumItem("EQPT", "EQPT"),
	new TL1enumItem("COM", "COM"),
	new TL1enumItem("OC3", "OC3"),
	new TL1enumItem("OC12", "OC12"),
	new TL1enumItem("OC48", "OC48"),
	new TL1enumItem("OC192", "OC192"),
	new TL1enumItem("OC768", "OC768"),
	new TL1enumItem("STS1", "STS1"),
	new TL1enumItem("STS3C", "STS3C"),
	new TL1enumItem("STS12C", "STS12C"),
	new TL1enumItem("STS24C", "STS24C"),
	new TL1enumItem("STS48C", "STS48C"),
	new TL1enumItem("STS192C", "STS192C"),
	new TL1enumItem("VT1", "VT1"),
	new TL1enumItem("VT2", "VT2"),
	new TL1enumItem("ETH", "ETH"),
	new TL1enumItem("WAN", "WAN"),
	new TL1enumItem("E1", "E1"),
	new TL1enumItem("T1", "T1"),
	new TL1enumItem("T3", "T3"),
	new TL1enumItem("EC1", "EC1"),
	new TL1enumItem("STM1E", "STM1E"),
	new TL1enumItem("DSM", "DSM"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("OTM2", "OTM2"),
	new TL1enumItem("OTM3", "OTM3"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("LAG", "LAG"),
	new TL1enumItem("E3", "E3"),
	new TL1enumItem("RPR", "RPR"),
	new TL1enumItem("ETH10G", "ETH10G"),
	new TL1enumItem("ETH100", "ETH100"),
	new TL1enumItem("ETHN", "ETHN"),
	new TL1enumItem("FC", "FC"),
	new TL1enumItem("PTP", "PTP"),
	new TL1enumItem("OTUTTP", "OTUTTP"),
	new TL1enumItem("ETTP", "ETTP"),
	new TL1enumItem("STTP", "STTP"),
	new TL1enumItem("ODUTTP", "ODUTTP"),
	new TL1enumItem("ODUCTP", "ODUCTP"),
	new TL1enumItem("TCM", "TCM"),
	new TL1enumItem("SNC", "SNC"),
	new TL1enumItem("OSRPNODE", "OSRPNODE"),
	new TL1enumItem("OSRPLINK", "OSRPLINK"),
	new TL1enumItem("OSRPLINE", "OSRPLINE"),
	new TL1enumItem("RLS", "RLS"),
	new TL1enumItem("MA", "MA"),
	new TL1enumItem("IDLER", "IDLER"),
	new TL1enumItem("TELEMETRY", "TELEMETRY"),
	new TL1enumItem("RAMAN", "RAMAN"),
	new TL1enumItem("CRSNC", "CRSNC"),
	new TL1enumItem("SLOTSEQ", "SLOTSEQ"),
	new TL1enumItem("TIDSLOTSEQ", "TIDSLOTSEQ"),
}))
,
new EnumParam("ENUM", "prflid", "prflid", "null", true, false, false, false, false, ENUM_in_prflid, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("PROFILE0", "PROFILE0"),
	new TL1enumItem("PROFILE1", "PROFILE1"),
	new TL1enumItem("PROFILE2", "PROFILE2"),
	new TL1enumItem("PROFILE3", "PROFILE3"),
	new TL1enumItem("PROFILE4", "PROFILE4"),
	new TL1enumItem("PROFILE5", "PROFILE5"),
}))
,
}),
new ParamBlock(new Param[]
{
new EnumParam("BOOLEAN", "prflinfo", "prflinfo", "PRFLINFO", false, false, false, false, false, BOOLEAN_prflinfo, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("Y", "Y"),
	new TL1enumItem("N", "N"),
}))
,
}),
		}, 3);
		
		// Nine response parameters in four ParamBlocks: the shelf identity; aidtype, prflid and
		// prflname; conddescr; and almid with the three alarm fields. resp_parm_count is passed as
		// the total.
		cmdResp = new CommandResponse(new ParamBlock[]
		{
new ParamBlock(new Param[]
{
new IdentParam("IDENT", "Shelf", "SHELF", "null", true, true, false, false, false, IDENT_SHELF, null)
,
}),
new ParamBlock(new Param[]
{
new EnumParam("ENUM", "aidtype", "aidtype", "null", true, true, false, false, false, ENUM_aidtype, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("OPTMON", "OPTMON"),
	new TL1enumItem("VOA", "VOA"),
	new TL1enumItem("AMP", "AMP"),
	new TL1enumItem("DOC", "DOC"),
	new TL1enumItem("ADJ", "ADJ"),
	new TL1enumItem("OSC", "OSC"),
	new TL1enumItem("SECU", "SECU"),
	new TL1enumItem("EQPT", "EQPT"),
	new TL1enumItem("COM", "COM"),
	new TL1enumItem("OC3", "OC3"),
	new TL1enumItem("OC12", "OC12"),
	new TL1enumItem("OC48", "OC48"),
	new TL1enumItem("OC192", "OC192"),
	new TL1enumItem("OC768", "OC768"),
	new TL1enumItem("STS1", "STS1"),
	new TL1enumItem("STS3C", "STS3C"),
	new TL1enumItem("STS12C", "STS12C"),
	new TL1enumItem("STS24C", "STS24C"),
	new TL1enumItem("STS48C", "STS48C"),
	new TL1enumItem("STS192C", "STS192C"),
	new TL1enumItem("VT1", "VT1"),
	new TL1enumItem("VT2", "VT2"),
	new TL1enumItem("ETH", "ETH"),
	new TL1enumItem("WAN", "WAN"),
	new TL1enumItem("E1", "E1"),
	new TL1enumItem("T1", "T1"),
	new TL1enumItem("T3", "T3"),
	new TL1enumItem("EC1", "EC1"),
	new TL1enumItem("STM1E", "STM1E"),
	new TL1enumItem("DSM", "DSM"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("OTM2", "OTM2"),
	new TL1enumItem("OTM3", "OTM3"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("OTM", "OTM"),
	new TL1enumItem("LAG", "LAG"),
	new TL1enumItem("E3", "E3"),
	new TL1enumItem("RPR", "RPR"),
	new TL1enumItem("ETH10G", "ETH10G"),
	new TL1enumItem("ETH100", "ETH100"),
	new TL1enumItem("ETHN", "ETHN"),
	new TL1enumItem("FC", "FC"),
	new TL1enumItem("PTP", "PTP"),
	new TL1enumItem("OTUTTP", "OTUTTP"),
	new TL1enumItem("ETTP", "ETTP"),
	new TL1enumItem("STTP", "STTP"),
	new TL1enumItem("ODUTTP", "ODUTTP"),
	new TL1enumItem("ODUCTP", "ODUCTP"),
	new TL1enumItem("TCM", "TCM"),
	new TL1enumItem("SNC", "SNC"),
	new TL1enumItem("OSRPNODE", "OSRPNODE"),
	new TL1enumItem("OSRPLINK", "OSRPLINK"),
	new TL1enumItem("OSRPLINE", "OSRPLINE"),
	new TL1enumItem("RLS", "RLS"),
	new TL1enumItem("MA", "MA"),
	new TL1enumItem("IDLER", "IDLER"),
	new TL1enumItem("TELEMETRY", "TELEMETRY"),
	new TL1enumItem("RAMAN", "RAMAN"),
	new TL1enumItem("CRSNC", "CRSNC"),
	new TL1enumItem("SLOTSEQ", "SLOTSEQ"),
	new TL1enumItem("TIDSLOTSEQ", "TIDSLOTSEQ"),
}))
,
new EnumParam("ENUM", "prflid", "prflid", "null", true, true, false, false, false, ENUM_prflid, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("PROFILE0", "PROFILE0"),
	new TL1enumItem("PROFILE1", "PROFILE1"),
	new TL1enumItem("PROFILE2", "PROFILE2"),
	new TL1enumItem("PROFILE3", "PROFILE3"),
	new TL1enumItem("PROFILE4", "PROFILE4"),
	new TL1enumItem("PROFILE5", "PROFILE5"),
}))
,
new StringParam("STRING", "prflname", "prflname", "null", true, true, false, false, false, STRING_prflname, null, 
"-2147483648", "2147483647", ".*+")
,
}),
new ParamBlock(new Param[]
{
new StringParam("STRING", "conddescr", "conddescr", "null", true, false, false, false, false, STRING_conddescr, null, 
"-2147483648", "2147483647", ".*+")
,
}),
new ParamBlock(new Param[]
{
new IntParam("INT", "almid", "almid", "ALMID", false, false, false, false, false, INT_almid, null, 
"-9223372036854775808", "9223372036854775807")
,
new EnumParam("ENUM", "alrmstat", "alrmstat", "ALRMSTAT", false, false, false, false, false, ENUM_alrmstat, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("ENABLED", "ENABLED"),
	new TL1enumItem("DISABLED", "DISABLED"),
	new TL1enumItem("NOTMONITORED", "NOTMONITORED"),
}))
,
new EnumParam("ENUM", "hisev", "hisev", "HISEV", false, false, false, false, false, ENUM_hisev, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("CR", "CR"),
	new TL1enumItem("MJ", "MJ"),
	new TL1enumItem("MN", "MN"),
	new TL1enumItem("NA", "NA"),
	new TL1enumItem("NAP", "NAP"),
}))
,
new EnumParam("ENUM", "losev", "losev", "LOSEV", false, false, false, false, false, ENUM_losev, null, 
new TL1enum(new TL1enumItem[]
{
	new TL1enumItem("CR", "CR"),
	new TL1enumItem("MJ", "MJ"),
	new TL1enumItem("MN", "MN"),
	new TL1enumItem("NA", "NA"),
	new TL1enumItem("NAP", "NAP"),
}))
,
}),
		}, resp_parm_count);
		
		// Created after cmdInput and cmdResp are assigned, so calls on this template through the
		// getters find both definitions in place.
		emptyInstance = new RTRV_ALMPROFILE();

	}

}
