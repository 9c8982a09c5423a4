/*
 * Defines the TL1 command RTRV-OC192 as shared static metadata plus per-instance request and
 * response data. A static block builds one input definition, made of the accepted AID groups and
 * three YES/NO enum parameters, and one response definition of 35 columns spread over AID,
 * attribute and state blocks. Callers fill an instance's sendData slots through the set_ and
 * setSend methods and read parsed rows from payloadLines through the get_ methods, one array per
 * response line indexed by the _resp_index constants. Conversion between HMI (displayed) and TL1
 * values goes through each parameter's TL1enum, and validation is delegated to the Param objects.
 * Input lookups shift send indices by cmdInput.getParmIndexOffset(), while response indices
 * address cmdResp.parms directly.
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
import craft.base.fwk.tl1.TimeParam;

/**
 * Each instance carries one request's send values and its response rows, while every definition it
 * consults is static and shared by all instances.
 */
public class RTRV_OC192 extends TL1_Message_Def {

  /**
   * Shared input definition assigned once in the static block; every static helper for send
   * indices reads it.
   */
  public static CommandInput cmdInput = null;

  /**
   * Shared response definition whose parameters are addressed by the _resp_index constants
   * declared further down.
   */
  public static CommandResponse cmdResp = null;

  /**
   * The instance returned by getEmptyMessage, built with an all-null send array of send_parm_count
   * slots.
   */
  public static TL1_Message_Def emptyInstance;

