/*
 * Defines the SET-ALMPROFILE-ACTIVE TL1 command, with a static input schema and an empty response
 * schema. The input schema has an AID staging block (SHELF or ALL) and three parameters: the
 * aidtype and prflid enumerations and an aid identifier. Instances hold the send values in the
 * inherited sendData array, filled by the set_ methods or by HMI setters that translate through a
 * parameter's enumeration. Static helpers map TL1 send and response indices to parameter objects,
 * attribute names and HMI strings, all through the shared cmdInput and cmdResp. A shared empty
 * instance is built last, after both schemas exist.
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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Each instance carries one command's send values, while the schema and every lookup are static
 * and shared by all instances.
 */
public class SET_ALMPROFILE_ACTIVE extends TL1_Message_Def
{
  /**
   * Static, so all instances share one schema, assigned once by the static block below and read by
   * every static helper.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;

  static
  {
   // The staging block accepts one AID kind, SHELF, drawn from either the SHELF group or the ALL
   // group; the parameter block then lists aidtype, aid and prflid in that order, which the
   // validateInput_ methods read back as cmdInput.parms[0], [1] and [2].
   cmdInput =
   new CommandInput(new StagingBlock(new AidDef[] {new AidDef("SHELF",
   new AidGroup[]{ new AidGroup(true, "SHELF", "SHELF", new Aid[]{AidDefinitions.get_SHELF_Aid()}),
new AidGroup(true, "ALL", "ALL objects", new Aid[]{AidDefinitions.get_ALL_Aid()}),
}),
}),
   new ParamBlock[] {new ParamBlock(new Param[]{
 new EnumParam("ENUM", "aidtype", "aidtype", "null", true, true, false, false, false, 0, null, new TL1enum(new TL1enumItem[]{ new TL1enumItem("OPTMON", "OPTMON"),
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
})),
 new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null", true, false, false, false, false, 1, null),  new EnumParam("ENUM", "prflid", "prflid", "null", true, true, false, false, false, 2, null, new TL1enum(new TL1enumItem[]{ new TL1enumItem("PROFILE0", "PROFILE0"),
  new TL1enumItem("PROFILE1", "PROFILE1"),
  new TL1enumItem("PROFILE2", "PROFILE2"),
  new TL1enumItem("PROFILE3", "PROFILE3"),
  new TL1enumItem("PROFILE4", "PROFILE4"),
  new TL1enumItem("PROFILE5", "PROFILE5"),
})),
}),
}, 3);

    // The response schema is empty, which is why resp_parm_count and getColumnCount are both 0.
    cmdResp = new CommandResponse(new ParamBlock[]{
}, 0);
  }
  /**
   * Shared template instance, null until the last static block runs; getEmptyMessage hands this
   * same object to every caller.
   */
  public static TL1_Message_Def emptyInstance = null;

  public TL1_Message_Def getEmptyMessage()
  {
    return emptyInstance;
  }

