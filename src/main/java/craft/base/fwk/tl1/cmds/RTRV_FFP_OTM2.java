/*
 * Defines the static schema for the RTRV-FFP-OTM2 retrieve command and translates each field
 * between the TL1 text on the wire and the operator-facing (HMI) text. The static block builds one
 * shared input schema and one shared response schema. The index constants, lookup helpers and
 * per-column accessors all resolve against those two schemas, so every instance shares them.
 * Response rows live in the inherited payloadLines, one array per row, indexed by the response
 * index constants. Enumerated columns are converted by looking up the TL1enum attached to that
 * column's EnumParam or BooleanParam.
 */
package craft.base.fwk.tl1.cmds;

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
 * Each instance holds one command's send values and response rows. Static lookups work without any
 * instance because all schema data sits in static fields.
 */
public class RTRV_FFP_OTM2 extends TL1_Message_Def {
    
    /**
     * Input schema: a staging block offering two AID definitions, each accepting either of two AID
     * groups, with no ordinary parameter blocks.
     */
    public static CommandInput cmdInput;
    public static CommandResponse cmdResp;
    public static TL1_Message_Def emptyInstance;
    
    static {
        // Both AID definitions accept the MROOTM2 group as their second alternative, so an AID of
        // that group satisfies either slot.
        cmdInput = new CommandInput(new StagingBlock(new AidDef[]{
            new AidDef("OTM2LineAid", new AidGroup[]{AidDefinitions.get_OTM2LineAid_AidGroup(), AidDefinitions.get_MROOTM2_AidGroup()}),
            new AidDef("OTM2Aid", new AidGroup[]{AidDefinitions.get_OTM2Aid_AidGroup(), AidDefinitions.get_MROOTM2_AidGroup()})
        }), new ParamBlock[]{}, 0);
        
        // Response schema: the first block holds the two identifier columns, the later block holds
        // the seven enumerated columns, and the trailing 9 equals resp_parm_count.
        cmdResp = new CommandResponse(new ParamBlock[]{
            new ParamBlock(new Param[]{
                new IdentParam("IDENT", "wrkgaid", "wrkgaid", "null", true, true, false, false, false, 0, null),
                new IdentParam("IDENT", "protaid", "protaid", "null", true, true, false, false, false, 1, null)}), null,
            new ParamBlock(new Param[]{
                new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, true, false, false, false, 2, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("UNI", "UNI"), 
                        new TL1enumItem("BI", "BI")
                    })), 
                new EnumParam("ENUM", "ps", "ps", "PS", false, true, false, false, false, 3, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("1PLUS1", "1PLUS1"), 
                        new TL1enumItem("1PLUS1TPT", "1PLUS1TPT"), 
                        new TL1enumItem("1PLUS1PTPT", "1PLUS1PTPT")
                    })), 
                new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, true, false, false, false, 4, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("Y", "Y"), 
                        new TL1enumItem("N", "N")
                    })), 
                new EnumParam("ENUM", "wr", "wr", "WR", false, true, false, false, false, 5, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("1-MIN", "1-MIN"), 
                        new TL1enumItem("2-MIN", "2-MIN"), 
                        new TL1enumItem("3-MIN", "3-MIN"), 
                        new TL1enumItem("4-MIN", "4-MIN"), 
                        new TL1enumItem("5-MIN", "5-MIN"), 
                        new TL1enumItem("6-MIN", "6-MIN"), 
                        new TL1enumItem("7-MIN", "7-MIN"), 
                        new TL1enumItem("8-MIN", "8-MIN"), 
                        new TL1enumItem("9-MIN", "9-MIN"), 
                        new TL1enumItem("10-MIN", "10-MIN"), 
                        new TL1enumItem("11-MIN", "11-MIN"), 
                        new TL1enumItem("12-MIN", "12-MIN"), 
                        new TL1enumItem("15-MIN", "15-MIN"), 
                        new TL1enumItem("30-MIN", "30-MIN"), 
                        new TL1enumItem("45-MIN", "45-MIN"), 
                        new TL1enumItem("60-MIN", "60-MIN")
                    })), 
                new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, true, false, false, false, 6, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("G8731", "G8731")
                    })), 
                new EnumParam("ENUM", "tdg", "tdg", "TDG", false, false, false, false, false, 7, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("0-MSEC", "0-MSEC"), 
                        new TL1enumItem("5-MSEC", "5-MSEC"), 
                        new TL1enumItem("10-MSEC", "10-MSEC"), 
                        new TL1enumItem("15-MSEC", "15-MSEC"), 
                        new TL1enumItem("20-MSEC", "20-MSEC"), 
                        new TL1enumItem("25-MSEC", "25-MSEC"), 
                        new TL1enumItem("30-MSEC", "30-MSEC"), 
                        new TL1enumItem("35-MSEC", "35-MSEC"), 
                        new TL1enumItem("40-MSEC", "40-MSEC"), 
                        new TL1enumItem("45-MSEC", "45-MSEC"), 
                        new TL1enumItem("50-MSEC", "50-MSEC"), 
                        new TL1enumItem("100-MSEC", "100-MSEC"), 
                        new TL1enumItem("200-MSEC", "200-MSEC"), 
                        new TL1enumItem("300-MSEC", "300-MSEC"), 
                        new TL1enumItem("400-MSEC", "400-MSEC"), 
                        new TL1enumItem("500-MSEC", "500-MSEC"), 
                        new TL1enumItem("600-MSEC", "600-MSEC"), 
                        new TL1enumItem("700-MSEC", "700-MSEC"), 
                        new TL1enumItem("800-MSEC", "800-MSEC"), 
                        new TL1enumItem("900-MSEC", "900-MSEC"), 
                        new TL1enumItem("1-SEC", "1-SEC"), 
                        new TL1enumItem("2-SEC", "2-SEC"), 
                        new TL1enumItem("3-SEC", "3-SEC"), 
                        new TL1enumItem("4-SEC", "4-SEC"), 
                        new TL1enumItem("5-SEC", "5-SEC"), 
                        new TL1enumItem("6-SEC", "6-SEC"), 
                        new TL1enumItem("7-SEC", "7-SEC"), 
                        new TL1enumItem("8-SEC", "8-SEC"), 
                        new TL1enumItem("9-SEC", "9-SEC"), 
                        new TL1enumItem("10-SEC", "10-SEC")
                    })), 
                new EnumParam("ENUM", "trg", "trg", "TRG", false, false, false, false, false, 8, null,
                    new TL1enum(new TL1enumItem[]{
                        new TL1enumItem("0-MSEC", "0-MSEC"), 
                        new TL1enumItem("5-MSEC", "5-MSEC"), 
                        new TL1enumItem("10-MSEC", "10-MSEC"), 
                        new TL1enumItem("15-MSEC", "15-MSEC"), 
                        new TL1enumItem("20-MSEC", "20-MSEC"), 
                        new TL1enumItem("25-MSEC", "25-MSEC"), 
                        new TL1enumItem("30-MSEC", "30-MSEC"), 
                        new TL1enumItem("35-MSEC", "35-MSEC"), 
                        new TL1enumItem("40-MSEC", "40-MSEC"), 
                        new TL1enumItem("45-MSEC", "45-MSEC"), 
                        new TL1enumItem("50-MSEC", "50-MSEC"), 
                        new TL1enumItem("100-MSEC", "100-MSEC"), 
                        new TL1enumItem("200-MSEC", "200-MSEC"), 
                        new TL1enumItem("300-MSEC", "300-MSEC"), 
                        new TL1enumItem("400-MSEC", "400-MSEC"), 
                        new TL1enumItem("500-MSEC", "500-MSEC"), 
                        new TL1enumItem("600-MSEC", "600-MSEC"), 
                        new TL1enumItem("700-MSEC", "700-MSEC"), 
                        new TL1enumItem("800-MSEC", "800-MSEC"), 
                        new TL1enumItem("900-MSEC", "900-MSEC"), 
                        new TL1enumItem("1-SEC", "1-SEC"), 
                        new TL1enumItem("2-SEC", "2-SEC"), 
                        new TL1enumItem("3-SEC", "3-SEC"), 
                        new TL1enumItem("4-SEC", "4-SEC"), 
                        new TL1enumItem("5-SEC", "5-SEC"), 
                        new TL1enumItem("6-SEC", "6-SEC"), 
                        new TL1enumItem("7-SEC", "7-SEC"), 
                        new TL1enumItem("8-SEC", "8-SEC"), 
                        new TL1enumItem("9-SEC", "9-SEC"), 
                        new TL1enumItem("10-SEC", "10-SEC")
                    }))
            })}, 9);
        
        // Created last, after both cmdInput and cmdResp are assigned, so anything reached through
        // this shared empty message sees non-null schemas.
        emptyInstance = new RTRV_FFP_OTM2();
    }
    
    /**
     * Send indices start at 1 for the first AID and 2 for the second; send_parm_count 3 sizes the
     * send array allocated by the no-argument constructor.
     */
    static final public int OTM2LineAid_send_index = 1;
    static final public int aid_1_send_index = 2;
    static final public int send_parm_count = 3;
    /**
     * Response indices map one-to-one onto cmdResp.parms positions and onto positions within each
     * payload row array.
     */
    static final public int wrkgaid_resp_index = 0;
    static final public int protaid_resp_index = 1;
    static final public int PSDIRN_resp_index = 2;
    static final public int PS_resp_index = 3;
    static final public int RVRTV_resp_index = 4;
    static final public int WR_resp_index = 5;
    static final public int REMSTANDARD_resp_index = 6;
    static final public int TDG_resp_index = 7;
    static final public int TRG_resp_index = 8;
    /**
     * Must match the 9 passed to CommandResponse and the column count reported by getColumnCount.
     */
    static final public int resp_parm_count = 9;

    
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }
    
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
    
    /**
     * Converts a TL1 send index to an array position by subtracting the input schema's offset.
     * getInAttrIndex adds the same offset back, so the two are inverses.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    
    /**
     * Response indices need no offset: index 4 reads cmdResp.parms[4], the rvrtv column.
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
     * The result is in send-index numbering, so it can be passed straight to getInputHmiName or
     * sendHmiValToTL1.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }
    
    /**
     * With the schema above, this is false for indices 0 and 1 (the IdentParam columns) and true
     * for 2 through 8.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }
    
    /**
     * Returns null for any Param that is neither an EnumParam nor a BooleanParam;
     * getAllInHmiValues and sendHmiValToTL1 use that null to tell enumerated inputs apart.
     */
    private static TL1enum getTL1enum(Param parm) {
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e = ((EnumParam)parm).enumerate;
        } else if (parm instanceof BooleanParam) {
            e = ((BooleanParam)parm).enumerate;
        }
        return e;
    }
    
    /**
     * Reads the raw TL1 text through the inherited getTL1AttrValue. A null value is returned
     * unchanged. Non-enumerated columns also come back as the raw TL1 text.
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
     * Only enumerated response columns qualify. For example, index 0 (wrkgaid) throws
     * IllegalArgumentException with message "0".
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }
    
    /**
     * Unlike the response variant, this decides from whether a TL1enum was found rather than from
     * isEnumeratedAttr; the exception message is the send index.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }
    
    /**
     * Static form of getHmiAttrValue for a value already in hand. It does not check for null
     * before calling getHmiValue on an enumerated column.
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
     * Reverse of tl1ValToHmi for response columns; identifier columns 0 and 1 pass through
     * unchanged.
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
     * Inputs without an enumeration pass the HMI text through as the TL1 value.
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
     * The send index, not the array position, is passed on so the Param can report which field
     * failed.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }
    
    /**
     * Converts HMI text to TL1 first, so an enumerated input is checked against its TL1 spelling.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    /**
     * Non-throwing counterpart of validateTL1Val; the check's outcome comes back as the Param's
     * String result.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val( attrValue);
    }
    
    /**
     * Applies the same HMI-to-TL1 conversion as validateHmiVal before checking.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    /**
     * Stores the converted TL1 value through the inherited setter, so the send array always holds
     * TL1 text.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }
    
    /**
     * Reads column 0 of response row rowIndex from the inherited payloadLines.
     */
    public Object get_wrkgaid(int rowIndex) {
        return payloadLines.get(rowIndex)[wrkgaid_resp_index];
    }
    
    /**
     * A null value yields null without consulting the Param; any other object is checked by its
     * toString text. The same pattern repeats for each column below.
     */
    public static String validateOutput_wrkgaid(Object value) {
        return (value == null) ? null : cmdResp.parms[wrkgaid_resp_index].isValidTL1Val(value.toString());
    }
    
    public Object get_protaid(int rowIndex) {
        return payloadLines.get(rowIndex)[protaid_resp_index];
    }
    
    public static String validateOutput_protaid(Object value) {
        return (value == null) ? null : cmdResp.parms[protaid_resp_index].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 2 holds the TL1 text; use tl1ValToHmi(PSDIRN_resp_index, ...) for the HMI form.
     */
    public Object get_psdirn(int rowIndex) {
        return payloadLines.get(rowIndex)[PSDIRN_resp_index];
    }
    
    public static String validateOutput_psdirn(Object value) {
        return (value == null) ? null : cmdResp.parms[PSDIRN_resp_index].isValidTL1Val(value.toString());
    }
    
    public Object get_ps(int rowIndex) {
        return payloadLines.get(rowIndex)[PS_resp_index];
    }
    
    public static String validateOutput_ps(Object value) {
        return (value == null) ? null : cmdResp.parms[PS_resp_index].isValidTL1Val(value.toString());
    }
    
    /**
     * Holds the TL1 value Y or N, read from the rvrtv column.
     */
    public Object get_rvrtv(int rowIndex) {
        return payloadLines.get(rowIndex)[RVRTV_resp_index];
    }
    
    public static String validateOutput_rvrtv(Object value) {
        return (value == null) ? null : cmdResp.parms[RVRTV_resp_index].isValidTL1Val(value.toString());
    }
    
    /**
     * Each row keeps the WR TL1 spelling, for example 15-MIN; unlisted durations fail
     * validateOutput_wr.
     */
    public Object get_wr(int rowIndex) {
        return payloadLines.get(rowIndex)[WR_resp_index];
    }
    
    public static String validateOutput_wr(Object value) {
        return (value == null) ? null : cmdResp.parms[WR_resp_index].isValidTL1Val(value.toString());
    }
    
    public Object get_remstandard(int rowIndex) {
        return payloadLines.get(rowIndex)[REMSTANDARD_resp_index];
    }
    
    public static String validateOutput_remstandard(Object value) {
        return (value == null) ? null : cmdResp.parms[REMSTANDARD_resp_index].isValidTL1Val(value.toString());
    }
    
    /**
     * Columns 7 and 8 share one list of delay values running from 0-MSEC to 10-SEC.
     */
    public Object get_tdg(int rowIndex) {
        return payloadLines.get(rowIndex)[TDG_resp_index];
    }
    
    public static String validateOutput_tdg(Object value) {
        return (value == null) ? null : cmdResp.parms[TDG_resp_index].isValidTL1Val(value.toString());
    }
    
    public Object get_trg(int rowIndex) {
        return payloadLines.get(rowIndex)[TRG_resp_index];
    }
    
    public static String validateOutput_trg(Object value) {
        return (value == null) ? null : cmdResp.parms[TRG_resp_index].isValidTL1Val(value.toString());
    }
    
    /**
     * The supplied array is used as the send values and should be sized by send_parm_count to
     * cover indices 1 and 2.
     */
    public RTRV_FFP_OTM2(String[] sendParms) {
        super(sendParms, resp_parm_count, 100);
    }
    
    /**
     * Allocates an empty send array of length send_parm_count (3) and sizes rows to the nine
     * response columns.
     */
    public RTRV_FFP_OTM2() {
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    /**
     * The command verb as sent, hyphenated, while the class name uses underscores.
     */
    public String getCommandName() {
        return "RTRV-FFP-OTM2";
    }
    
    public int getColumnCount() {
        return resp_parm_count;
    }
    
    /**
     * Each payload line container is bound to this message instance, which supplies the column
     * schema.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
    
}
