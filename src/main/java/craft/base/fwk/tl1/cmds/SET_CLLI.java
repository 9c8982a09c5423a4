/*
 * Describes the SET-CLLI TL1 command: one string parameter, no response fields, and static
 * definitions that every instance reads. A value reaches the send array either through set_clli,
 * which writes slot 2 directly, or through setSendHmiAttrValue, which finds the parameter by send
 * index. validateInput_clli and the validate methods check values against cmdInput.parms[0]. Since
 * clli has no enumeration, its display and TL1 forms are the same string.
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
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

/**
 * Definition of the SET-CLLI command: sets the CLLI code of the network element (0 to 11
 * characters; an empty value clears it). Like SET-SID it is sent without an AID and carries
 * the code as one positional value.
 */
public class SET_CLLI extends TL1_Message_Def {
  /**
   * Public statics, assigned once in the static block below and shared by every instance.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance;

  /**
   * Send slots: 0 is unused, 1 holds the AID (left empty), and parameter cmdInput.parms[k]
   * is slot k + 2.
   */
  public static final int send_parm_count = 3;
  /**
   * Zero response parameters, so getColumnCount returns 0.
   */
  public static final int resp_parm_count = 0;

  static {
    // Only one ParamBlock, so the lone StringParam lands at cmdInput.parms[0], the entry
    // validateInput_clli reads.
    cmdInput = new CommandInput(
      new StagingBlock(
        new AidDef[] {
          new AidDef("SHELF",
            new AidGroup[] {
              new AidGroup(true, "SHELF", "SHELF", new Aid[] { AidDefinitions.get_SHELF_Aid() }),
              new AidGroup(true, "ALL", "ALL objects", new Aid[] { AidDefinitions.get_ALL_Aid() }),
            }),
        }),
      new ParamBlock[] {
        new ParamBlock(new Param[] {
            new StringParam("STRING", "clli", "clli", "null", true, true, false, false, false, 0, null, "0", "11", ".*+"),
          }),
      },
      1);

    // No response parameters.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);

    // Built last, so the shared instance sees cmdInput and cmdResp already set.
    emptyInstance = new SET_CLLI();
  }

  /**
   * Every call returns the same shared instance, not a copy.
   */
  public TL1_Message_Def getEmptyMessage() { return emptyInstance; }

  public int getRequiredSecurityLevel() { return 3; }

  public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
  public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
  public String[] getParmNames() { return cmdInput.getParmNames(); }
  public CommandResponse getCommandResponse() { return cmdResp; }
  public CommandInput getCommandInput() { return cmdInput; }

  // Static parameter helpers

  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    // Send indices count slot 0 and the AID slot, so the offset is removed here.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  /**
   * Response indices are used as array positions directly, with no offset.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
            || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
  }

  /**
   * For clli, a StringParam, this returns null, so no value of this command's input is ever
   * remapped.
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
   * Null values and non-enumerated response parameters return as read; only an enumerated value
   * gets its display form.
   */
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  /**
   * Because clli has no enumeration, this returns hmiValue unchanged for any valid send index; an
   * invalid one still throws from the array lookup.
   */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  public void validateTL1Val(int parmTL1SendIndex, String attrValue)
      throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  // The HMI value is translated to TL1 before it is checked.
  public void validateHmiVal(int parmTL1SendIndex, String attrValue)
      throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * No translation happens, though for clli the two forms match anyway.
   */
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }

  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * Goes through the send index lookup, whereas set_clli writes slot 2 without any lookup.
   */
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  // Input accessors: set_x writes send slot parms-index + 2.
  public void set_clli(Object value) { sendData[2] = (value == null) ? null : value.toString(); }
  /**
   * A null value returns null without any check; any other object is checked by its toString form,
   * so the Integer 42 is checked as "42".
   */
  public static String validateInput_clli(Object value) {
    return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  /**
   * Each instance gets its own three-slot send array.
   */
  public SET_CLLI() {
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  public String getCommandName() { return "SET-CLLI"; }

  public int getColumnCount() { return resp_parm_count; }

  /**
   * Builds a new GenericPayloadLine bound to this message on each call.
   */
  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }
}
