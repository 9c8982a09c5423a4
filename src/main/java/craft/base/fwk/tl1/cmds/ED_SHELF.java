/*
 * Describes the ED-SHELF command, which addresses one SHELF AID and carries thirteen shelf
 * attributes (integers, strings, an IP address and three ENABLE/DISABLE enumerations), with no
 * response parameters. The static block builds the shared CommandInput and CommandResponse and
 * then the shared empty instance that the instance methods rely on. Values reach the per-instance
 * send array in one of two ways. setSendHmiAttrValue takes a send index and first maps enum labels
 * through sendHmiValToTL1, while the typed set_ methods write a fixed slot directly. The static
 * validateInput_ methods check raw text against the Param that belongs to the same slot.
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
 * Definition of the ED-SHELF command: edits the attributes of shelf SHELF-n. The parameters
 * follow the RTRV-SHELF columns, so the send slot of an attribute is its column + 1.
 */
public class ED_SHELF extends TL1_Message_Def {
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance;
  /**
   * Two leading slots (slot 0 and the SHELF AID) plus the thirteen parameters, so the last slot,
   * used by ACTFLTRTIMER, is 14.
   */
  public static final int send_parm_count = 15;
  public static final int resp_parm_count = 0;

  static {
    // Block 0 is null and the attributes live in block 1; the trailing 13 equals the parameter
    // count there. Each position argument from 0 to 12 matches the parameter's place in the array,
    // which the set_ and validateInput_ methods depend on. SITEID carries "0" and "65535",
    // SITENAME carries "0" and "20", the other strings carry "0" and "64", and FLTRTIMER carries
    // "1" and "1826".
    cmdInput = new CommandInput(
      new StagingBlock(
        new AidDef[] {
          new AidDef("SHELF",
            new AidGroup[] {
              new AidGroup(true, "SHELF", "SHELF", new Aid[] { AidDefinitions.get_SHELF_Aid() }),
            }),
        }),
      new ParamBlock[] {
        null,
        new ParamBlock(new Param[] {
            new IntParam("INT", "Site ID", "siteid", "SITEID", false, false, false, false, false, 0, null, "0", "65535"),
            new StringParam("STRING", "Site Name", "sitename", "SITENAME", false, false, false, false, false, 1, null, "0", "20", ".*+"),
            new StringParam("STRING", "Location", "location", "LOCATION", false, false, false, false, false, 2, null, "0", "64", ".*+"),
            new StringParam("STRING", "Bay Number", "baynum", "BAYNUM", false, false, false, false, false, 3, null, "0", "64", ".*+"),
            new StringParam("STRING", "Frame Identification Code", "fic", "FIC", false, false, false, false, false, 4, null, "0", "64", ".*+"),
            new StringParam("STRING", "Subnet Name", "subnetname", "SUBNETNAME", false, false, false, false, false, 5, null, "0", "64", ".*+"),
            new IntParam("INT", "OM5000 NE ID", "om5000_neId", "OM5000_NEID", false, false, false, false, false, 6, null, "0", "4294967295"),
            new IpaddrParam("IPADDR", "OM5000 Primary IP Address", "om5000_primary_IP", "OM5000_PRIMARY_IP", false, false, false, false, false, 7, null),
            new StringParam("STRING", "Physical Shelf ID", "physshelfid", "PHYSSHELFID", false, false, false, false, false, 8, null, "0", "64", ".*+"),
            new EnumParam("ENUM", "TID Consolidation Primary", "primary", "PRIMARY", false, false, false, false, false, 9, null,
              new TL1enum(new TL1enumItem[] {
                new TL1enumItem("ENABLE", "ENABLE"),
                new TL1enumItem("DISABLE", "DISABLE"),
              })),
            new EnumParam("ENUM", "TID Consolidation", "tidc", "TIDC", false, false, false, false, false, 10, null,
              new TL1enum(new TL1enumItem[] {
                new TL1enumItem("ENABLE", "ENABLE"),
                new TL1enumItem("DISABLE", "DISABLE"),
              })),
            new IntParam("INT", "Air Filter Replacement Timer", "fltrtimer", "FLTRTIMER", false, false, false, false, false, 11, null, "1", "1826"),
            new EnumParam("ENUM", "Air Filter Replacement Alarm", "actfltrtimer", "ACTFLTRTIMER", false, false, false, false, false, 12, null,
              new TL1enum(new TL1enumItem[] {
                new TL1enumItem("ENABLE", "ENABLE"),
                new TL1enumItem("DISABLE", "DISABLE"),
              })),
          }),
      },
      13);

    // No response parameters.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);

    // Built last, so the shared instance sees cmdInput and cmdResp already set.
    emptyInstance = new ED_SHELF();
  }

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
   * Unlike the send lookup, a response index is used as the array position with no offset.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // True for EnumParam or BooleanParam responses, the types that carry a TL1enum.
    return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
            || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
  }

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
    // Null and non-enumerated values come back unchanged; only enumerated columns go through the
    // enum's getHmiValue.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    // SITEID is an IntParam with no enum, so "42" is returned as given. TIDC is an EnumParam, so
    // its value goes through getTL1Value on a table that pairs ENABLE with ENABLE and DISABLE with
    // DISABLE.
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  public void validateTL1Val(int parmTL1SendIndex, String attrValue)
      throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Throws TL1ParmValidationException, raised by the parameter, when the value is rejected.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  // The HMI value is translated to TL1 before it is checked.
  public void validateHmiVal(int parmTL1SendIndex, String attrValue)
      throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Reports the problem instead of throwing, by returning the parameter's isValidTL1Val result.
    return p.isValidTL1Val(attrValue);
  }

  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Stores the TL1 form through the inherited setter, which takes the send index, not the parms
    // index.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  // Input accessors: set_x writes send slot parms-index + 2.
  public void set_siteid(Object value) { sendData[2] = (value == null) ? null : value.toString(); }
  /**
   * A null value yields null without consulting the parameter. Otherwise the toString text is
   * checked against parms[0], the SITEID parameter, whose slot is 2.
   */
  public static String validateInput_siteid(Object value) {
    return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  /**
   * Like the other setters, this one clears the slot when given null and otherwise stores the
   * object's toString text, so an Integer 7 becomes "7".
   */
  public void set_sitename(Object value) { sendData[3] = (value == null) ? null : value.toString(); }
  public static String validateInput_sitename(Object value) {
    return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }

  public void set_location(Object value) { sendData[4] = (value == null) ? null : value.toString(); }
  public static String validateInput_location(Object value) {
    return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }

  public void set_baynum(Object value) { sendData[5] = (value == null) ? null : value.toString(); }
  public static String validateInput_baynum(Object value) {
    return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
  }

  public void set_fic(Object value) { sendData[6] = (value == null) ? null : value.toString(); }
  public static String validateInput_fic(Object value) {
    return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
  }

  public void set_subnetname(Object value) { sendData[7] = (value == null) ? null : value.toString(); }
  public static String validateInput_subnetname(Object value) {
    return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
  }

  public void set_om5000_neId(Object value) { sendData[8] = (value == null) ? null : value.toString(); }
  /**
   * Checks text against parms[6], the IntParam that carries "0" and "4294967295".
   */
  public static String validateInput_om5000_neId(Object value) {
    return (value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
  }

  /**
   * The address is stored as plain text in slot 9; its IpaddrParam takes no bound strings.
   */
  public void set_om5000_primary_IP(Object value) { sendData[9] = (value == null) ? null : value.toString(); }
  public static String validateInput_om5000_primary_IP(Object value) {
    return (value == null) ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
  }

  /**
   * PRIMARY is parms[9], so it goes to slot 11; slot 10 corresponds to PHYSSHELFID, parms[8].
   */
  public void set_primary(Object value) { sendData[11] = (value == null) ? null : value.toString(); }

  public void set_tidc(Object value) { sendData[12] = (value == null) ? null : value.toString(); }

  public void set_fltrtimer(Object value) { sendData[13] = (value == null) ? null : value.toString(); }
  /**
   * Worked mapping: FLTRTIMER is parms[11], and 11 + 2 gives send slot 13, the slot that
   * set_fltrtimer writes.
   */
  public static String validateInput_fltrtimer(Object value) {
    return (value == null) ? null : cmdInput.parms[11].isValidTL1Val(value.toString());
  }

  /**
   * ACTFLTRTIMER, parms[12], takes the last slot, 14, of the 15-slot array.
   */
  public void set_actfltrtimer(Object value) { sendData[14] = (value == null) ? null : value.toString(); }

  public ED_SHELF() {
    // A fresh 15-slot send array for each instance; the definitions stay in the statics.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  public String getCommandName() { return "ED-SHELF"; }

  /**
   * Zero columns, since no response parameters are defined.
   */
  public int getColumnCount() { return resp_parm_count; }

  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }
}