  public int getRequiredSecurityLevel() { return 3; }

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
  /**
   * Input params are stored from zero while send indices are shifted by getParmIndexOffset; for
   * example, with an offset of 2, aidtype_send_index 2 maps to parms[0] and prflid_send_index 4 to
   * parms[2]. getInAttrIndex applies the reverse shift.
   */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex)
  {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }
  /**
   * Response indices address cmdResp.parms directly, with no offset.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex)
  {
    return cmdResp.parms[parmTL1RespIndex];
  }
  public static String getRespHmiName(int parmTL1RespIndex)
  {
    return tl1RespIndexToParam( parmTL1RespIndex).readableName;
  }
  public static String getInputHmiName(int parmTL1SendIndex)
  {
    return tl1SendIndexToParam( parmTL1SendIndex).readableName;
  }
  public static String getRespAttrName(int parmTL1RespIndex)
  {
    return tl1RespIndexToParam( parmTL1RespIndex).name;
  }
  public static String getInputAttrName(int parmTL1SendIndex)
  {
    return tl1SendIndexToParam( parmTL1SendIndex).name;
  }
  public static int getInAttrIndex(String attributeName)
  {
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }

  public static int getRespAttrIndex(String attributeName)
  {
    return cmdResp.getIndexFor(attributeName);
  }

  /**
   * True for enumeration and boolean params, the two kinds that carry a TL1enum for HMI
   * translation.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex)
  {
    return (tl1RespIndexToParam( parmTL1RespIndex) instanceof EnumParam) || (tl1RespIndexToParam( parmTL1RespIndex) instanceof BooleanParam);
  }
  /**
   * Returns null for any other Param kind, such as the aid IdentParam; callers treat that null as
   * no translation.
   */
  private static TL1enum getTL1enum(Param parm)
  {
    TL1enum e = null;
    if (parm instanceof EnumParam)
      e = ((EnumParam)parm).enumerate;
    else if (parm instanceof BooleanParam)
      e = ((BooleanParam)parm).enumerate;
    return e;
  }
  /**
   * Reads the raw value for the given payload line through the inherited getTL1AttrValue; a null
   * value is returned as is, and only enumerated attributes are mapped to HMI text.
   */
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
  {
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue( hmiVal );
    }
    return hmiVal;
  }
  /**
   * Unlike getAllInHmiValues, this decides by isEnumeratedAttr; a non-enumerated param raises
   * IllegalArgumentException with the index as its message.
   */
  public static String[] getAllHmiValues(int parmTL1RespIndex)
  {
    if (isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }
  /**
   * For aidtype or prflid this returns the enumeration's HMI list; for aid, an IdentParam,
   * getTL1enum gives null and the index is rejected.
   */
  public static String[] getAllInHmiValues(int parmTL1SendIndex)
  {
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null)
      return e.getAllHmiValues();
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }
  public static String tl1ValToHmi( int parmTL1RespIndex, String tl1Value )
  {
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue( hmiVal );
    }
    return hmiVal;
  }
  /**
   * Inverse of tl1ValToHmi for response params; non-enumerated values pass through untouched.
   */
  public static String respHmiValToTL1( int parmTL1RespIndex, String hmiValue )
  {
    String tl1Val = hmiValue;
    if (isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value( tl1Val );
    }
    return tl1Val;
  }
  /**
   * Translates only when the param has an enumeration: an aid string passes through unchanged,
   * while an aidtype value goes through the enum, whose items here list the same text twice, so
   * "VOA" stays "VOA".
   */
  public static String sendHmiValToTL1( int parmTL1SendIndex, String hmiValue )
  {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(p);
    if (e != null)
    {
      tl1Value = e.getTL1Value( hmiValue );
    }
    return tl1Value;
  }
  public void validateTL1Val( int parmTL1SendIndex, String attrValue ) throws TL1ParmValidationException
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }
  /**
   * Converts the HMI text to its TL1 form first, so the param checks the same form that
   * validateTL1Val checks.
   */
  public void validateHmiVal( int parmTL1SendIndex, String attrValue ) throws TL1ParmValidationException
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }
  /**
   * Returns whatever string the param's isValidTL1Val yields instead of throwing, as the
   * non-throwing counterpart to validateTL1Val.
   */
  public String isValidTL1Val( int parmTL1SendIndex, String attrValue )
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }
  public String isValidHmiVal( int parmTL1SendIndex, String attrValue )
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }
  /**
   * HMI input is stored in its TL1 form through the inherited setSendTL1AttrValue.
   */
  public void setSendHmiAttrValue( int parmTL1SendIndex, String hmiValue )
  {
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  /**
   * Writes straight into sendData at aidtype_send_index 2; a null value clears the slot, and
   * anything else is stored via toString.
   */
  public void set_aidtype(Object value)
  { sendData[2] =  (value == null) ? null : value.toString(); }

  /**
   * A null value yields null without consulting the param; otherwise the aidtype enumeration's
   * result for the string is returned.
   */
  public static String validateInput_aidtype(Object value)
  { return ((value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString())); }
  public void set_aid(Object value)
  { sendData[3] =  (value == null) ? null : value.toString(); }

  public static String validateInput_aid(Object value)
  { return ((value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString())); }
  public void set_prflid(Object value)
  { sendData[4] =  (value == null) ? null : value.toString(); }

  public static String validateInput_prflid(Object value)
  { return ((value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString())); }
  /**
   * Send-array positions for each input: SHELF sits at 1 ahead of the three params, and
   * send_parm_count 5 sizes the array, so no setter shown here writes slot 0.
   */
  public static final int SHELF_send_index               = 1;
  public static final int aidtype_send_index               = 2;
  public static final int aid_send_index               = 3;
  public static final int prflid_send_index               = 4;
  public static final int send_parm_count               = 5;
  public SET_ALMPROFILE_ACTIVE(String[] sendParms)
  {
    super(sendParms, 0, 100);
  }
  /**
   * Starts with all five send slots null, to be filled by the set_ methods.
   */
  public SET_ALMPROFILE_ACTIVE()
  {
    super(new String[5], 0, 100);
  }
  public String getCommandName()
  {
    return "SET-ALMPROFILE-ACTIVE";
  }
  public int getColumnCount()
  {
    return 0;
  }
  public PayloadLineInterface createPayloadLineContainer()
  {
    return new GenericPayloadLine(this);
  }
  public static final int resp_parm_count               = 0;
	static {
	  	// Placed after the first static block because static initializers run in textual order, so
	  	// this instance is built only once cmdInput and cmdResp exist.
	  	emptyInstance = new SET_ALMPROFILE_ACTIVE();
	}
}
