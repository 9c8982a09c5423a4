/*
 * Defines the ED-IP TL1 command: an IP-capable AID drawn from many AID groups plus seven interface
 * parameters, with an empty response. The parameters are two addresses, a TTL and four
 * enumerations. The static block builds cmdInput and cmdResp and then the shared emptyInstance.
 * The set_ methods write raw toString() values into send slots 2 to 8 by fixed index. The
 * validateInput_ helpers check the address and TTL values by parms position. The generic
 * index-based methods translate enumerated HMI values before validating or storing them.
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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Static definition of the ED-IP command, which edits an IP interface. Same AID and parameter
 * layout as ENT-IP. No response parameters.
 */
public class ED_IP extends TL1_Message_Def {
  /**
   * Input layout read by every send-index lookup and by the validateInput_ helpers.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance;
  /**
   * 7 Params + 2 = 9. Slots 2 to 8 carry IPADDR through CARRIER, the indices that the set_ methods
   * write.
   */
  public static final int send_parm_count = 9;
  /**
   * No response parameters, so getColumnCount is zero.
   */
  public static final int resp_parm_count = 0;

  static {
    // The AID groups are those of ENT-OSPF-CIRCUIT: LAN-type ports, the shelf, OC/OTM facilities
    // (DCC). CARRIER is sent for OC/OTM DCC interfaces only.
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
                AidDefinitions.get_ODUCTP_AidGroup()
            })
        }),
        new ParamBlock[] {
            null,
            new ParamBlock(new Param[] {
                new IpaddrParam("IPADDR", "IP Address", "ipaddr", "IPADDR", false, false, false, false, false, 0, null),
                new IpaddrParam("IPADDR", "Subnet Mask", "netmask", "NETMASK", false, false, false, false, false, 1, null),
                new IntParam("INT", "Default Time to Live", "defttl", "DEFTTL", false, false, false, false, false, 2, null, "1", "255"),
                new EnumParam("ENUM", "Host Only Mode", "hostonly", "HOSTONLY", false, false, false, false, false, 3, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
                new EnumParam("ENUM", "Non-Routing Mode", "nonrouting", "NONROUTING", false, false, false, false, false, 4, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
                new EnumParam("ENUM", "Proxy ARP", "proxyarp", "PROXYARP", false, false, false, false, false, 5, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
                new EnumParam("ENUM", "Carrier", "carrier", "CARRIER", false, false, false, false, false, 6, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("SECTION", "SECTION"), new TL1enumItem("LINE", "LINE"), new TL1enumItem("GCC0", "GCC0"), new TL1enumItem("GCC1", "GCC1"), new TL1enumItem("GCC2", "GCC2")}))
            })
        }, 7);

    // No response parameters.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);

    // Built last, after cmdInput and cmdResp.
    emptyInstance = new ED_IP();
  }

  @Override
  public TL1_Message_Def getEmptyMessage() {
    // Every caller shares this instance, so values written with the set_ methods are seen by all
    // holders.
    return emptyInstance;
  }

  @Override
  public int getRequiredSecurityLevel() {
    // A constant 3, the same level the other commands here return.
    return 3;
  }

  @Override
  public ParamBlock[] getResponseBlocks() {
    // No blocks, since cmdResp was built from an empty ParamBlock array.
    return cmdResp.getBlocks();
  }

  @Override
  public ParamBlock[] getInputBlocks() {
    return cmdInput.getBlocks();
  }

  @Override
  public String[] getParmNames() {
    // Names come from cmdInput, covering the seven Params after the AID.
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
    // Example: send index 4 (DEFTTL) minus 2 gives parms[2], the IntParam that
    // validateInput_defttl also checks.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    // Response indices are used without an offset.
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // True only when the response Param is an EnumParam or a BooleanParam.
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  // Null when the parameter has no enumeration.
  private static TL1enum getTL1enum(Param parm) {
    // Checks EnumParam first, then BooleanParam; IpaddrParam and IntParam give null.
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
    // A null raw value stays null. A non-null value is mapped to its HMI form only for enumerated
    // columns.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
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
    // Hands the send index, not the parms position, to the Param's check.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Translates first, so an enumerated field is checked in the form that would be sent.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Returns the Param's String report instead of throwing.
    return p.isValidTL1Val(attrValue);
  }

  @Override
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Non-throwing counterpart of validateHmiVal, applied to the translated value.
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Stores the TL1 form through setSendTL1AttrValue. The set_ methods below skip that
    // translation.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  /** Sets IPADDR (send slot 2). */
  public void set_ipaddr(Object value) {
    // The value is stored as its toString() without checking; validateInput_ipaddr does the
    // checking separately. A null value sets the slot to null.
    sendData[2] = (value == null) ? null : value.toString();
  }

  /** Sets NETMASK (send slot 3). */
  public void set_netmask(Object value) {
    // Same raw write as set_ipaddr, for parms[1], which sits at slot 3.
    sendData[3] = (value == null) ? null : value.toString();
  }

  /** Sets DEFTTL (send slot 4). */
  public void set_defttl(Object value) {
    // An Integer 64 is stored as "64" with no range check here; validateInput_defttl applies the
    // "1" to "255" bounds.
    sendData[4] = (value == null) ? null : value.toString();
  }

  /** Sets HOSTONLY (send slot 5). */
  public void set_hostonly(Object value) {
    // Stored as given, without passing through the ON/OFF enumeration as setSendHmiAttrValue(5, v)
    // would.
    sendData[5] = (value == null) ? null : value.toString();
  }

  /** Sets NONROUTING (send slot 6). */
  public void set_nonrouting(Object value) {
    // Raw write to slot 6 for parms[4]; no translation or check.
    sendData[6] = (value == null) ? null : value.toString();
  }

  /** Sets PROXYARP (send slot 7). */
  public void set_proxyarp(Object value) {
    // Raw write to slot 7 for parms[5]; no translation or check.
    sendData[7] = (value == null) ? null : value.toString();
  }

  /** Sets CARRIER (send slot 8). */
  public void set_carrier(Object value) {
    // Slot 8 is the last one, so send_parm_count must stay at 9 or more for this write to fit.
    sendData[8] = (value == null) ? null : value.toString();
  }

  public static String validateInput_ipaddr(Object value) {
    // Checks against parms[0] by position. A null value returns null without a check; otherwise
    // the value's toString() is tested.
    return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  public static String validateInput_netmask(Object value) {
    // Checks against parms[1], the netmask IpaddrParam; null returns null unchecked.
    return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }

  public static String validateInput_defttl(Object value) {
    // Checks against parms[2], so Integer 300 is tested as "300" against the "1" to "255" bounds;
    // null returns null unchecked.
    return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }

  public ED_IP() {
    // The send array has send_parm_count (9) entries, covering slots 0 through 8.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  @Override
  public String getCommandName() {
    // Command verb used for this definition.
    return "ED-IP";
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
