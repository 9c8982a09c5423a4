/*
 * Describes RTRV-IP, which retrieves IP interface settings. The single input is an AID from a long
 * list of facility, tunnel, shelf and control-plane groups, and each returned line has nine
 * columns, from the interface AID to CARRIER. The static block builds cmdInput, then cmdResp, then
 * emptyInstance, because the constructor and the index helpers read those tables. Validation and
 * conversion methods resolve an index to a Param and, for an EnumParam or BooleanParam, pass the
 * value through its enumeration. Getters read a payload line at the column given by each Param's
 * position.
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
import craft.base.fwk.tl1.IpaddrParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Static definition of the RTRV-IP command. The AID (optional) is an interface, SHELF-n or
 * SHELF-n-ALL; each payload line is one IP interface, its AID in column 0.
 */
public class RTRV_IP extends TL1_Message_Def {
  /**
   * Built once in the static block; it holds the AID choices and no parameters.
   */
  public static CommandInput cmdInput = null;
  /**
   * Response table layout: column 0 is the interface IdentParam, and 1 and 2 are the IP address
   * and netmask IpaddrParams. Column 3 is DEFTTL (1 to 255) and 4 is MTU (68 to 65535). Columns 5
   * to 7 are ON/OFF enums, and 8 is CARRIER. Positions double as payload columns.
   */
  public static CommandResponse cmdResp = null;
  /**
   * Returned by getEmptyMessage; null until the last step of the static block.
   */
  public static TL1_Message_Def emptyInstance;

  /**
   * Send indices: slot 1 is the AID; there are no parameters.
   */
  public static final int send_parm_count = 2;
  /**
   * Response columns (Param.position, getDataAt column).
   */
  public static final int resp_parm_count = 9;

