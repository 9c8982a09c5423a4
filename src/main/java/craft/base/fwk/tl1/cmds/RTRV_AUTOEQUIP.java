/*
 * Defines the TL1 command that reads a shelf's auto-equipping mode for the framework base class.
 * The static block builds an input layout holding only an AID from the SHELF or SHELFALL group, a
 * response layout of an identifier plus one MODE enumeration, and then the shared empty instance.
 * Getters return these static definitions. The helpers translate between HMI and TL1 text through
 * any enumeration, and get_mode reads column 1 of a stored payload line.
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
 * Definition of the RTRV-AUTOEQUIP command: retrieves the shelf auto-equipping mode
 * (ENABLED/DISABLED). Columns: 0 AID, 1 mode.
 */
public class RTRV_AUTOEQUIP extends TL1_Message_Def {
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance;

  /**
   * Send slots: 0 is unused, 1 holds the AID, and parameter cmdInput.parms[k]
   * is slot k + 2.
   */
  public static final int send_parm_count = 2;
  /**
   * Two columns, matching positional indices 0 and 1 in the response. The value is also passed to
   * CommandResponse and the superclass constructor and returned by getColumnCount.
   */
  public static final int resp_parm_count = 2;

  static {
    // An AID from either group is the whole input, because the ParamBlock array is empty.
    cmdInput = new CommandInput(
      new StagingBlock(
        new AidDef[] {
          new AidDef("SHELF",
            new AidGroup[] {
              new AidGroup(true, "SHELF", "SHELF", new Aid[] { AidDefinitions.get_SHELF_Aid() }),
              new AidGroup(true, "SHELFALL", "All components on a shelf", new Aid[] { AidDefinitions.get_SHELFALL_Aid() }),
            }),
        }),
      new ParamBlock[] {}, 0);

    // A reply line is parsed as the AID IDENT in the first block, then a null block, then MODE at
    // positional index 1 with the values ENABLED and DISABLED.
    cmdResp = new CommandResponse(
      new ParamBlock[] {
        new ParamBlock(new Param[] {
            new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 0, null),
          }),
        null,
        new ParamBlock(new Param[] {
            new EnumParam("ENUM", "Shelf AutoEquipping", "mode", "MODE", false, false, false, false, false, 1, null,
              new TL1enum(new TL1enumItem[] {
                new TL1enumItem("ENABLED", "ENABLED"),
                new TL1enumItem("DISABLED", "DISABLED"),
              })),
          }),
      },
      2);

    // Built last, so the shared instance sees cmdInput and cmdResp already set.
    emptyInstance = new RTRV_AUTOEQUIP();
  }

  /**
   * Every call returns the one instance built in the static block, so changes made through it are
   * seen by all callers.
   */
  public TL1_Message_Def getEmptyMessage() { return emptyInstance; }

  public int getRequiredSecurityLevel() { return 1; }

  /**
   * These accessors return the static definitions, so every instance shares the same objects.
   */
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
   * Response indices need no offset, unlike send indices.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  /**
   * Both lookups read the same element. Index 1, the MODE EnumParam, gives true.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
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
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    // A null value skips translation. Otherwise the enumeration maps the value, and since each
    // MODE item repeats its text, ENABLED stays ENABLED.
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  /**
   * Text for a parameter without an enumeration passes through unchanged. validateHmiVal,
   * isValidHmiVal and setSendHmiAttrValue all route HMI text through here.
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
    // The Param performs the check and throws TL1ParmValidationException itself; this method adds
    // no rule of its own.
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
    // Returns the result of the Param's non-throwing check unchanged.
    return p.isValidTL1Val(attrValue);
  }

  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // For an enumerated parameter the stored send value is the TL1 text, not the HMI label.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  // Payload line accessors: get_x reads the column of parameter x.
  public Object get_mode(int rowIndex) { return payloadLines.get(rowIndex)[1]; }

  public RTRV_AUTOEQUIP() {
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  /**
   * Hyphenated command text. The class name uses underscores because Java identifiers cannot
   * contain hyphens.
   */
  public String getCommandName() { return "RTRV-AUTOEQUIP"; }

  public int getColumnCount() { return resp_parm_count; }

  /**
   * Builds a new GenericPayloadLine bound to this instance on each call.
   */
  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }
}
