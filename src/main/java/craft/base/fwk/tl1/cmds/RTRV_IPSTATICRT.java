/*
 * Describes the RTRV-IPSTATICRT command: one shelf AID as input, and a nine-column response of
 * route attributes plus the aid. The static block builds cmdInput and cmdResp once, and every
 * instance reads these shared definitions. Response values are read from payloadLines rows by
 * column number, and the *_resp_index constants name those columns. Send indices are shifted by
 * cmdInput's parameter offset before they index cmdInput.parms. Enumerated parameters are
 * translated between TL1 and HMI strings through their TL1enum.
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
 * Definition of the RTRV-IPSTATICRT TL1 command and its response parameters.
 */
public class  RTRV_IPSTATICRT extends TL1_Message_Def {
    /**
     * Assigned last in the static block, after cmdInput and cmdResp, and handed out unchanged by
     * getEmptyMessage.
     */
    public static TL1_Message_Def emptyInstance;
    /**
     * Null until the static block runs; afterwards it holds a single AID definition for the shelf
     * and an empty parameter block array.
     */
    public static CommandInput cmdInput = null;
    /**
     * Laid out as an AID block, a null slot, then the route parameter block. Its parms array is
     * what every resp-index helper, get_* accessor and validateOutput_* method indexes.
     */
    public static CommandResponse cmdResp = null;


