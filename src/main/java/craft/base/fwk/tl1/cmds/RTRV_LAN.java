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
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Definition of the RTRV-LAN TL1 command and its response parameters.
 */
public class  RTRV_LAN extends TL1_Message_Def {
    /**
     * One shared empty definition, returned by getEmptyMessage().
     */
    public static TL1_Message_Def emptyInstance;
    /**
     * Assigned once in the static block; every static helper below depends on it.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;


    /** Builds the static command input and response definitions once, at class initialisation. */
static {
    // Command input: the AID definitions
    cmdInput = new CommandInput(
      new StagingBlock(
        new AidDef[]{

        new AidDef("LANPORTS",
          new AidGroup[]{ 
            AidDefinitions.get_LANPORTS_AidGroup(), 
            AidDefinitions.get_ip_LAN_AidGroup(), // the ip-LAN subnet interface on the network element
            new AidGroup(true, "SHELFALL", "All components on a shelf", 
              new Aid[]{ 
                AidDefinitions.get_SHELFALL_Aid(),  
              }) 
          }), 

        }),
    // End CommandInput construction
    new  ParamBlock[]{ 

      }, 0);

    // Command response
    cmdResp = new CommandResponse (
      new ParamBlock[] {
        new ParamBlock(
          // Parameters within this block
          new Param[] {
            // ident parameter: LANPORTS
            new IdentParam( "IDENT", "LAN Ports", "LANPORTS", "null", true, true, false, false, false, 0, null ),
          }),
        // Empty slot between the AID block and the parameter block.
        null,
        new ParamBlock(
          // Parameters within this block
          new Param[] {
            // config, type: enum
            new EnumParam("ENUM", "Configured Mode", "config", "CONFIG", false, true, false, false, false, 1, null,
                          new TL1enum( new TL1enumItem[]{
                            new TL1enumItem("HD10BT", "HD10BT"),
                            new TL1enumItem("HD100BT", "HD100BT"),
                            new TL1enumItem("FD10BT", "FD10BT"),
                            new TL1enumItem("FD100BT", "FD100BT"),
                            new TL1enumItem("AUTO", "AUTO"),
                          })), 
            // oper_config, type: enum
            new EnumParam("ENUM", "Negotiated Mode", "oper_config", "OPER_CONFIG", false, true, false, false, false, 2, null,
                          new TL1enum( new TL1enumItem[]{
                            new TL1enumItem("HD10BT", "HD10BT"),
                            new TL1enumItem("HD100BT", "HD100BT"),
                            new TL1enumItem("FD10BT", "FD10BT"),
                            new TL1enumItem("FD100BT", "FD100BT"),
                            new TL1enumItem("DISCONNECTED", "DISCONNECTED"),
                          })), 
            // macaddr, type: string
            new StringParam("STRING", "MAC Address", "macaddr", "MACADDR", false, true, false, false, false, 3, null, "0", "17", ".*+"),
            // port, type: enum
            new EnumParam("ENUM", "Port State", "port", "PORT", false, true, false, false, false, 4, null,
                          new TL1enum( new TL1enumItem[]{
                            new TL1enumItem("ENABLED", "ENABLED"),
                            new TL1enumItem("DISABLED", "DISABLED"),
                          })), 
          }),
      },
      5 ); 
    // End cmdResp

    // Empty instance of this class, returned by getEmptyMessage().
    emptyInstance = new RTRV_LAN();
}

public TL1_Message_Def getEmptyMessage()
  { return emptyInstance; }

/**
 * Send index of the LANPORTS AID. One AidDef accepts the LANPORTS group, the ip-LAN group, or
 * SHELFALL.
 */
public static final int LANPORTS_send_index = 1;

// TL1 command verb.
public String getCommandName() {
  return "RTRV-LAN";
}

public int getRequiredSecurityLevel()
  { return 1; }

// Textual names of the input parameters.
public String[] getParmNames() {
    return cmdInput.getParmNames();
}

public ParamBlock[] getInputBlocks()    { return cmdInput.getBlocks(); };
public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); };
public CommandResponse getCommandResponse() { return cmdResp; };
public CommandInput    getCommandInput()    { return cmdInput; };

// Parameter indices used to refer to individual parameters.
public static final int send_parm_count = 2;
// Response parameter indices
public static final int resp_parm_count = 5;
/**
 * Here the ident is column 0, in the same position as its block, and parameters 1 to 4 follow.
 * This differs from RTRV_IPSTATICRT, where the AID comes last.
 */
