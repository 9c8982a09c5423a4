/*
 * Defines the TL1 "RTRV-FFP-OC3" command: its accepted OC3-family access identifiers and the eight
 * columns of its response rows. A static initializer builds one shared input definition and one
 * shared response definition, and every instance and static helper reads from them. Response
 * columns are addressed by the *_resp_index constants. Send parameters are addressed by TL1 send
 * indices, which are shifted by the input's parameter-index offset before use. Values move between
 * their TL1 form and their HMI form through the TL1enum of enumerated parameters; any other value
 * passes through unchanged.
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
 * Each instance holds one command's send values and parsed payload rows. The command's structure
 * lives in static fields shared by all instances.
 */
public class RTRV_FFP_OC3 extends TL1_Message_Def {

    /**
     * Public and non-final, so reassigning it changes the input definition for every instance and
     * every static helper at once.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    public static TL1_Message_Def emptyInstance;

    static {
        //Build command input
        cmdInput = new CommandInput(new StagingBlock(new AidDef[]{new AidDef("OC3", new AidGroup[]{AidDefinitions.get_OC3_AidGroup(), AidDefinitions.get_DSM_OC3_AidGroup(), new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_2_Aid()}), new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_7_Aid()}), AidDefinitions.get_SMUXOC3_AidGroup(), AidDefinitions.get_MROOC3_AidGroup()}), new AidDef("OC3", new AidGroup[]{AidDefinitions.get_OC3_AidGroup(), AidDefinitions.get_DSM_OC3_AidGroup(), new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_2_Aid()}), new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_7_Aid()}), AidDefinitions.get_SMUXOC3_AidGroup(), AidDefinitions.get_MROOC3_AidGroup()})}), new ParamBlock[]{}, 0);

        //Build command response
        cmdResp = new CommandResponse(new ParamBlock[]{
                //Start Response Block 0
                new ParamBlock(new Param[]{new IdentParam("IDENT", "wrkgaid", "wrkgaid", "null", true, true, false, false, false, 0, null), new IdentParam("IDENT", "protaid", "protaid", "null", true, true, false, false, false, 1, null)}),
                //End Response Block 0
                //Start Response Block 1
                null,
                //End Response Block 1
                //Start Response Block 2
                new ParamBlock(new Param[]{new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, true, false, false, false, 2, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("UNI", "UNI"), new TL1enumItem("BI", "BI")})), new EnumParam("ENUM", "ps", "ps", "PS", false, true, false, false, false, 3, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("1PLUS1", "1PLUS1")})), new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, true, false, false, false, 4, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N")})), new EnumParam("ENUM", "wr", "wr", "WR", false, true, false, false, false, 5, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("0-MIN", "0-MIN"), new TL1enumItem("1-MIN", "1-MIN"), new TL1enumItem("2-MIN", "2-MIN"), new TL1enumItem("3-MIN", "3-MIN"), new TL1enumItem("4-MIN", "4-MIN"), new TL1enumItem("5-MIN", "5-MIN"), new TL1enumItem("6-MIN", "6-MIN"), new TL1enumItem("7-MIN", "7-MIN"), new TL1enumItem("8-MIN", "8-MIN"), new TL1enumItem("9-MIN", "9-MIN"), new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"), new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"), new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN"), new TL1enumItem("INFINITE", "INFINITE"), new TL1enumItem("30-SEC", "30-SEC")})), new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, true, false, false, false, 6, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("G-841", "G-841"), new TL1enumItem("EN300", "EN300"), new TL1enumItem("TR253", "TR253"), new TL1enumItem("GR253", "GR253"), new TL1enumItem("GR1230", "GR1230"), new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"), new TL1enumItem("G783", "G783")})), new EnumParam("ENUM", "rd", "rd", "rd", false, false, false, false, false, 7, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")}))}),
                //End Response Block 2
        },
                8);

        emptyInstance = new RTRV_FFP_OC3();
    }

    /**
     * Send indices start at 1 and are turned into array positions by subtracting
     * getParmIndexOffset(); send index 1 reads parms[1 - offset].
     */
    public static final int OC3_send_index = 1;

    public static final int aid_1_send_index = 2;
    /**
     * The default constructor uses this as the length of the empty send-value array.
     */
    public static final int send_parm_count = 3;

    public static final int wrkgaid_resp_index = 0;

    public static final int protaid_resp_index = 1;

    public static final int PSDIRN_resp_index = 2;

    public static final int PS_resp_index = 3;

    public static final int RVRTV_resp_index = 4;

    public static final int WR_resp_index = 5;

    public static final int REMSTANDARD_resp_index = 6;

    public static final int rd_resp_index = 7;

    /**
     * Must equal the number of response Params. It sizes each payload row and is the value
     * getColumnCount reports.
     */
    public static final int resp_parm_count = 8;

