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
 * Static definition of the ENT-IPSTATICRT command, built from per-parameter metadata. The static
 * initializer fills cmdInput, cmdResp and emptyInstance once per class load, and every static
 * helper below reads them without checking for null.
 */
public class ENT_IPSTATICRT extends TL1_Message_Def {
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance;

  /**
   * Constants that can be used to access send parameter strings or response string arrays
   */
  public static final int ipcommsaid_SHELF_send_index = 1;
  /**
   * Send indices count from 1 and run one ahead of the Param array positions. IPADDR is send index
   * 2 but parms[0], which is why tl1SendIndexToParam subtracts getParmIndexOffset(). These indices
   * also address sendData directly in the set_ methods.
   */
  public static final int IPADDR_send_index = 2;
  public static final int NETMASK_send_index = 3;
  public static final int NEXTHOP_send_index = 4;
  public static final int CIRCUIT_send_index = 5;
  public static final int COST_send_index = 6;
  public static final int CARRIER_send_index = 7;
  public static final int DESCRIPTION_send_index = 8;
  /**
   * send_parm_count is one more than the highest send index (8), so sendData has room for indices
   * 0..8.
   */
  public static final int send_parm_count = 9;
  /**
   * This command defines no response parameters, so every resp-index helper has no valid index
   * here.
   */
  public static final int resp_parm_count = 0;