public static final int LANPORTS_resp_index = 0;
public static final int CONFIG_resp_index = 1;
public static final int OPER_CONFIG_resp_index = 2;
/**
 * MACADDR is a string bounded by "0" and "17". Seventeen characters fits a colon-separated
 * six-octet address.
 */
public static final int MACADDR_resp_index = 3;
public static final int PORT_resp_index = 4;


  /**
   * Five columns: the LANPORTS ident plus four parameters.
   */
  public int getColumnCount() { return resp_parm_count; }
  public PayloadLineInterface createPayloadLineContainer() {
    PayloadLineInterface obj = new GenericPayloadLine(this);
    return obj;
  }

  // Payload line accessors.

  public Object get_LANPORTS( int rowIndex ) { return payloadLines.get(rowIndex)[0] ;}
 
  /**
   * Null is treated as valid; any other value is checked through its toString() against parms[0],
   * the ident.
   */
  public static String validateOutput_LANPORTS(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[0].isValidTL1Val( output.toString() );
  } 
 public Object get_config( int rowIndex ) { return payloadLines.get(rowIndex)[1] ;}
 
  public static String validateOutput_config(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[1].isValidTL1Val( output.toString() );
  } 
 public Object get_oper_config( int rowIndex ) { return payloadLines.get(rowIndex)[2] ;}
 
  public static String validateOutput_oper_config(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[2].isValidTL1Val( output.toString() );
  } 
 public Object get_macaddr( int rowIndex ) { return payloadLines.get(rowIndex)[3] ;}
 
  public static String validateOutput_macaddr(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[3].isValidTL1Val( output.toString() );
  } 
 public Object get_port( int rowIndex ) { return payloadLines.get(rowIndex)[4] ;}
 
  public static String validateOutput_port(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[4].isValidTL1Val( output.toString() );
  } 

  /**
   * The column count and a fixed 100 go to the base class; args carries the send values.
   */
  public RTRV_LAN(String[] args){
    super(args, resp_parm_count, 100);
  }
  /**
   * Allocates send_parm_count (2) empty send slots.
   */
  public RTRV_LAN()
    { this(new String[send_parm_count]); }


  //
  // Static parameter helpers
  //

  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    // support offset.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }
  /**
   * No offset is applied on the response side; the index goes straight into cmdResp.parms.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
    return cmdResp.parms[parmTL1RespIndex];
  }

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

  /**
   * Adds the input offset back so the result works with the send-index helpers.
   */
  public static int getInAttrIndex(String attributeName) {
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }
  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }

  // Identifies enumerated parameters.
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // Config, oper_config and port are EnumParams, so they map to HMI labels; LANPORTS and macaddr
    // do not.
    return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
            tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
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

  // maps enumerated values to their hmi form; other values are returned as is.
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    // A null value skips enum mapping and is returned as null.
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  // throws an exception if parm at index isn't an enumerated parm.
  public static String[] getAllHmiValues(int parmTL1RespIndex) {
    // Valid only for indices 1, 2 and 4 here; others throw IllegalArgumentException carrying the
    // index.
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }

  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    // The input side has only the AID, so this throws unless that parameter is an enum type.
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }

  // returns the hmi value for an enumerated parm, otherwise the TL1
  // value unchanged.
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  // if enum check for hmi value to map, otherwise hmiValue is
  // assumed to be tl1 val.
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
    String tl1Val = hmiValue;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value(tl1Val);
    }
    return tl1Val;
  }

  // if enum check for hmi value to map, otherwise hmiValue is
  // assumed to be tl1 val.
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // A null enum means the parameter is not enumerated, and the HMI value is used as the TL1
    // value.
    TL1enum e = getTL1enum(p);
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }

  // throws a TL1ParmValidationException if the parm was invalid.
  public void validateTL1Val(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  // throws a TL1ParmValidationException if the parm was invalid. This
  // version assumes an enum (if used) will be a translated hmi
  // value.
  public void validateHmiVal(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // The value is translated to TL1 before validation, so HMI enum labels are accepted.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  // non-throwing version of validate.
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }

  // non-throwing version of validate. This version assumes an enum (if
  // used) will be a translated hmi value.
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Stores the TL1 form of the value, so an HMI label is never kept as is.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }


}
