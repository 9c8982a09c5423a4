/*
 * Defines the TL1 command RTRV-EXT-CONT through two static schemas shared by every instance:
 * cmdInput holds the accepted AID groups and the conttype enumeration, and cmdResp holds the four
 * response columns aid, conttype, conts and contstate. Instances keep outgoing values in the
 * inherited sendData array and parsed response rows in payloadLines, which the get_* methods read
 * by the *_resp_index constants. Static helpers map send and response indexes to Param definitions
 * and translate values between TL1 and HMI form through each parameter's TL1enum. Send-side
 * lookups subtract cmdInput's parameter index offset; response-side lookups use the index
 * directly.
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

public class RTRV_EXT_CONT extends TL1_Message_Def {
    /**
     * One AID definition named CONT accepts four groups: CONT, the DSM CONT group, SHELFALL and
     * ALL. It is followed by a single parameter block holding the eight-value conttype
     * enumeration.
     */
    public static CommandInput cmdInput = new CommandInput(
            new StagingBlock(new AidDef[] { new AidDef("CONT",
                    new AidGroup[] { new AidGroup(true, "CONT", "External Control Contact",
                            new Aid[] { AidDefinitions.get_CONT_Aid() }),
                            AidDefinitions.get_DSM_CONT_AidGroup(),
                            new AidGroup(true, "SHELFALL", "All components on a shelf",
                                    new Aid[] { AidDefinitions.get_SHELFALL_Aid() }),
                            new AidGroup(true, "ALL", "ALL objects", new Aid[] { AidDefinitions.get_ALL_Aid() }) }) }),
            new ParamBlock[] { new ParamBlock(new Param[] { new EnumParam("ENUM",
                    "conttype", "conttype", "null", true, false,
                    true, false, false, 0, null,
                    new TL1enum(new TL1enumItem[] { new TL1enumItem("AIRCOND",
                            "AIRCOND"),
                            new TL1enumItem("ENGINE", "ENGINE"), new TL1enumItem("FAN",
                                    "FAN"),
                            new TL1enumItem("GEN", "GEN"), new TL1enumItem("HEAT",
                                    "HEAT"),
                            new TL1enumItem("LIGHT", "LIGHT"), new TL1enumItem("MISC",
                                    "MISC"),
                            new TL1enumItem("SPKLR", "SPKLR") })) }) }, 1);
    /**
     * Column order here must match the *_resp_index constants 0 to 3 and resp_parm_count 4. conts
     * is an EnumParam with zero items, so isEnumeratedAttr treats it as enumerated and its values
     * go through an empty TL1enum. contstate allows only OPER and RLS.
     */
    public static CommandResponse cmdResp = new CommandResponse(new ParamBlock[] { new ParamBlock(new Param[] {
            new IdentParam("IDENT",
                    "Access Identifier (AID)", "aid", "null",
                    true, true, false, false, false, 0,
                    null) }),
            new ParamBlock(new Param[] { new EnumParam("ENUM", "conttype",
                    "conttype", "null", true,
                    false, false, false, false, 1, null,
                    new TL1enum(new TL1enumItem[] { new TL1enumItem("AIRCOND", "AIRCOND"),
                            new TL1enumItem("ENGINE", "ENGINE"), new TL1enumItem("FAN", "FAN"),
                            new TL1enumItem("GEN", "GEN"), new TL1enumItem("HEAT", "HEAT"),
                            new TL1enumItem("LIGHT", "LIGHT"), new TL1enumItem("MISC", "MISC"),
                            new TL1enumItem("SPKLR", "SPKLR") })),
                    new EnumParam("ENUM", "conts", "conts", "null",
                            true, true, false, false, false, 2, null, new TL1enum(new TL1enumItem[0])),
                    new EnumParam("ENUM", "contstate", "contstate", "null",
                            true, true, false, false, false, 3, null,
                            new TL1enum(new TL1enumItem[] { new TL1enumItem("OPER", "OPER"),
                                    new TL1enumItem("RLS", "RLS") })) }) },
            4);
    /**
     * Declared after cmdInput and cmdResp, so static initialisation has already built both schemas
     * when this constructor runs; getEmptyMessage hands out this one shared object.
     */
    public static TL1_Message_Def emptyInstance = new RTRV_EXT_CONT();

    @Override
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel() {
        return 1;
    }

    // payload parameter order definitions
    public static final int CONT_send_index = 1;
    /**
     * conttype sits in slot 2 of sendData; the no-arg constructor sizes that array with
     * send_parm_count 3, so slot 2 is the last one.
     */
    public static final int conttype_send_index = 2;

    public static final int aid_resp_index = 0;
    public static final int conttype_resp_index = 1;
    public static final int conts_resp_index = 2;
    public static final int contstate_resp_index = 3;
    public static final int send_parm_count = 3;
    public static final int resp_parm_count = 4;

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
        return cmdResp;
    }

    @Override
    public CommandInput getCommandInput() {
        return cmdInput;
    }

    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        // The send index is shifted down by the input's parameter index offset before it is used
        // as a position in cmdInput.parms; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        // Response indexes need no shift, so 3 resolves to contstate and 0 to aid.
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
        // Adds the offset back, so the result is a send index that tl1SendIndexToParam and the
        // other send-side methods accept.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // BooleanParam also counts as enumerated because it carries an enumerate table just as
        // EnumParam does.
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
                || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for any other Param type. Send-side callers test for null, while response-side
     * callers first gate on isEnumeratedAttr.
     */
    private static TL1enum getTL1enum(Param parm) {
        TL1enum e = null;
        if (parm instanceof EnumParam)
            e = ((EnumParam) parm).enumerate;
        else if (parm instanceof BooleanParam)
            e = ((BooleanParam) parm).enumerate;
        return e;
    }

    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // The raw TL1 value is translated only when it is non-null and the column is enumerated.
        // For example, a contstate value of OPER goes through its enum, while an aid value is
        // returned unchanged.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null) {
            if (isEnumeratedAttr(parmTL1RespIndex)) {
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                hmiVal = e.getHmiValue(hmiVal);
            }
        }
        return hmiVal;
    }

    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {

        // Unlike getAllHmiValues, enumeration is detected here by a null check on the looked-up
        // table rather than by isEnumeratedAttr.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }

    /**
     * Converts from tl1 value to hmi value.
     * 
     * @param parmTL1RespIndex
     *            - index of attribute in command response
     * @param tl1Value
     *            - tl1 value of attribute
     * @return translated hmi value (or tl1Value if none exists)
     */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        // There is no null check on tl1Value before translation, unlike getHmiAttrValue.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Converts from hmi value to tl1 value.
     * 
     * @param parmTL1RespIndex
     *            - index of attribute in command response
     * @param hmiValue
     *            - hmi value of attribute
     * @return translated tl1 value (or hmiValue if none exists)
     */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // For an enumerated response column the HMI value is mapped back through the same
            // TL1enum that tl1ValToHmi uses.
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        // Parameters without an enumeration pass the HMI value through unchanged.
        if (e != null)
            tl1Value = e.getTL1Value(hmiValue);
        return tl1Value;
    }

    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The send index, not the array position, is handed to the Param.
        p.validateTL1Val(parmTL1SendIndex, attrValue);

    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The HMI value is first converted to TL1 form, then checked with the same TL1 validation,
        // so enumerated inputs are checked against their TL1 values.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }

    @Override
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {

        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Uses the same HMI-to-TL1 conversion as validateHmiVal, but returns the Param's result
        // string instead of throwing.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Stores the converted TL1 form, not the HMI text, in the send data.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    public void set_conttype(Object value) {
        // Writes straight into slot 2 using toString, with no HMI translation or validation; a
        // null value clears the slot.
        sendData[conttype_send_index] = value == null ? null : value.toString();
    }

    public static String validateInput_conttype(Object value) {
        // Reads parms[0], the only input parameter, directly instead of going through the
        // send-index mapping; a null value returns null without checking.
        return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public Object get_aid(int rowIndex) {
        // Each payload row is an array indexed by response column; an out-of-range rowIndex fails
        // in the list lookup.
        return payloadLines.get(rowIndex)[aid_resp_index];
    }

    public static String validateOutput_aid(Object value) {
        // As with every validateOutput_* method, a null value returns null and the column's Param
        // is never consulted.
        return value == null ? null : cmdResp.parms[aid_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_conttype(int rowIndex) {
        return payloadLines.get(rowIndex)[conttype_resp_index];
    }

    public static String validateOutput_conttype(Object value) {
        return value == null ? null : cmdResp.parms[conttype_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_conts(int rowIndex) {
        return payloadLines.get(rowIndex)[conts_resp_index];
    }

    public static String validateOutput_conts(Object value) {
        return value == null ? null : cmdResp.parms[conts_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_contstate(int rowIndex) {
        return payloadLines.get(rowIndex)[contstate_resp_index];
    }

    public static String validateOutput_contstate(Object value) {
        return value == null ? null : cmdResp.parms[contstate_resp_index].isValidTL1Val(value.toString());
    }

    public RTRV_EXT_CONT(String[] sendParms) {
        // The caller's array supplies the send values; the response width is resp_parm_count, 4.
        super(sendParms, resp_parm_count, 100);
    }

    public RTRV_EXT_CONT() {
        // Allocates send_parm_count, 3, empty send slots, so indexes 1 and 2 are valid for the set
        // methods.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    @Override
    public String getCommandName() {
        return "RTRV-EXT-CONT";
    }

    @Override
    public int getColumnCount() {
        // The table column count equals the number of response parameters, one per get_* accessor.
        return resp_parm_count;
    }

    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        // Each response line is held in a GenericPayloadLine bound to this message instance.
        return new GenericPayloadLine(this);
    }

}