    public @Override
    TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    public @Override
    int getRequiredSecurityLevel() {
        // A fixed level of 1 for this retrieve command.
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

    public @Override
    CommandResponse getCommandResponse() {
        return cmdResp;
    }

    public @Override
    CommandInput getCommandInput() {
        return cmdInput;
    }

    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        // Indexes past either end of parms throw ArrayIndexOutOfBoundsException; no range check is
        // made here.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indices are used directly, with no offset, unlike send indices.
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
        // Adds the offset back, so the result can be passed to the send-index methods above; it
        // reverses tl1SendIndexToParam.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    /**
     * True for indices 2 to 7 (the EnumParams) and false for the two IdentParams at 0 and 1.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
    }

    /**
     * Returns null for any Param that is neither an EnumParam nor a BooleanParam, such as the
     * IdentParams; callers check for that case before using the result.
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

    public @Override
    String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // Reads the raw TL1 text of the given row and column. A null value is returned as null
        // without going through the enum lookup.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // Maps the TL1 token to its HMI label through the column's TL1enum; for example, WR
            // "30-SEC" maps to whatever HMI value that item holds.
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        // Reached for non-enumerated columns; getAllHmiValues(0) (wrkgaid) throws with the message
        // "0".
        throw new java.lang.IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        // Decides by the Param's own enum rather than isEnumeratedAttr, so it works on any send
        // index whose Param carries an enumeration.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        }
        throw new java.lang.IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }

    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        // Non-enumerated columns, such as the AIDs, return the input text unchanged.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * The inverse of tl1ValToHmi: it turns an HMI label back into the TL1 token for a response
     * column.
     */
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
        // With no enumeration, the HMI value is already the TL1 value and is returned as given.
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    public @Override
    void validateTL1Val(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Passes the send index itself, not the offset-adjusted position, to the Param's
        // validator.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    public @Override
    void validateHmiVal(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Turns the HMI value into TL1 before validating, so both entry points check the same TL1
        // form.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    public @Override
    String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns whatever String the Param's isValidTL1Val reports for the raw TL1 value; nothing
        // is thrown.
        return p.isValidTL1Val(attrValue);
    }

    public @Override
    String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    public @Override
    void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Stores the TL1 form, so callers that supply HMI labels never write HMI text into the
        // send values.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    public Object get_wrkgaid(int rowIndex) {
        // Each payload row is an array indexed by response column. An out-of-range rowIndex fails
        // in the list lookup.
        return this.payloadLines.get(rowIndex)[wrkgaid_resp_index];
    }

    public static String validateOutput_wrkgaid(Object value) {
        // A null value gives null without any check; anything else is validated through its
        // toString() text against the wrkgaid Param.
        return value == null ? null : cmdResp.parms[wrkgaid_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_protaid(int rowIndex) {
        return this.payloadLines.get(rowIndex)[protaid_resp_index];
    }

    public static String validateOutput_protaid(Object value) {
        return value == null ? null : cmdResp.parms[protaid_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_psdirn(int rowIndex) {
        return this.payloadLines.get(rowIndex)[PSDIRN_resp_index];
    }

    public static String validateOutput_psdirn(Object value) {
        return value == null ? null : cmdResp.parms[PSDIRN_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_ps(int rowIndex) {
        return this.payloadLines.get(rowIndex)[PS_resp_index];
    }

    public static String validateOutput_ps(Object value) {
        return value == null ? null : cmdResp.parms[PS_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_rvrtv(int rowIndex) {
        return this.payloadLines.get(rowIndex)[RVRTV_resp_index];
    }

    public static String validateOutput_rvrtv(Object value) {
        return value == null ? null : cmdResp.parms[RVRTV_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_wr(int rowIndex) {
        return this.payloadLines.get(rowIndex)[WR_resp_index];
    }

    public static String validateOutput_wr(Object value) {
        return value == null ? null : cmdResp.parms[WR_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_remstandard(int rowIndex) {
        return this.payloadLines.get(rowIndex)[REMSTANDARD_resp_index];
    }

    public static String validateOutput_remstandard(Object value) {
        return value == null ? null : cmdResp.parms[REMSTANDARD_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_rd(int rowIndex) {
        return this.payloadLines.get(rowIndex)[rd_resp_index];
    }

    public static String validateOutput_rd(Object value) {
        return value == null ? null : cmdResp.parms[rd_resp_index].isValidTL1Val(value.toString());
    }

    public RTRV_FFP_OC3(String[] sendParms) {
        // resp_parm_count sets how many columns each row has; the 100 is passed through to the
        // superclass unchanged.
        super(sendParms, resp_parm_count, 100);
    }

    public RTRV_FFP_OC3() {
        // Creates a send array of length send_parm_count with every entry null; emptyInstance is
        // built this way.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    public String getCommandName() {
        return "RTRV-FFP-OC3";
    }

    public int getColumnCount() {
        return resp_parm_count;
    }

    public PayloadLineInterface createPayloadLineContainer() {
        // Each row container is tied to this instance so it can reach the command's column
        // definitions.
        return new GenericPayloadLine(this);
    }
}
