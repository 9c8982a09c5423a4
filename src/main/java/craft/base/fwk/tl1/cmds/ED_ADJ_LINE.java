/*
 * Defines the ED-ADJ-LINE TL1 command: an adjacency AID plus five parameters, with an empty
 * response. The parameters are the FIBERTYPE enumeration, three decimal span-loss values and a
 * BUNDLEID string. The static block builds the tables and then the shared emptyInstance. Two ways
 * of filling sends exist. The per-field set_ methods write raw toString() values straight into
 * send slots 2 to 6, and the static validateInput_ methods check values by parms position. The
 * generic methods take a send index, map it to a Param, and translate and validate before storing.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.DecimalParam;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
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
 * TL1 command definition for ED-ADJ-LINE, which edits a line adjacency. Send slots: 1 adjacency
 * AID, 2 FIBERTYPE, 3 TARGSPANLOSS, 4 MINSPANLOSS, 5 SPANLOSSMARGIN, 6 BUNDLEID; the values are
 * those of RTRV-ADJ-LINE.
 */
public class ED_ADJ_LINE extends TL1_Message_Def {

  /**
   * Input layout read by every send-index lookup and by the validateInput_ methods.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance = null;

  static {
    // The AID group comes from AidDefinitions.get_adjln_AidGroup() instead of being built here.
    // The first ParamBlock entry is null and the five Params sit in the second; the trailing 5
    // matches their count, and send_parm_count is 5 + 2 = 7. The three DecimalParams get the
    // bounds "-Infinity" and "Infinity".
    cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
      new AidDef("adjln", new AidGroup[] {
        AidDefinitions.get_adjln_AidGroup()
      })
    }),
    new ParamBlock[] {
      null,
      new ParamBlock(new Param[] {
        new EnumParam("ENUM", "Fiber Type", "fibertype", "FIBERTYPE", false, false, false, false, false, 0, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("UNKNOWN", "UNKNOWN"),
            new TL1enumItem("NDSF", "Non-Dispersion Shifted Fiber"),
            new TL1enumItem("TWC", "TrueWave Classic"),
            new TL1enumItem("LS", "Lambda Shifted Single Mode Fiber"),
            new TL1enumItem("DSF", "Dispersion Shifted Single Mode Fiber"),
            new TL1enumItem("TWRS", "TrueWave Reduced Slope"),
            new TL1enumItem("TWP", "TrueWave Plus"),
            new TL1enumItem("LEAF", "Large Effective Area Fiber"),
            new TL1enumItem("ELEAF", "Enhanced Effective Area Fiber"),
            new TL1enumItem("FL", "Freelight"),
            new TL1enumItem("AW", "Allwave"),
            new TL1enumItem("TWREACH", "Truewave Reach"),
            new TL1enumItem("TERALIGHT", "Teralight"),
            new TL1enumItem("PSC", "Pure Silica Core"),
            new TL1enumItem("OTHER", "OTHER"),
            new TL1enumItem("NDSFLWP", "Non-Dispersion Shifted Fiber Low Water Peak")})),
        new DecimalParam("DECIMAL", "Target Span Loss", "targspanloss", "TARGSPANLOSS", false, false, false, false, false, 1, null, "-Infinity", "Infinity", null),
        new DecimalParam("DECIMAL", "Minimum Span Loss", "minspanloss", "MINSPANLOSS", false, false, false, false, false, 2, null, "-Infinity", "Infinity", null),
        new DecimalParam("DECIMAL", "Span Loss Margin", "spanlossmargin", "SPANLOSSMARGIN", false, false, false, false, false, 3, null, "-Infinity", "Infinity", null),
        new StringParam("STRING", "Bundle ID", "bundleid", "BUNDLEID", false, false, false, false, false, 4, null, "0", "2147483647", ".*+")
      })
    }, 5);

    // No payload columns.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);

    // Built last: the constructor needs the tables above.
    emptyInstance = new ED_ADJ_LINE();
  }

  public TL1_Message_Def getEmptyMessage() {
    // Every caller shares this one instance, so values written with the set_ methods land in a
    // send array all holders see.
    return emptyInstance;
  }

  public int getRequiredSecurityLevel() {
    // A constant 3, the same level the other commands here return.
    return 3;
  }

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

  /** A send index counts slot 0 and the AID; parms[] does not. */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    // Example: send index 3 (TARGSPANLOSS) minus the offset 2 reaches parms[1], the same Param
    // that validateInput_targspanloss checks.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    // Response indices are used without an offset.
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // True only for EnumParam or BooleanParam response columns.
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  /** Null for parameters that are not enumerated. */
  private static TL1enum getTL1enum(Param parm) {
    TL1enum e = null;
    if (parm instanceof EnumParam) {
      e = ((EnumParam) parm).enumerate;
    } else if (parm instanceof BooleanParam) {
      e = ((BooleanParam) parm).enumerate;
    }
    return e;
  }

  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    // Null raw values stay null. A non-null value is mapped to its HMI form only for enumerated
    // columns.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  /** Only enumerated inputs are translated; other values are sent as given. */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    // Only FIBERTYPE (send index 2) has an enumeration. The decimal and string slots give null
    // here, so a value such as "18.5" passes through unchanged.
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    // Hands the send index, not the parms position, to the Param.
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    // Translates before checking, so a FIBERTYPE value from the HMI side is checked in the form
    // that would be sent.
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    // Returns the Param's String report instead of throwing.
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }

  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    // Non-throwing counterpart of validateHmiVal, applied to the translated value.
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /** Stores the TL1 form of the value. */
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  //------- Send slots -------
  public void set_fibertype(Object value) {
    // Writes slot 2 directly with the value's toString(); null sets the slot to null. There is no
    // enumeration translation and no validation here, unlike setSendHmiAttrValue(2, v), which maps
    // the value through the FIBERTYPE enumeration first.
    sendData[2] = (value == null) ? null : value.toString();
  }

  public void set_targspanloss(Object value) {
    // Slot 3 is parms[1] + 2. A Double 18.5 is stored as "18.5", unchecked;
    // validateInput_targspanloss does the checking separately.
    sendData[3] = (value == null) ? null : value.toString();
  }
  public static String validateInput_targspanloss(Object value) {
    // Looks up parms[1] by position, the same Param that send index 3 reaches. A null value
    // returns null without any check.
    return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }

  public void set_minspanloss(Object value) {
    // Slot 4 is parms[2] + 2; the value is stored as its toString(), unchecked.
    sendData[4] = (value == null) ? null : value.toString();
  }
  public static String validateInput_minspanloss(Object value) {
    // Checks against parms[2], MINSPANLOSS; null returns null unchecked.
    return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }

  public void set_spanlossmargin(Object value) {
    // Slot 5 is parms[3] + 2; the value is stored as its toString(), unchecked.
    sendData[5] = (value == null) ? null : value.toString();
  }
  public static String validateInput_spanlossmargin(Object value) {
    // Checks against parms[3], SPANLOSSMARGIN; null returns null unchecked.
    return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
  }

  public void set_bundleid(Object value) {
    // BUNDLEID goes to slot 6, the last one. send_parm_count must stay at 7 or more, or this write
    // falls outside the array.
    sendData[6] = (value == null) ? null : value.toString();
  }
  public static String validateInput_bundleid(Object value) {
    // Checks against parms[4], the StringParam with its own bounds and pattern; null returns null
    // unchecked.
    return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
  }

  /**
   * This is a compile-time constant, so the constructor run from the static block already sees 7
   * even though the declaration comes after it.
   */
  public static final int send_parm_count = 7;

  public static final int resp_parm_count = 0;

  public ED_ADJ_LINE() {
    // The send array has send_parm_count (7) entries, which covers slots 0 through 6 used by the
    // set_ methods.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  public String getCommandName() {
    // Command verb used for this definition.
    return "ED-ADJ-LINE";
  }

  @Override
  public int getColumnCount() {
    // Zero, because the response defines no parameters.
    return resp_parm_count;
  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each call makes a new GenericPayloadLine bound to this instance.
    return new GenericPayloadLine(this);
  }
}
