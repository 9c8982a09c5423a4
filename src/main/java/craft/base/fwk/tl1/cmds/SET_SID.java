/*
 * Describes the SET-SID TL1 command to the framework. A static block builds one shared input
 * definition and an empty response definition, and every instance reads those statics. The input
 * is an AID chosen from either a SHELF group or an ALL group, plus a single string parameter named
 * sid. Callers fill the send array through set_sid or through the index-based setters, which first
 * map HMI text to TL1 text when the target parameter carries an enumeration. Index helpers
 * translate external send indexes into positions in cmdInput.parms, and validation is handed to
 * the Param found that way.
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
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

public class SET_SID extends TL1_Message_Def {

    /**
     * Shared by every instance and assigned once in the static block below, so it is null only
     * while class initialisation is still running.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    public static TL1_Message_Def emptyInstance = null;
    /**
     * Send indexes are external slot numbers: SHELF takes slot 1 and sid takes slot 2, the same
     * slot that set_sid writes.
     */
    public static final int SHELF_send_index = 1;
    public static final int sid_send_index = 2;

    /**
     * Length of the send array that the no-argument constructor allocates, covering slots 0
     * through 2.
     */
    public static final int send_parm_count = 3;
                            
    /**
     * The response has no parameters, which matches the empty ParamBlock array given to cmdResp.
     */
    public static final int resp_parm_count = 0;

    static {

        // Create Input parm definitions
        cmdInput = new CommandInput(new StagingBlock(new AidDef[]{
            new AidDef("SHELF", new AidGroup[]{
            new AidGroup(true, "SHELF", "SHELF", new Aid[]{
                    AidDefinitions.get_SHELF_Aid()
                }),
            new AidGroup(true, "ALL", "ALL objects", new Aid[]{
                    AidDefinitions.get_ALL_Aid()
                })
            })
            }),
            new ParamBlock[]{
                new ParamBlock(new Param[]{
                    new StringParam("STRING", "sid", "sid", "null",
                            true, true, false, false, false, 0, null, "1",
                            "20", ".*+")
                }
                )
            }, 1);

        // Create output parm definitions
        cmdResp = new CommandResponse(new ParamBlock[0], 0);

        // Built last, after cmdInput and cmdResp are assigned. getEmptyMessage returns this one
        // shared instance rather than a new message on each call.
        emptyInstance = new SET_SID();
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
     * Converts an external send index into a position in cmdInput.parms by subtracting the input's
     * offset. getInAttrIndex adds the same offset back, so the two are inverses.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indexes are used as array positions directly, with no offset.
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
     * True for EnumParam and BooleanParam alike, since both carry a TL1enum. The response-side
     * converters check this before calling getTL1enum, so they never dereference its null result.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
                || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for any other Param type, so send-side callers test the result for null instead
     * of calling isEnumeratedAttr.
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
        // The raw TL1 text is looked up first. A null result is returned as is, and only a
        // non-null value of an enumerated parameter is mapped to its HMI text.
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
            // Asking for the choice list of a parameter without an enumeration is treated as a
            // caller error, and the exception message carries only the offending index.
            throw new java.lang.IllegalArgumentException(
                    Integer.toString(parmTL1RespIndex));
        }
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            // Any send parameter whose Param yields no TL1enum ends here, with the send index as
            // the message.
            throw new java.lang.IllegalArgumentException(
                    Integer.toString(parmTL1SendIndex));
        }
    }

    /**
     * Values of non-enumerated parameters pass through unchanged, so the same call works for any
     * response index.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String respHmiValToTL1(int parmTL1RespIndex,
            String hmiValue) {
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    /**
     * Only enumerated and boolean parameters are translated; for every other parameter the HMI
     * string is returned exactly as given.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex,
            String hmiValue) {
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
        // The external send index is passed on together with the value, not the array position
        // that was used for the lookup.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // HMI text is converted to its TL1 form before the check, so one Param validation serves
        // both the TL1 and the HMI entry points.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,
                attrValue));
    }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns the Param's String result directly rather than throwing, as validateTL1Val may.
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
        // Conversion happens before the base setter stores the value, so an enumerated choice is
        // stored in its TL1 form.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(
                parmTL1SendIndex, hmiValue));
    }

    public void set_sid(Object value) {
        // Writes slot 2 directly and skips both HMI conversion and validation. A null value clears
        // the slot, and any other object is stored as its toString text.
        sendData[2] = value == null ? null : (value.toString());
    }

    public static String validateInput_sid(Object value) {
        // A null value is reported as null without consulting any parameter. Otherwise its text is
        // checked by the first entry of cmdInput.parms.
        return (value == null)
                ? null
                : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public SET_SID(String[] sendParms) {
        super(sendParms, 0, 100);
    }

    public SET_SID() {
        // Starts with send_parm_count empty slots, all of them null.
        super(new String[3], 0, 100);
    }

    /**
     * @return the TL1 command name for this message
     */
    @Override
    public String getCommandName() {
        return "SET-SID";
    }

    /**
     * Get the number of columns of data in this TL1 message
     */
    @Override
    public int getColumnCount() {
        // There are no response columns, consistent with a resp_parm_count of zero.
        return 0;
    }

    /**
     * This will construct a PayloadLineInterface instance which can interpret payload lines for this TL1 message
     * @return PayloadLineInterface object instance which is recognizes the structure of payload lines for this TL1 message
     */
    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        // A new GenericPayloadLine bound to this message is built on every call.
        return new GenericPayloadLine(this);
    }

}
