/*
 * Defines the ED-FFP-OC192 TL1 command. A static block builds one shared input definition and an
 * empty response definition, and every instance reads them. The input definition holds two OC192
 * AID choices and six enumerated parameters. Callers address input parameters by send index, and
 * private helpers turn that index into a position in cmdInput.parms by subtracting the input
 * offset. The public converters use each parameter's TL1enum to map HMI text to TL1 text and back,
 * and the setters store strings into the inherited sendData slots named by the *_send_index
 * constants, while the HMI setter and validators convert first and then defer to the TL1 forms.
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

/**
 * Definition data lives in static fields shared by all instances, while each instance's own values
 * go into the inherited sendData array.
 */
public class ED_FFP_OC192 extends TL1_Message_Def {
    /**
     * Assigned once in the static block and null until class initialization runs it; every
     * accessor and validator below reads it.
     */
    public static CommandInput cmdInput = null;
    /**
     * Shared response definition, also set once in the static block.
     */
    public static CommandResponse cmdResp = null;
    /**
     * Single shared instance returned by getEmptyMessage.
     */
    public static TL1_Message_Def emptyInstance;

    // input attribute index defs
    /** Index of parameter "OC192" in the INPUT message */
    public static final int OC192_send_index = 1;
    /** Index of the first AID parameter in the INPUT message */
    public static final int aid_1_send_index = 2;
    /** Index of parameter "PSDIRN" in the INPUT message */
    public static final int PSDIRN_send_index = 3;
    /** Index of parameter "WR" in the INPUT message */
    public static final int WR_send_index = 4;
    /** Index of parameter "WRSPAN" in the INPUT message */
    public static final int WRSPAN_send_index = 5;
    /** Index of parameter "REMSTANDARD" in the INPUT message */
    public static final int REMSTANDARD_send_index = 6;
    /** Index of parameter "RVRTV" in the INPUT message */
    public static final int RVRTV_send_index = 7;
    /** Index of parameter "RD" in the INPUT message */
    public static final int RD_send_index = 8;
    /** Number of INPUT message parameters. */
    public static final int send_parm_count = 9;
    /** Number of RESPONSE message parameters. */
    public static final int resp_parm_count = 0;