  static {
    // The staging block holds the AID rule and block [1] holds the seven input parameters. Block
    // [0] is null, and the trailing 7 equals the number of parameters in block [1].
    cmdInput = new CommandInput(

    // CommandInput constructor takes staging block and array of parm blocks
      new StagingBlock(

      // AID DEFINITIONS AKA AIDTABLE
          new AidDef[] {
          // [0]
              new AidDef(
              // name of the rule
                  "ipcommsaid.SHELF",
                  // Array of structures, one per allowable AID group for this rule
                    new AidGroup[] {
                    new AidGroup(true, "ipcommsaid.SHELF", "SHELF", new Aid[] {
                        AidDefinitions.get_ipcommsaid_SHELF_Aid()
                    } // Aid[] constructor
                    )
                }// AidGroup[] constructor
              )

          }), // agent staging block

      // array of parm blocks vvvv
      // Array of structures defining the parm blocks for the command
      new ParamBlock[] {
          // [0]
          null,
          // [1]
          new ParamBlock(
          // Array of parms defining the contents of the parm block
              new Param[] {
                  // [0] IPADDR
                  new IpaddrParam(
                      // TL1 Type
                        "IPADDR",
                        // HMI Attribute Friendly name
                        "IP Address",
                        // Parameter name in string i/o format
                        "ipaddr",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "IPADDR",
                        // Optional parms?
                        false,
                        // Editable parm?
                        true,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 0,
                        // Default parm value
                        null),

                  // [1] MASK
                  new IpaddrParam(
                      // TL1 Type
                        "IPADDR",
                        // HMI Attribute Friendly name
                        "Subnet Mask",
                        // Parameter name in string i/o format
                        "netmask",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "NETMASK",
                        // Optional parms?
                        false,
                        // Editable parm?
                        true,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 1,
                        // Default parm value
                        null),

                  // [2] NEXTHOP
                  new IpaddrParam(
                      // TL1 Type
                        "IPADDR",
                        // HMI Attribute Friendly name
                        "Next Hop",
                        // Parameter name in string i/o format
                        "nexthop",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "NEXTHOP",
                        // Optional parms?
                        false,
                        // Editable parm?
                        true,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 2,
                        // Default parm value
                        null),

                  // [3] CIRCUIT
                  new EnumParam(
                      // TL1 Type
                        "ENUM",
                        // HMI Attribute Friendly name
                        "Circuit",
                        // Parameter name in string i/o format
                        "circuit",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "CIRCUIT",
                        // Optional parms?
                        false,
                        // Editable parm?
                        true,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 3,
                        // Default parm value
                        null,
                        // Enumerate
                        new TL1enum(
                            // Maps HMI values to TL1
                            new TL1enumItem[] {
                                new TL1enumItem("COLAN-[0..254]-A", "COLAN-[0..254]-A"),
                                new TL1enumItem("COLAN-[0..254]-X", "COLAN-[0..254]-X"),
                                new TL1enumItem("ILAN-[0..254]-IN", "ILAN-[0..254]-IN"),
                                new TL1enumItem("ILAN-[0..254]-OUT", "ILAN-[0..254]-OUT"),
                                new TL1enumItem("LAN-[0..254]-15", "LAN-[0..254]-15"),
                                new TL1enumItem("LAN-[0..254]-16", "LAN-[0..254]-16"),
                                new TL1enumItem("GRE-[0..254]-IP-1", "GRE-[0..254]-IP-1"),
                                new TL1enumItem("GRE-[0..254]-IP-2", "GRE-[0..254]-IP-2"),
                                new TL1enumItem("GRE-[0..254]-IP-3", "GRE-[0..254]-IP-3"),
                                new TL1enumItem("GRE-[0..254]-IP-4", "GRE-[0..254]-IP-4"),
                                new TL1enumItem("GRE-[0..254]-OSI-1", "GRE-[0..254]-OSI-1"),
                                new TL1enumItem("GRE-[0..254]-OSI-2", "GRE-[0..254]-OSI-2"),
                                new TL1enumItem("GRE-[0..254]-OSI-3", "GRE-[0..254]-OSI-3"),
                                new TL1enumItem("GRE-[0..254]-OSI-4", "GRE-[0..254]-OSI-4"),

                                new TL1enumItem("OSC-[0..254]-[1..32]-[1..2]", "OSC-[0..254]-[1..32]-[1..2]"),
                                new TL1enumItem("OC3-[0..254]-[1..32]-[1..8]", "OC3-[0..254]-[1..32]-[1..8]"),
                                new TL1enumItem("OC12-[0..254]-[1..32]-[1..8]", "OC12-[0..254]-[1..32]-[1..8]"),
                                new TL1enumItem("OC48-[0..254]-[1..32]-[1..2]", "OC48-[0..254]-[1..32]-[1..2]"),

                                new TL1enumItem("OC192-[0..254]-[1..32]-[1]", "OC192-[0..254]-[1..32]-[1]"),
                                new TL1enumItem("OC768-[0..254]-[1..32]-[1]", "OC768-[0..254]-[1..32]-[1]"),

                                new TL1enumItem("OTM0-[0..254]-[1..32]-[1..4]", "OTM0-[0..254]-[1..32]-[1..4]"),

                                new TL1enumItem("OTM1-[0..254]-[1..32]-[1,100]", "OTM1-[0..254]-[1..32]-[1,100]"),

                                new TL1enumItem("OTM2-[0..254]-[1..32]-[1..4]", "OTM2-[0..254]-[1..32]-[1..4]"),

                                new TL1enumItem("OTM3-[0..254]-[1..32]-[1,100]", "OTM3-[0..254]-[1..32]-[1,100]"),
                                new TL1enumItem("OTM4-[0..254]-[1..32]-[1,100]", "OTM4-[0..254]-[1..32]-[1,100]"),
                                new TL1enumItem("OTMFLEX-[0..254]-[1..32]-[1,100]",
                                    "OTMFLEX-[0..254]-[1..32]-[1,100]"),

                                new TL1enumItem("OTUTTP-[0..254]-[1..32]-[1..16]", "OTUTTP-[0..254]-[1..32]-[1..16]"),
                                new TL1enumItem("ODUTTP-[0..254]-[1..32]-[1..16,100..104,200..204]-[1,2,3,3E2,4]P[1]",
                                    "ODUTTP-[0..254]-[1..32]-[1..16,100..104,200..204]-[1,2,3,3E2,4]P[1]"),
                                new TL1enumItem(
                                    "ODUCTP-[0..254]-[1..32]-[1..16,101..104]-[0,1,2,2E,3,3E2,4]P[1]",
                                    "ODUCTP-[0..254]-[1..32]-[1..16,101..104]-[0,1,2,2E,3,3E2,4]P[1]")}

                        )),

              // [4] COST
                  new IntParam(
                      // TL1 Type
                        "INT",
                        // HMI Attribute Friendly name
                        "Cost",
                        // Parameter name in string i/o format
                        "cost",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "COST",
                        // Optional parms?
                        false,
                        // Editable parm?
                        true,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 4,
                        // Default parm value
                        null,
                        // BottomLimit
                        "-9223372036854775808",
                        // TopLimit
                        "9223372036854775807"),

              // [5] CARRIER
                  new EnumParam(
                      // TL1 Type
                        "ENUM",
                        // HMI Attribute Friendly name
                        "carrier",
                        // Parameter name in string i/o format
                        "carrier",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "CARRIER",
                        // Optional parms?
                        false,
                        // Editable parm?
                        false,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 5,
                        // Default parm value
                        null,
                        // Enumerate
                        new TL1enum(
                            // Maps HMI values to TL1
                            new TL1enumItem[] {
                                new TL1enumItem("SECTION", "SECTION"),
                                new TL1enumItem("LINE", "LINE"),
                                new TL1enumItem("GCC0", "GCC0"),
                                new TL1enumItem("GCC1", "GCC1"),
                                new TL1enumItem("GCC2", "GCC2")}

                        )),

              // [6] DESCRIPTION
                  new StringParam(
                      // TL1 Type
                        "STRING",
                        // HMI Attribute Friendly name
                        "description",
                        // Parameter name in string i/o format
                        "description",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "DESCRIPTION",
                        // Optional parms?
                        false,
                        // Editable parm?
                        false,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 6,
                        // Default parm value
                        null,
                        // BottomLimit
                        "-2147483648",
                        // TopLimit
                        "2147483647",
                        // Allowed Chars
                        ".*+")}), // Constructor parm end [1]
      }, // end of Param[] constructor

          7 // huntCount

      ); // end of Input Constructor

    // The response has no parameter blocks and a count of 0, matching resp_parm_count.
    cmdResp = new CommandResponse(
    // Array of parm blocks defining response
        new ParamBlock[] {

        }, 0 // End of ParmBlock section for response
        ); // end of response constructor

    // Built last so that cmdInput and cmdResp are already set when this instance is constructed.
    emptyInstance = new ENT_IPSTATICRT();
  }// end of static initializer

