/*
 * Defines RTRV-OSPF-CIRCUIT in shared static tables. The input takes one AID from a long list of
 * circuit, LAN, facility, OTN, shelf and all-components groups, plus a CARRIER value in send slot
 * 2. The response lays out nineteen columns of OSPF interface settings. The static block fills
 * both tables, then builds the single empty instance that getEmptyMessage returns. Callers set the
 * carrier through set_carrier or setSendHmiAttrValue and read each parsed line through the get_
 * accessors, whose column numbers match the index argument of each response Param.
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
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * TL1 command definition for RTRV-OSPF-CIRCUIT. Send slots: 1 AID (a circuit, a LAN port or
 * SHELF-n-ALL), 2 CARRIER.
 * <p>
 * Columns: 0 aid (the line AID), 1 routerid, 2 ipaddr, 3 circuitaid, 4 netarea, 5 cost,
 * 6 authtype, 7 areadefcost, 8 deadinvl, 9 helloinvl, 10 retransinvl, 11 transdelay, 12 priority,
 * 13 area, 14 areavlink, 15 carrier, 16 opaque, 17 passive, 18 password. Callers key their rows
 * by column 0 or by column 3 (CIRCUITAID), so a reply carries the circuit AID in both.
 */
public class RTRV_OSPF_CIRCUIT extends TL1_Message_Def {

