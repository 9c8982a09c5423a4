/*
 * Defines the TL1 command RTRV-FFP-OTM3 as static metadata: an input block holding the line AIDs
 * and a nine-column response made of two identity columns followed by seven enumerated columns.
 * The index constants name positions in those parameter arrays, and most static helpers map an
 * index to its Param and then, when the Param carries a TL1enum, convert between TL1 text and
 * human-readable text through it. Validation of send values and per-column reads of the inherited
 * payloadLines rows both go through the same shared cmdInput and cmdResp. Java runs the two static
 * blocks in textual order, so cmdInput and cmdResp are built before emptyInstance is constructed.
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

public class RTRV_FFP_OTM3 extends TL1_Message_Def {

    /**
     * Response column positions 0 to 8 match the position argument given to each Param in the
     * cmdResp definition, and they index cmdResp.parms directly without any offset.
     */
    public static final int wrkgaid_resp_index = 0;

    public static final int protaid_resp_index = 1;

    public static final int PSDIRN_resp_index = 2;

    public static final int PS_resp_index = 3;

    public static final int RVRTV_resp_index = 4;

    public static final int WR_resp_index = 5;

    public static final int REMSTANDARD_resp_index = 6;

    public static final int TDG_resp_index = 7;

    public static final int TRG_resp_index = 8;

    /**
     * Send indices are not array positions: tl1SendIndexToParam subtracts cmdInput's parameter
     * index offset before indexing cmdInput.parms.
     */
    public static final int OTM3LineAid_send_index = 1;

    public static final int aid_1_send_index = 2;

    /**
     * Used by the no-argument constructor to size the array of send values, so it must cover the
     * largest send index.
     */
    public static final int send_parm_count = 3;

    /**
     * Equals the column count passed to the superclass and returned by getColumnCount, and the
     * count given to CommandResponse.
     */
    public static final int resp_parm_count = 9;

    public @Override
    TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    public @Override
    int getRequiredSecurityLevel() {
        return 1;
    }

    public @Override
    ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    public @Override
    ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }

    public @Override
    String[] getParmNames() {
        return cmdInput.getParmNames();
    }

    /**
     * Public, mutable and shared by every instance; it stays null until the static block below
     * runs, and every static helper assumes it has been set.
     */
    public static CommandResponse cmdResp = null;

    public static CommandInput cmdInput = null;

    static {
        // Stages two AID definitions that use the same name and the same AID group, with no
        // further input parameter blocks.
        cmdInput = new CommandInput(new StagingBlock(new AidDef[]{new AidDef("OTM3LineAid", new AidGroup[]{AidDefinitions.get_OTM3LineAid_AidGroup()}), new AidDef("OTM3LineAid", new AidGroup[]{AidDefinitions.get_OTM3LineAid_AidGroup()})}), new ParamBlock[0], 0);

        // The first block holds the identity columns wrkgaid and protaid; the second holds seven
        // enumerated columns. In each, the HMI text equals the TL1 text, so conversions return
        // what they are given. rvrtv is declared with type text BOOLEAN but is built as an
        // EnumParam with Y and N, so the enum code paths handle it.
        cmdResp = new CommandResponse(new ParamBlock[]{new ParamBlock(new Param[]{new IdentParam("IDENT", "wrkgaid", "wrkgaid", "null", true, true, false, false, false, 0, null), new IdentParam("IDENT", "protaid", "protaid", "null", true, true, false, false, false, 1, null)}), new ParamBlock(new Param[]{new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, true, false, false, false, 2, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("BI", "BI")})), new EnumParam("ENUM", "ps", "ps", "PS", false, true, false, false, false, 3, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("1PLUS1", "1PLUS1"), new TL1enumItem("1PLUS1PTPT", "1PLUS1PTPT")})), new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, true, false, false, false, 4, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N")})), new EnumParam("ENUM", "wr", "wr", "WR", false, true, false, false, false, 5, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("1-MIN", "1-MIN"), new TL1enumItem("2-MIN", "2-MIN"), new TL1enumItem("3-MIN", "3-MIN"), new TL1enumItem("4-MIN", "4-MIN"), new TL1enumItem("5-MIN", "5-MIN"), new TL1enumItem("6-MIN", "6-MIN"), new TL1enumItem("7-MIN", "7-MIN"), new TL1enumItem("8-MIN", "8-MIN"), new TL1enumItem("9-MIN", "9-MIN"), new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"), new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"), new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN")})), new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, true, false, false, false, 6, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("G8731", "G8731")})), new EnumParam("ENUM", "tdg", "tdg", "TDG", false, false, false, false, false, 7, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("0-MSEC", "0-MSEC"), new TL1enumItem("5-MSEC", "5-MSEC"), new TL1enumItem("10-MSEC", "10-MSEC"), new TL1enumItem("15-MSEC", "15-MSEC"), new TL1enumItem("20-MSEC", "20-MSEC"), new TL1enumItem("25-MSEC", "25-MSEC"), new TL1enumItem("30-MSEC", "30-MSEC"), new TL1enumItem("35-MSEC", "35-MSEC"), new TL1enumItem("40-MSEC", "40-MSEC"), new TL1enumItem("45-MSEC", "45-MSEC"), new TL1enumItem("50-MSEC", "50-MSEC"), new TL1enumItem("100-MSEC", "100-MSEC"), new TL1enumItem("200-MSEC", "200-MSEC"), new TL1enumItem("300-MSEC", "300-MSEC"), new TL1enumItem("400-MSEC", "400-MSEC"), new TL1enumItem("500-MSEC", "500-MSEC"), new TL1enumItem("600-MSEC", "600-MSEC"), new TL1enumItem("700-MSEC", "700-MSEC"), new TL1enumItem("800-MSEC", "800-MSEC"), new TL1enumItem("900-MSEC", "900-MSEC"), new TL1enumItem("1-SEC", "1-SEC"), new TL1enumItem("2-SEC", "2-SEC"), new TL1enumItem("3-SEC", "3-SEC"), new TL1enumItem("4-SEC", "4-SEC"), new TL1enumItem("5-SEC", "5-SEC"), new TL1enumItem("6-SEC", "6-SEC"), new TL1enumItem("7-SEC", "7-SEC"), new TL1enumItem("8-SEC", "8-SEC"), new TL1enumItem("9-SEC", "9-SEC"), new TL1enumItem("10-SEC", "10-SEC")})), new EnumParam("ENUM", "trg", "trg", "TRG", false, false, false, false, false, 8, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("0-MSEC", "0-MSEC"), new TL1enumItem("5-MSEC", "5-MSEC"), new TL1enumItem("10-MSEC", "10-MSEC"), new TL1enumItem("15-MSEC", "15-MSEC"), new TL1enumItem("20-MSEC", "20-MSEC"), new TL1enumItem("25-MSEC", "25-MSEC"), new TL1enumItem("30-MSEC", "30-MSEC"), new TL1enumItem("35-MSEC", "35-MSEC"), new TL1enumItem("40-MSEC", "40-MSEC"), new TL1enumItem("45-MSEC", "45-MSEC"), new TL1enumItem("50-MSEC", "50-MSEC"), new TL1enumItem("100-MSEC", "100-MSEC"), new TL1enumItem("200-MSEC", "200-MSEC"), new TL1enumItem("300-MSEC", "300-MSEC"), new TL1enumItem("400-MSEC", "400-MSEC"), new TL1enumItem("500-MSEC", "500-MSEC"), new TL1enumItem("600-MSEC", "600-MSEC"), new TL1enumItem("700-MSEC", "700-MSEC"), new TL1enumItem("800-MSEC", "800-MSEC"), new TL1enumItem("900-MSEC", "900-MSEC"), new TL1enumItem("1-SEC", "1-SEC"), new TL1enumItem("2-SEC", "2-SEC"), new TL1enumItem("3-SEC", "3-SEC"), new TL1enumItem("4-SEC", "4-SEC"), new TL1enumItem("5-SEC", "5-SEC"), new TL1enumItem("6-SEC", "6-SEC"), new TL1enumItem("7-SEC", "7-SEC"), new TL1enumItem("8-SEC", "8-SEC"), new TL1enumItem("9-SEC", "9-SEC"), new TL1enumItem("10-SEC", "10-SEC")}))})}, 9);
    } // static

    /**
     * Returns null for any parameter that is neither an EnumParam nor a BooleanParam, such as the
     * IdentParam columns, so callers must test isEnumeratedAttr or check for null first.
     */
    private static TL1enum getTL1enum(Param parm) {

        TL1enum e = null;

        if (parm instanceof EnumParam) {

            e = ( (EnumParam) parm ).enumerate;
        } else if (parm instanceof BooleanParam) {

            e = ( (BooleanParam) parm ).enumerate;
        }
        return e;
    }

    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {

        // getInAttrIndex adds the same offset back, so the two stay inverse; an index below the
        // offset, or at or past the offset plus the array length, throws
        // ArrayIndexOutOfBoundsException.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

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
        // Turns the zero-based position that cmdInput reports for the name into a send index by
        // adding the offset that tl1SendIndexToParam removes.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        // Response positions need no offset, so the result can be passed straight to the response
        // index methods.
        return cmdResp.getIndexFor(attributeName);
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {

        // Checks the type of the Param itself; for this command that means indices 2 to 8 are
        // enumerated and 0 and 1 are not.
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
                tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }

    /**
     * Get the human readable value for the specified parameter.
     *
     * @return the human readable value for the parameter at [row, col], or null if it's null.
     */
    public @Override
    String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {

        // Reads the raw TL1 text for the row and column; a null value skips the lookup and is
        // returned as null.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

        if (hmiVal != null) {

            if (isEnumeratedAttr(parmTL1RespIndex)) {

                // Safe to look up the enum here because isEnumeratedAttr has just confirmed the
                // Param type.
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                hmiVal = e.getHmiValue(hmiVal);
            }
        }
        return hmiVal;
    }

    /**
     * Get the HMI values.
     *
     * @return the human readable values for a particular parameter.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {

        // Only enumerated columns have a value list; for wrkgaid at index 0 this throws, with "0"
        // as the message.
        if (isEnumeratedAttr(parmTL1RespIndex)) {

            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {

            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }

    /**
     * Get the HMI values.
     *
     * @return the human readable values for a particular parameter.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {

        // Works from the send side, so the index is first shifted by the input offset, and then
        // the enum is tested for null instead of calling isEnumeratedAttr.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

        if (e != null) {

            return e.getAllHmiValues();
        } else {

            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }

    /*
     * Convert TL1 response parm index value to an equivalent HMI value.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {

        // Non-enumerated columns pass through unchanged, for example an AID string given for index
        // 0 comes back as it was given.
        String hmiVal = tl1Value;

        if (isEnumeratedAttr(parmTL1RespIndex)) {

            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // For wr, at index 5, the TL1 value "15-MIN" becomes the HMI value "15-MIN", since
            // that item pairs identical text.
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Convert HMI readable value to a TL1 value based on it's response parameter.
     *
     * @return the TL1 value.
     */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        // The reverse of tl1ValToHmi: the HMI text is mapped back through the same column enum,
        // and non-enumerated columns pass through.
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    /*
     * Convert HMI readable/indexed value to a TL1 value based on it's send parameter.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Send parameters with no enum, such as identity parameters, skip the lookup and keep the
        // HMI text as the TL1 value.
        TL1enum e = getTL1enum(p);
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    public @Override
    void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {

        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Passes the send index, not the array position, on to the Param along with the value.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    public @Override
    void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {

        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Converts the HMI text to TL1 first so the Param checks the same form that would be sent.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    public @Override
    String isValidTL1Val(int parmTL1SendIndex, String attrValue) {

        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns the Param's result directly; unlike validateTL1Val, it reports through the
        // return value rather than by throwing.
        return p.isValidTL1Val(attrValue);
    }

    public @Override
    String isValidHmiVal(int parmTL1SendIndex, String attrValue) {

        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Same conversion as validateHmiVal, but it returns the Param's check result instead of
        // throwing.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    public @Override
    void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {

        // Stores the converted TL1 text, so the send values always hold TL1 form whichever setter
        // is used.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    public Object get_wrkgaid(int rowIndex) {
        // Returns the raw object in column 0 of the given row, with no HMI conversion.
        return payloadLines.get(rowIndex)[wrkgaid_resp_index];
    }

    public static String validateOutput_wrkgaid(Object value) {

        String validation_result = null;
        if (value != null) {
            // A null value returns null without consulting the parameter; otherwise its toString
            // text is checked against the wrkgaid definition.
            validation_result = cmdResp.parms[wrkgaid_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_protaid(int rowIndex) {
        // Column 1 of the row, unconverted.
        return payloadLines.get(rowIndex)[protaid_resp_index];
    }

    public static String validateOutput_protaid(Object value) {

        String validation_result = null;
        if (value != null) {
            // Same null rule as the other output validators, applied against the protaid
            // definition.
            validation_result = cmdResp.parms[protaid_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_psdirn(int rowIndex) {
        // Column 2 of the row, unconverted; use tl1ValToHmi with the same index for display text.
        return payloadLines.get(rowIndex)[PSDIRN_resp_index];
    }

    public static String validateOutput_psdirn(Object value) {

        String validation_result = null;
        if (value != null) {
            // Checks against an enum whose only listed value is BI.
            validation_result = cmdResp.parms[PSDIRN_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_ps(int rowIndex) {
        // Column 3 of the row, unconverted.
        return payloadLines.get(rowIndex)[PS_resp_index];
    }

    public static String validateOutput_ps(Object value) {

        String validation_result = null;
        if (value != null) {
            // Checks against the two listed values, 1PLUS1 and 1PLUS1PTPT.
            validation_result = cmdResp.parms[PS_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_rvrtv(int rowIndex) {
        // Column 4 of the row, unconverted.
        return payloadLines.get(rowIndex)[RVRTV_resp_index];
    }

    public static String validateOutput_rvrtv(Object value) {

        String validation_result = null;
        if (value != null) {
            // rvrtv is checked as an EnumParam with the values Y and N.
            validation_result = cmdResp.parms[RVRTV_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_wr(int rowIndex) {
        // Column 5 of the row, unconverted.
        return payloadLines.get(rowIndex)[WR_resp_index];
    }

    public static String validateOutput_wr(Object value) {

        String validation_result = null;
        if (value != null) {
            // Checks against the sixteen listed values, from 1-MIN to 60-MIN.
            validation_result = cmdResp.parms[WR_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_remstandard(int rowIndex) {
        // Column 6 of the row, unconverted.
        return payloadLines.get(rowIndex)[REMSTANDARD_resp_index];
    }

    public static String validateOutput_remstandard(Object value) {

        String validation_result = null;
        if (value != null) {
            // Checks against an enum whose only listed value is G8731.
            validation_result = cmdResp.parms[REMSTANDARD_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_tdg(int rowIndex) {
        // Column 7 of the row, unconverted.
        return payloadLines.get(rowIndex)[TDG_resp_index];
    }

    public static String validateOutput_tdg(Object value) {

        String validation_result = null;
        if (value != null) {
            // Checks against the thirty listed values, from 0-MSEC to 10-SEC.
            validation_result = cmdResp.parms[TDG_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public Object get_trg(int rowIndex) {
        // Column 8, the last column, of the row, unconverted.
        return payloadLines.get(rowIndex)[TRG_resp_index];
    }

    public static String validateOutput_trg(Object value) {

        String validation_result = null;
        if (value != null) {
            // Checks against the same thirty-value list that tdg uses.
            validation_result = cmdResp.parms[TRG_resp_index].isValidTL1Val(value.toString());
        }

        return validation_result;
    }

    public RTRV_FFP_OTM3(String[] sendParms) {
        // Passes 9 to match resp_parm_count and getColumnCount.
        super(sendParms, 9, 100);
    }

    public RTRV_FFP_OTM3() {
        // Starts with send_parm_count slots, all null, for values to be set later through the
        // setters.
        super(new String[send_parm_count], 9, 100);
    }

    public @Override
    String getCommandName() {
        // Uses hyphens, which the class name cannot contain.
        return "RTRV-FFP-OTM3";
    }

    public @Override
    int getColumnCount() {
        return 9;
    }

    public @Override
    PayloadLineInterface createPayloadLineContainer() {
        // Each payload line refers back to this message object.
        return new GenericPayloadLine(this);
    }

    public @Override
    CommandResponse getCommandResponse() {

        return cmdResp;

    }

    public @Override
    CommandInput getCommandInput() {

        return cmdInput;

    }

    public static TL1_Message_Def emptyInstance = null;

    static {

        // Runs after the first static block, so this constructor and anything it reaches can rely
        // on cmdInput and cmdResp being set.
        emptyInstance = new RTRV_FFP_OTM3();
    }
}
