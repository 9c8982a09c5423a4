/*
 * Defines the TL1 command ENT-OSPF-CIRCUIT. A static block builds the input description once: one
 * circuit AID drawn from many facility groups, plus nineteen OSPF interface parameters. It also
 * builds an empty response description. Each instance holds its outgoing values in the inherited
 * sendData array, which the per-parameter set_ methods fill by fixed slot. Static helpers map a
 * send index to its Param in order to translate between HMI and TL1 text and to validate values.
 * Response-side helpers read cmdResp, which here has no parameters, and getEmptyMessage hands out
 * the shared blank instance emptyInstance.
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
 * All parameter metadata is static, so every instance shares one cmdInput and one cmdResp and
 * differs only in the values it holds.
 */
public class ENT_OSPF_CIRCUIT extends TL1_Message_Def {

  /**
   * Input description shared by all instances; it is assigned once in the static block and read by
   * every send-index helper and validateInput_ method below.
   */
  public static CommandInput cmdInput = null;
  /**
   * Response description; it is built with no blocks and a count of 0, which matches
   * resp_parm_count.
   */
  public static CommandResponse cmdResp = null;
  static {
    // The staging block carries the single AID definition circuitaid, whose groups list every
    // facility type the command accepts, from IP LAN and GRE tunnels through OCn, SMUX and OTM
    // facilities to SHELF, the control plane group and the OTU/ODU termination points. The
    // parameter blocks follow: slot 0 is null and slot 1 holds the nineteen parameters in send
    // order, NETAREA first and KEY2 last. The final argument 19 equals that count. Only NETAREA
    // sets encodeIfNull, so it is the one parameter encoded even without a value.
    cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
      // Aid definition
      new AidDef("circuitaid",
        new AidGroup[] {
          AidDefinitions.get_circuitaid_AidGroup(),
          AidDefinitions.get_ip_LAN_AidGroup(),
          new AidGroup(true, "GRE", "GRE Tunnel", new Aid[] {
            AidDefinitions.get_GRE_Aid()
          }),
          AidDefinitions.get_OCn_AidGroup(),
          new AidGroup(true, "OC192", "OC192 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_OC192_2_Aid()}),
          new AidGroup(true, "OC192", "OC192 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_OC192_7_Aid()}),
          new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC3_2_Aid()}),
          new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC3_7_Aid()}),
          new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_2_Aid()}),
          new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_7_Aid()}),
          new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC48_2_Aid()}),
          new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC48_7_Aid()}),
          new AidGroup(true, "SMUXOC192.2", "SMUX OC192 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC192_2_Aid()}),
          new AidGroup(true, "SMUXOC192.7", "SMUX OC192 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC192_7_Aid()}),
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
      new IpaddrParam("IPADDR", "Network Area", "netarea", "NETAREA", false/*encodeInBrackets*/, true/*encodeIfNull*/,
    	      false/*trailingComma*/, false/*leadingComma*/, false, 0, null), new IntParam("INT", "Cost", "cost", "COST",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 1, null, "1", "65534"), new IntParam("INT", "Area Default Cost", "areadefcost", "AREADEFCOST",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 2, null, "1", "16777215"), new IntParam("INT", "Dead Interval", "deadinvl", "DEADINVL",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 3, null, "1", "65535"), new IntParam("INT", "Hello Interval", "helloinvl", "HELLOINVL",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 4, null, "1", "65535"), new IntParam("INT", "Retransmit Interval", "retransinvl", "RETRANSINVL",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 5, null, "1", "3600"), new IntParam("INT", "Transmit Delay", "transdelay", "TRANSDELAY",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 6, null, "1", "3600"), new IntParam("INT", "Priority", "priority", "PRIORITY",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 7, null, "0", "255"), new EnumParam("ENUM", "Area", "area", "AREA", false/*encodeInBrackets*/,
    	            false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/, false, 8, null, new TL1enum(new TL1enumItem[] {
    	      new TL1enumItem("OFF", "OFF"), new TL1enumItem("NSSA", "NSSA"), new TL1enumItem("STUB", "STUB")})),
    	      new IpaddrParam("IPADDR", "Area Virtual Link", "areavlink", "AREAVLINK", false/*encodeInBrackets*/,
    	            false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/, false, 9, null), new EnumParam("ENUM",
    	            "carrier", "carrier", "CARRIER", false/*encodeInBrackets*/, false/*encodeIfNull*/,
    	            false/*trailingComma*/, false/*leadingComma*/, false, 10, null, new TL1enum(new TL1enumItem[] {
    	                  new TL1enumItem("SECTION", "SECTION"), new TL1enumItem("LINE", "LINE"),
    	                  new TL1enumItem("GCC0", "GCC0"), new TL1enumItem("GCC1", "GCC1"), new TL1enumItem("GCC2", "GCC2")})),
    	      new EnumParam("ENUM", "Authentication Type", "authtype", "AUTHTYPE", false/*encodeInBrackets*/,
    	            false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/, false, 11, null, new TL1enum(
    	                  new TL1enumItem[] {new TL1enumItem("NULL", "NULL"), new TL1enumItem("SIMPLE", "SIMPLE"),
    	                        new TL1enumItem("MD5", "MD5")})), new StringParam("STRING", "Password", "password",
    	            "PASSWORD", false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/,
    	            false/*leadingComma*/, false, 12, null, "1", "8", ".*+"), new EnumParam("ENUM", "Opaque LSA", "opaque",
    	            "OPAQUE", false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/,
    	            false/*leadingComma*/, false, 13, null, new TL1enum(
    	                  new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),
    	      new EnumParam("ENUM", "Passive", "passive", "PASSIVE", false/*encodeInBrackets*/, false/*encodeIfNull*/,
    	            false/*trailingComma*/, false/*leadingComma*/, false, 14, null, new TL1enum(new TL1enumItem[] {
    	                  new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})), new IntParam("INT", "MD5 Key ID 1",
    	            "id1", "ID1", false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/,
    	            false/*leadingComma*/, false, 15, null, "0", "255"), new StringParam("STRING", "Password", "key1", "KEY1",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 16, null, "1", "16", ".*+"), new IntParam("INT", "MD5 Key ID 1", "id2", "ID2",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 17, null, "0", "255"), new StringParam("STRING", "Password", "key2", "KEY2",
    	            false/*encodeInBrackets*/, false/*encodeIfNull*/, false/*trailingComma*/, false/*leadingComma*/,
    	            false, 18, null, "1", "16", ".*+")})}, 19);

    // No response blocks and a count of 0 mean the command yields no payload columns.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);
  }

  /**
   * Returns the shared blank instance created after the static block rather than building a new
   * message.
   */
  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance;
  }

  /**
   * Fixed at 3 for this command, whatever parameters are set.
   */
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

  /**
   * Turns an external send index into a position in cmdInput.parms by subtracting the input's
   * parameter index offset. The set_ methods pair sendData slot n+2 with parms[n]; for example,
   * NETAREA sits at send index 2 and is validated against parms[0].
   */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  /**
   * Response indices map straight onto cmdResp.parms with no offset.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  /**
   * readableName is the human label from the Param, such as Network Area for the NETAREA input.
   */
  public static String getRespHmiName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }

  public static String getInputHmiName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).readableName;
  }

  /**
   * name is the attribute key, such as netarea, as opposed to the readable label.
   */
  public static String getRespAttrName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).name;
  }

  public static String getInputAttrName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).name;
  }

  /**
   * Inverse of tl1SendIndexToParam: the parms position found by name is shifted up by the same
   * offset, so the result lines up with the *_send_index constants.
   */
  public static int getInAttrIndex(String attributeName) {
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }

  /**
   * Response positions are returned as found, since the response side has no offset.
   */
  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }

  /**
   * EnumParam and BooleanParam both carry a TL1enum, so both count as enumerated and can be
   * translated between HMI and TL1 text.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  /**
   * Returns the enumeration of an EnumParam or BooleanParam, or null for any other kind; the
   * send-side helpers test that null to decide whether to translate.
   */
  private static TL1enum getTL1enum(Param parm) {
    TL1enum e = null;
    if (parm instanceof EnumParam)
      e = ((EnumParam)parm).enumerate;
    else if (parm instanceof BooleanParam) e = ((BooleanParam)parm).enumerate;
    return e;
  }

  /**
   * Reads the raw TL1 value through the inherited getTL1AttrValue. Only when that value is present
   * and the response parameter is enumerated is it swapped for its HMI text; a null value passes
   * through untouched.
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
   * Lists every HMI choice of an enumerated response parameter; a non-enumerated index raises
   * IllegalArgumentException whose message is the index.
   */
  public static String[] getAllHmiValues(int parmTL1RespIndex) {
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }

  /**
   * Send-side counterpart that checks the enum directly instead of calling isEnumeratedAttr. For
   * AREA it yields the choices OFF, NSSA and STUB, while a plain parameter such as COST throws
   * IllegalArgumentException with the index as its message.
   */
  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }

  /**
   * Translates only enumerated response values; any other value comes back unchanged.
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
   * Reverse of tl1ValToHmi for response parameters, again leaving non-enumerated values as given.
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
   * Maps HMI text to TL1 text for a send parameter. For AREA the item NSSA pairs with NSSA, so the
   * text stays the same, and a free-form parameter such as PASSWORD has no enum, so its value is
   * passed through as-is.
   */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(p);
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  /**
   * Checks a value already in TL1 form; the Param receives the send index along with the value and
   * signals failure with TL1ParmValidationException.
   */
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  /**
   * Converts the HMI value to TL1 first, so enumerated choices are checked in the form the Param
   * defines.
   */
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * Non-throwing variant that returns whatever string the Param's isValidTL1Val produces instead
   * of raising.
   */
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }

  /**
   * Same check as isValidTL1Val, applied after HMI-to-TL1 translation.
   */
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  /**
   * Stores the translated text through the inherited setSendTL1AttrValue, so callers may pass HMI
   * wording.
   */
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  //------- ParmBlock0 -------
  // Aid
  public static final int circuitaid_send_index = 1;
  /**
   * Each parameter has a setter that writes its fixed sendData slot, a static validator that
   * checks the matching cmdInput.parms entry, and a send-index constant equal to that slot. Slot 1
   * holds the AID, and from slot 2 on, slot n+2 pairs with parms[n]. Adding or reordering a
   * parameter therefore means shifting all three together with the Param list in the static block.
   */
  public void set_netarea(Object value) {
    // Any object is stored in its toString form, and null clears the slot.
    sendData[2] = (value == null) ? null : value.toString();
  }
  /**
   * A null value skips the check and yields null; otherwise the text form is checked against
   * parms[0], the NETAREA parameter.
   */
  public static String validateInput_netarea(Object value) {
    return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }
  public static final int NETAREA_send_index = 2;
  /**
   * For example, an Integer 10 is stored as "10" in sendData[3], and validateInput_cost checks
   * "10" against parms[1], the COST parameter.
   */
  public void set_cost(Object value) {
    sendData[3] = (value == null) ? null : value.toString();
  }
  public static String validateInput_cost(Object value) {
    return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }
  public static final int COST_send_index = 3;
  public void set_areadefcost(Object value) {
    sendData[4] = (value == null) ? null : value.toString();
  }
  public static String validateInput_areadefcost(Object value) {
    return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }
  public static final int AREADEFCOST_send_index = 4;
  public void set_deadinvl(Object value) {
    sendData[5] = (value == null) ? null : value.toString();
  }
  public static String validateInput_deadinvl(Object value) {
    return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
  }
  public static final int DEADINVL_send_index = 5;
  public void set_helloinvl(Object value) {
    sendData[6] = (value == null) ? null : value.toString();
  }
  public static String validateInput_helloinvl(Object value) {
    return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
  }
  public static final int HELLOINVL_send_index = 6;
  public void set_retransinvl(Object value) {
    sendData[7] = (value == null) ? null : value.toString();
  }
  public static String validateInput_retransinvl(Object value) {
    return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
  }
  public static final int RETRANSINVL_send_index = 7;
  public void set_transdelay(Object value) {
    sendData[8] = (value == null) ? null : value.toString();
  }
  public static String validateInput_transdelay(Object value) {
    return (value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
  }
  public static final int TRANSDELAY_send_index = 8;
  public void set_priority(Object value) {
    sendData[9] = (value == null) ? null : value.toString();
  }
  public static String validateInput_priority(Object value) {
    return (value == null) ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
  }
  public static final int PRIORITY_send_index = 9;
  /**
   * The area value is stored as given; these setters do no HMI translation, so enumerated values
   * should already be TL1 text such as NSSA or STUB.
   */
  public void set_area(Object value) {
    sendData[10] = (value == null) ? null : value.toString();
  }
  public static String validateInput_area(Object value) {
    return (value == null) ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
  }
  public static final int AREA_send_index = 10;
  public void set_areavlink(Object value) {
    sendData[11] = (value == null) ? null : value.toString();
  }
  public static String validateInput_areavlink(Object value) {
    return (value == null) ? null : cmdInput.parms[9].isValidTL1Val(value.toString());
  }
  public static final int AREAVLINK_send_index = 11;
  public void set_carrier(Object value) {
    sendData[12] = (value == null) ? null : value.toString();
  }
  public static String validateInput_carrier(Object value) {
    return (value == null) ? null : cmdInput.parms[10].isValidTL1Val(value.toString());
  }
  public static final int CARRIER_send_index = 12;
  public void set_authtype(Object value) {
    sendData[13] = (value == null) ? null : value.toString();
  }
  public static String validateInput_authtype(Object value) {
    return (value == null) ? null : cmdInput.parms[11].isValidTL1Val(value.toString());
  }
  public static final int AUTHTYPE_send_index = 13;
  public void set_password(Object value) {
    sendData[14] = (value == null) ? null : value.toString();
  }
  public static String validateInput_password(Object value) {
    return (value == null) ? null : cmdInput.parms[12].isValidTL1Val(value.toString());
  }
  public static final int PASSWORD_send_index = 14;
  public void set_opaque(Object value) {
    sendData[15] = (value == null) ? null : value.toString();
  }
  public static String validateInput_opaque(Object value) {
    return (value == null) ? null : cmdInput.parms[13].isValidTL1Val(value.toString());
  }
  public static final int OPAQUE_send_index = 15;
  public void set_passive(Object value) {
    sendData[16] = (value == null) ? null : value.toString();
  }
  public static String validateInput_passive(Object value) {
    return (value == null) ? null : cmdInput.parms[14].isValidTL1Val(value.toString());
  }
  public static final int PASSIVE_send_index = 16;
  /**
   * ID1 and KEY1 use slots 17 and 18; ID2 and KEY2 follow in 19 and 20, the last slots of
   * sendData.
   */
  public void set_id1(Object value) {
    sendData[17] = (value == null) ? null : value.toString();
  }
  public static String validateInput_id1(Object value) {
    return (value == null) ? null : cmdInput.parms[15].isValidTL1Val(value.toString());
  }
  public static final int ID1_send_index = 17;
  public void set_key1(Object value) {
    sendData[18] = (value == null) ? null : value.toString();
  }
  public static String validateInput_key1(Object value) {
    return (value == null) ? null : cmdInput.parms[16].isValidTL1Val(value.toString());
  }
  public static final int KEY1_send_index = 18;
  public void set_id2(Object value) {
    sendData[19] = (value == null) ? null : value.toString();
  }
  public static String validateInput_id2(Object value) {
    return (value == null) ? null : cmdInput.parms[17].isValidTL1Val(value.toString());
  }
  public static final int ID2_send_index = 19;
  public void set_key2(Object value) {
    sendData[20] = (value == null) ? null : value.toString();
  }
  public static String validateInput_key2(Object value) {
    return (value == null) ? null : cmdInput.parms[18].isValidTL1Val(value.toString());
  }
  public static final int KEY2_send_index = 20;

  /**
   * Length of the send array: slot 1 holds the AID and slots 2 to 20 hold the parameters; no
   * setter here writes slot 0.
   */
  public static final int send_parm_count = 21;
  /**
   * Matches the empty cmdResp and is what getColumnCount reports.
   */
  public static final int resp_parm_count = 0;

  public ENT_OSPF_CIRCUIT(String[] sendParms) {
    super(sendParms, 0, 100);
  }
  /**
   * Starts with 21 null values, one per send slot, so every set_ method has a slot to write.
   */
  public ENT_OSPF_CIRCUIT() {
    super(new String[21], 0, 100);
  }

  /**
   * Declared after the static block, and static initializers run in textual order, so cmdInput and
   * cmdResp are already built when this blank instance is constructed.
   */
  public static TL1_Message_Def emptyInstance = new ENT_OSPF_CIRCUIT();

  /**
   * The TL1 verb uses hyphens, while the class name uses underscores.
   */
  public String getCommandName() {
    return "ENT-OSPF-CIRCUIT";
  }

  /* (non-Javadoc)
   * @see craft.base.fwk.tl1.TL1_Message_Def#getColumnCount()
   */
  @Override
  public int getColumnCount() {
    // 0, because the command defines no response parameters.
    return resp_parm_count;
  }

  /* (non-Javadoc)
   * @see craft.base.fwk.tl1.TL1_Message_Def#createPayloadLineContainer()
   */
  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each payload line container is a GenericPayloadLine bound to this message instance.
    return new GenericPayloadLine(this);
  }


}
