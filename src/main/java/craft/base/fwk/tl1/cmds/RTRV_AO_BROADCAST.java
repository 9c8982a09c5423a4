/*
 * Defines the RTRV-AO-BROADCAST TL1 command, which sends only a SHELF AID and an atagseq value but
 * receives the same four-column rows as RTRV-AO. A static block builds the shared input and
 * response definitions that all instances and static helpers read. Instances fill sendData through
 * set_atagseq or the send-index converters and read parsed rows from payloadLines. Send indices
 * are offset into the input parameter list, while response indices address columns directly.
 */
package craft.base.fwk.tl1.cmds;

public class RTRV_AO_BROADCAST extends craft.base.fwk.tl1.TL1_Message_Def {
    public static craft.base.fwk.tl1.CommandInput cmdInput = null;    
    public static craft.base.fwk.tl1.CommandResponse cmdResp = null;
    public static craft.base.fwk.tl1.TL1_Message_Def emptyInstance = null;

    static {
        // Declares a single send parameter: atagseq, an IntParam limited to 1 through 2000000000
        // at position 0. The final argument here is 1, against 4 in the response definition below.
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
                        new craft.base.fwk.tl1.IntParam("INT", "atagseq", "atagseq", "ATAGSEQ", false, false, true, true, false, 0, null, "1", "2000000000")
                    })
                }, 1);

        // Same response layout as RTRV-AO: three StringParams in the first block and the message
        // text in the second. None is enumerated, so response values convert to and from HMI text
        // unchanged.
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
        // Created after both definitions exist, and returned by getEmptyMessage as one shared
        // instance.
        emptyInstance = new RTRV_AO_BROADCAST();
    }
    
    /**
     * SHELF at 1 and ATAGSEQ at 2 are the only send positions, so sendData needs three slots.
     */
    public final static int SHELF_send_index = 1;
    public final static int ATAGSEQ_send_index = 2;
    
    /**
     * Equals the array length the no-argument constructor allocates.
     */
    public final static int send_parm_count = 3;
    
    /**
     * These are column indexes into each payloadLines row and direct cmdResp.parms indexes.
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
        // Returns 4 here, where RTRV_AO returns 1.
        return 4;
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
     * Maps a send index to a parms position by subtracting the input offset; getInAttrIndex adds
     * the same offset back.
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
    
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }
    
    /**
     * Only EnumParam and BooleanParam count. Since all four response columns are StringParam, this
     * is false for each of them.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof craft.base.fwk.tl1.EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof craft.base.fwk.tl1.BooleanParam; 
    }
    
    /**
     * Null means no enumeration; getAllInHmiValues turns that into an exception.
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
        // A null TL1 value is returned as null without an enum lookup.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Every response column of this command lacks an enumeration, so this throws
     * IllegalArgumentException with the index as its message.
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
     * atagseq, the only declared send parameter, is an IntParam, so looking it up here ends in the
     * IllegalArgumentException branch.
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
     * Without an enumerated send parameter, the HMI value is returned as given.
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
     * Throws TL1ParmValidationException on failure; the send index is forwarded unchanged.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }
    
    /**
     * Runs the HMI value through sendHmiValToTL1 before the same check.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }
    
    /**
     * Non-throwing form that returns the Param's result string.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    /**
     * Converts the HMI value, then stores it through the base-class setter.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }
    
    // Methods specific to this command
    public void set_atagseq(Object value) {
        // Writes the toString text at send index 2; null clears the slot.
        sendData[ATAGSEQ_send_index] = value == null ? null : value.toString();
    }

    /**
     * Looks up parms[0] directly instead of going through the offset; null input skips validation.
     */
    public static String validateInput_atagseq(Object value) {
        return value == null ? null :  cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    /**
     * Column 0 of row rowIndex; columns 1 to 3 back the other getters.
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
     * Validates against the last response parameter, the message text at index 3.
     */
    public static String validateOutput_AO_message(Object value) {
        return value == null ? null :  cmdResp.parms[3].isValidTL1Val(value.toString());
    }

    //Constructors
    public RTRV_AO_BROADCAST(String[] sendParms) {
        // Base-class arguments 4 and 100 match those of the no-argument constructor.
        super(sendParms, 4, 100);
    }
    
    public RTRV_AO_BROADCAST() {
        // Three null slots, one per send position up to ATAGSEQ_send_index.
        super(new String[3], 4, 100);
    }

    public String getCommandName() { return "RTRV-AO-BROADCAST"; }
    /**
     * Four columns, matching resp_parm_count.
     */
    public int getColumnCount() { return 4;}
    
    /**
     * Each call makes a new GenericPayloadLine bound to this instance.
     */
    public craft.base.fwk.tl1.PayloadLineInterface createPayloadLineContainer() {
        return new craft.base.fwk.tl1.GenericPayloadLine(this);
    }
}