  /**
   * Set once in the static block and shared by every instance; tl1SendIndexToParam reads its
   * parms.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance = null;

  static {
    // The AID list mixes prebuilt groups from AidDefinitions with inline ones, and the two OC192
    // groups share a name, differing only in description and Aid. The ParamBlock array that
    // follows has a null first entry and the CARRIER enum second, with carrier's index argument at
    // 0, while set_carrier writes send slot 2.
    cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
      new AidDef("circuitaid", new AidGroup[] {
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
    new ParamBlock[] {
      null,
      new ParamBlock(new Param[] {
        new EnumParam("ENUM", "carrier", "carrier", "CARRIER", false, false, false, false, false, 0, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("SECTION", "SECTION"),
            new TL1enumItem("LINE", "LINE"),
            new TL1enumItem("GCC0", "GCC0"),
            new TL1enumItem("GCC1", "GCC1"),
            new TL1enumItem("GCC2", "GCC2")}))
      })
    }, 1);

    // Column 0 is the identifier, and the keyword block holds columns 1 to 18 in the order the
    // get_ accessors use; the null entry leaves the second block position empty. The trailing 19
    // repeats resp_parm_count, so a new column needs both updated plus the next index.
    cmdResp = new CommandResponse(new ParamBlock[] {
      new ParamBlock(new Param[] {
        new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 0, null)
      }),
      null,
      new ParamBlock(new Param[] {
        new IpaddrParam("IPADDR", "Router ID", "routerid", "ROUTERID", false, false, false, false, false, 1, null),
        new IpaddrParam("IPADDR", "IP Address", "ipaddr", "IPADDR", false, false, false, false, false, 2, null),
        new IdentParam("IDENT", "Circuit AID", "circuitaid", "CIRCUITAID", false, false, false, false, false, 3, null),
        new IpaddrParam("IPADDR", "Network Area", "netarea", "NETAREA", false, false, false, false, false, 4, null),
        new IntParam("INT", "Cost", "cost", "COST", false, false, false, false, false, 5, null, "1", "65534"),
        new EnumParam("ENUM", "Authentication Type", "authtype", "AUTHTYPE", false, false, false, false, false, 6, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("NULL", "NULL"),
            new TL1enumItem("SIMPLE", "SIMPLE"),
            new TL1enumItem("MD5", "MD5")})),
        new IntParam("INT", "Area Default Cost", "areadefcost", "AREADEFCOST", false, false, false, false, false, 7, null, "1", "16777215"),
        new IntParam("INT", "Dead Interval", "deadinvl", "DEADINVL", false, false, false, false, false, 8, null, "1", "65535"),
        new IntParam("INT", "Hello Interval", "helloinvl", "HELLOINVL", false, false, false, false, false, 9, null, "1", "65535"),
        new IntParam("INT", "Retransmit Interval", "retransinvl", "RETRANSINVL", false, false, false, false, false, 10, null, "1", "3600"),
        new IntParam("INT", "Transmit Delay", "transdelay", "TRANSDELAY", false, false, false, false, false, 11, null, "1", "3600"),
        new IntParam("INT", "Priority", "priority", "PRIORITY", false, false, false, false, false, 12, null, "0", "255"),
        new EnumParam("ENUM", "Area", "area", "AREA", false, false, false, false, false, 13, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("OFF", "OFF"),
            new TL1enumItem("NSSA", "NSSA"),
            new TL1enumItem("STUB", "STUB")})),
        new IpaddrParam("IPADDR", "Area Virtual Link", "areavlink", "AREAVLINK", false, false, false, false, false, 14, null),
        new EnumParam("ENUM", "carrier", "carrier", "CARRIER", false, false, false, false, false, 15, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("SECTION", "SECTION"),
            new TL1enumItem("LINE", "LINE"),
            new TL1enumItem("GCC0", "GCC0"),
            new TL1enumItem("GCC1", "GCC1"),
            new TL1enumItem("GCC2", "GCC2")})),
        new EnumParam("ENUM", "Opaque LSA", "opaque", "OPAQUE", false, false, false, false, false, 16, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("ON", "ON"),
            new TL1enumItem("OFF", "OFF")})),
        new EnumParam("ENUM", "Passive", "passive", "PASSIVE", false, false, false, false, false, 17, null,
          new TL1enum(new TL1enumItem[] {
            new TL1enumItem("ON", "ON"),
            new TL1enumItem("OFF", "OFF")})),
        new StringParam("STRING", "Password", "password", "PASSWORD", false, false, false, false, false, 18, null, "0", "16", ".*+")
      })
    }, 19);

    // Built last: the constructor needs the tables above.
    emptyInstance = new RTRV_OSPF_CIRCUIT();
  }

  /**
   * Hands out the shared static instance rather than a copy.
   */
  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance;
  }

  /**
   * Fixed at 1 for this command, whatever AID or carrier is sent.
   */
  public int getRequiredSecurityLevel() {
    return 1;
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
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  /**
   * A response index is the column number directly; for example, 13 is area.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  /**
   * True for exactly five columns: 6, 13, 15, 16 and 17, which are authtype, area, carrier, opaque
   * and passive.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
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

  /**
   * A null value stays null. For the five enumerated columns the text goes through the column's
   * table, whose items each list the same text twice; other columns, such as cost or password,
   * come back as raw TL1 text.
   */
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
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
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  /**
   * Checks the value as raw TL1 text and throws from the Param on failure. For send index 2 the
   * Param is found by subtracting getParmIndexOffset().
   */
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  /**
   * Translates through sendHmiValToTL1 first, so a carrier choice is checked in TL1 form against
   * the five-value table.
   */
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * Non-throwing form of validateTL1Val; returns the Param's report.
   */
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }

  /**
   * Translates and then checks, without throwing.
   */
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /** Stores the TL1 form of the value. */
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // For send index 2 this passes the value through the CARRIER enum before storing it, unlike
    // set_carrier.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  //------- Send slots -------

  public void set_carrier(Object value) {
    // Writes slot 2 directly using toString, with no enum translation or validation; null clears
    // the slot.
    sendData[2] = (value == null) ? null : value.toString();
  }

  /**
   * Three slots: 0, the AID at 1 and carrier at 2, which set_carrier depends on. As a compile-time
   * constant, the constructor call in the static block already sees 3.
   */
  public static final int send_parm_count = 3;

  //------- Response columns -------

  public Object get_circuitaid(int rowIndex) {
    // Column 3 holds the CIRCUITAID keyword value, which is separate from the line identifier in
    // column 0.
    return payloadLines.get(rowIndex)[3];
  }

  public Object get_netarea(int rowIndex) {
    return payloadLines.get(rowIndex)[4];
  }

  /**
   * Reads column 5; the value is returned as stored, not parsed into a number.
   */
  public Object get_cost(int rowIndex) {
    return payloadLines.get(rowIndex)[5];
  }

  /**
   * Returns the stored value with no enum translation; getHmiAttrValue with column 6 applies the
   * table.
   */
  public Object get_authtype(int rowIndex) {
    return payloadLines.get(rowIndex)[6];
  }

  public Object get_areadefcost(int rowIndex) {
    return payloadLines.get(rowIndex)[7];
  }

  public Object get_deadinvl(int rowIndex) {
    return payloadLines.get(rowIndex)[8];
  }

  public Object get_helloinvl(int rowIndex) {
    return payloadLines.get(rowIndex)[9];
  }

  public Object get_retransinvl(int rowIndex) {
    return payloadLines.get(rowIndex)[10];
  }

  public Object get_transdelay(int rowIndex) {
    return payloadLines.get(rowIndex)[11];
  }

  public Object get_priority(int rowIndex) {
    return payloadLines.get(rowIndex)[12];
  }

  /**
   * Column 13 holds the area type, one of OFF, NSSA or STUB in the response table.
   */
  public Object get_area(int rowIndex) {
    return payloadLines.get(rowIndex)[13];
  }

  public Object get_areavlink(int rowIndex) {
    return payloadLines.get(rowIndex)[14];
  }

  /**
   * Column 15 is the CARRIER reported back in the reply; the outgoing carrier lives in send slot
   * 2.
   */
  public Object get_carrier(int rowIndex) {
    return payloadLines.get(rowIndex)[15];
  }

  public Object get_opaque(int rowIndex) {
    return payloadLines.get(rowIndex)[16];
  }

  public Object get_passive(int rowIndex) {
    return payloadLines.get(rowIndex)[17];
  }

  /**
   * Column 18 is the last column, one below resp_parm_count.
   */
  public Object get_password(int rowIndex) {
    return payloadLines.get(rowIndex)[18];
  }

  /**
   * A compile-time constant equal to the 19 passed to CommandResponse; the columns run from 0 to
   * 18.
   */
  public static final int resp_parm_count = 19;

  /**
   * Uses three send slots and nineteen columns; the static block calls this once for
   * emptyInstance.
   */
  public RTRV_OSPF_CIRCUIT() {
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  public String getCommandName() {
    return "RTRV-OSPF-CIRCUIT";
  }

  /**
   * Reports all nineteen columns, including the identifier.
   */
  @Override
  public int getColumnCount() {
    return resp_parm_count;
  }

  /**
   * Each parsed line is held in a generic container bound to this definition.
   */
  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }
}