  @Override
  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance;
  }

  @Override
  public int getRequiredSecurityLevel() {
    return 3;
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

  // private helper methods to get individual parameter objects
  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    // Maps a 1-based send index to a Param position. If the offset is 2, send index 2 maps to
    // parms[0]. An index below the offset or past the last parameter throws
    // ArrayIndexOutOfBoundsException.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    // Response indices are used as array positions directly, with no offset.
    return cmdResp.parms[parmTL1RespIndex];
  }

  // attribute name and value methods
  public static String getRespHmiName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }

  public static String getInputHmiName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).readableName;
  }

  public static String getRespAttrName(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex).name;
  }

  public static String getInputAttrName(int parmTL1SendIndex) {
    return tl1SendIndexToParam(parmTL1SendIndex).name;
  }

  public static int getInAttrIndex(String attributeName) {
    // This is the inverse of tl1SendIndexToParam: the offset is added back so the result can be
    // used as a send index.
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }

  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }

  // Legal value methods
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // Boolean parameters count as enumerated because they also carry a TL1enum mapping.
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  /**
   * Returns null for any parameter that has no enumeration, such as IP address, integer or string
   * parameters. Callers must treat null as meaning no translation applies.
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

  // access methods for parsed data
  @Override
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    // A missing value is returned as null without any lookup.
    if (hmiVal != null) {
      if (isEnumeratedAttr(parmTL1RespIndex)) {
        TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
        // e cannot be null here, because isEnumeratedAttr has already confirmed the type.
        hmiVal = e.getHmiValue(hmiVal);
      }
    }

    return hmiVal;
  }

  public static String[] getAllHmiValues(int parmTL1RespIndex) {
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    // The exception message is just the offending index.
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }

  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    // For send parameters, the check is on the enum itself rather than on the type, so
    // non-enumerated inputs fall through to the exception.
    if (e != null) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }

  //  Value translation grunt methods
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
    // Non-enumerated values pass through unchanged.
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
    String tl1Val = hmiValue;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value(tl1Val);
    }
    return tl1Val;
  }

  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(p);
    // Only enumerated inputs are mapped. Every other value is sent exactly as given.
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }

    return tl1Value;
  }

  // validation methods
  @Override
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // The send index is passed through so the validation exception can identify the parameter.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // The HMI value is first translated to its TL1 form, then validated against the TL1 rules.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Returns the check result as a String rather than throwing an exception.
    return p.isValidTL1Val(attrValue);
  }

  @Override
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  // methods for use with SetControl
  @Override
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Stores the TL1 form of the value. For this command every enum item has identical HMI and TL1
    // text, so enum values pass through unchanged in practice.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  /**
   * Sets the IPADDR parameter
   *
   * Expected type IpaddrParam Not optional Editable
   */
  public void set_ipaddr(Object value) {
    /* [2] */ sendData[2] = (value == null) ? null : value.toString();
  }

  /**
   * A null value is treated as passing validation. parms[0] is IPADDR, which corresponds to send
   * index 2.
   */
  public static String validateInput_ipaddr(Object value) {
    return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  /**
   * Sets the NETMASK parameter
   *
   * Expected type IpaddrParam Not optional Editable
   */
  public void set_netmask(Object value) {
    /* [3] */ sendData[3] = (value == null) ? null : value.toString();
  }

  public static String validateInput_netmask(Object value) {
    return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }

  /**
   * Sets the NEXTHOP parameter
   *
   * Expected type IpaddrParam Not optional Editable
   */
  public void set_nexthop(Object value) {
    /* [4] */ sendData[4] = (value == null) ? null : value.toString();
  }

  public static String validateInput_nexthop(Object value) {
    return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }

  /**
   * Sets the CIRCUIT parameter
   *
   * Expected type EnumParam Not optional Editable
   * Enumerated parameter
   */
  public void set_circuit(Object value) {
    /* [5] */ sendData[5] = (value == null) ? null : value.toString();
  }

  public static String validateInput_circuit(Object value) {
    return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
  }

  /**
   * Sets the COST parameter
   *
   * Expected type IntParam Not optional Editable
   */
  public void set_cost(Object value) {
    /* [6] */ sendData[6] = (value == null) ? null : value.toString();
  }

  public static String validateInput_cost(Object value) {
    return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
  }

  /**
   * Sets the CARRIER parameter
   *
   * Expected type EnumParam Not optional Not Editable
   * Enumerated parameter
   */
  public void set_carrier(Object value) {
    /* [7] */ sendData[7] = (value == null) ? null : value.toString();
  }

  public static String validateInput_carrier(Object value) {
    return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
  }

  /**
   * Sets the DESCRIPTION parameter
   *
   * Expected type StringParam Not optional Not Editable
   */
  public void set_description(Object value) {
    /* [8] */ sendData[8] = (value == null) ? null : value.toString();
  }

  public static String validateInput_description(Object value) {
    return (value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
  }

  public ENT_IPSTATICRT(String[] sendParms) {
    // The 100 passed here is the same for both constructors.
    super(sendParms, resp_parm_count, 100);
  }

  public ENT_IPSTATICRT() {
    // Creates an empty send array sized to send_parm_count.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  @Override
  public String getCommandName() {
    return "ENT-IPSTATICRT";
  }

  // /////////////////////////////////
  // C O L U M N   P A Y L O A D   //
  // /////////////////////////////////


  @Override
  public int getColumnCount() {

    // No payload columns, consistent with the empty response.
    return 0;

  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }
}// end of class
