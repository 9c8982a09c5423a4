/*
 * Describes the TL1 retrieve command RTRV-FFP-OC48 as static metadata, and wraps one instance's
 * response rows with typed accessors. A static block builds three shared objects once: the input
 * descriptor (AID choices only, with no input parameter blocks), the response descriptor (two
 * identity columns followed by seven enumerated columns), and a reusable empty instance. Static
 * helpers turn numeric send or response indices into Param objects, then use those to look up
 * names and convert values between TL1 text and HMI text. Instance methods read rows from the
 * inherited payloadLines and convert or validate values against the same shared descriptors.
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
 * All nine response columns are described by the static cmdResp, so every instance shares one
 * column layout and only its own payloadLines rows differ.
 */
public class RTRV_FFP_OC48 extends TL1_Message_Def {

    /**
     * Built in the static block as a StagingBlock holding two identical AidDefs named "OC48". Each
     * accepts the OC48, SMUXOC48.2, SMUXOC48.7, SMUXOC48 and MROOC48 groups, plus ALL, and the
     * input has an empty ParamBlock array.
     */
    public static CommandInput cmdInput = null;

    /**
     * Its blocks are an identity block (wrkgaid, protaid), a null entry, and an enum block whose
     * seven params sit at indices 2 to 8. Each index equals its *_resp_index constant, and
     * resp_parm_count gives the size.
     */
    public static CommandResponse cmdResp = null;

    /**
     * Assigned last in the static block, so cmdInput and cmdResp are already set when this
     * instance is created and whenever getEmptyMessage hands it out.
     */
    public static TL1_Message_Def emptyInstance = null;

    //send parameter indices
    public static final int OC48_send_index = 1;

    /**
     * Send indices are TL1 positions, not array slots; tl1SendIndexToParam subtracts
     * cmdInput.getParmIndexOffset() before indexing.
     */
    public static final int aid_1_send_index = 2;

    /**
     * Used by the no-argument constructor as the length of the send-value array, so it must stay
     * above the largest send index (2).
     */
    public static final int send_parm_count = 3;

    //response parameter indices
    public static final int wrkgaid_resp_index = 0;

    /**
     * Response indices are used directly as positions in cmdResp.parms and in each payload row,
     * with no offset.
     */
    public static final int protaid_resp_index = 1;

    public static final int PSDIRN_resp_index = 2;

    public static final int PS_resp_index = 3;

    /**
     * The RVRTV param is declared with type text "BOOLEAN" but built as an EnumParam with Y/N
     * items, so isEnumeratedAttr treats it as enumerated.
     */
    public static final int RVRTV_resp_index = 4;

    public static final int WR_resp_index = 5;

    /**
     * WRSPAN offers the same 19 items as WR, from 0-MIN through INFINITE and 30-SEC.
     */
    public static final int WRSPAN_resp_index = 6;

    public static final int REMSTANDARD_resp_index = 7;

    public static final int RD_resp_index = 8;

    /**
     * Equals the nine response params (indices 0 to 8). It also sets the row width passed to the
     * superclass and the value of getColumnCount.
     */
    public static final int resp_parm_count = 9;