  static {
    // The AID slot accepts the same group list as the circuit retrieve, ending with SHELF,
    // control-plane, OTU/ODU and SHELFALL groups. The empty ParamBlock array means no send slot
    // past the AID carries a Param.
    cmdInput = new CommandInput(
        new StagingBlock(new AidDef[] {
            new AidDef("ipcommsaid", new AidGroup[] {
                AidDefinitions.get_circuitaid_AidGroup(),
                AidDefinitions.get_ip_LAN_AidGroup(),
                new AidGroup(true, "GRE", "GRE Tunnel", new Aid[] {AidDefinitions.get_GRE_Aid()}),
                AidDefinitions.get_OCn_AidGroup(),
                new AidGroup(true, "OC192", "OC192 Facility (2-Slot)", new Aid[] {AidDefinitions.get_OC192_2_Aid()}),
                new AidGroup(true, "OC192", "OC192 Facility (7-Slot)", new Aid[] {AidDefinitions.get_OC192_7_Aid()}),
                new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC3_2_Aid()}),
                new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC3_7_Aid()}),
                new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_2_Aid()}),
                new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_7_Aid()}),
                new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC48_2_Aid()}),
                new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC48_7_Aid()}),
                new AidGroup(true, "SMUXOC192.2", "SMUX OC192 Facility (2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC192_2_Aid()}),
                new AidGroup(true, "SMUXOC192.7", "SMUX OC192 Facility (7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC192_7_Aid()}),
                AidDefinitions.get_OTM1_OTNFMOTR_AidGroup(),
                AidDefinitions.get_OTM2Aid_AidGroup(),
                AidDefinitions.get_OTM3Aid_AidGroup(),
                AidDefinitions.get_OTM4Aid_AidGroup(),
                AidDefinitions.get_oscaid_AidGroup(),
                new AidGroup(true, "SHELF", "SHELF", new Aid[] {AidDefinitions.get_SHELF_Aid()}),
                AidDefinitions.get_MROOTM2_AidGroup(),
                new AidGroup(true, "ip.cpCONTROL", "Control Plane Group", new Aid[] {AidDefinitions.get_ip_cpCONTROL_Aid()}),
                AidDefinitions.get_OTUTTP_AidGroup(),
                AidDefinitions.get_ODUTTP_AidGroup(),
                AidDefinitions.get_ODUCTP_AidGroup(),
                new AidGroup(true, "SHELFALL", "All components on a shelf", new Aid[] {AidDefinitions.get_SHELFALL_Aid()})
            })
        }),
        new ParamBlock[] {}, 0);

    // Columns 3 (DEFTTL) and 4 (MTU) are read by no caller.
    cmdResp = new CommandResponse(
        new ParamBlock[] {
            new ParamBlock(new Param[] {
                new IdentParam("IDENT", "IP Interface", "ipcommsaid", "null", true, true, false, false, false, 0, null)
            }),
            null,
            new ParamBlock(new Param[] {
                new IpaddrParam("IPADDR", "IP Address", "ipaddr", "IPADDR", false, true, false, false, false, 1, null),
                new IpaddrParam("IPADDR", "Subnet Mask", "netmask", "NETMASK", false, true, false, false, false, 2, null),
                new IntParam("INT", "Default Time to Live", "defttl", "DEFTTL", false, true, false, false, false, 3, null, "1", "255"),
                new IntParam("INT", "Maximum Transmission Unit", "mtu", "MTU", false, false, false, false, false, 4, null, "68", "65535"),
                new EnumParam("ENUM", "Host Only Mode", "hostonly", "HOSTONLY", false, true, false, false, false, 5, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
                new EnumParam("ENUM", "Non-Routing Mode", "nonrouting", "NONROUTING", false, true, false, false, false, 6, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
                new EnumParam("ENUM", "Proxy ARP", "proxyarp", "PROXYARP", false, true, false, false, false, 7, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
                new EnumParam("ENUM", "Carrier", "carrier", "CARRIER", false, false, false, false, false, 8, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("SECTION", "SECTION"), new TL1enumItem("LINE", "LINE"), new TL1enumItem("GCC0", "GCC0"), new TL1enumItem("GCC1", "GCC1"), new TL1enumItem("GCC2", "GCC2")}))
            })
        }, resp_parm_count);

    // Built last, after cmdInput and cmdResp.
    emptyInstance = new RTRV_IP();
  }

  @Override
  public TL1_Message_Def getEmptyMessage() {
    // Returns the same object on every call.
    return emptyInstance;
  }

  @Override
  public int getRequiredSecurityLevel() {
    return 1;
  }

  @Override
  public ParamBlock[] getResponseBlocks() {
    return cmdResp.getBlocks();
  }

  @Override
  public ParamBlock[] getInputBlocks() {
    return cmdInput.getBlocks();
  }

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

  // Send index minus the offset (2) gives the parms position.
  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    // No offset is applied: response index 1 is IPADDR and 8 is CARRIER.
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // Index 5 (HOSTONLY) yields true, while index 1 (IPADDR) and index 4 (MTU) yield false.
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  // Null when the parameter has no enumeration.
  private static TL1enum getTL1enum(Param parm) {
    // Null for the IpaddrParam, IntParam and IdentParam columns.
    TL1enum e = null;
    if (parm instanceof EnumParam) {
      e = ((EnumParam) parm).enumerate;
    } else if (parm instanceof BooleanParam) {
      e = ((BooleanParam) parm).enumerate;
    }
    return e;
  }

  @Override
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    // Raw TL1 text; null is returned as is, without translation.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      // The Param matched by isEnumeratedAttr is one that getTL1enum handles. Its ON/OFF or
      // CARRIER items map each value to identical text.
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    // Non-enumerated values pass through unchanged.
    String tl1Value = hmiValue;
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  @Override
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Assumes attrValue is already in TL1 form.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Translates first, then checks, so both forms meet one rule.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Returns the Param's result rather than throwing.
    return p.isValidTL1Val(attrValue);
  }

  @Override
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Stored in TL1 form after translation.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  public Object get_ipcommsaid(int rowIndex) {
    // Column 0, the interface AID.
    return payloadLines.get(rowIndex)[0];
  }

  public Object get_ipaddr(int rowIndex) {
    // Column 1, IPADDR.
    return payloadLines.get(rowIndex)[1];
  }

  public Object get_netmask(int rowIndex) {
    // Column 2, NETMASK.
    return payloadLines.get(rowIndex)[2];
  }

  public Object get_hostonly(int rowIndex) {
    // Column 5, HOSTONLY.
    return payloadLines.get(rowIndex)[5];
  }

  public Object get_proxyarp(int rowIndex) {
    // Column 7, PROXYARP. Column 6 (NONROUTING) has no getter here; getHmiAttrValue with index 6
    // reads it.
    return payloadLines.get(rowIndex)[7];
  }

  public Object get_carrier(int rowIndex) {
    // Column 8, the last of the nine counted by resp_parm_count.
    return payloadLines.get(rowIndex)[8];
  }

  public RTRV_IP() {
    // Two send slots and nine response columns.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  @Override
  public String getCommandName() {
    return "RTRV-IP";
  }

  @Override
  public int getColumnCount() {
    // Tied to resp_parm_count, so it matches the response table.
    return resp_parm_count;
  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each parsed line uses a generic container bound to this definition.
    return new GenericPayloadLine(this);
  }
}
