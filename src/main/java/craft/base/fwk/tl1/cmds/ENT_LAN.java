package craft.base.fwk.tl1.cmds;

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
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Static definition of the ENT-LAN command. It takes a single CONFIG parameter, and its AID may
 * come from either of two AID groups.
 */
public class ENT_LAN extends TL1_Message_Def {
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance;

  /**
   * Constants that can be used to access send parameter strings or response string arrays
   */
  public static final int LANPORTS_send_index = 1;
  /**
   * CONFIG is send index 2 but maps to parms[0] through the index offset.
   */
  public static final int CONFIG_send_index = 2;
  /**
   * This is one more than the highest send index, so sendData covers indices 0..2.
   */
  public static final int send_parm_count = 3;
  public static final int resp_parm_count = 0;


  static {
    // The AID rule accepts both the LANPORTS group and the ip LAN group. The huntCount of 1
    // matches the single parameter in block [1].
    cmdInput = new CommandInput(

    // CommandInput constructor takes staging block and array of parm blocks
      new StagingBlock(

      // AID DEFINITIONS AKA AIDTABLE
          new AidDef[] {
          // [0]
              new AidDef(
              // name of the rule
                  "LANPORTS",
                  // Array of structures, one per allowable AID group for this rule
                    new AidGroup[] {
                    AidDefinitions.get_LANPORTS_AidGroup(),

                    AidDefinitions.get_ip_LAN_AidGroup()

                })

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
                  // [0] CONFIG
                  new EnumParam(
                      // TL1 Type
                        "ENUM",
                        // HMI Attribute Friendly name
                        "Configured Mode",
                        // Parameter name in string i/o format
                        "config",
                        // Names used for the attribute in processing
                        // the request and response (TL1 parameter
                        // name)
                        "CONFIG",
                        // Optional parms?
                        false,
                        // Editable parm?
                        false,
                        // LastParmInBlock?
                        false,
                        // LastParmDependsOnPrevious?
                        false,
                        // Revertive parm?
                        false, 0,
                        // Default parm value
                        null,
                        // Enumerate
                        new TL1enum(
                            // Maps HMI values to TL1
                            new TL1enumItem[] {
                                new TL1enumItem("HD10BT", "HD10BT"),
                                new TL1enumItem("HD100BT", "HD100BT"),
                                new TL1enumItem("FD10BT", "FD10BT"),
                                new TL1enumItem("FD100BT", "FD100BT"),
                                new TL1enumItem("AUTO", "AUTO")}

                        ))}), // Constructor parm end [1]
      }, // end of Param[] constructor

          1 // huntCount

      ); // end of Input Constructor

    cmdResp = new CommandResponse(
    // Array of parm blocks defining response
        new ParamBlock[] {

        }, 0 // End of ParmBlock section for response
        ); // end of response constructor

    // Constructed after cmdInput and cmdResp have been built.
    emptyInstance = new ENT_LAN();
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
    // A 1-based send index minus the offset gives the Param position. Send index 2 maps to
    // parms[0] when the offset is 2.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    // The response has no parameters, so any index here throws an exception.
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
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }

  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }

  // Legal value methods
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
  }

  /**
   * Returns null when the parameter has no enumeration.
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
    // A null value skips translation and is returned as null.
    if (hmiVal != null) {
      if (isEnumeratedAttr(parmTL1RespIndex)) {
        TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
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
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }

  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    // Inputs that are not enumerated end in IllegalArgumentException.
    if (e != null) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }

  //  Value translation grunt methods
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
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
    if (e != null) {
      // Enum items here map each value to itself, so translation leaves the text unchanged.
      tl1Value = e.getTL1Value(hmiValue);
    }

    return tl1Value;
  }

  // validation methods
  @Override
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // The value is translated to TL1 form before it is validated.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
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
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }

  /**
   * Sets the CONFIG parameter
   *
   * Expected type EnumParam Not optional Not Editable
   * Enumerated parameter
   */
  public void set_config(Object value) {
    /* [2] */ sendData[2] = (value == null) ? null : value.toString();
  }

  public static String validateInput_config(Object value) {
    // Null passes validation. parms[0] is CONFIG, which is send index 2.
    return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  public ENT_LAN(String[] sendParms) {
    super(sendParms, resp_parm_count, 100);
  }

  public ENT_LAN() {
    // Creates an empty send array of send_parm_count entries.
    super(new String[send_parm_count], resp_parm_count, 100);
  }

  @Override
  public String getCommandName() {
    return "ENT-LAN";
  }

  // /////////////////////////////////
  // C O L U M N   P A Y L O A D   //
  // /////////////////////////////////


  @Override
  public int getColumnCount() {

    return 0;

  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    return new GenericPayloadLine(this);
  }
}// end of class