  static {
    // Input definition: the staging block lists every AID group the command accepts, ending with
    // an ALL group, and the ParamBlock array leaves its first slot null and puts stinfo, ssbitinfo
    // and statsinfo at positions 0, 1 and 2, matching the trailing count of 3.
    // validateInput_stinfo and its two siblings index cmdInput.parms by those same positions, so
    // reordering these params requires the same change there.
    cmdInput = new CommandInput(new StagingBlock(new AidDef[] {new AidDef("OC192", new AidGroup[] {
      new AidGroup(true, "OC192", "OC192 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_OC192_2_Aid()}),
      new AidGroup(true, "OC192", "OC192 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_OC192_7_Aid()}),
      AidDefinitions.get_OC192_AidGroup(),
      new AidGroup(true, "SMUXOC192.2", "SMUX OC192 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC192_2_Aid()}),
      new AidGroup(true, "SMUXOC192.7", "SMUX OC192 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC192_7_Aid()}),
      AidDefinitions.get_SMUXOC192_AidGroup(), AidDefinitions.get_OC192NGM_AidGroup(),
      AidDefinitions.get_OC19240GMUX_AidGroup(), AidDefinitions.get_OC192OTSC_AidGroup(),
      AidDefinitions.get_OC192_100GMOTR_AidGroup(), AidDefinitions.get_MROOC192_AidGroup(),
      AidDefinitions.get_OC19240GXCIF_AidGroup(),
      new AidGroup(true, "ALL", "ALL objects", new Aid[] {AidDefinitions.get_ALL_Aid()})
    })}), new ParamBlock[] {null, new ParamBlock(new Param[] {
      new EnumParam("ENUM", "stinfo", "stinfo", "STINFO", false, false, false, false, false, 0, null, new TL1enum(
        new TL1enumItem[] {new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES")})), new EnumParam("ENUM", "ssbitinfo",
        "ssbitinfo", "SSBITINFO", false, false, false, false, false, 1, null,
        new TL1enum(new TL1enumItem[] {new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES")})),
      new EnumParam("ENUM", "statsinfo", "statsinfo", "STATSINFO", false, false, false, false, false, 2, null, new TL1enum(
        new TL1enumItem[] {new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES")}))
    })}, 3);

    // Response definition of four blocks: the AID identifier at position 0, a null block, the
    // named attributes at positions 1 to 32, and the primary and secondary states at 33 and 34;
    // the trailing 35 equals resp_parm_count. The _resp_index constants repeat these position
    // numbers, and tl1RespIndexToParam uses them as direct indexes into cmdResp.parms, so a param
    // added or moved here needs its constant changed to match.
    cmdResp = new CommandResponse(new ParamBlock[] {new ParamBlock(new Param[] {
      new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 0, null)}), null,
      new ParamBlock(
        new Param[] {new EnumParam("ENUM", "tmgref", "tmgref", "TMGREF", false, false, false, false, false, 1, null,
          new TL1enum(new TL1enumItem[] {new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N")})),
          new EnumParam("ENUM", "dcc", "dcc", "DCC", false, false, false, false, false, 2, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N")})),
          new IntParam("INT", "sdth", "sdth", "SDTH", false, false, false, false, false, 3, null, "5", "9"),
          new EnumParam("ENUM", "stformat", "stformat", "STFORMAT", false, false, false, false, false, 4, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("NUM", "NUM"), new TL1enumItem("STRING", "STRING")})),
          new StringParam("STRING", "strc", "strc", "STRC", false, false, false, false, false, 5, null, "-2147483648",
            "2147483647", ".*+"),
          new StringParam("STRING", "expstrc", "expstrc", "EXPSTRC", false, false, false, false, false, 6, null, "-2147483648",
            "2147483647", ".*+"),
          new EnumParam("ENUM", "stfmode", "stfmode", "STFMODE", false, false, false, false, false, 7, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("OFF", "OFF"), new TL1enumItem("ALMONLY", "ALMONLY"),
              new TL1enumItem("LINEFAIL", "LINEFAIL")})),
          new EnumParam("ENUM", "portmode", "portmode", "PORTMODE", false, false, false, false, false, 8, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH")})),
          new EnumParam("ENUM", "uneqmode", "uneqmode", "UNEQMODE", false, true, false, false, false, 9, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("UNKNOWN", "UNKNOWN"), new TL1enumItem("STS1", "STS1"),
              new TL1enumItem("VC4", "VC4")})),
          new TimeParam("TIME", "ainstimeleft", "ainstimeleft", "AINSTIMELEFT", false, false, false, false, false, 10, null),
          new StringParam("STRING", "ochrxactpwr", "ochrxactpwr", "OCHRXACTPWR", false, false, false, false, false, 11, null,
            "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochrxminpwr", "ochrxminpwr", "OCHRXMINPWR", false, false, false, false, false, 12, null,
            "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochrxmaxpwr", "ochrxmaxpwr", "OCHRXMAXPWR", false, false, false, false, false, 13, null,
            "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochtxactpwr", "ochtxactpwr", "OCHTXACTPWR", false, false, false, false, false, 14, null,
            "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochtxminpwr", "ochtxminpwr", "OCHTXMINPWR", false, false, false, false, false, 15, null,
            "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochtxmaxpwr", "ochtxmaxpwr", "OCHTXMAXPWR", false, false, false, false, false, 16, null,
            "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "Tx Wavelength", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV", false, false, false, false, false,
            17, null, "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochtxwvlngthmin", "ochtxwvlngthmin", "OCHTXWVLNGTHMIN", false, false, false, false, false,
            18, null, "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochtxwvlngthmax", "ochtxwvlngthmax", "OCHTXWVLNGTHMAX", false, false, false, false, false,
            19, null, "-2147483648", "2147483647", ".*+"),
          new StringParam("STRING", "ochtxwvlngthspacing", "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING", false, false, false,
            false, false, 20, null, "-2147483648", "2147483647", ".*+"),
          new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false,
            false, 21, null,
            new TL1enum(
              new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED")})),
          new EnumParam("ENUM", "mapping", "mapping", "MAPPING", false, false, false, false, false, 22, null, new TL1enum(
            new TL1enumItem[] {new TL1enumItem("NONE", "NONE"), new TL1enumItem("AMP", "AMP"), new TL1enumItem("BMP", "BMP")})),
          new EnumParam("ENUM", "ste", "ste", "STE", false, false, false, false, false, 23, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO")})),
          new EnumParam("ENUM", "ssbitmde", "ssbitmde", "SSBITMDE", false, false, false, false, false, 24, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH")})),
          new EnumParam("ENUM", "als", "als", "ALS", false, false, false, false, false, 25, null,
            new TL1enum(
              new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED")})),
          new EnumParam("ENUM", "fec", "fec", "FEC", false, false, false, false, false, 26, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("RS8", "RS8"), new TL1enumItem("EFEC", "EFEC"),
              new TL1enumItem("OFF", "OFF")})),
          new EnumParam("ENUM", "nls", "nls", "NLS", false, false, false, false, false, 27, null,
            new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
          new IntParam("INT", "eberth", "eberth", "EBERTH", false, true, false, false, false, 28, null, "3", "5"),
          new IntParam("INT", "sfth", "sfth", "SFTH", false, false, false, false, false, 29, null, "4", "8"),
          new EnumParam("ENUM", "dusoverride", "dusoverride", "DUSOVERRIDE", false, false, false, false, false, 30, null,
            new TL1enum(
              new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED")})),
          new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 31,
            null, "-2147483648", "2147483647", ".*+"),
          new EnumParam("ENUM", "routsigdisabled", "routsigdisabled", "ROUTSIGDISABLED", false, false, false, false, false, 32,
            null, new TL1enum(new TL1enumItem[] {new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES")}))}),
      new ParamBlock(new Param[] {
        new EnumParam("ENUM", "Primary State", "pst", "null", true, true, false, false, false, 33, null,
          new TL1enum(new TL1enumItem[] {new TL1enumItem("IS", "IS"), new TL1enumItem("IS-ANR", "IS-ANR"),
            new TL1enumItem("OOS-MA", "OOS-MA"), new TL1enumItem("OOS-AU", "OOS-AU"), new TL1enumItem("OOS-AUMA", "OOS-AUMA"),
            new TL1enumItem("OOS-MAANR", "OOS-MAANR")})),
        new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 34, null, new TL1enum(
          new TL1enumItem[] {new TL1enumItem("AINS", "AINS"), new TL1enumItem("MT", "MT"), new TL1enumItem("DISCD", "DISCD"),
            new TL1enumItem("LPBK", "LPBK"), new TL1enumItem("FLT", "FLT"), new TL1enumItem("TS", "TS"),
            new TL1enumItem("SGEO", "SGEO"), new TL1enumItem("WRKRX", "WRKRX"), new TL1enumItem("WRKTX", "WRKTX")}))
      })
    }, 35);

    // Created at the end of the block, after cmdInput and cmdResp are assigned, through the
    // no-argument constructor.
    emptyInstance = new RTRV_OC192();
  }

  /**
   * Returns the same shared object on every call rather than a new one, so any change a caller
   * makes to it is seen by every other caller.
   */
  @Override
  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance;
  }

  /**
   * Constant level 1, independent of the AID or of any parameter value.
   */
  @Override
  public int getRequiredSecurityLevel() {
    return 1;
  }

  /**
   * Both block getters return the shared definitions' blocks, so every instance reports identical
   * blocks.
   */
  @Override
  public ParamBlock[] getResponseBlocks() {
    return cmdResp.getBlocks();
  }

  @Override
  public ParamBlock[] getInputBlocks() {
    return cmdInput.getBlocks();
  }

  /**
   * Names come from the input definition, not from the values held in this instance's sendData.
   */
  @Override
  public String[] getParmNames() {
    return cmdInput.getParmNames();
  }

  @Override
  public CommandResponse getCommandResponse() {
    return cmdResp;
  }

  @Override
  public CommandInput getCommandInput() {
    return cmdInput;
  }

  /**
   * Converts a send index, the numbering used by sendData and the _send_index constants, into a
   * position in cmdInput.parms by subtracting the input offset; an index below the offset gives a
   * negative position and an ArrayIndexOutOfBoundsException.
   */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  /**
   * Response indices need no translation because the constants start at 0 with the AID; an index
   * past the end of cmdResp.parms throws ArrayIndexOutOfBoundsException.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  /**
   * The two name getters for each side read fields of the Param found through the converters, so
   * the Resp variants take response indices and the Input variants take send indices.
   */
  public static String getRespHmiName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }

  public static String getInputHmiName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).readableName;
  }

  /**
   * Returns the attribute name instead of the readable one; getRespAttrIndex maps such a name back
   * to a response index.
   */
  public static String getRespAttrName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).name;
  }

  public static String getInputAttrName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).name;
  }

  /**
   * Inverse of tl1SendIndexToParam: the position found by the input definition is shifted up by
   * the same offset, so the result is a send index usable with sendData and the Input getters.
   */
  public static int getInAttrIndex(String attributeName) {
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }

  /**
   * No offset is added here, matching tl1RespIndexToParam.
   */
  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }

  /**
   * True only for EnumParam and BooleanParam, the two kinds getTL1enum can read an enum from; the
   * argument is always a response index, so input code tests getTL1enum for null instead.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
      || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  /**
   * Gives null for any param that is neither EnumParam nor BooleanParam; callers either check
   * isEnumeratedAttr first or test the result.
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

  /**
   * Reads the raw TL1 value of one column on one response line, then maps enumerated values to
   * their HMI form. A null value is returned as null with no lookup, and non-enumerated columns
   * such as strc come back unchanged.
   */
  @Override
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      // e is non-null when the enumerate field is set, because isEnumeratedAttr admitted only the
      // two types getTL1enum handles.
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  /**
   * Lists the HMI choices of an enumerated response column; for pst_resp_index it draws on the
   * six-item enum defined for pst. A non-enumerated column throws IllegalArgumentException whose
   * message is the index.
   */
  public static String[] getAllHmiValues(int parmTL1RespIndex) {
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    } else {
      throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

  }

  /**
   * Input counterpart keyed by send index: the test is whether the param yields an enum, and all
   * three input params are EnumParams, so send indices mapping to stinfo, ssbitinfo or statsinfo
   * reach their enum.
   */
  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      return e.getAllHmiValues();
    } else {
      throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }
  }

  /**
   * Converts a TL1 response value to HMI form for one column; values of non-enumerated columns are
   * returned as given.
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
   * Reverse of tl1ValToHmi for response columns, again passing non-enumerated values through
   * unchanged.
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
   * Input counterpart keyed by send index; it tests the enum for null instead of calling
   * isEnumeratedAttr, which expects a response index.
   */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    Param parm = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(parm);
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  /**
   * Delegates to the param found by the send index and passes that send index on, not the parms
   * position.
   */
  @Override
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param parm = tl1SendIndexToParam(parmTL1SendIndex);
    parm.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  /**
   * The HMI value is translated to its TL1 form before the param validates it, so enum params
   * check the TL1 spelling.
   */
  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param parm = tl1SendIndexToParam(parmTL1SendIndex);
    parm.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * Non-throwing form: returns the Param's string result instead of raising
   * TL1ParmValidationException.
   */
  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param parm = tl1SendIndexToParam(parmTL1SendIndex);
    return parm.isValidTL1Val(attrValue);
  }

  /**
   * Same translation as validateHmiVal, followed by the non-throwing check.
   */
  @Override
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param parm = tl1SendIndexToParam(parmTL1SendIndex);
    return parm.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * Stores the TL1 form of an HMI value through the inherited setter, so the slot holds TL1 text
   * rather than the displayed text.
   */
  @Override
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  /**
   * Send indices start at 1: slot 1 belongs to the AID entry named OC192_2, slots 2 to 4 hold the
   * three input params, and no setter in this class writes slot 0.
   */
  public static final int OC192_2_send_index = 0 + 1;
  public static final int STINFO_send_index = 1 + 1;
  public static final int SSBITINFO_send_index = 2 + 1;
  public static final int STATSINFO_send_index = 3 + 1;
  /**
   * Length of the send array: highest send index plus one, 4 + 1 = 5.
   */
  public static final int send_parm_count = STATSINFO_send_index + 1;

  /**
   * Response indices start at 0 and equal the position numbers given to each Param in the response
   * definition.
   */
  public static final int aid_resp_index = 0 + 0;
  public static final int TMGREF_resp_index = 1 + 0;
  public static final int DCC_resp_index = 2 + 0;
  public static final int SDTH_resp_index = 3 + 0;
  public static final int STFORMAT_resp_index = 4 + 0;
  public static final int STRC_resp_index = 5 + 0;
  public static final int EXPSTRC_resp_index = 6 + 0;
  public static final int STFMODE_resp_index = 7 + 0;
  public static final int PORTMODE_resp_index = 8 + 0;
  public static final int UNEQMODE_resp_index = 9 + 0;
  public static final int AINSTIMELEFT_resp_index = 10 + 0;
  public static final int OCHRXACTPWR_resp_index = 11 + 0;
  public static final int OCHRXMINPWR_resp_index = 12 + 0;
  public static final int OCHRXMAXPWR_resp_index = 13 + 0;
  public static final int OCHTXACTPWR_resp_index = 14 + 0;
  public static final int OCHTXMINPWR_resp_index = 15 + 0;
  public static final int OCHTXMAXPWR_resp_index = 16 + 0;
  public static final int OCHTXWVLNGTHPROV_resp_index = 17 + 0;
  public static final int OCHTXWVLNGTHMIN_resp_index = 18 + 0;
  public static final int OCHTXWVLNGTHMAX_resp_index = 19 + 0;
  public static final int OCHTXWVLNGTHSPACING_resp_index = 20 + 0;
  public static final int LASEROFFFARENDFAIL_resp_index = 21 + 0;
  public static final int MAPPING_resp_index = 22 + 0;
  public static final int STE_resp_index = 23 + 0;
  public static final int SSBITMDE_resp_index = 24 + 0;
  public static final int ALS_resp_index = 25 + 0;
  public static final int FEC_resp_index = 26 + 0;
  public static final int NLS_resp_index = 27 + 0;
  public static final int EBERTH_resp_index = 28 + 0;
  public static final int SFTH_resp_index = 29 + 0;
  public static final int DUSOVERRIDE_resp_index = 30 + 0;
  public static final int CLFI_resp_index = 31 + 0;
  public static final int ROUTSIGDISABLED_resp_index = 32 + 0;
  /**
   * The two state columns come from the final response block, after all named attributes.
   */
  public static final int pst_resp_index = 33 + 0;
  public static final int sst_resp_index = 34 + 0;

  /**
   * Column count of every response line: 34 + 1 = 35, the same 35 passed to CommandResponse and
   * returned by getColumnCount.
   */
  public static final int resp_parm_count = sst_resp_index + 1;

  /**
   * Stores the text form of any value in the stinfo slot, send index 2, and null clears the slot;
   * nothing is converted or validated here, since validateInput_stinfo performs the check
   * separately.
   */
  public void set_stinfo(Object value) {
    sendData[STINFO_send_index] = value == null ? null : value.toString();
  }

  /**
   * Checks against cmdInput.parms[0], the stinfo position, not send index 2; a null value returns
   * null without consulting the param.
   */
  public static String validateInput_stinfo(Object value) {
    return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  /**
   * Same pattern for ssbitinfo, written to send index 3.
   */
  public void set_ssbitinfo(Object value) {
    sendData[SSBITINFO_send_index] = value == null ? null : value.toString();
  }

  /**
   * Position 1 in cmdInput.parms corresponds to send index 3.
   */
  public static String validateInput_ssbitinfo(Object value) {
    return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }

  /**
   * statsinfo is written to send index 4, the last slot of the five-slot send array.
   */
  public void set_statsinfo(Object value) {
    sendData[STATSINFO_send_index] = value == null ? null : value.toString();
  }

  /**
   * Position 2 is the last input param; send index 4 minus the input offset must land here for the
   * index-based helpers to agree.
   */
  public static String validateInput_statsinfo(Object value) {
    return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }

  /**
   * Row accessors read one column of the response line at rowIndex in payloadLines; rowIndex is
   * not range-checked here, and the value comes back in raw TL1 form.
   */
  public Object get_aid(int rowIndex) {
    return payloadLines.get(rowIndex)[aid_resp_index];
  }

  /**
   * Output validators check a value against the response param of the same column; null
   * short-circuits to null.
   */
  public static String validateOutput_aid(Object value) {
    return value == null ? null : cmdResp.parms[aid_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_tmgref(int rowIndex) {
    return payloadLines.get(rowIndex)[TMGREF_resp_index];
  }

  public static String validateOutput_tmgref(Object value) {
    return value == null ? null : cmdResp.parms[TMGREF_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_dcc(int rowIndex) {
    return payloadLines.get(rowIndex)[DCC_resp_index];
  }

  public static String validateOutput_dcc(Object value) {
    return value == null ? null : cmdResp.parms[DCC_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * sdth is read from the IntParam column at index 3, still returned as the stored object without
   * numeric parsing.
   */
  public Object get_sdth(int rowIndex) {
    return payloadLines.get(rowIndex)[SDTH_resp_index];
  }

  public static String validateOutput_sdth(Object value) {
    return value == null ? null : cmdResp.parms[SDTH_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_stformat(int rowIndex) {
    return payloadLines.get(rowIndex)[STFORMAT_resp_index];
  }

  public static String validateOutput_stformat(Object value) {
    return value == null ? null : cmdResp.parms[STFORMAT_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_strc(int rowIndex) {
    return payloadLines.get(rowIndex)[STRC_resp_index];
  }

  /**
   * strc is a StringParam whose pattern .*+ matches any text without line breaks; its bounds
   * strings span the full int range.
   */
  public static String validateOutput_strc(Object value) {
    return value == null ? null : cmdResp.parms[STRC_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_expstrc(int rowIndex) {
    return payloadLines.get(rowIndex)[EXPSTRC_resp_index];
  }

  public static String validateOutput_expstrc(Object value) {
    return value == null ? null : cmdResp.parms[EXPSTRC_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_stfmode(int rowIndex) {
    return payloadLines.get(rowIndex)[STFMODE_resp_index];
  }

  public static String validateOutput_stfmode(Object value) {
    return value == null ? null : cmdResp.parms[STFMODE_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_portmode(int rowIndex) {
    return payloadLines.get(rowIndex)[PORTMODE_resp_index];
  }

  public static String validateOutput_portmode(Object value) {
    return value == null ? null : cmdResp.parms[PORTMODE_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * uneqmode is an enum column, so getHmiAttrValue or tl1ValToHmi gives its display form, while
   * this getter returns the raw TL1 value.
   */
  public Object get_uneqmode(int rowIndex) {
    return payloadLines.get(rowIndex)[UNEQMODE_resp_index];
  }

  public static String validateOutput_uneqmode(Object value) {
    return value == null ? null : cmdResp.parms[UNEQMODE_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * ainstimeleft is the only TimeParam column, and this getter returns its value as stored,
   * without conversion.
   */
  public Object get_ainstimeleft(int rowIndex) {
    return payloadLines.get(rowIndex)[AINSTIMELEFT_resp_index];
  }

  public static String validateOutput_ainstimeleft(Object value) {
    return value == null ? null : cmdResp.parms[AINSTIMELEFT_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochrxactpwr(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHRXACTPWR_resp_index];
  }

  public static String validateOutput_ochrxactpwr(Object value) {
    return value == null ? null : cmdResp.parms[OCHRXACTPWR_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochrxminpwr(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHRXMINPWR_resp_index];
  }

  public static String validateOutput_ochrxminpwr(Object value) {
    return value == null ? null : cmdResp.parms[OCHRXMINPWR_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochrxmaxpwr(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHRXMAXPWR_resp_index];
  }

  public static String validateOutput_ochrxmaxpwr(Object value) {
    return value == null ? null : cmdResp.parms[OCHRXMAXPWR_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochtxactpwr(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXACTPWR_resp_index];
  }

  public static String validateOutput_ochtxactpwr(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXACTPWR_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochtxminpwr(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXMINPWR_resp_index];
  }

  public static String validateOutput_ochtxminpwr(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXMINPWR_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochtxmaxpwr(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXMAXPWR_resp_index];
  }

  public static String validateOutput_ochtxmaxpwr(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXMAXPWR_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * The readable name of this column differs from its attribute name, so getRespHmiName and
   * getRespAttrName return different strings for it.
   */
  public Object get_ochtxwvlngthprov(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXWVLNGTHPROV_resp_index];
  }

  public static String validateOutput_ochtxwvlngthprov(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXWVLNGTHPROV_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochtxwvlngthmin(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXWVLNGTHMIN_resp_index];
  }

  public static String validateOutput_ochtxwvlngthmin(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXWVLNGTHMIN_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochtxwvlngthmax(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXWVLNGTHMAX_resp_index];
  }

  public static String validateOutput_ochtxwvlngthmax(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXWVLNGTHMAX_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ochtxwvlngthspacing(int rowIndex) {
    return payloadLines.get(rowIndex)[OCHTXWVLNGTHSPACING_resp_index];
  }

  public static String validateOutput_ochtxwvlngthspacing(Object value) {
    return value == null ? null : cmdResp.parms[OCHTXWVLNGTHSPACING_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_laserofffarendfail(int rowIndex) {
    return payloadLines.get(rowIndex)[LASEROFFFARENDFAIL_resp_index];
  }

  public static String validateOutput_laserofffarendfail(Object value) {
    return value == null ? null : cmdResp.parms[LASEROFFFARENDFAIL_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_mapping(int rowIndex) {
    return payloadLines.get(rowIndex)[MAPPING_resp_index];
  }

  public static String validateOutput_mapping(Object value) {
    return value == null ? null : cmdResp.parms[MAPPING_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ste(int rowIndex) {
    return payloadLines.get(rowIndex)[STE_resp_index];
  }

  public static String validateOutput_ste(Object value) {
    return value == null ? null : cmdResp.parms[STE_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_ssbitmde(int rowIndex) {
    return payloadLines.get(rowIndex)[SSBITMDE_resp_index];
  }

  public static String validateOutput_ssbitmde(Object value) {
    return value == null ? null : cmdResp.parms[SSBITMDE_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_als(int rowIndex) {
    return payloadLines.get(rowIndex)[ALS_resp_index];
  }

  public static String validateOutput_als(Object value) {
    return value == null ? null : cmdResp.parms[ALS_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_fec(int rowIndex) {
    return payloadLines.get(rowIndex)[FEC_resp_index];
  }

  public static String validateOutput_fec(Object value) {
    return value == null ? null : cmdResp.parms[FEC_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_nls(int rowIndex) {
    return payloadLines.get(rowIndex)[NLS_resp_index];
  }

  public static String validateOutput_nls(Object value) {
    return value == null ? null : cmdResp.parms[NLS_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * eberth and sfth are both IntParam columns, read back as stored objects like every other
   * column.
   */
  public Object get_eberth(int rowIndex) {
    return payloadLines.get(rowIndex)[EBERTH_resp_index];
  }

  public static String validateOutput_eberth(Object value) {
    return value == null ? null : cmdResp.parms[EBERTH_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_sfth(int rowIndex) {
    return payloadLines.get(rowIndex)[SFTH_resp_index];
  }

  public static String validateOutput_sfth(Object value) {
    return value == null ? null : cmdResp.parms[SFTH_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_dusoverride(int rowIndex) {
    return payloadLines.get(rowIndex)[DUSOVERRIDE_resp_index];
  }

  public static String validateOutput_dusoverride(Object value) {
    return value == null ? null : cmdResp.parms[DUSOVERRIDE_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * clfi is another column whose readable name differs from its attribute name.
   */
  public Object get_clfi(int rowIndex) {
    return payloadLines.get(rowIndex)[CLFI_resp_index];
  }

  public static String validateOutput_clfi(Object value) {
    return value == null ? null : cmdResp.parms[CLFI_resp_index].isValidTL1Val(value.toString());
  }

  public Object get_routsigdisabled(int rowIndex) {
    return payloadLines.get(rowIndex)[ROUTSIGDISABLED_resp_index];
  }

  public static String validateOutput_routsigdisabled(Object value) {
    return value == null ? null : cmdResp.parms[ROUTSIGDISABLED_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * Returns the raw TL1 primary state; tl1ValToHmi(pst_resp_index, value) gives the HMI form.
   */
  public Object get_pst(int rowIndex) {
    return payloadLines.get(rowIndex)[pst_resp_index];
  }

  /**
   * Checks membership against the six primary-state items via the param at index 33.
   */
  public static String validateOutput_pst(Object value) {
    return value == null ? null : cmdResp.parms[pst_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * sst is read from index 34, the last column of each response line.
   */
  public Object get_sst(int rowIndex) {
    return payloadLines.get(rowIndex)[sst_resp_index];
  }

  /**
   * Last output validator; its index, 34, is one less than resp_parm_count.
   */
  public static String validateOutput_sst(Object value) {
    return value == null ? null : cmdResp.parms[sst_resp_index].isValidTL1Val(value.toString());
  }

  /**
   * Hands the caller's send array, the column count 35 and the value 100 to the superclass.
   */
  public RTRV_OC192(String[] sendParms) {
    super(sendParms, resp_parm_count, 100);
  }

  /**
   * Starts with every send slot null, the state in which emptyInstance is built.
   */
  public RTRV_OC192() {
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  /**
   * The command name uses a hyphen where the class name uses an underscore.
   */
  @Override
  public String getCommandName() {
    return "RTRV-OC192";
  }

  /**
   * Equals the response column count, so one payload line holds every response parameter from aid
   * through sst.
   */
  @Override
  public int getColumnCount() {
    return resp_parm_count;
  }

  /**
   * Each call creates a new GenericPayloadLine bound to this instance.
   */
  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }

}