    //one time construction of commandResp and commandInput and the "emptyInstance"...
    static {
        //input...
        cmdInput = new CommandInput(new StagingBlock(new AidDef[] {new AidDef("OC48", new AidGroup[] {
            AidDefinitions.get_OC48_AidGroup(),
            new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] {AidDefinitions
                .get_SMUXOC48_2_Aid()}),
            new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] {AidDefinitions
                .get_SMUXOC48_7_Aid()}), AidDefinitions.get_SMUXOC48_AidGroup(), AidDefinitions.get_MROOC48_AidGroup(),
            new AidGroup(true, "ALL", "ALL objects", new Aid[] {AidDefinitions.get_ALL_Aid()})}),
            new AidDef("OC48", new AidGroup[] {
                AidDefinitions.get_OC48_AidGroup(),
                new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] {AidDefinitions
                    .get_SMUXOC48_2_Aid()}),
                new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] {AidDefinitions
                    .get_SMUXOC48_7_Aid()}), AidDefinitions.get_SMUXOC48_AidGroup(),
                AidDefinitions.get_MROOC48_AidGroup(),
                new AidGroup(true, "ALL", "ALL objects", new Aid[] {AidDefinitions.get_ALL_Aid()})})}), new ParamBlock[] {},
                0);

        //response...
        cmdResp = new CommandResponse(new ParamBlock[] {
            new ParamBlock(new Param[] {
                new IdentParam("IDENT", "wrkgaid", "wrkgaid", "null", true, true, false, false, false, wrkgaid_resp_index,
                    null),

                new IdentParam("IDENT", "protaid", "protaid", "null", true, true, false, false, false, protaid_resp_index,
                    null),

            }), null, new ParamBlock(new Param[] {
                new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, true, false, false, false, PSDIRN_resp_index,
                    null, new TL1enum(new TL1enumItem[] {new TL1enumItem("UNI", "UNI"), new TL1enumItem("BI", "BI")})),
                new EnumParam("ENUM", "ps", "ps", "PS", false, true, false, false, false, PS_resp_index, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("1PLUS1", "1PLUS1"),
                        new TL1enumItem("BLSR_2FR", "BLSR_2FR"), new TL1enumItem("BLSR_4FR", "BLSR_4FR")})),
                new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, true, false, false, false, RVRTV_resp_index,
                    null, new TL1enum(new TL1enumItem[] {new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N")})),
                new EnumParam("ENUM", "wr", "wr", "WR", false, true, false, false, false, WR_resp_index, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("0-MIN", "0-MIN"), new TL1enumItem("1-MIN", "1-MIN"),
                        new TL1enumItem("2-MIN", "2-MIN"), new TL1enumItem("3-MIN", "3-MIN"),
                        new TL1enumItem("4-MIN", "4-MIN"), new TL1enumItem("5-MIN", "5-MIN"),
                        new TL1enumItem("6-MIN", "6-MIN"), new TL1enumItem("7-MIN", "7-MIN"),
                        new TL1enumItem("8-MIN", "8-MIN"), new TL1enumItem("9-MIN", "9-MIN"),
                        new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"),
                        new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"),
                        new TL1enumItem("30-MIN", "30-MIN"), new TL1enumItem("45-MIN", "45-MIN"),
                        new TL1enumItem("60-MIN", "60-MIN"), new TL1enumItem("INFINITE", "INFINITE"),
                        new TL1enumItem("30-SEC", "30-SEC")})),
                new EnumParam("ENUM", "wrspan", "wrspan", "WRSPAN", false, false, false, false, false, WRSPAN_resp_index,
                    null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("0-MIN", "0-MIN"), new TL1enumItem("1-MIN", "1-MIN"),
                        new TL1enumItem("2-MIN", "2-MIN"), new TL1enumItem("3-MIN", "3-MIN"),
                        new TL1enumItem("4-MIN", "4-MIN"), new TL1enumItem("5-MIN", "5-MIN"),
                        new TL1enumItem("6-MIN", "6-MIN"), new TL1enumItem("7-MIN", "7-MIN"),
                        new TL1enumItem("8-MIN", "8-MIN"), new TL1enumItem("9-MIN", "9-MIN"),
                        new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"),
                        new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"),
                        new TL1enumItem("30-MIN", "30-MIN"), new TL1enumItem("45-MIN", "45-MIN"),
                        new TL1enumItem("60-MIN", "60-MIN"), new TL1enumItem("INFINITE", "INFINITE"),
                        new TL1enumItem("30-SEC", "30-SEC")})),
                new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, true, false, false, false,
                    REMSTANDARD_resp_index, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("G-841", "G-841"), new TL1enumItem("EN300", "EN300"),
                        new TL1enumItem("TR253", "TR253"), new TL1enumItem("GR253", "GR253"),
                        new TL1enumItem("GR1230", "GR1230"), new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"),
                        new TL1enumItem("HERS", "HERS")})),
                new EnumParam("ENUM", "rd", "rd", "RD", false, false, false, false, false, RD_resp_index, null,
                    new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")})),})},
            resp_parm_count);

        //command...
        emptyInstance = new RTRV_FFP_OC48();
    } //static section

    /**
     * Returns the one shared instance built in the static block, not a new object.
     */
    public TL1_Message_Def getEmptyMessage() {
        return RTRV_FFP_OC48.emptyInstance;
    }

    public int getRequiredSecurityLevel() {
        return 1;
    }

    /**
     * The array comes from cmdResp, so any change to it is seen by every instance.
     */
    public ParamBlock[] getResponseBlocks() {
        return RTRV_FFP_OC48.cmdResp.getBlocks();
    }

    public ParamBlock[] getInputBlocks() {
        return RTRV_FFP_OC48.cmdInput.getBlocks();
    }

    public String[] getParmNames() {
        return RTRV_FFP_OC48.cmdInput.getParmNames();
    }

    public CommandResponse getCommandResponse() {
        return RTRV_FFP_OC48.cmdResp;
    }

    public CommandInput getCommandInput() {
        return RTRV_FFP_OC48.cmdInput;
    }

    /**
     * Changes a TL1 send index into a 0-based slot by subtracting the input offset. For example,
     * if the offset were 1, send index 2 would read parms[1]. An index below the offset, or past
     * the array end, throws ArrayIndexOutOfBoundsException.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        //from TL1 send indexing...to 0-based array...
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * No offset is applied here: response index 3 (PS_resp_index) reads cmdResp.parms[3] as it
     * stands.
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
     * The reverse of tl1SendIndexToParam: it adds the offset back, so the result is a TL1 send
     * index and not an array slot.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    /**
     * True for both EnumParam and BooleanParam. Every response param at indices 2 to 8 is an
     * EnumParam, so only wrkgaid (0) and protaid (1) give false.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
            || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for any param that is neither an EnumParam nor a BooleanParam, such as an
     * IdentParam. Callers either check for null or call isEnumeratedAttr first.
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
     * Reads the raw TL1 text through the inherited getTL1AttrValue. A null value is returned as
     * is, with no enum lookup, and identity columns come back unconverted.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

        if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }

        return hmiVal;
    }

    /**
     * Only enumerated response columns have a value list. For example, index 0 (wrkgaid) throws
     * IllegalArgumentException with the message "0", while index 8 (RD) returns the HMI forms of
     * ON and OFF.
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
     * Unlike getAllHmiValues, this tests the param for an enum directly. Any send param without
     * one throws IllegalArgumentException carrying the send index as text.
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
     * Non-enumerated columns pass the value back unchanged. Enumerated ones go through the
     * column's TL1enum, so a PS value of "1PLUS1" becomes whatever HMI text that item holds.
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
     * The reverse of tl1ValToHmi for response columns; identity columns again pass through
     * untouched.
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
     * Keyed by send index instead of response index. A param with no enum returns hmiValue
     * unchanged, so plain values reach the TL1 side as typed.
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
     * Hands the send index on to the Param along with the value, and lets any
     * TL1ParmValidationException propagate to the caller.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
        throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts the HMI text to TL1 first, so the Param always checks the TL1 form. Checking the
     * raw HMI text against the TL1 rules could fail for enum values whose two forms differ.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
        throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Unlike validateTL1Val, this reports the result as a returned String from the Param rather
     * than by throwing.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }

    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Converts before storing, so the inherited setSendTL1AttrValue always receives TL1 text.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    //--------------
    // response parms
    //--------------
    public Object get_wrkgaid(int rowIndex) {
        // Reads row rowIndex of the inherited payloadLines, then the wrkgaid column (0) of that
        // row. The row must already exist.
        return payloadLines.get(rowIndex)[wrkgaid_resp_index];
    }

    /**
     * A null value returns null at once without consulting the Param. Any other object is checked
     * through its toString() form. All the validateOutput_* methods below follow this same
     * pattern.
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

    public Object get_psdirn(int rowIndex) {
        // Column 2 holds the raw stored object, not the HMI form; use getHmiAttrValue for
        // converted text.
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

    public Object get_rvrtv(int rowIndex) {
        return payloadLines.get(rowIndex)[RVRTV_resp_index];
    }

    public static String validateOutput_rvrtv(Object value) {
        return (value == null) ? null : cmdResp.parms[RVRTV_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_wr(int rowIndex) {
        // Like every get_* accessor here, this returns the stored Object without converting it or
        // checking it against the WR enum.
        return payloadLines.get(rowIndex)[WR_resp_index];
    }

    public static String validateOutput_wr(Object value) {
        return (value == null) ? null : cmdResp.parms[WR_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_wrspan(int rowIndex) {
        return payloadLines.get(rowIndex)[WRSPAN_resp_index];
    }

    public static String validateOutput_wrspan(Object value) {
        return (value == null) ? null : cmdResp.parms[WRSPAN_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_remstandard(int rowIndex) {
        return payloadLines.get(rowIndex)[REMSTANDARD_resp_index];
    }

    public static String validateOutput_remstandard(Object value) {
        return (value == null) ? null : cmdResp.parms[REMSTANDARD_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_rd(int rowIndex) {
        // RD is the last column (8); a row shorter than resp_parm_count fails here first.
        return payloadLines.get(rowIndex)[RD_resp_index];
    }

    public static String validateOutput_rd(Object value) {
        return (value == null) ? null : cmdResp.parms[RD_resp_index].isValidTL1Val(value.toString());
    }

    /**
     * The caller's array is passed through as the send values. It should span the send indices, up
     * to aid_1_send_index.
     */
    public RTRV_FFP_OC48(String[] sendParms) {
        super(sendParms, resp_parm_count, 100);
    }

    /**
     * Starts with send_parm_count (3) null send values, to be filled later through
     * setSendTL1AttrValue or setSendHmiAttrValue.
     */
    public RTRV_FFP_OC48() {
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    public String getCommandName() {
        return "RTRV-FFP-OC48";
    }

    /**
     * Reports all nine response params as columns, including the two identity columns.
     */
    public int getColumnCount() {
        return resp_parm_count;
    }

    /**
     * Each row container is a GenericPayloadLine bound to this command instance.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
