/*
 * Defines the ENT-FFP-OC48 command's schema and a message object for it. A static block builds the
 * accepted AIDs and seven enumerated input parameters once, and every instance and helper reads
 * those shared static definitions. Callers fill a message through set_* or setSendHmiAttrValue,
 * which place strings at fixed send indices, and can check values first with validateInput_* or
 * the validate and isValid methods. HMI-facing methods translate display labels to TL1 values
 * through each parameter's TL1enum before validating or storing. The response definition has no
 * parameter blocks and a count of zero.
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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public class ENT_FFP_OC48 extends TL1_Message_Def {

    /**
     * Shared by all instances; set once by the static block below and read by every static helper
     * in this class.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    public static TL1_Message_Def emptyInstance = null;

    static {
        // Two AidDef entries, both named OC48, list the same OC48, SMUX and MROOC48 AID groups and
        // differ only in their last group: WRKGDEFS in the first, PROTDEFS in the second. The
        // first parameter block slot is null. The second holds the seven enumerated parameters
        // with position arguments 0 to 6, the same positions validateInput_* read from
        // cmdInput.parms. wr and wrspan share one 19-value list, and rvrtv is an EnumParam typed
        // BOOLEAN with Y and N.
        cmdInput = new CommandInput(new StagingBlock(new AidDef[]{new AidDef("OC48", new AidGroup[]{AidDefinitions.get_OC48_AidGroup(), new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_SMUXOC48_2_Aid()}), new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_SMUXOC48_7_Aid()}), AidDefinitions.get_SMUXOC48_AidGroup(), AidDefinitions.get_MROOC48_AidGroup(), AidDefinitions.get_WRKGDEFS_AidGroup()}), new AidDef("OC48", new AidGroup[]{AidDefinitions.get_OC48_AidGroup(), new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_SMUXOC48_2_Aid()}), new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_SMUXOC48_7_Aid()}), AidDefinitions.get_SMUXOC48_AidGroup(), AidDefinitions.get_MROOC48_AidGroup(), AidDefinitions.get_PROTDEFS_AidGroup()})}), new ParamBlock[]{null, new ParamBlock(new Param[]{new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("UNI", "UNI"), new TL1enumItem("BI", "BI")})), new EnumParam("ENUM", "ps", "ps", "PS", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("1PLUS1", "1PLUS1"), new TL1enumItem("BLSR_2FR", "BLSR_2FR"), new TL1enumItem("BLSR_4FR", "BLSR_4FR")})), new EnumParam("ENUM", "wr", "wr", "WR", false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("0-MIN", "0-MIN"), new TL1enumItem("1-MIN", "1-MIN"), new TL1enumItem("2-MIN", "2-MIN"), new TL1enumItem("3-MIN", "3-MIN"), new TL1enumItem("4-MIN", "4-MIN"), new TL1enumItem("5-MIN", "5-MIN"), new TL1enumItem("6-MIN", "6-MIN"), new TL1enumItem("7-MIN", "7-MIN"), new TL1enumItem("8-MIN", "8-MIN"), new TL1enumItem("9-MIN", "9-MIN"), new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"), new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"), new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN"), new TL1enumItem("INFINITE", "INFINITE"), new TL1enumItem("30-SEC", "30-SEC")})), new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, false, false, false, false, 3, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N")})), new EnumParam("ENUM", "wrspan", "wrspan", "WRSPAN", false, false, false, false, false, 4, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("0-MIN", "0-MIN"), new TL1enumItem("1-MIN", "1-MIN"), new TL1enumItem("2-MIN", "2-MIN"), new TL1enumItem("3-MIN", "3-MIN"), new TL1enumItem("4-MIN", "4-MIN"), new TL1enumItem("5-MIN", "5-MIN"), new TL1enumItem("6-MIN", "6-MIN"), new TL1enumItem("7-MIN", "7-MIN"), new TL1enumItem("8-MIN", "8-MIN"), new TL1enumItem("9-MIN", "9-MIN"), new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"), new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"), new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN"), new TL1enumItem("INFINITE", "INFINITE"), new TL1enumItem("30-SEC", "30-SEC")})), new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, false, false, false, false, 5, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("G-841", "G-841"), new TL1enumItem("EN300", "EN300"), new TL1enumItem("TR253", "TR253"), new TL1enumItem("GR253", "GR253"), new TL1enumItem("GR1230", "GR1230"), new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"), new TL1enumItem("HERS", "HERS")})), new EnumParam("ENUM", "rd", "rd", "RD", false, false, false, false, false, 6, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF")}))})}, 7);
        cmdResp = new CommandResponse(new ParamBlock[0], 0);
        // Built last, so the shared instance exists only after cmdInput and cmdResp are set;
        // getEmptyMessage returns this one object.
        emptyInstance = new ENT_FFP_OC48();
    }


    @Override
    public TL1_Message_Def getEmptyMessage() {
        return ENT_FFP_OC48.emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel() {
        // Fixed at 3 for this command, whatever AID or parameters are given.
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
        return ENT_FFP_OC48.cmdResp;
    }

    @Override
    public CommandInput getCommandInput() {
        return ENT_FFP_OC48.cmdInput;
    }



    /**
     * Send indices: 1 and 2 hold the AID parts, and 3 to 9 hold the seven parameters in the same
     * order as the parameter block. send_parm_count is 10, one past the highest index, and slot 0
     * is never written by this class's setters.
     */
    public static final int OC48_send_index = 1;
    public static final int aid_1_send_index = 2;
    public static final int PSDIRN_send_index = 3;
    public static final int PS_send_index = 4;
    public static final int WR_send_index = 5;
    public static final int RVRTV_send_index = 6;
    public static final int WRSPAN_send_index = 7;
    public static final int REMSTANDARD_send_index = 8;
    public static final int RD_send_index = 9;
    public static final int send_parm_count = 10;

    public static final int resp_parm_count = 0;


    /**
     * Converts a send index into a position in cmdInput.parms by subtracting getParmIndexOffset,
     * so callers pass send indices such as PS_send_index rather than array positions.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
            return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indices are used as array positions directly, with no offset.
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
     * Inverse of tl1SendIndexToParam: the position found by name is shifted back up by the offset,
     * so the result can be passed to the send-index methods.
     */
    public static int getInAttrIndex(String attributeName) {
        return (cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset());
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    /**
     * Checks the response definition, not the input one; both EnumParam and BooleanParam count as
     * enumerated.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
            return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for any other Param kind, which sendHmiValToTL1 and getAllInHmiValues use to
     * treat the value as plain text.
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
     * Reads the stored TL1 string for a response line and, for enumerated attributes, swaps it for
     * its display label; a null value is returned as null without any lookup.
     */
    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // get TL1 value
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null) {
            if (isEnumeratedAttr(parmTL1RespIndex)) {
                // look up HMI value
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                hmiVal = e.getHmiValue(hmiVal);
            }
        }
        return hmiVal;
    }

    /**
     * Throws IllegalArgumentException with the index as its message when the response attribute is
     * not enumerated.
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
         * Input-side counterpart that decides by whether the parameter has a TL1enum. For
         * PS_send_index it returns the labels for 1PLUS1, BLSR_2FR and BLSR_4FR, which equal their
         * TL1 values because each item is built with the same string twice.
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
     * Passes the value through unchanged when the response attribute is not enumerated.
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
     * Reverse of tl1ValToHmi, mapping a display label back to its TL1 value through the same
     * TL1enum.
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
     * All seven input parameters carry a TL1enum, so every label is converted; a Param without one
     * would pass its value through as given.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        if (e != null)
            tl1Value = e.getTL1Value(hmiValue);
        return tl1Value;
    }

    /**
     * Delegates to the parameter definition and passes the send index along with the value.
     */
    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts the display label to TL1 first, so the check always runs against the TL1 form.
     */
    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Returns the parameter's result string rather than throwing; isValidHmiVal below applies the
     * same check after converting the label.
     */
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

    /**
     * Converts the label before handing it to setSendTL1AttrValue, so the value passed on is in
     * TL1 form.
     */
    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    /**
     * Each setter stores value.toString() at its parameter's send index without validating it, and
     * stores null for null; call the matching validateInput_* first to check the value.
     */
    public void set_psdirn(Object value) {
        sendData[PSDIRN_send_index] = value == null ? null : value.toString();
    }

    /**
     * Reads cmdInput.parms by fixed position, from 0 for psdirn through 6 for rd, and returns null
     * for null input without running the check.
     */
    public static String validateInput_psdirn(Object value) {
        return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public void set_ps(Object value) {
        sendData[PS_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_ps(Object value) {
        return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
    }

    public void set_wr(Object value) {
        sendData[WR_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_wr(Object value) {
        return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
    }

    public void set_rvrtv(Object value) {
        sendData[RVRTV_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_rvrtv(Object value) {
        return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
    }

    public void set_wrspan(Object value) {
        sendData[WRSPAN_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_wrspan(Object value) {
        return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
    }

    public void set_remstandard(Object value) {
        sendData[REMSTANDARD_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_remstandard(Object value) {
        return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
    }

    public void set_rd(Object value) {
        sendData[RD_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_rd(Object value) {
        return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
    }


    public ENT_FFP_OC48(String[] sendParms) {
        super(sendParms, 0, 100);
    }

    /**
     * Passes a new array of send_parm_count (10) null slots, one for each send index from 0 to 9.
     */
    public ENT_FFP_OC48() {
        super(new String[send_parm_count], 0, 100);
    }

    @Override
    public String getCommandName() {
        return "ENT-FFP-OC48";
    }

    /**
     * Zero, matching resp_parm_count and the response definition's empty block list.
     */
    @Override
    public int getColumnCount() {
        return 0;
    }

    /**
     * Each call returns a new GenericPayloadLine tied to this message.
     */
    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
