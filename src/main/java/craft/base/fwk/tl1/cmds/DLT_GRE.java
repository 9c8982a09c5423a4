/*
 * Defines the TL1 DLT-GRE command as a message definition whose tables are built once in a static
 * initializer. Those tables describe one GRE AID and no input or response parameters. Instance
 * methods delegate to the shared tables. Index helpers map TL1 send and response positions into
 * the parms arrays. Enum-aware helpers translate values between HMI and TL1 forms before they are
 * validated or stored.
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

/**
 * TL1 command definition for DLT-GRE. Send slot 1 is the GRE AID; there are no parameters.
 */
public class DLT_GRE extends TL1_Message_Def {

  /**
   * Shared by every instance of the class and assigned once in the static block below.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance = null;

  static {
    // The single AidDef holds one group, labelled GRE Tunnel, that offers only the aid returned by
    // AidDefinitions.get_GRE_Aid(); the zero-length ParamBlock array gives the command no input
    // parameters.
    cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
      new AidDef("GRE", new AidGroup[] {
        new AidGroup(true, "GRE", "GRE Tunnel", new Aid[] {AidDefinitions.get_GRE_Aid()})
      })
    }),
    new ParamBlock[0], 0);

    // No payload columns.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);

    // Built last: the constructor needs the tables above.
    emptyInstance = new DLT_GRE();
  }

  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance;
  }

  public int getRequiredSecurityLevel() {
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
    // Subtracts the offset so send positions line up with parms; for example, with an offset of 2,
    // send index 2 reads parms[0].
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    // Response indexes map straight onto cmdResp.parms, with no offset.
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // Booleans count as enumerated because BooleanParam also carries a TL1enum that maps values.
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
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    // A null raw value is returned as null; otherwise an enumerated column's TL1 text is swapped
    // for its HMI text.
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  /** Only enumerated inputs are translated; other values are sent as given. */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Checks the raw TL1 value exactly as given, with no HMI translation.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Converts the HMI value first, so the Param always checks the TL1 form.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Returns the Param's own result string instead of throwing.
    return p.isValidTL1Val(attrValue);
  }

  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /** Stores the TL1 form of the value. */
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  /**
   * Sized to cover slot 0 and the AID, which is the same counting that send indexes use.
   */
  public static final int send_parm_count = 2;

  public static final int resp_parm_count = 0;

  public DLT_GRE() {
    // The send-value array gets send_parm_count empty entries, and the response parameter count is
    // zero.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  public String getCommandName() {
    return "DLT-GRE";
  }

  @Override
  public int getColumnCount() {
    // Zero columns, which matches the empty response block.
    return resp_parm_count;
  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each call returns a new GenericPayloadLine bound to this message.
    return new GenericPayloadLine(this);
  }
}
