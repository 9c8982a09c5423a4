/*
 * Describes the TL1 command ED-FFP-OC48 as static metadata: the AID forms it accepts, six optional
 * enumerated input parameters and an empty response. The static block builds the shared cmdInput
 * and cmdResp once, then creates emptyInstance, which is only possible after both exist. Static
 * helpers map send indices (slots in sendData) to cmdInput.parms entries through
 * getParmIndexOffset, and map HMI values to TL1 values through each parameter's TL1enum. An
 * instance is filled through the set_ methods or setSendHmiAttrValue, which write into the
 * inherited sendData array; the validate and isValid methods check values against the same Param
 * objects.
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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Staging provides setters for all inputs. The response carries no parameters.
 */
public class ED_FFP_OC48 extends TL1_Message_Def
{
	/**
	 * Shared by every instance and by the static helpers; null until the static block runs, so
	 * nothing here may be used before class initialisation finishes.
	 */
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;

	/**
	 * Unpopulated instance handed out by getEmptyMessage; it is the same object on every call.
	 */
	public static TL1_Message_Def emptyInstance;

	static
	{
		// The two AidDefs list the same AID groups and differ only in their last group, WRKGDEFS
		// in one and PROTDEFS in the other. The first ParamBlock slot is null for the TID. The
		// second block holds six EnumParams whose integer argument runs 0 to 5 in declaration
		// order. The trailing 6 equals the number of those parameters. Every enum item uses the
		// same string for both of its values.
		cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
			new AidDef("OC48", new AidGroup[] {
				AidDefinitions.get_OC48_AidGroup(),
				new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)",
					new Aid[] { AidDefinitions.get_SMUXOC48_2_Aid() }),
				new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)",
					new Aid[] { AidDefinitions.get_SMUXOC48_7_Aid() }),
				AidDefinitions.get_SMUXOC48_AidGroup(),
				AidDefinitions.get_MROOC48_AidGroup(),
				AidDefinitions.get_WRKGDEFS_AidGroup() }),

			new AidDef("OC48", new AidGroup[] {
				AidDefinitions.get_OC48_AidGroup(),
				new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)",
					new Aid[] { AidDefinitions.get_SMUXOC48_2_Aid() }),
				new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)",
					new Aid[] { AidDefinitions.get_SMUXOC48_7_Aid() }),
				AidDefinitions.get_SMUXOC48_AidGroup(),
				AidDefinitions.get_MROOC48_AidGroup(),
				AidDefinitions.get_PROTDEFS_AidGroup() })
		}),
		new ParamBlock[] {
			null, // for TID
			new ParamBlock(new Param[] {
				new EnumParam("ENUM", "psdirn","psdirn", "PSDIRN", false, false, false, false, false, 0, null,
					new TL1enum(new TL1enumItem[] { new TL1enumItem("UNI","UNI"), new TL1enumItem("BI","BI") })),
				new EnumParam("ENUM", "wr","wr", "WR", false, false, false, false, false, 1, null,
					new TL1enum(new TL1enumItem[]  {
						new TL1enumItem("0-MIN","0-MIN"),
						new TL1enumItem("1-MIN","1-MIN"),
						new TL1enumItem("2-MIN","2-MIN"),
						new TL1enumItem("3-MIN","3-MIN"),
						new TL1enumItem("4-MIN","4-MIN"),
						new TL1enumItem("5-MIN","5-MIN"),
						new TL1enumItem("6-MIN","6-MIN"),
						new TL1enumItem("7-MIN","7-MIN"),
						new TL1enumItem("8-MIN","8-MIN"),
						new TL1enumItem("9-MIN","9-MIN"),
						new TL1enumItem("10-MIN","10-MIN"),
						new TL1enumItem("11-MIN","11-MIN"),
						new TL1enumItem("12-MIN","12-MIN"),
						new TL1enumItem("15-MIN","15-MIN"),
						new TL1enumItem("30-MIN","30-MIN"),
						new TL1enumItem("45-MIN","45-MIN"),
						new TL1enumItem("60-MIN","60-MIN"),
						new TL1enumItem("INFINITE","INFINITE"),
						new TL1enumItem("30-SEC","30-SEC")
					})),
				new EnumParam("ENUM", "wrspan","wrspan", "WRSPAN", false, false, false, false, false, 2, null,
					new TL1enum(new TL1enumItem[]  {
						new TL1enumItem("0-MIN","0-MIN"),
						new TL1enumItem("1-MIN","1-MIN"),
						new TL1enumItem("2-MIN","2-MIN"),
						new TL1enumItem("3-MIN","3-MIN"),
						new TL1enumItem("4-MIN","4-MIN"),
						new TL1enumItem("5-MIN","5-MIN"),
						new TL1enumItem("6-MIN","6-MIN"),
						new TL1enumItem("7-MIN","7-MIN"),
						new TL1enumItem("8-MIN","8-MIN"),
						new TL1enumItem("9-MIN","9-MIN"),
						new TL1enumItem("10-MIN","10-MIN"),
						new TL1enumItem("11-MIN","11-MIN"),
						new TL1enumItem("12-MIN","12-MIN"),
						new TL1enumItem("15-MIN","15-MIN"),
						new TL1enumItem("30-MIN","30-MIN"),
						new TL1enumItem("45-MIN","45-MIN"),
						new TL1enumItem("60-MIN","60-MIN"),
						new TL1enumItem("INFINITE","INFINITE"),
						new TL1enumItem("30-SEC","30-SEC")
					})),
				new EnumParam("ENUM", "remstandard","remstandard", "REMSTANDARD", false, false, false, false, false, 3, null,
					new TL1enum(new TL1enumItem[] {
						new TL1enumItem("G-841","G-841"),
						new TL1enumItem("EN300","EN300"),
						new TL1enumItem("TR253","TR253"),
						new TL1enumItem("GR253","GR253"),
						new TL1enumItem("GR1230","GR1230"),
						new TL1enumItem("GR1230ISSUE2","GR1230ISSUE2"),
						new TL1enumItem("HERS","HERS")
					})),
				new EnumParam("BOOLEAN", "rvrtv","rvrtv", "RVRTV", false, false, false, false, false, 4, null,
					new TL1enum(new TL1enumItem[] {
						new TL1enumItem("Y","Y"),
						new TL1enumItem("N","N")
					})),
				new EnumParam("ENUM", "rd","rd", "RD", false, false, false, false, false, 5, null,
					new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ON","ON"),
						new TL1enumItem("OFF","OFF")
					}))
			})
		},
		6);
		// The response has no blocks, which agrees with resp_parm_count and getColumnCount both
		// being 0.
		cmdResp = new CommandResponse(
				new ParamBlock[] {},
		0);

		// create one unpopulated Message for external reference
		emptyInstance = new ED_FFP_OC48();

	}

	public TL1_Message_Def getEmptyMessage()
	{
		return emptyInstance;
	}
	
	/**
	 * Returns the minimum security level required to invoke this command.
	 */
	@Override
	public int getRequiredSecurityLevel()
	{
		// Fixed at 3 for this command regardless of the parameters that are set.
		return 3;
	}

	public ParamBlock[] getResponseBlocks()
	{
		return cmdResp.getBlocks();
	}

	public ParamBlock[] getInputBlocks()
	{
		return cmdInput.getBlocks();
	}

	public String[] getParmNames()
	{
		return cmdInput.getParmNames();
	}

	public CommandResponse getCommandResponse()
	{
		return cmdResp;
	}

	public CommandInput getCommandInput()
	{
		return cmdInput;
	}

	private static Param tl1SendIndexToParam(int parmTL1SendIndex)
	{
		// Subtracts the input offset so a public send index lands on its cmdInput.parms slot;
		// getInAttrIndex adds the same offset back, so the two conversions undo each other.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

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
		// Result is in send-index form, so it can be passed to the setters, validators and
		// sendHmiValToTL1.
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName)
	{
		return cmdResp.getIndexFor(attributeName);
	}

	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{
		// Accepts enum and boolean parameter types alike, since getTL1enum can pull an enumeration
		// from either.
		return (
			(ED_FFP_OC48.tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
			(ED_FFP_OC48.tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam)
		);
	}

	/**
	 * Returns null for any other Param type; send-side callers test for null, while response-side
	 * callers first check isEnumeratedAttr.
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

	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
	{
		// A null TL1 value is returned as null without any enum lookup.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	public static String[] getAllHmiValues(int parmTL1RespIndex)
	{
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		else
		{
			// Non-enumerated response parameters have no value list, so the index is reported as
			// the exception message.
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}

	public static String[] getAllInHmiValues(int parmTL1SendIndex)
	{
		// Uses getTL1enum directly instead of isEnumeratedAttr, because that check reads response
		// parameters, not input ones.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e!=null)
		{
			return e.getAllHmiValues();
		}
		else
		{
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
		}
	}

	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
	{
		// Non-enumerated values pass through unchanged; only enumerated ones go through the enum
		// lookup.
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
	{
		// Mirror of tl1ValToHmi, translating in the HMI-to-TL1 direction.
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}

	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
	{
		// Starts from the HMI value so parameters without an enumeration return their input
		// unchanged.
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e!=null)
		{
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

	public void validateTL1Val(int parmTL1SendIndex, String attrValue)
		throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The send index is forwarded along with the value to the Param's own check.
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	public void validateHmiVal(int parmTL1SendIndex, String attrValue)
		throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Translates the HMI value to its TL1 form first, so the same TL1 validation covers both
		// entry paths.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Reports the check result as a returned String instead of throwing, unlike
		// validateTL1Val.
		return p.isValidTL1Val(attrValue);
	}

	public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
	{
		// Stores the translated TL1 form, so sendData always holds TL1 strings whichever setter
		// path is used.
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}


/**
 * Send indices: 1 for the AID, 2 for the next position, then 3 to 8 for the six parameters in the
 * order they are declared in the ParamBlock.
 */
public static final int OC48_send_index = 1;

public static final int aid_1_send_index = 2;

public static final int PSDIRN_send_index = 3;

public static final int WR_send_index = 4;

public static final int WRSPAN_send_index = 5;

public static final int REMSTANDARD_send_index = 6;

public static final int RVRTV_send_index = 7;

public static final int RD_send_index = 8;

/**
 * Equals the size of the array the no-argument constructor allocates; the setters here write only
 * slots 3 to 8.
 */
public static final int send_parm_count = 9;

public static final int resp_parm_count = 0;

public void set_psdirn(Object value)
{
  // A null value clears the slot; any other object is stored through toString without validation,
  // so call validateInput_psdirn first if checking is needed.
  sendData[PSDIRN_send_index] = (value==null)? null : value.toString();
}

public static String validateInput_psdirn(Object value)
{
  // parms[0] is psdirn, the first parameter in the block; null returns null without consulting the
  // parameter.
  return (value==null)? null : cmdInput.parms[0].isValidTL1Val(value.toString());
}


public void set_wr(Object value)
{
  sendData[WR_send_index] = (value==null)? null : value.toString();
}

public static String validateInput_wr(Object value)
{
  // parms[1] is wr; its enumeration lists 19 values, from 0-MIN to 60-MIN, INFINITE and 30-SEC.
  return (value==null)? null : cmdInput.parms[1].isValidTL1Val(value.toString());
}


public void set_wrspan(Object value)
{
  sendData[WRSPAN_send_index] = (value==null)? null : value.toString();
}

public static String validateInput_wrspan(Object value)
{
  // parms[2] is wrspan, which takes the same 19 values as wr.
  return (value==null)? null : cmdInput.parms[2].isValidTL1Val(value.toString());
}


public void set_remstandard(Object value)
{
  sendData[REMSTANDARD_send_index] = (value==null)? null : value.toString();
}

public static String validateInput_remstandard(Object value)
{
  // parms[3] is remstandard, with seven allowed values.
  return (value==null)? null : cmdInput.parms[3].isValidTL1Val(value.toString());
}


public void set_rvrtv(Object value)
{
  sendData[RVRTV_send_index] = (value==null)? null : value.toString();
}

public static String validateInput_rvrtv(Object value)
{
  // parms[4] is rvrtv, declared with the BOOLEAN type string but built as an EnumParam with Y and
  // N.
  return (value==null)? null : cmdInput.parms[4].isValidTL1Val(value.toString());
}


public void set_rd(Object value)
{
  sendData[RD_send_index] = (value==null)? null : value.toString();
}

public static String validateInput_rd(Object value)
{
  // parms[5] is rd, which accepts ON or OFF.
  return (value==null)? null : cmdInput.parms[5].isValidTL1Val(value.toString());
}


public ED_FFP_OC48(String[] sendParms)
{
  // The caller's array becomes the send data; it should hold send_parm_count (9) slots so the send
  // indices up to 8 fit.
  super(sendParms,0,100);
}

public ED_FFP_OC48()
{
  // Allocates 9 empty slots, matching send_parm_count.
  super(new String[9],0,100);
}

  public String getCommandName() {
    // Command verb string for this message type.
    return "ED-FFP-OC48";
  }

  public int getColumnCount()
  {
    // Zero because the response defines no parameters.
    return 0;
  }

  public PayloadLineInterface createPayloadLineContainer()
  {
    // Payload lines use the generic container bound to this message.
    return new GenericPayloadLine(this);
  }
}
