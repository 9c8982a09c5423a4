/*
 * Describes the RTRV-FFP-OC12 TL1 command: its input and response parameter definitions are built
 * once into static fields, and every instance reads them to translate, validate and store values.
 * Send-side parameters are addressed by an index shifted by the input's parameter offset, while
 * response parameters are addressed directly by their column in the parsed payload rows. Values
 * move between HMI and TL1 form through the TL1enum attached to enumerated and boolean parameters,
 * and all other parameters pass through unchanged. The static initializer must run before any
 * lookup, and it creates the shared empty instance only after both definitions are assigned.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.TL1_Message_Def;

public class RTRV_FFP_OC12 extends TL1_Message_Def
{

	/**
	 * Input definition shared by all instances; it stays null until the static initializer at the
	 * end of the class assigns it, so every send-side lookup below depends on that block having
	 * run.
	 */
	public static craft.base.fwk.tl1.CommandInput cmdInput = null;
	/**
	 * Response definition whose parms array is indexed directly by the *_resp_index constants, 0
	 * through 7, unlike the input side, which subtracts an offset.
	 */
	public static craft.base.fwk.tl1.CommandResponse cmdResp = null;

	/**
	 * Shared instance built with three null send values and returned by getEmptyMessage from every
	 * instance.
	 */
	public static craft.base.fwk.tl1.TL1_Message_Def emptyInstance;

	public craft.base.fwk.tl1.TL1_Message_Def getEmptyMessage()
	{
		return emptyInstance;
	}

	public int getRequiredSecurityLevel()
	{
		return 1;
	}

	public craft.base.fwk.tl1.ParamBlock[] getResponseBlocks()
	{
		return RTRV_FFP_OC12.cmdResp.getBlocks();
	}

	public craft.base.fwk.tl1.ParamBlock[] getInputBlocks()
	{
		return RTRV_FFP_OC12.cmdInput.getBlocks();
	}

	public String[] getParmNames()
	{
		return RTRV_FFP_OC12.cmdInput.getParmNames();
	}

	public craft.base.fwk.tl1.CommandResponse getCommandResponse()
	{
		return RTRV_FFP_OC12.cmdResp;
	}

	public craft.base.fwk.tl1.CommandInput getCommandInput()
	{
		return RTRV_FFP_OC12.cmdInput;
	}

	private static craft.base.fwk.tl1.Param tl1SendIndexToParam(int parmTL1SendIndex)
	{
		// Turns a send index into a position in the input parms array by subtracting the offset;
		// if the offset were 1, send index 1 would read parms[0]. getInAttrIndex applies the
		// inverse.
		return RTRV_FFP_OC12.cmdInput.parms[parmTL1SendIndex - RTRV_FFP_OC12.cmdInput.getParmIndexOffset()];
	}

	private static craft.base.fwk.tl1.Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
		// No offset here, because the response index is the array position itself.
		return RTRV_FFP_OC12.cmdResp.parms[parmTL1RespIndex];
	}

	public static String getRespHmiName(int parmTL1RespIndex)
	{
		return RTRV_FFP_OC12.tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	public static String getInputHmiName(int parmTL1SendIndex)
	{
		return RTRV_FFP_OC12.tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

	public static String getRespAttrName(int parmTL1RespIndex)
	{
		return RTRV_FFP_OC12.tl1RespIndexToParam(parmTL1RespIndex).name;
	}

	public static String getInputAttrName(int parmTL1SendIndex)
	{
		return RTRV_FFP_OC12.tl1SendIndexToParam(parmTL1SendIndex).name;
	}

	public static int getInAttrIndex(String attributeName)
	{
		// Adds the offset back so the result is a send index usable by the send-side methods; the
		// value returned by getIndexFor for an unknown name is not checked here.
		return RTRV_FFP_OC12.cmdInput.getIndexFor(attributeName) + RTRV_FFP_OC12.cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName)
	{
		return RTRV_FFP_OC12.cmdResp.getIndexFor(attributeName);
	}

	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{
		// rvrtv, though typed "BOOLEAN" in its definition, is built as an EnumParam and so passes
		// the first test.
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
			|| tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}

	private static craft.base.fwk.tl1.TL1enum getTL1enum(craft.base.fwk.tl1.Param parm)
	{
		// Stays null for any parameter that is neither EnumParam nor BooleanParam; callers decide
		// whether null means pass-through or an error.
		craft.base.fwk.tl1.TL1enum tl1enum = null;
		if (parm instanceof craft.base.fwk.tl1.EnumParam)
			tl1enum = ((craft.base.fwk.tl1.EnumParam) parm).enumerate;
		else if (parm instanceof craft.base.fwk.tl1.BooleanParam)
			tl1enum = ((craft.base.fwk.tl1.BooleanParam) parm).enumerate;
		return tl1enum;
	}

	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
	{
		// A null TL1 value is returned as is, so the enum conversion only runs on values that are
		// present.
		String hmiVal = this.getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if (hmiVal != null)
		{
			if (RTRV_FFP_OC12.isEnumeratedAttr(parmTL1RespIndex))
			{
				// Reads cmdResp.parms directly, the same array tl1RespIndexToParam reads, so the
				// index needs no adjustment.
				craft.base.fwk.tl1.TL1enum tl1enum = getTL1enum(RTRV_FFP_OC12.cmdResp.parms[parmTL1RespIndex]);
				hmiVal = tl1enum.getHmiValue(hmiVal);
			}
		}
		return hmiVal;
	}

	public static String[] getAllHmiValues(int parmTL1RespIndex)
	{
		// Only enumerated response attributes have a value list; any other index throws
		// IllegalArgumentException carrying the index as its message.
		if (RTRV_FFP_OC12.isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum tl1enum = getTL1enum(RTRV_FFP_OC12.cmdResp.parms[parmTL1RespIndex]);
			return tl1enum.getAllHmiValues();
		}
		else
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

	public static String[] getAllInHmiValues(int parmTL1SendIndex)
	{
		// Tests the enum for null rather than calling isEnumeratedAttr, since getTL1enum returns a
		// non-null enum only for the two enumerated parameter types.
		craft.base.fwk.tl1.TL1enum tl1enum = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (tl1enum != null)
			return tl1enum.getAllHmiValues();
		else
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	* Converts the TL1 value (the String argument) for a particular attribute (whose index is the first argument) into an HMI value.
	* Do not use this with parms set by this message instance.  Use the "getHmiAttrValue" instead.
	*/
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
	{
		// Non-enumerated values pass through unchanged. Each response enum item below pairs two
		// identical strings, so for wr, for example, "30-SEC" converts to "30-SEC".
		String hmiVal = tl1Value;
		if (RTRV_FFP_OC12.isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum tl1enum = getTL1enum(RTRV_FFP_OC12.cmdResp.parms[parmTL1RespIndex]);
			hmiVal = tl1enum.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/**
	*** Converts the HMI value (the String argument) for a particular attribute (whose index is the first argument) into a TL1 value.
	*** This is the value that can be sent back in a response.
	**/
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
	{
		// Mirrors tl1ValToHmi: the same enum is consulted in the opposite direction, and
		// non-enumerated values are returned as given.
		String tl1Val = hmiValue;
		if (RTRV_FFP_OC12.isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum tl1enum = getTL1enum(RTRV_FFP_OC12.cmdResp.parms[parmTL1RespIndex]);
			tl1Val = tl1enum.getTL1Value(tl1Val);
		}
		return tl1Val;
	}

	/**
	*** For some enumerated sent parms, the value sent in the actual command is different than what the user
	*** chooses on the HMI.  If that is the case here, the corresponding TL1 value is returned.
	**/
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
	{
		String tl1Value = hmiValue;
		craft.base.fwk.tl1.Param parm = tl1SendIndexToParam(parmTL1SendIndex);
		craft.base.fwk.tl1.TL1enum tl1enum = getTL1enum(parm);
		// A null enum means the send parameter is not enumerated, so the HMI text is used
		// unchanged as the TL1 value.
		if (tl1enum != null)
			tl1Value = tl1enum.getTL1Value(hmiValue);
		return tl1Value;
	}

	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException
	{
		craft.base.fwk.tl1.Param parm = tl1SendIndexToParam(parmTL1SendIndex);
		// The send index itself, not the array position, is passed on to the parameter's own
		// check.
		parm.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException
	{
		craft.base.fwk.tl1.Param parm = tl1SendIndexToParam(parmTL1SendIndex);
		// Converts to TL1 form first so that an HMI choice is checked against the value the
		// command actually sends.
		parm.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
	{
		craft.base.fwk.tl1.Param parm = tl1SendIndexToParam(parmTL1SendIndex);
		// Returns the parameter's result string instead of throwing, unlike validateTL1Val.
		return parm.isValidTL1Val(attrValue);
	}

	public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
	{
		craft.base.fwk.tl1.Param parm = tl1SendIndexToParam(parmTL1SendIndex);
		// Applies the same HMI-to-TL1 conversion as validateHmiVal before the non-throwing check.
		return parm.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	*** Converts the HMI value to its TL1 form before storing it as a send parameter.
	**/
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
	{
		this.setSendTL1AttrValue(parmTL1SendIndex, RTRV_FFP_OC12.sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}
	
	/**
	 * Send indices start at 1; the send array has send_parm_count entries, so position 0 is not
	 * named by any constant here.
	 */
	public static final int OC12_send_index = 1;

	public static final int aid_1_send_index = 2;

	public static final int send_parm_count = 3;


	/**
	 * Each response column constant equals both the position in cmdResp.parms and the last int
	 * argument of the matching param definition in the static block.
	 */
	public static final int wrkgaid_resp_index = 0;

	public Object get_wrkgaid(int rowIndex)
	{
		// Reads column 0 of the given parsed row; rowIndex must lie within the rows held in
		// payloadLines.
		return payloadLines.get(rowIndex)[0];
	}

	public static String validateOutput_wrkgaid(Object value)
	{
		// A null value skips validation and returns null; otherwise its toString form is checked
		// against the column's definition, the same pattern every validateOutput method below
		// follows.
		return value == null ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
	}


	public static final int protaid_resp_index = 1;

	public Object get_protaid(int rowIndex)
	{
		return payloadLines.get(rowIndex)[1];
	}

	public static String validateOutput_protaid(Object value)
	{
		return value == null ? null : cmdResp.parms[1].isValidTL1Val(value.toString());
	}


	public static final int PSDIRN_resp_index = 2;

	public Object get_psdirn(int rowIndex)
	{
		return payloadLines.get(rowIndex)[2];
	}

	public static String validateOutput_psdirn(Object value)
	{
		return value == null ? null : cmdResp.parms[2].isValidTL1Val(value.toString());
	}


	public static final int PS_resp_index = 3;

	public Object get_ps(int rowIndex)
	{
		return payloadLines.get(rowIndex)[3];
	}

	public static String validateOutput_ps(Object value)
	{
		return value == null ? null : cmdResp.parms[3].isValidTL1Val(value.toString());
	}


	public static final int RVRTV_resp_index = 4;

	public Object get_rvrtv(int rowIndex)
	{
		return payloadLines.get(rowIndex)[4];
	}

	public static String validateOutput_rvrtv(Object value)
	{
		return value == null ? null : cmdResp.parms[4].isValidTL1Val(value.toString());
	}


	public static final int WR_resp_index = 5;

	public Object get_wr(int rowIndex)
	{
		return payloadLines.get(rowIndex)[5];
	}

	public static String validateOutput_wr(Object value)
	{
		return value == null ? null : cmdResp.parms[5].isValidTL1Val(value.toString());
	}


	public static final int REMSTANDARD_resp_index = 6;

	public Object get_remstandard(int rowIndex)
	{
		return payloadLines.get(rowIndex)[6];
	}

	public static String validateOutput_remstandard(Object value)
	{
		return value == null ? null : cmdResp.parms[6].isValidTL1Val(value.toString());
	}


	public static final int RD_resp_index = 7;

	public Object get_rd(int rowIndex)
	{
		return payloadLines.get(rowIndex)[7];
	}

	public static String validateOutput_rd(Object value)
	{
		return value == null ? null : cmdResp.parms[7].isValidTL1Val(value.toString());
	}

	public static final int resp_parm_count = 8;

	public int getColumnCount()
	{
		// Returns a literal 8, which must stay equal to resp_parm_count and to the 8 passed to the
		// superclass and to CommandResponse if columns change.
		return 8;
	}
	public craft.base.fwk.tl1.PayloadLineInterface createPayloadLineContainer()
	{
		// Each payload row is held in a generic container bound to this message instance.
		return new craft.base.fwk.tl1.GenericPayloadLine(this);
	}

	public RTRV_FFP_OC12(String[] sendParms)
	{
		// Passes the response column count 8 and the constant 100 to the superclass along with the
		// caller's send values.
		super(sendParms, 8, 100);
	}

	public RTRV_FFP_OC12()
	{
		// Sized by send_parm_count with every entry null, which is the state emptyInstance holds.
		super(new String[3], 8, 100);
	}

	public String getCommandName()
	{
		// Command name as sent, with hyphens where the class name has underscores.
		return "RTRV-FFP-OC12";
	}

	static
	{
		// Two identical AID definitions, each accepting an OC12 facility, either SMUX OC12 shelf
		// variant, the SMUX OC12 or MROOC12 groups, or ALL; the input has no further parameter
		// blocks.
		cmdInput = new craft.base.fwk.tl1.CommandInput(
		new craft.base.fwk.tl1.StagingBlock(new craft.base.fwk.tl1.AidDef[] { 
			new craft.base.fwk.tl1.AidDef("OC12", new craft.base.fwk.tl1.AidGroup[] { 
					AidDefinitions.get_OC12_AidGroup(),
					new craft.base.fwk.tl1.AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new craft.base.fwk.tl1.Aid[] {AidDefinitions.get_SMUXOC12_2_Aid() }),
					new craft.base.fwk.tl1.AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new craft.base.fwk.tl1.Aid[] {AidDefinitions.get_SMUXOC12_7_Aid() }),
					AidDefinitions.get_SMUXOC12_AidGroup(),
					AidDefinitions.get_MROOC12_AidGroup(),
					new craft.base.fwk.tl1.AidGroup(true, "ALL", "ALL objects", new craft.base.fwk.tl1.Aid[] {AidDefinitions.get_ALL_Aid() })
			}),
			new craft.base.fwk.tl1.AidDef("OC12", new craft.base.fwk.tl1.AidGroup[] { 
					AidDefinitions.get_OC12_AidGroup(),
					new craft.base.fwk.tl1.AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new craft.base.fwk.tl1.Aid[] {AidDefinitions.get_SMUXOC12_2_Aid() }),
					new craft.base.fwk.tl1.AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new craft.base.fwk.tl1.Aid[] {AidDefinitions.get_SMUXOC12_7_Aid() }),
					AidDefinitions.get_SMUXOC12_AidGroup(),
					AidDefinitions.get_MROOC12_AidGroup(),
					new craft.base.fwk.tl1.AidGroup(true, "ALL", "ALL objects", new craft.base.fwk.tl1.Aid[] {AidDefinitions.get_ALL_Aid() })
			})
		}), 
		new craft.base.fwk.tl1.ParamBlock[] {}, 0);

		// The block array holds the identity columns wrkgaid and protaid first, a null second
		// element, and then the six enumerated columns; the trailing 8 matches resp_parm_count.
		cmdResp = new craft.base.fwk.tl1.CommandResponse(
		new craft.base.fwk.tl1.ParamBlock[]  { 
			//builds parameter list for main line
			new craft.base.fwk.tl1.ParamBlock(new craft.base.fwk.tl1.Param[] {
				new craft.base.fwk.tl1.IdentParam
				("IDENT", "wrkgaid", "wrkgaid", "null", true, true, false, false, false, 0, null),
				new craft.base.fwk.tl1.IdentParam
				("IDENT", "protaid", "protaid", "null", true, true, false, false, false, 1, null),
			}),
				null,
			new craft.base.fwk.tl1.ParamBlock(new craft.base.fwk.tl1.Param[] {
				new craft.base.fwk.tl1.EnumParam
				("ENUM", "psdirn", "psdirn", "PSDIRN", false, true, false, false, false, 2, null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
						new craft.base.fwk.tl1.TL1enumItem("UNI", "UNI"),
						new craft.base.fwk.tl1.TL1enumItem("BI", "BI")
					})
				),
				new craft.base.fwk.tl1.EnumParam
				("ENUM", "ps", "ps", "PS", false, true, false, false, false, 3, null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
						new craft.base.fwk.tl1.TL1enumItem("1PLUS1", "1PLUS1")
					})
				),
				new craft.base.fwk.tl1.EnumParam
				("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, true, false, false, false, 4, null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
						new craft.base.fwk.tl1.TL1enumItem("Y", "Y"),
						new craft.base.fwk.tl1.TL1enumItem("N", "N")
					})
				),
				new craft.base.fwk.tl1.EnumParam
				("ENUM", "wr", "wr", "WR", false, true, false, false, false, 5, null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
						new craft.base.fwk.tl1.TL1enumItem("0-MIN", "0-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("1-MIN", "1-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("2-MIN", "2-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("3-MIN", "3-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("4-MIN", "4-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("5-MIN", "5-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("6-MIN", "6-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("7-MIN", "7-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("8-MIN", "8-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("9-MIN", "9-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("10-MIN", "10-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("11-MIN", "11-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("12-MIN", "12-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("15-MIN", "15-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("30-MIN", "30-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("45-MIN", "45-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("60-MIN", "60-MIN"),
						new craft.base.fwk.tl1.TL1enumItem("INFINITE", "INFINITE"),
						new craft.base.fwk.tl1.TL1enumItem("30-SEC", "30-SEC")
					})
				),
				new craft.base.fwk.tl1.EnumParam
				("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, true, false, false, false, 6, null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
						new craft.base.fwk.tl1.TL1enumItem("G-841", "G-841"),
						new craft.base.fwk.tl1.TL1enumItem("EN300", "EN300"),
						new craft.base.fwk.tl1.TL1enumItem("TR253", "TR253"),
						new craft.base.fwk.tl1.TL1enumItem("GR253", "GR253"),
						new craft.base.fwk.tl1.TL1enumItem("GR1230", "GR1230"),
						new craft.base.fwk.tl1.TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"),
						new craft.base.fwk.tl1.TL1enumItem("G783", "G783")
					})
				),
				new craft.base.fwk.tl1.EnumParam
				("ENUM", "rd", "rd", "RD", false, false, false, false, false, 7, null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
						new craft.base.fwk.tl1.TL1enumItem("ON", "ON"),
						new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF")
					})
				),
			})
		}, 8);

		// Built last, once both static definitions above have been assigned.
		emptyInstance = new RTRV_FFP_OC12();
	}
}
