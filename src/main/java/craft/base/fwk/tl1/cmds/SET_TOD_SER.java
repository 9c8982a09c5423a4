/*
 * Describes the SET-TOD-SER TL1 command, which has no AID staging block, five identifier
 * parameters named seraddress1 through seraddress5, and no response parameters. The static block
 * builds these definitions once. Every instance shares them and keeps its own seven-slot send
 * array. Values enter that array in one of two ways. The index-based setters translate enumerated
 * HMI choices to TL1 first, while the per-parameter set_ methods write fixed slots 2 to 6
 * directly. Validation looks up the Param for a send index and delegates to it.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IdentParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

public class SET_TOD_SER extends TL1_Message_Def {

    /**
     * Shared by every instance and assigned once in the static block, before emptyInstance is
     * created.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    public static TL1_Message_Def emptyInstance = null;
    /**
     * Slot 1 has no named parameter, and the five addresses follow in slots 2 to 6.
     */
    public static final int null_send_index = 1;
    public static final int SERADDRESS1_send_index = 2;
    public static final int SERADDRESS2_send_index = 3;
    public static final int SERADDRESS3_send_index = 4;
    public static final int SERADDRESS4_send_index = 5;
    public static final int SERADDRESS5_send_index = 6;

    /**
     * Seven slots in all: slot 0, the unnamed slot 1, and the five address slots.
     */
    public static final int send_parm_count = 7;
                            
    public static final int resp_parm_count = 0;

    static {

        // Create Input parm definitions
          cmdInput = new CommandInput(null, new ParamBlock[]{
                                                              null,
                    new ParamBlock(new Param[]{
                    new IdentParam("IDENT", "seraddress1", "seraddress1", "SERADDRESS1", false, false, false, false, false, 0, null),
                    new IdentParam("IDENT", "seraddress2", "seraddress2", "SERADDRESS2", false, false, false, false, false, 1, null),
                    new IdentParam("IDENT", "seraddress3", "seraddress3", "SERADDRESS3", false, false, false, false, false, 2, null),
                    new IdentParam("IDENT", "seraddress4", "seraddress4", "SERADDRESS4", false, false, false, false, false, 3, null),
                    new IdentParam("IDENT", "seraddress5", "seraddress5", "SERADDRESS5", false, false, false, false, false, 4, null)
                })}, 5);

        // Create output parm definitions
        cmdResp = new CommandResponse(new ParamBlock[0], 0);

        // Created only after both definitions exist, so this shared instance, which
        // getEmptyMessage hands out, sees them set up.
        emptyInstance = new SET_TOD_SER();
    }

    @Override
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel() {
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
        return cmdResp;
    }

    @Override
    public CommandInput getCommandInput() {
        return cmdInput;
    }

    /**
     * Subtracts the input's offset to turn an external send index into a cmdInput.parms position.
     * getInAttrIndex reverses this by adding the offset back.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indexes need no offset and map straight onto cmdResp.parms.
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
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    /**
     * EnumParam and BooleanParam both count as enumerated. Response-side callers rely on this
     * check so that getTL1enum never returns null to them.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
                || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Yields the enumeration for the two enumerated Param types and null for every other type. The
     * send side uses that null as its "no translation" signal.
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

    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // A null TL1 value short-circuits the enumeration lookup and is returned unchanged.
        String hmiVal = super.getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            // Only enumerated response parameters have a choice list. Any other index is rejected,
            // with the index as the message.
            throw new java.lang.IllegalArgumentException(
                    Integer.toString(parmTL1RespIndex));
        }
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            // Thrown when the Param at this send index has no TL1enum.
            throw new java.lang.IllegalArgumentException(
                    Integer.toString(parmTL1SendIndex));
        }
    }

    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Mirror of tl1ValToHmi: maps an HMI choice back to TL1 for enumerated response parameters and
     * leaves other text untouched.
     */
    public static String respHmiValToTL1(int parmTL1RespIndex,
            String hmiValue) {
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    public static String sendHmiValToTL1(int parmTL1SendIndex,
            String hmiValue) {
        // The input starts out as the result and is replaced only when the parameter carries an
        // enumeration.
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Converting before validating means an HMI choice is checked in the same TL1 form that
        // the send array will hold.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,
                attrValue));
    }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Hands back the Param's String verdict instead of raising TL1ParmValidationException.
        return p.isValidTL1Val(attrValue);
    }

    @Override
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex,
            String hmiValue) {
        // The base setter receives TL1 text, never the raw HMI string of an enumerated parameter.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(
                parmTL1SendIndex, hmiValue));
    }

    /**
     * Each set_seraddressN writes sendData slot N+1, and its validateInput_seraddressN checks
     * against cmdInput.parms entry N-1. For example, seraddress3 uses slot 4 and parms[2]. These
     * setters bypass conversion and validation, and null clears the slot.
     */
    public void set_seraddress1(Object value) {
        sendData[2] = value == null ? null : (value.toString());
    }

    public static String validateInput_seraddress1(Object value) {
        // A null value returns null without any check. Otherwise the value's toString text is
        // validated.
        return (value == null)
                ? null
                : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public void set_seraddress2(Object value) {
        sendData[3] = value == null ? null : (value.toString());
    }

    public static String validateInput_seraddress2(Object value) {
        return (value == null)
                ? null
                : cmdInput.parms[1].isValidTL1Val(value.toString());
    }

    public void set_seraddress3(Object value) {
        sendData[4] = value == null ? null : (value.toString());
    }

    public static String validateInput_seraddress3(Object value) {
        return (value == null)
                ? null
                : cmdInput.parms[2].isValidTL1Val(value.toString());
    }

    public void set_seraddress4(Object value) {
        sendData[5] = value == null ? null : (value.toString());
    }

    public static String validateInput_seraddress4(Object value) {
        return (value == null)
                ? null
                : cmdInput.parms[3].isValidTL1Val(value.toString());
    }

    public void set_seraddress5(Object value) {
        // The last address fills slot 6, the final slot of a seven-entry send array.
        sendData[6] = value == null ? null : (value.toString());
    }

    public static String validateInput_seraddress5(Object value) {
        return (value == null)
                ? null
                : cmdInput.parms[4].isValidTL1Val(value.toString());
    }

    /**
     * Uses the caller's array as the send data, unlike the no-argument form, which allocates its
     * own.
     */
    public SET_TOD_SER(String[] sendParms) {
        super(sendParms, 0, 100);
    }

    public SET_TOD_SER() {
        // Allocates send_parm_count slots, all initially null.
        super(new String[7], 0, 100);
    }

    /**
     * @return the TL1 command name for this message
     */
    @Override
    public String getCommandName() {
        return "SET-TOD-SER";
    }

    /**
     * Get the number of columns of data in this TL1 message
     */
    @Override
    public int getColumnCount() {
        // No data columns, since the response defines no parameters.
        return 0;
    }

    /**
     * This will construct a PayloadLineInterface instance which can interpret payload lines for this TL1 message
     * @return PayloadLineInterface object instance which is recognizes the structure of payload lines for this TL1 message
     */
    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        // Returns a fresh GenericPayloadLine tied to this message each time.
        return new GenericPayloadLine(this);
    }

}
