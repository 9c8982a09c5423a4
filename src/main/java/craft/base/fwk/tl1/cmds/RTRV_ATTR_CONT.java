/*
 * Defines the schema for the RTRV-ATTR-CONT command and maps values for it. The input schema holds
 * an AID chosen from four groups plus an optional conttype enumeration. The response schema holds
 * an AID column and a conttype column. Both are built once in the static block and shared by every
 * instance. Static helpers translate between send indexes, response indexes, attribute names and
 * readable names, and convert enumerated values between HMI and TL1 form through each parameter's
 * TL1enum. Instance methods write request values into the inherited sendData and read response
 * rows from the inherited payloadLines. Send indexes always pass through the input offset.
 * Response indexes address cmdResp.parms directly.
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
 * Each instance carries one request and its response rows. The schema it relies on is static, so
 * creating many instances never rebuilds it.
 */
public class RTRV_ATTR_CONT extends TL1_Message_Def {
    /**
     * Stays null until the static block below runs, so every static helper depends on class
     * initialization having finished.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
	 
    static {
        // The input schema takes AID definition "CONT" with four groups, one of which comes from
        // AidDefinitions. Its only parameter is conttype: optional, not user supplied, and
        // validated, because dontValidate is false. The eight enum items each repeat the same word
        // in both positions. The trailing 1 is handed to CommandInput unchanged.
        cmdInput = new CommandInput(new StagingBlock(new AidDef[] { 
            new AidDef("CONT", new AidGroup[] {
            		new AidGroup(true, "CONT", "External Control Contact", new Aid[] {AidDefinitions.get_CONT_Aid()}),
            		AidDefinitions.get_DSM_CONT_AidGroup(),
            		new AidGroup(true, "SHELFALL", "All components on a shelf", new Aid[] {AidDefinitions.get_SHELFALL_Aid()}),
            		new AidGroup(true, "ALL", "ALL objects", new Aid[] {AidDefinitions.get_ALL_Aid()})
            	})
             }), new ParamBlock[] { 
                new ParamBlock(new Param[] {
                  new EnumParam(
                                "ENUM",
                                "conttype", 
                                "conttype",
                                "null",
                                true, // isOptional, 
                                false, // isUserSupplied, 
                                false, //dontValidate, 
                                false, // isReadOnly, 
                                false, // isHidden, 
                                0,null,
                                new TL1enum(
                                            new TL1enumItem[] {
                                                new TL1enumItem(
                                                                "AIRCOND",
                                                                "AIRCOND"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "ENGINE",
                                                                "ENGINE"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "FAN",
                                                                "FAN"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "GEN",
                                                                "GEN"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "HEAT",
                                                                "HEAT"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "LIGHT",
                                                                "LIGHT"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "MISC",
                                                                "MISC"
                                                                )
                                                ,
                                                new TL1enumItem(
                                                                "SPKLR",
                                                                "SPKLR"
                                                                )
                                            }
                            )

                    
                )
           })}
        , 1
    );

    //The first ParamBlock contains the Aid
    //The second ParamBlock contains the conttype parameter

        cmdResp = new CommandResponse(new ParamBlock[] { 
            new ParamBlock(new Param[] {
                new IdentParam(
                               "IDENT",
                               "Access Identifier (AID)", 
                               "aid",
                               "null",
                               true,
                               true,
                               false,
                               false,
                               false,
                               0,null)
            }), 
            
            new ParamBlock(new Param[] {
                new EnumParam(
                              "ENUM",
                              "conttype", 
                              "conttype",
                              "null",
                              true, // isOptional, 
                              false, // isUserSupplied, 
                              true, //dontValidate, 
                              false, // isReadOnly, 
                              false, // isHidden, 
                              1,null,
                              new TL1enum(
                                          new TL1enumItem[] {
                                              new TL1enumItem(
                                                              "AIRCOND",
                                                              "AIRCOND"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "ENGINE",
                                                              "ENGINE"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "FAN",
                                                              "FAN"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "GEN",
                                                              "GEN"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "HEAT",
                                                              "HEAT"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "LIGHT",
                                                              "LIGHT"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "MISC",
                                                              "MISC"
                                                              )
                                              ,
                                              new TL1enumItem(
                                                              "SPKLR",
                                                              "SPKLR"
                                                              )
                                          }
              )
                              )
            }) 
        }, 
         2
    );
    }

    /**
     * Static initializers run in textual order, so this instance is built after cmdInput and
     * cmdResp are assigned. Moving it above the static block would run the constructor while both
     * are still null.
     */
    static public TL1_Message_Def emptyInstance = new RTRV_ATTR_CONT();