    /** Builds the static command input and response definitions once, at class initialisation. */
static {
    // Command input: the AID definitions
    cmdInput = new CommandInput(
      new StagingBlock(
        new AidDef[]{

        new AidDef("ipcommsaid.SHELF",
          new AidGroup[]{ 
            new AidGroup(true, "ipcommsaid.SHELF", "SHELF", 
              new Aid[]{ 
                AidDefinitions.get_ipcommsaid_SHELF_Aid(),  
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
            // ident parameter: aid
            new IdentParam( "IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 8, null ),
          }),
        // Empty slot between the AID block and the parameter block.
        null,
        new ParamBlock(
          // Parameters within this block
          new Param[] {
            // ipaddr, type: ipaddr
            new IpaddrParam("IPADDR", "IP Address", "ipaddr", "IPADDR", false, true, false, false, false, 0, null),
            // netmask, type: ipaddr
            new IpaddrParam("IPADDR", "Subnet Mask", "netmask", "NETMASK", false, true, false, false, false, 1, null),
            // nexthop, type: ipaddr
            new IpaddrParam("IPADDR", "Next Hop", "nexthop", "NEXTHOP", false, true, false, false, false, 2, null),
            // circuit, type: string
            new StringParam("STRING", "Circuit", "circuit", "CIRCUIT", false, true, false, false, false, 3, null, "-2147483648", "2147483647", ".*+"),
            // cost, type: number(1, 65535)
            new IntParam("INT", "Cost", "cost", "COST", false, true, false, false, false, 4, null, "1", "65535"),
            // carrier, type: enum
            new EnumParam("ENUM", "Carrier", "carrier", "CARRIER", false, false, false, false, false, 5, null,
                          new TL1enum( new TL1enumItem[]{
                            new TL1enumItem("SECTION", "SECTION"),
                            new TL1enumItem("LINE", "LINE"),
                            new TL1enumItem("GCC0", "GCC0"),
                            new TL1enumItem("GCC1", "GCC1"),
                            new TL1enumItem("GCC2", "GCC2"),
                          })), 
            // status, type: enum
            new EnumParam("ENUM", "Status", "status", "STATUS", false, true, false, false, false, 6, null,
                          new TL1enum( new TL1enumItem[]{
                            new TL1enumItem("FORWARDING", "FORWARDING"),
                            new TL1enumItem("PENDING", "PENDING"),
                            new TL1enumItem("REJECTED", "REJECTED"),
                          })), 
            // description, type: string
            new StringParam("STRING", "Description", "description", "DESCRIPTION", false, false, false, false, false, 7, null, "-2147483648", "2147483647", ".*+"),
          }),
      },
      8 ); 
    // End cmdResp

    // Empty instance of this class, returned by getEmptyMessage().
    emptyInstance = new RTRV_IPSTATICRT();
}

/**
 * Every call returns the same shared instance rather than a new one.
 */
public TL1_Message_Def getEmptyMessage()
  { return emptyInstance; }

/**
 * Lies inside the send_parm_count of 2, so the default constructor's two-element argument array
 * has a slot for it.
 */
public static final int ipcommsaid_SHELF_send_index = 1;

// TL1 command verb.
public String getCommandName() {
  return "RTRV-IPSTATICRT";
}

public int getRequiredSecurityLevel()
  { return 1; }

// Textual names of the input parameters.
public String[] getParmNames() {
    // Delegates to the shared cmdInput, so every instance reports the same names.
    return cmdInput.getParmNames();
}

/**
 * These four getters return the static definitions, so anything done through them is shared by all
 * instances.
 */
public ParamBlock[] getInputBlocks()    { return cmdInput.getBlocks(); };
public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); };
public CommandResponse getCommandResponse() { return cmdResp; };
public CommandInput    getCommandInput()    { return cmdInput; };

// Parameter indices used to refer to individual parameters.
public static final int send_parm_count = 2;
// Response parameter indices
public static final int resp_parm_count = 9;
/**
 * Each value matches the last int passed to the corresponding Param in the static block. The aid
 * comes last, at 8, even though its IdentParam sits in the first response block. The total of 9
 * equals resp_parm_count.
 */
public static final int IPADDR_resp_index = 0;
public static final int NETMASK_resp_index = 1;
public static final int NEXTHOP_resp_index = 2;
public static final int CIRCUIT_resp_index = 3;
public static final int COST_resp_index = 4;
public static final int CARRIER_resp_index = 5;
public static final int STATUS_resp_index = 6;
public static final int DESCRIPTION_resp_index = 7;
public static final int aid_resp_index = 8;


  /**
   * Always 9: eight route columns plus the aid.
   */
  public int getColumnCount() { return resp_parm_count; }
  public PayloadLineInterface createPayloadLineContainer() {
    // Passing this ties each payload line to this command's definition.
    PayloadLineInterface obj = new GenericPayloadLine(this);
    return obj;
  }

  // Payload line accessors.

  public Object get_ipaddr( int rowIndex ) { return payloadLines.get(rowIndex)[0] ;}
 
  /**
   * Checks a candidate ipaddr value against response parameter 0.
   */
  public static String validateOutput_ipaddr(Object output) { 
    // Returning null before toString means a null output is never validated.
    if (output == null)
      return null; 
    // The result is whatever the IPADDR parameter's isValidTL1Val returns for the string form.
    return cmdResp.parms[0].isValidTL1Val( output.toString() );
  } 
 /**
  * rowIndex must be a valid row of payloadLines. Column 1 holds the netmask, matching
  * NETMASK_resp_index.
  */
 public Object get_netmask( int rowIndex ) { return payloadLines.get(rowIndex)[1] ;}
 
  public static String validateOutput_netmask(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[1].isValidTL1Val( output.toString() );
  } 
 public Object get_nexthop( int rowIndex ) { return payloadLines.get(rowIndex)[2] ;}
 
  public static String validateOutput_nexthop(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[2].isValidTL1Val( output.toString() );
  } 
 public Object get_circuit( int rowIndex ) { return payloadLines.get(rowIndex)[3] ;}
 
  public static String validateOutput_circuit(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[3].isValidTL1Val( output.toString() );
  } 
 /**
  * Holds the raw cost value; its parameter declares the range "1" to "65535".
  */
 public Object get_cost( int rowIndex ) { return payloadLines.get(rowIndex)[4] ;}
 
  public static String validateOutput_cost(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[4].isValidTL1Val( output.toString() );
  } 
 /**
  * Carrier is one of the two response columns declared as EnumParam, so getHmiAttrValue translates
  * it.
  */
 public Object get_carrier( int rowIndex ) { return payloadLines.get(rowIndex)[5] ;}
 
  public static String validateOutput_carrier(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[5].isValidTL1Val( output.toString() );
  } 
 public Object get_status( int rowIndex ) { return payloadLines.get(rowIndex)[6] ;}
 
  public static String validateOutput_status(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[6].isValidTL1Val( output.toString() );
  } 
 public Object get_description( int rowIndex ) { return payloadLines.get(rowIndex)[7] ;}
 
  public static String validateOutput_description(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[7].isValidTL1Val( output.toString() );
  } 
 /**
  * Column 8 holds the aid, matching aid_resp_index rather than the aid's block position.
  */
 public Object get_aid( int rowIndex ) { return payloadLines.get(rowIndex)[8] ;}
 
  public static String validateOutput_aid(Object output) { 
    if (output == null)
      return null; 
    return cmdResp.parms[8].isValidTL1Val( output.toString() );
  } 

  /**
   * Sizes the message with resp_parm_count columns, so get_* indices 0 to 8 stay in range.
   */
  public RTRV_IPSTATICRT(String[] args){
    super(args, resp_parm_count, 100);
  }
  /**
   * new String[2] starts with both entries null, which gives an instance with no send values set.
   */
  public RTRV_IPSTATICRT()
    { this(new String[send_parm_count]); }


  //
  // Static parameter helpers
  //

  private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
    // support offset.
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }
  /**
   * Unlike the send side, no offset is applied, so a response index is used directly as a position
   * in cmdResp.parms.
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

  public static int getInAttrIndex(String attributeName) {
    // Adds back the offset that tl1SendIndexToParam subtracts, so
    // getInputAttrName(getInAttrIndex(n)) returns n.
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }
  public static int getRespAttrIndex(String attributeName) {
    // No offset is added here, matching tl1RespIndexToParam.
    return cmdResp.getIndexFor(attributeName);
  }

  // Identifies enumerated parameters.
  public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
    // Counts BooleanParam as enumerated as well as EnumParam. Here carrier (5) and status (6) are
    // the response parameters declared as EnumParam.
    return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
            tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
  }

  /**
   * Returns null for any other parameter type. Response callers guard with isEnumeratedAttr, and
   * send callers check for null.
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

  // maps enumerated values to their hmi form; other values are returned as is.
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
    // A null value skips translation and is returned as null.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      // For example, carrier "GCC0" maps through its item to "GCC0", because every item in this
      // file has identical TL1 and HMI strings.
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  // throws an exception if parm at index isn't an enumerated parm.
  public static String[] getAllHmiValues(int parmTL1RespIndex) {
    // For a non-enumerated column such as cost, index 4, this throws IllegalArgumentException with
    // message "4".
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }

  /**
   * Decides by getTL1enum returning null rather than by isEnumeratedAttr, because that method
   * reads response parameters, not input ones.
   */
  public static String[] getAllInHmiValues(int parmTL1SendIndex) {
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }

  // returns the hmi value for an enumerated parm, otherwise the TL1
  // value unchanged.
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
    // Unlike getHmiAttrValue, there is no null guard before the value is translated.
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      // For example, status "PENDING" maps to "PENDING" through its TL1enum item.
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }

  // if enum check for hmi value to map, otherwise hmiValue is
  // assumed to be tl1 val.
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
    // The reverse of tl1ValToHmi. Non-enumerated values pass through unchanged.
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
    // The send-side counterpart, which resolves the parameter through the offset-adjusted send
    // index.
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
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
    // Passes the send index along with the value, so the Param can identify itself in the
    // exception it raises.
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  // throws a TL1ParmValidationException if the parm was invalid. This
  // version assumes an enum (if used) will be a translated hmi
  // value.
  public void validateHmiVal(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // An enum HMI label is first mapped to TL1 form, so it is validated as the value that would
    // actually be sent.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  // non-throwing version of validate.
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Returns the check's result string instead of throwing TL1ParmValidationException.
    return p.isValidTL1Val(attrValue);
  }

  // non-throwing version of validate. This version assumes an enum (if
  // used) will be a translated hmi value.
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }

  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
    // Translates any enum HMI label first, then stores the result through the inherited
    // setSendTL1AttrValue.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }


}