    static {

        // The one staging block holds two AidDef entries, both named OC192, which are identical
        // except that the first ends with the WRKGDEFS group and the second with PROTDEFS. The
        // ParamBlock array has a null first slot, and its second slot holds six EnumParams
        // numbered 0 to 5: PSDIRN, WR, WRSPAN, REMSTANDARD, RVRTV and RD. The trailing 6 equals
        // that count. WR and WRSPAN share the same 19 choices, with 30-SEC last. RVRTV is typed
        // BOOLEAN but built as an EnumParam with Y and N, so lookups take the EnumParam branch.
        // Every item uses the same string for its HMI and TL1 forms.
        cmdInput = new CommandInput(
                // staging blocks...
                new StagingBlock(new AidDef[] {

                        new AidDef("OC192",
                                new AidGroup[] { AidDefinitions.get_OC192_AidGroup(),
                                        AidDefinitions.get_SMUXOC192_AidGroup(),
                                        new AidGroup(true, "SMUXOC192.2",
                                                "SMUX OC192 Facility (6500 2-Slot)",
                                                new Aid[] { AidDefinitions.get_SMUXOC192_2_Aid() }),
                                        new AidGroup(true, "SMUXOC192.7",
                                                "SMUX OC192 Facility (6500 7-Slot)",
                                                new Aid[] { AidDefinitions.get_SMUXOC192_7_Aid() }),
                                        AidDefinitions.get_MROOC192_AidGroup(),
                                        AidDefinitions.get_OC19240GXCIF_AidGroup(),
                                        AidDefinitions.get_WRKGDEFS_AidGroup() }),

                        new AidDef("OC192",
                                new AidGroup[] { AidDefinitions.get_OC192_AidGroup(),
                                        AidDefinitions.get_SMUXOC192_AidGroup(),
                                        new AidGroup(true, "SMUXOC192.2",
                                                "SMUX OC192 Facility (6500 2-Slot)",
                                                new Aid[] { AidDefinitions.get_SMUXOC192_2_Aid() }),
                                        new AidGroup(true, "SMUXOC192.7",
                                                "SMUX OC192 Facility (6500 7-Slot)",
                                                new Aid[] { AidDefinitions.get_SMUXOC192_7_Aid() }),
                                        AidDefinitions.get_MROOC192_AidGroup(),
                                        AidDefinitions.get_OC19240GXCIF_AidGroup(),
                                        AidDefinitions.get_PROTDEFS_AidGroup() }),

                }), new ParamBlock[] {
                        null,
                        new ParamBlock(new Param[] {

                                // parms----------------------------------------
                                new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, false, false, false, false, 0, null,
                                        new TL1enum(new TL1enumItem[] { new TL1enumItem("UNI", "UNI"), new TL1enumItem("BI", "BI") })),

                                // parms----------------------------------------
                                new EnumParam("ENUM", "wr", "wr", "WR", false, false, false, false, false, 1, null,
                                        new TL1enum(new TL1enumItem[] { new TL1enumItem("0-MIN", "0-MIN"),
                                                new TL1enumItem("1-MIN", "1-MIN"), new TL1enumItem("2-MIN", "2-MIN"),
                                                new TL1enumItem("3-MIN", "3-MIN"), new TL1enumItem("4-MIN", "4-MIN"),
                                                new TL1enumItem("5-MIN", "5-MIN"), new TL1enumItem("6-MIN", "6-MIN"),
                                                new TL1enumItem("7-MIN", "7-MIN"), new TL1enumItem("8-MIN", "8-MIN"),
                                                new TL1enumItem("9-MIN", "9-MIN"), new TL1enumItem("10-MIN", "10-MIN"),
                                                new TL1enumItem("11-MIN", "11-MIN"), new TL1enumItem("12-MIN", "12-MIN"),
                                                new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"),
                                                new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN"),
                                                new TL1enumItem("INFINITE", "INFINITE"), new TL1enumItem("30-SEC", "30-SEC") })),

                                // parms----------------------------------------
                                new EnumParam("ENUM", "wrspan", "wrspan", "WRSPAN", false, false, false, false, false, 2, null,
                                        new TL1enum(new TL1enumItem[] { new TL1enumItem("0-MIN", "0-MIN"),
                                                new TL1enumItem("1-MIN", "1-MIN"), new TL1enumItem("2-MIN", "2-MIN"),
                                                new TL1enumItem("3-MIN", "3-MIN"), new TL1enumItem("4-MIN", "4-MIN"),
                                                new TL1enumItem("5-MIN", "5-MIN"), new TL1enumItem("6-MIN", "6-MIN"),
                                                new TL1enumItem("7-MIN", "7-MIN"), new TL1enumItem("8-MIN", "8-MIN"),
                                                new TL1enumItem("9-MIN", "9-MIN"), new TL1enumItem("10-MIN", "10-MIN"),
                                                new TL1enumItem("11-MIN", "11-MIN"), new TL1enumItem("12-MIN", "12-MIN"),
                                                new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"),
                                                new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN"),
                                                new TL1enumItem("INFINITE", "INFINITE"), new TL1enumItem("30-SEC", "30-SEC") })),

                                // parms----------------------------------------
                                new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, false, false, false,
                                        false, 3, null,
                                        new TL1enum(new TL1enumItem[] { new TL1enumItem("G-841", "G-841"),
                                                new TL1enumItem("EN300", "EN300"), new TL1enumItem("TR253", "TR253"),
                                                new TL1enumItem("GR253", "GR253"), new TL1enumItem("GR1230", "GR1230"),
                                                new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"), new TL1enumItem("HERS", "HERS") })),

                                // parms----------------------------------------
                                new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, false, false, false, false, 4, null,
                                        new TL1enum(new TL1enumItem[] { new TL1enumItem("Y", "Y"), new TL1enumItem("N", "N") })),

                                // parms----------------------------------------
                                new EnumParam("ENUM", "rd", "rd", "RD", false, false, false, false, false, 5, null,
                                        new TL1enum(new TL1enumItem[] { new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") })),

                        }) },

                6);

        // The response has no blocks and a count of 0, matching resp_parm_count, so the command
        // defines no payload columns.
        cmdResp = new CommandResponse(
                // response blocks...
                new ParamBlock[] {

                }, 0);

        // Created last, so cmdInput and cmdResp are already set before any caller can obtain this
        // instance.
        emptyInstance = new ED_FFP_OC192();
    }

    /**
     * Returns the shared static instance rather than a new one, so every caller gets the same
     * object.
     */
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    /**
     * Fixed level 3 for this command, whatever the parameters are.
     */
    public int getRequiredSecurityLevel() {
        return 3;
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
     * Send indexes count from the start of sendData, while cmdInput.parms holds only the parameter
     * block, so the input offset is subtracted; getInAttrIndex adds it back. With the offset of 3
     * that the setters and validateInput methods imply, WR_send_index 4 maps to parms[1], the WR
     * param.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indexes are used directly as array positions, with no offset.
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
     * Inverse of tl1SendIndexToParam: the named param's position in cmdInput plus the offset gives
     * the send index.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    /**
     * Tests only response-side params, calling tl1RespIndexToParam once per instanceof check.
     * Input-side callers instead rely on getTL1enum returning null.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
                || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }

    /**
     * Returns null for any Param that is neither an EnumParam nor a BooleanParam; callers treat
     * null as "not enumerated".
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
     * Reads the raw TL1 string for one response line and column through the inherited
     * getTL1AttrValue, then translates it to display text.
     */
    public String getHmiAttrValue(
            int lineIndex,
            int parmTL1RespIndex) {

        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

        // A null raw value is returned as null and never looked up. Only enumerated columns are
        // translated; other columns keep their TL1 text.
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }

        return hmiVal;
    }

    /**
     * Lists the HMI choices for a response column.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }

        // A non-enumerated column gets an IllegalArgumentException whose message is the index.
        throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

    /**
     * Input-side counterpart of getAllHmiValues. It decides through getTL1enum's null result
     * rather than isEnumeratedAttr, so an EnumParam or BooleanParam qualifies.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {

        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

        // For WR_send_index this yields the 19 choices listed for WR in the static block.
        if (e != null) {
            return e.getAllHmiValues();
        }

        throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }

    /**
     * Free-text columns return tl1Value as given, and enumerated ones map through getHmiValue.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex,
            String tl1Value) {
        String hmiVal = tl1Value;

        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Reverse of tl1ValToHmi for response columns: enumerated values go through getTL1Value, and
     * the rest pass unchanged.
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
     * Each input param built in the static block is an EnumParam, so values at those positions go
     * through getTL1Value. Because each item's HMI and TL1 strings match, a listed choice such as
     * 15-MIN comes back as 15-MIN.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;

        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        // A null enum means no mapping, and the HMI text is returned as the TL1 value.
        TL1enum e = getTL1enum(p);
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }

        return tl1Value;
    }

    /**
     * The Param performs the check and receives the send index along with the value; failures
     * surface as TL1ParmValidationException.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Same check as validateTL1Val, but on HMI text that sendHmiValToTL1 converts first, so HMI
     * and TL1 input share one rule set.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        // convert the value and call the normal validate method
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Non-throwing form of validateTL1Val that returns whatever string the Param's isValidTL1Val
     * yields.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        return p.isValidTL1Val(attrValue);
    }

    /**
     * Converts the HMI text first, so the result matches what isValidTL1Val would give for the
     * converted value.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        // convert the value and call the normal validate method
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Converts the HMI text to TL1 and then hands it to the inherited setSendTL1AttrValue under
     * the same send index.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex,
            String hmiValue) {

        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    // ===============================================================
    // Input Parm Setters
    // ===============================================================

    public void set_psdirn(Object value) {
        // Index 3 matches PSDIRN_send_index, and the setters below continue the pattern up to RD
        // at 8. A null value is stored as null, not as the text "null".
        sendData[3] = (value == null ? null : value.toString());
    }

    /**
     * parms[0] pairs with sendData[3], so for all six validators the parms position is the send
     * index minus 3. A null value returns null without running the check.
     */
    public static String validateInput_psdirn(Object value) {
        return (value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString()));
    }

    public void set_wr(Object value) {
        sendData[4] = (value == null ? null : value.toString());
    }

    public static String validateInput_wr(Object value) {
        return (value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString()));
    }

    public void set_wrspan(Object value) {
        sendData[5] = (value == null ? null : value.toString());
    }

    public static String validateInput_wrspan(Object value) {
        return (value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString()));
    }