    /**
     * Returns the shared emptyInstance rather than a new object, so callers must not fill it with
     * request data.
     */
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance; 
    }

    /**
     * Fixed at 1 for this command, whatever the instance holds.
     */
    public int getRequiredSecurityLevel() { return 1;} 

    public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
    public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
    public String[] getParmNames() { return cmdInput.getParmNames(); }
    public CommandResponse getCommandResponse() { return cmdResp; }
    public CommandInput getCommandInput() { return cmdInput; }

    //4 getters allow access to the cmdInput and cmdResp allocated once, static
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
            // Send indexes are shifted by the input offset before indexing parms. If the offset
            // were 2, conttype_send_index 2 would read parms[0]. An index below the offset gives a
            // negative array index and throws.
            return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
            // Response indexes need no shift. Index 0 is the IdentParam for aid and index 1 is the
            // conttype EnumParam. Anything from 2 up is past the array.
            return cmdResp.parms[parmTL1RespIndex];
    }
    /**
     * Returns the readable name stored on the response parameter, such as "Access Identifier
     * (AID)" for index 0.
     */
    public static String getRespHmiName(int parmTL1RespIndex) {
            return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    public static String getInputHmiName(int parmTL1SendIndex) {
            return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    /**
     * Send index 1 is the AID slot and 2 is conttype. With count 3, a sendData array of three
     * entries covers positions 0 through 2.
     */
    public static final int CONT_send_index = 1;
    public static final int conttype_send_index = 2;
    public static final int send_parm_count = 3;

    /**
     * These match the order of the response ParamBlocks and the 0 and 1 passed to their
     * constructors. resp_parm_count 2 also serves as the column count.
     */
    public static final int aid_resp_index = 0;
    public static final int conttype_resp_index = 1;
    public static final int resp_parm_count = 2;
    public static String getRespAttrName(int parmTL1RespIndex) {
            return tl1RespIndexToParam(parmTL1RespIndex).name;
    }
    public static String getInputAttrName(int parmTL1SendIndex) {
            return tl1SendIndexToParam(parmTL1SendIndex).name;
    }
    /**
     * Adds the offset back to the position found by name, so getInAttrIndex(getInputAttrName(i))
     * returns i for any valid send index i.
     */
    public static int getInAttrIndex(String attributeName) {
            return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    public static int getRespAttrIndex(String attributeName) {
            return cmdResp.getIndexFor(attributeName);
    }
    /**
     * Boolean parameters count as enumerated too. For this response, index 1 gives true and index
     * 0 (the IdentParam) gives false.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
            return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
                    (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for any parameter that is neither EnumParam nor BooleanParam. Callers either
     * test isEnumeratedAttr first or check for null themselves.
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

    /**
     * Reads the raw TL1 text for a row and column through the inherited getTL1AttrValue, then maps
     * it to its HMI form only when it is non-null and the column is enumerated. A null value, or
     * any value in the aid column, comes back unchanged.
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
     * For column 1 it returns the HMI forms of the eight conttype items. For column 0 it throws
     * IllegalArgumentException with the message "0".
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
                        TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        else throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

    /**
     * Tests the TL1enum for null instead of calling isEnumeratedAttr. A send index whose parameter
     * has no enumeration throws with that index as the message.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
                if (e != null) return e.getAllHmiValues();
        else throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }

    /**
     * Unlike getHmiAttrValue, this does no null check of its own. A null tl1Value for an
     * enumerated column is passed straight to getHmiValue.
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
     * Reverses tl1ValToHmi for response columns. Values of non-enumerated columns, such as the AID
     * text, pass through unchanged.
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
     * Converts HMI text for a request parameter into the TL1 text to send. Parameters without a
     * TL1enum keep the text exactly as given.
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
     * Delegates to the parameter's own validation, passing the send index along so the exception
     * can refer to it. No conversion happens, so attrValue must already be in TL1 form.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
                        Param p = tl1SendIndexToParam(parmTL1SendIndex);
                        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts first and validates afterwards, because the parameter only understands TL1 values.
     * Validating the raw HMI text would reject words that differ between the two forms.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
                        Param p = tl1SendIndexToParam(parmTL1SendIndex);
                        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,attrValue));
    }

    /**
     * Reports the parameter's verdict as a String instead of throwing. What that String holds is
     * decided by Param.isValidTL1Val.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
                        Param p = tl1SendIndexToParam(parmTL1SendIndex);
                        return p.isValidTL1Val(attrValue);
    }

    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
                        Param p = tl1SendIndexToParam(parmTL1SendIndex);
                        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
    }

    /**
     * Stores the converted TL1 value through the inherited setter, so sendData never holds HMI
     * text for enumerated parameters.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,hmiValue));
    }

    /**
     * Writes straight into sendData at conttype_send_index (2), skipping conversion and
     * validation. Any object is stored as its toString(), and null clears the slot.
     */
    public void set_conttype(Object value) {
          sendData[conttype_send_index] = (value == null) ? null : value.toString();
    }

    /**
     * Checks against parms[0] directly rather than through tl1SendIndexToParam. A null value
     * returns null without calling the parameter.
     */
    public static String validateInput_conttype(Object value) {
          return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }


    /**
     * Each payload line is an array of columns, and column 0 holds the AID. A rowIndex outside
     * payloadLines throws from List.get.
     */
    public Object get_aid(int rowIndex) { 
                   return payloadLines.get(rowIndex)[aid_resp_index]; 
    }


    /**
     * Validates a value against the response IdentParam. A null value skips the check and returns
     * null.
     */
    public static String validateOutput_aid(Object value) {
        return (value == null) ? null : tl1RespIndexToParam(aid_resp_index).isValidTL1Val(value.toString());
    }


    /**
     * Reads column 1 of the given response row. The value is whatever the payload line holds, with
     * no HMI conversion.
     */
    public Object get_conttype(int rowIndex) { 
                   return payloadLines.get(rowIndex)[conttype_resp_index]; 
    }


    /**
     * Works like validateOutput_aid but uses the conttype EnumParam, whose dontValidate flag is
     * set in the response schema.
     */
    public static String validateOutput_conttype(Object value) {
        return (value == null) ? null : tl1RespIndexToParam(conttype_resp_index).isValidTL1Val(value.toString());
    }

    
    /**
     * Passes the caller's array through as the request values, so it should be sized to
     * send_parm_count for the send indexes above to fit. The 100 is handed to the superclass
     * unchanged.
     */
    public RTRV_ATTR_CONT(String[] sendParms) {
      super(sendParms, resp_parm_count,100);
    }
  
    /**
     * Starts with three null request slots, which is how emptyInstance is built.
     */
    public RTRV_ATTR_CONT() {
      super(new String[send_parm_count], resp_parm_count,100);
    }

    /**
     * Returns the TL1 command verb, with hyphens, unlike the class name.
     */
    public String getCommandName() {
        return "RTRV-ATTR-CONT";
    }

    /**
     * Equals resp_parm_count, so a table view gets one column for aid and one for conttype.
     */
    public int getColumnCount() {
        return resp_parm_count;
    }

   /**
    * Each call returns a new GenericPayloadLine bound to this message, for holding one response
    * row.
    */
   public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this); 
   }


}
