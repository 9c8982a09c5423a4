/*
 * Defines the RTRV-AO TL1 command. A static block builds one shared input definition and one
 * shared response definition, and every instance and static helper reads them. The input holds a
 * SHELF AID plus the atagseq, count, msgtype and order parameters. The response holds atagseq,
 * msgtype, subtype and the message text. Callers fill an instance's sendData through the set_
 * methods or the send-index converters, check values against the matching Param, and read parsed
 * reply rows from payloadLines by response column. Send indices pass through the input parameter
 * offset, while response indices address columns directly.
 */
package craft.base.fwk.tl1.cmds;

public class RTRV_AO extends craft.base.fwk.tl1.TL1_Message_Def {
    /**
     * Shared by all instances and assigned once in the static block below, which runs before any
     * static helper can be called.
     */
    public static craft.base.fwk.tl1.CommandInput cmdInput = null;    
    public static craft.base.fwk.tl1.CommandResponse cmdResp = null;
    public static craft.base.fwk.tl1.TL1_Message_Def emptyInstance = null;

    static {
        // The ParamBlock array starts with a null slot, followed by one block holding the four
        // send parameters. Their trailing position numbers 0 to 3 are the parms indexes the
        // validateInput_ methods use. atagseq accepts 1 to 2000000000 and count accepts 1 to
        // 65535, both bounds given as strings.
        cmdInput = new craft.base.fwk.tl1.CommandInput(
                new craft.base.fwk.tl1.StagingBlock(new craft.base.fwk.tl1.AidDef[] {
                    new craft.base.fwk.tl1.AidDef("SHELF",new craft.base.fwk.tl1.AidGroup[] { 
                        new craft.base.fwk.tl1.AidGroup(true, "SHELF","SHELF", new craft.base.fwk.tl1.Aid[] {
                            craft.base.fwk.tl1.cmds.AidDefinitions.get_SHELF_Aid()
                        }) 
                    }) 
                }),
                new craft.base.fwk.tl1.ParamBlock[] {
                    null,
                    new craft.base.fwk.tl1.ParamBlock(new craft.base.fwk.tl1.Param[] {
                        new craft.base.fwk.tl1.IntParam("INT", "atagseq", "atagseq", "ATAGSEQ", false, false, true, true, false, 0, null, "1", "2000000000"),
                        new craft.base.fwk.tl1.IntParam("INT", "count", "count", "COUNT", false, false, false, false, false, 1, null, "1", "65535"),
                        new craft.base.fwk.tl1.EnumParam("ENUM", "msgtype", "msgtype", "MSGTYPE", false, false, true, false, false, 2, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
                                new craft.base.fwk.tl1.TL1enumItem("ALM", "ALM"), 
                                new craft.base.fwk.tl1.TL1enumItem("EVT", "EVT"), 
                                new craft.base.fwk.tl1.TL1enumItem("ALM-ENV", "ALM-ENV"), 
                                new craft.base.fwk.tl1.TL1enumItem("INHIBITED", "INHIBITED"), 
                                new craft.base.fwk.tl1.TL1enumItem("DBCHG", "DBCHG"), 
                                new craft.base.fwk.tl1.TL1enumItem("STATUS", "STATUS"), 
                                new craft.base.fwk.tl1.TL1enumItem("ALL", "ALL") 
                            })),
                        new craft.base.fwk.tl1.EnumParam("ENUM", "order", "order", "ORDER", false, false, false, false, false, 3, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] { 
                                new craft.base.fwk.tl1.TL1enumItem("ASCENDING", "ASCENDING"), 
                                new craft.base.fwk.tl1.TL1enumItem("DESCENDING", "DESCENDING") 
                            }))
                    })
                }, 4);

        // Response rows have four columns: atagseq, msgtype and subtype in the first block, and
        // the message text in the second. All four are StringParam, so isEnumeratedAttr is false
        // for each and the HMI conversions below leave response values unchanged.
        cmdResp = new craft.base.fwk.tl1.CommandResponse(
                new craft.base.fwk.tl1.ParamBlock[] {
                    new craft.base.fwk.tl1.ParamBlock(new craft.base.fwk.tl1.Param[] {
                        new craft.base.fwk.tl1.StringParam("STRING", "ATAG Sequence Number", "atagseq", "ATAGSEQ", false, true, false, false, false, 0, null, "-2147483648", "2147483647", ".*+"),
                        new craft.base.fwk.tl1.StringParam("STRING", "AO Message Type", "msgtype", "MSGTYPE", false, true, false, false, false, 1, null, "-2147483648", "2147483647", ".*+"), 
                        new craft.base.fwk.tl1.StringParam("STRING", "AO Message Subtype", "subtype", "SUBTYPE", false, false, false, false, false, 2, null, "-2147483648", "2147483647", ".*+")
                    }), 
                    new craft.base.fwk.tl1.ParamBlock(new craft.base.fwk.tl1.Param[] {
                        new craft.base.fwk.tl1.StringParam("STRING","AO Message Text", "AO_message", "null", true, true, false, false, false, 3, null, "-2147483648", "2147483647", ".*+")
                    })
                }, 4);
        // Built last, after cmdInput and cmdResp are assigned. getEmptyMessage hands out this one
        // shared instance rather than a fresh one.
        emptyInstance = new RTRV_AO();
    }
    
    /**
     * Send indices are positions in sendData. Index 0 gets no constant here, and the highest,
     * ORDER at 5, fits the six slots that send_parm_count describes.
     */
    public final static int SHELF_send_index = 1;
    public final static int ATAGSEQ_send_index = 2;
    public final static int COUNT_send_index = 3;
    public final static int MSGTYPE_send_index = 4;
    public final static int ORDER_send_index = 5;
    
    /**
     * Matches the new String[6] used by the no-argument constructor.
     */
    public final static int send_parm_count = 6;
    
    /**
     * Response indices serve directly as cmdResp.parms indexes and as payloadLines column
     * positions, with no offset.
     */
    public final static int ATAGSEQ_resp_index = 0;
    public final static int MSGTYPE_resp_index = 1;
    public final static int SUBTYPE_resp_index = 2;
    public final static int AO_message_resp_index = 3;
    
    public final static int resp_parm_count = 4;

    // Methods to provide the parsing classes the information necessary to parse the incoming message
    public craft.base.fwk.tl1.TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    public int getRequiredSecurityLevel () {
        return 1;
    }

    public craft.base.fwk.tl1.ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }
    
    public craft.base.fwk.tl1.ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }
    
    public String[] getParmNames() {
        return cmdInput.getParmNames();
    }
    
    public craft.base.fwk.tl1.CommandResponse getCommandResponse() {
        return cmdResp;
    }
    
    public craft.base.fwk.tl1.CommandInput getCommandInput() {
        return cmdInput;
    }
    
    /**
     * Turns a send index into a 0-based parms position by subtracting the input offset.
     * getInAttrIndex adds the same offset back, so a name looked up there round-trips to the same
     * Param here.
     */
    private static craft.base.fwk.tl1.Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    
    private static craft.base.fwk.tl1.Param tl1RespIndexToParam(int parmTL1RespIndex) {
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
     * Adding the offset makes the result a send index, usable with sendData and the other
     * send-index methods.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }
    
    /**
     * True only for EnumParam or BooleanParam. The helpers below call getTL1enum on a response
     * parameter only after this check passes, so the enum they receive is non-null.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof craft.base.fwk.tl1.EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof craft.base.fwk.tl1.BooleanParam; 
    }
    
    /**
     * Returns null for any parameter type other than EnumParam or BooleanParam; callers treat null
     * as having no value mapping.
     */
    private static craft.base.fwk.tl1.TL1enum getTL1enum(craft.base.fwk.tl1.Param parm) {
        craft.base.fwk.tl1.TL1enum e = null;
        if (parm instanceof craft.base.fwk.tl1.EnumParam) {
            e = ((craft.base.fwk.tl1.EnumParam) parm).enumerate;
        } else if (parm instanceof craft.base.fwk.tl1.BooleanParam) {
            e = ((craft.base.fwk.tl1.BooleanParam) parm).enumerate;
        }
        return e;
    }
    
    //HMI Attribute Values    
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // Reads the raw TL1 text through the base class; a null value skips the enum lookup and is
        // returned as null.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Throws IllegalArgumentException carrying the index when the column has no enumeration, which
     * for this command holds for each of the four response columns.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }
    
    /**
     * Tests for an enum directly instead of using isEnumeratedAttr. For example, the msgtype
     * parameter yields the HMI names of its seven items, while atagseq, an IntParam, has no
     * enumeration and throws.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        craft.base.fwk.tl1.TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }
    
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;        
    }
    
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }
    
    /**
     * HMI text is mapped to TL1 text only when the send parameter has an enumeration; atagseq and
     * count values pass through as given.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        craft.base.fwk.tl1.TL1enum e = getTL1enum(p);
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;        
    }
    
    /**
     * Forwards the send index itself, not the parms position, to Param.validateTL1Val, which
     * signals failure with TL1ParmValidationException.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }
    
    /**
     * Converts first, so that an enum's HMI label is checked in its TL1 form.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    /**
     * Returns the String that Param.isValidTL1Val produces for the raw value, without throwing.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }
    
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    /**
     * Stores the converted TL1 text through the base-class setter at the given send index.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }
    
    // Methods specific to this command
    public void set_atagseq(Object value) {
        sendData[ATAGSEQ_send_index] = value == null ? null : value.toString();
    }

    /**
     * Reads parms[0] directly, bypassing the send-index offset. A null value is not validated and
     * returns null.
     */
    public static String validateInput_atagseq(Object value) {
        return value == null ? null :  cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public void set_count(Object value) {
        sendData[COUNT_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_count(Object value) {
        return value == null ? null :  cmdInput.parms[1].isValidTL1Val(value.toString());
    }

    public void set_msgtype(Object value) {
        sendData[MSGTYPE_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_msgtype(Object value) {
        return value == null ? null :  cmdInput.parms[2].isValidTL1Val(value.toString());
    }

    public void set_order(Object value) {
        sendData[ORDER_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_order(Object value) {
        return value == null ? null :  cmdInput.parms[3].isValidTL1Val(value.toString());
    }

    /**
     * Reads column 0 of row rowIndex in the parsed reply; rowIndex must lie within payloadLines.
     */
    public Object get_atagseq(int rowIndex) {
        return payloadLines.get(rowIndex)[0];
    }

    public static String validateOutput_atagseq(Object value) {
        return value == null ? null :  cmdResp.parms[0].isValidTL1Val(value.toString());
    }

    public Object get_msgtype(int rowIndex) {
        return payloadLines.get(rowIndex)[1];
    }

    public static String validateOutput_msgtype(Object value) {
        return value == null ? null :  cmdResp.parms[1].isValidTL1Val(value.toString());
    }

    public Object get_subtype(int rowIndex) {
        return payloadLines.get(rowIndex)[2];
    }

    public static String validateOutput_subtype(Object value) {
        return value == null ? null :  cmdResp.parms[2].isValidTL1Val(value.toString());
    }

    public Object get_AO_message(int rowIndex) {
        return payloadLines.get(rowIndex)[3];
    }

    /**
     * Output checks use response indexes 0 to 3 directly, the same numbers as the get_ column
     * reads.
     */
    public static String validateOutput_AO_message(Object value) {
        return value == null ? null :  cmdResp.parms[3].isValidTL1Val(value.toString());
    }

    //Constructors
    public RTRV_AO(String[] sendParms) {
        // Passes the same base-class arguments 4 and 100 as the no-argument constructor; only the
        // send array differs.
        super(sendParms, 4, 100);
    }
    
    public RTRV_AO() {
        // Allocates send_parm_count slots, all null, so any parameter never set stays null.
        super(new String[6], 4, 100);
    }

    public String getCommandName() { return "RTRV-AO"; }
    /**
     * One column per response parameter, matching resp_parm_count.
     */
    public int getColumnCount() { return 4;}
    
    /**
     * Each call makes a new GenericPayloadLine tied to this instance.
     */
    public craft.base.fwk.tl1.PayloadLineInterface createPayloadLineContainer() {
        return new craft.base.fwk.tl1.GenericPayloadLine(this);
    }
}