    public void set_remstandard(Object value) {
        sendData[6] = (value == null ? null : value.toString());
    }

    public static String validateInput_remstandard(Object value) {
        return (value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString()));
    }

    public void set_rvrtv(Object value) {
        sendData[7] = (value == null ? null : value.toString());
    }

    public static String validateInput_rvrtv(Object value) {
        return (value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString()));
    }

    public void set_rd(Object value) {
        sendData[8] = (value == null ? null : value.toString());
    }

    public static String validateInput_rd(Object value) {
        return (value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString()));
    }

    /**
     * Wraps a caller-supplied array of send values. The set_* methods write up to index 8, so they
     * need an array of at least send_parm_count (9) elements.
     */
    public ED_FFP_OC192(String[] sendParms) {
        super(sendParms, 0, 100);
    }

    /**
     * Starts with send_parm_count (9) null slots, so only values set afterwards are present.
     */
    public ED_FFP_OC192() {
        super(new String[send_parm_count], 0, 100);
    }

    /**
     * The TL1 verb and modifiers, hyphen-separated, unlike the underscores in the class name.
     */
    public String getCommandName() {
        return "ED-FFP-OC192";
    }

    /**
     * Zero, since the response defines no params.
     */
    public int getColumnCount() {
        return resp_parm_count;
    }

    /**
     * Each call returns a new GenericPayloadLine bound to this message instance.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }

}
