/*
 * Defines the ENT-OTM TL1 command: fixed metadata (security level 3, zero response columns), a
 * static table of 50 input parameters plus the OTMAid access identifier, and a response definition
 * with no parameters. The static initializer builds the shared cmdInput and cmdResp tables once,
 * when the class is first initialized, and only then creates emptyInstance, so every instance and
 * static helper reads the same tables. Callers fill the inherited sendData array in one of two
 * ways. The per-field set_ methods store raw strings at the _send_index constants.
 * setSendHmiAttrValue first maps HMI text to TL1 text through the parameter's enumeration.
 * Validation is split the same way: validateInput_ methods read cmdInput.parms at fixed positions,
 * while the index-based methods turn a send index into a position by subtracting the input table's
 * offset.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Parameter metadata is held in static fields and shared by every instance, so editing a table
 * entry changes it for all ENT_OTM messages; per-message values go into the inherited sendData
 * through the instance setters.
 */
public class ENT_OTM extends TL1_Message_Def {

    /**
     * The array goes to the superclass together with resp_parm_count (0) and the constant 100; the
     * set_ methods below write sendData at indexes up to sst_send_index (51).
     */
    public ENT_OTM(String[] sendParms) {
        super(sendParms, resp_parm_count, 100);
    }

    /**
     * A fresh array of send_parm_count (52) null slots covers send indexes 0 through 51, so every
     * set_ method below has a slot to write; index 0 has no constant in this class.
     */
    public ENT_OTM() {
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    /**
     * Returns the single object created at the end of the static initializer, so every caller gets
     * the same instance and any value set on it is seen by all of them.
     */
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    /**
     * A constant 3 for this command, independent of which parameters are set.
     */
    public int getRequiredSecurityLevel() {
        return 3;
    }

    /**
     * The TL1 verb uses a hyphen while the class name uses an underscore, because a hyphen cannot
     * appear in a Java identifier.
     */
    public String getCommandName() {
        return "ENT-OTM";
    }

    /**
     * Zero, consistent with the response definition, which is built with no blocks and a parameter
     * count of 0.
     */
    public int getColumnCount() {
        return 0;
    }

    /**
     * Delegates to the shared cmdResp, which the static initializer constructs with an empty block
     * array.
     */
    public ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    /**
     * Delegates to the shared cmdInput, whose constructor was given a block array that starts with
     * a null slot, followed by the 48-parameter block and the pst/sst block.
     */
    public ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }

    /**
     * Comes from the shared cmdInput, so every instance reports the same names regardless of what
     * it has stored.
     */
    public String[] getParmNames() {
        return cmdInput.getParmNames();
    }

    /**
     * Returns the static object itself, so anything a caller changes on it is visible to every
     * ENT_OTM.
     */
    public CommandResponse getCommandResponse() {
        return cmdResp;
    }

    /**
     * Returns the static input table shared by all instances and by the static helpers below.
     */
    public CommandInput getCommandInput() {
        return cmdInput;
    }

    /*----------------------------------------
    *
    * Response Creation Methods
    *
    * Creates the container for a response
    * message payload line of this command
    *
    ------------------------------------------*/
    public PayloadLineInterface createPayloadLineContainer() {
        // Each call makes a new GenericPayloadLine bound to this message, so payload lines built
        // for different messages never share a container.
        return new GenericPayloadLine(this
        );
    }

    /**
     * No response parameters are defined; the static initializer passes this count to
     * CommandResponse together with an empty block array.
     */
    public static final int resp_parm_count = 0;

    /**
     * One more than the highest send index (sst_send_index, 51), so an array of this length holds
     * indexes 0 through 51.
     */
    public static final int send_parm_count = 52;

    //indexes into input parms for each command parameter
    public static final int OTMAid_send_index = 1;
    /**
     * The constants start at 1 with OTMAid. For every later field, the constant is two more than
     * the position its validateInput_ method reads in cmdInput.parms, for example OSID 2 against
     * parms[0] and sst 51 against parms[49].
     */
    public static final int OSID_send_index = 2;
    public static final int OTUTXFECFRMT_send_index = 3;
    public static final int OTURXFECFRMT_send_index = 4;
    public static final int OTUTXTTI_send_index = 5;
    public static final int OTURXEXPTTI_send_index = 6;
    public static final int OTUTXSAPI_send_index = 7;
    public static final int OTUTXDAPI_send_index = 8;
    public static final int OTUEXSAPI_send_index = 9;
    public static final int OTUEXDAPI_send_index = 10;
    public static final int ODUTXSAPI_send_index = 11;
    public static final int ODUTXDAPI_send_index = 12;
    public static final int ODUEXSAPI_send_index = 13;
    public static final int ODUEXDAPI_send_index = 14;
    /**
     * TXPATHID is the first IntParam in the table; its bound strings are "1" and "254".
     */
    public static final int TXPATHID_send_index = 15;
    /**
     * OCHTXMODE is an EnumParam with six listed texts, MANUAL through EXTENDEDMANUAL, so it is one
     * of the parameters that isEnumeratedAttr and getTL1enum treat as enumerated.
     */
    public static final int OCHTXMODE_send_index = 16;
    /**
     * OCHTXDISPPROV is an IntParam whose bound strings are the full 64-bit long range,
     * -9223372036854775808 to 9223372036854775807.
     */
    public static final int OCHTXDISPPROV_send_index = 17;
    public static final int OCHROTATION_send_index = 18;
    /**
     * Like the other string-typed fields, OCHTXPWR has the pattern .*+ and the full 32-bit int
     * range, -2147483648 to 2147483647, as its bound pair.
     */
    public static final int OCHTXPWR_send_index = 19;
    public static final int OCHTXWVLNGTHPROV_send_index = 20;
    public static final int OCHTXWVLNGTHSPACING_send_index = 21;
    public static final int OCHDIFFERENTIALENCODING_send_index = 22;
    public static final int ODUMONITOR_send_index = 23;
    public static final int OCHSPECTRALOCCUPANCY_send_index = 24;
    public static final int ODUHANDOFF_send_index = 25;
    public static final int TUNINGMODE_send_index = 26;
    public static final int OCHOPTIMIZEMODE_send_index = 27;
    /**
     * PORTMODE offers exactly two texts, SONET and SDH.
     */
    public static final int PORTMODE_send_index = 28;
    public static final int TFMODE_send_index = 29;
    public static final int ODUTFMODE_send_index = 30;
    public static final int OTUTIMEN_send_index = 31;
    public static final int ODUTIMEN_send_index = 32;
    public static final int OCHFRR_send_index = 33;
    public static final int OCHFRRCONFIG_send_index = 34;
    public static final int OCHFRRPATH1DISP_send_index = 35;
    public static final int OCHFRRPATH2DISP_send_index = 36;
    /**
     * PREFECSFTHLEV and PREFECSDTHLEV are string-typed, while the three threshold levels after
     * them are IntParams bounded by the full 64-bit long range.
     */
    public static final int PREFECSFTHLEV_send_index = 37;
    public static final int PREFECSDTHLEV_send_index = 38;
    public static final int OTUSDTHLEV_send_index = 39;
    public static final int ODUSFTHLEV_send_index = 40;
    public static final int ODUSDTHLEV_send_index = 41;
    /**
     * CLFI is one of the few table entries whose second constructor argument is a phrase rather
     * than a copy of the lower-case name.
     */
    public static final int CLFI_send_index = 42;
    public static final int OTURATE_send_index = 43;
    public static final int DMENABLE_send_index = 44;
    public static final int OCHTXFREQPROV_send_index = 45;
    /**
     * The table entry for OCHENMPROV spells every name in upper case, and its setter and validator
     * keep that spelling (set_OCHENMPROV, validateInput_OCHENMPROV), unlike the lower-case method
     * names of every other field.
     */
    public static final int OCHENMPROV_send_index = 46;
    public static final int OCHCARRIERCENTERINGMODE_send_index = 47;
    public static final int OCHCCDA_send_index = 48;
    public static final int OCHTXB_send_index = 49;
    /**
     * pst and sst sit in a ParamBlock of their own after the main block, at parms positions 48 and
     * 49, and their fourth constructor argument is the literal text "null" rather than a TL1
     * keyword.
     */
    public static final int pst_send_index = 50;
    public static final int sst_send_index = 51;

    /**
     * Stays null until the last statement of the static initializer, which runs after both tables
     * are assigned.
     */
    public static TL1_Message_Def emptyInstance;
    /**
     * The = null initializers here run before the static block because the block comes later in
     * the source; if the block were moved above these declarations, these initializers would
     * overwrite the tables it builds.
     */
    public static CommandInput cmdInput = null;
    /**
     * Same ordering rule as cmdInput: the static block that assigns the real CommandResponse must
     * stay below this declaration.
     */
    public static CommandResponse cmdResp = null;

    /**
     * Converts a TL1 send index into a position in the flattened parameter array by subtracting
     * the input table's offset. getInAttrIndex adds the same offset back, so the two are inverses.
     * A send index smaller than the offset gives a negative position and an
     * ArrayIndexOutOfBoundsException.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indexes are used as array positions directly, with no offset, unlike the input
     * side.
     */
    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        return cmdResp.parms[parmTL1RespIndex];
    }


    /**
     * Takes a response index and returns that parameter's readableName field.
     */
    public static String getRespHmiName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    /**
     * Goes through tl1SendIndexToParam, so the argument must be a send index such as
     * OSID_send_index, not a raw parms position.
     */
    public static String getInputHmiName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    /**
     * Returns the name field rather than readableName, using the response index directly.
     */
    public static String getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    /**
     * Same offset translation as getInputHmiName, but returns the name field.
     */
    public static String getInputAttrName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    /**
     * Looks up the position by name in cmdInput and adds the offset, giving a send index that the
     * other index-based methods here accept; how an unknown name is reported is up to
     * CommandInput.getIndexFor.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    /**
     * No offset is added, matching tl1RespIndexToParam.
     */
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }


    /**
     * Both EnumParam and BooleanParam carry an enumerate table, so either type counts as
     * enumerated and every other Param type is treated as free text; the parameter is looked up
     * once for each instanceof test.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
                || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for any Param that is neither an EnumParam nor a BooleanParam. The send-side
     * callers test for that null, while the response-side callers check isEnumeratedAttr first.
     */
    private static TL1enum getTL1enum(Param parm) {

        // Remains null when neither branch below matches.
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e = ((EnumParam) parm).enumerate;
        } else if (parm instanceof BooleanParam) {
            // BooleanParam has its own enumerate field, so each branch casts to the type just
            // tested before reading it.
            e = ((BooleanParam) parm).enumerate;
        }
        return e;
    }


    /**
     * Reads the raw TL1 text of one response line through the inherited getTL1AttrValue, then
     * translates it to HMI text only when the parameter is enumerated.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {

        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        // A missing value is returned as null without consulting any enumeration table.
        if (hmiVal != null) {
            if (isEnumeratedAttr(parmTL1RespIndex)) {
                // Takes the parameter straight from cmdResp.parms by response index, the same
                // lookup that isEnumeratedAttr used.
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                hmiVal = e.getHmiValue(hmiVal);
            }
        }

        return hmiVal;
    }


    /**
     * Returns all HMI values of an enumerated response parameter.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {

        // The isEnumeratedAttr guard means getTL1enum takes one of its two typed branches here.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();

        } else {

            // The exception message is just the index as text; for example, index 7 gives "7".
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }

    //gather all of the enumeration values that the HMI needs to send a command

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {

        // Unlike getAllHmiValues, this takes a send index and decides by testing the looked-up
        // enumeration for null instead of calling isEnumeratedAttr.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            // A string-typed or IntParam entry has no enumeration, so asking for its HMI values
            // ends here, with the send index as the message.
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }


    /**
     * This method must be used by HMI agents
     * to translate TL1 values received from
     * Command Response messages into readable
     * values.
     */

    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        // Starts from the input unchanged, so non-enumerated parameters pass through as given,
        // including a null value.
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // Every TL1enumItem in this class lists the same text twice, so a listed value comes
            // back identical; a value outside the list is handled by TL1enum.getHmiValue.
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * This method must be used by HMI agents to translate values entered in the GUI
     * to TL1 appropriate values for parameters contained in response
     * messages, e.g. when selecting data for filter
     */

    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        // The reverse direction of tl1ValToHmi for response parameters: free-text values pass
        // through and enumerated ones are looked up by their HMI text.
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // Because HMI and TL1 texts coincide in every table here, a listed value such as
            // OOS-MA maps to itself.
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    /**
     * This method must be used to convert HMI values to TL1 messages
     * when sending commands via HMI.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        // The send-side counterpart of respHmiValToTL1: it uses the offset-translated input
        // parameter and decides by the enumeration's presence rather than by isEnumeratedAttr.
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        // Null means the parameter is not an EnumParam or BooleanParam, so the HMI text is used as
        // the TL1 text unchanged.
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }


    /**
     * Signals failure by throwing TL1ParmValidationException rather than returning a message, and
     * hands the send index to the parameter's own check together with the value.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Used to validate input HMI value
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        // Converts the HMI text to TL1 text first, so an enumerated field is checked in the form
        // that would actually be sent.
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }


    /**
     * A non-throwing counterpart of validateTL1Val: the result string comes straight from
     * Param.isValidTL1Val, and the send index is not passed on.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }

    /**
     * Same as isValidTL1Val, but the HMI text is first translated with sendHmiValToTL1 using the
     * same send index.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Translates through sendHmiValToTL1 before handing the value to the inherited
     * setSendTL1AttrValue; non-enumerated fields pass through unchanged.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        this.setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    static {
        // Builds the input table once. It holds a StagingBlock containing the OTMAid definition
        // with two AID groups, then a block array whose first slot is null, then a block of 48
        // parameters at positions 0 to 47 and a block with pst and sst at 48 and 49, and finally
        // the value 50. The integer just before each null argument is that parameter's position in
        // cmdInput.parms, and the validateInput_ methods read those positions directly. Every
        // TL1enumItem repeats one text twice.
        cmdInput = new CommandInput(
                new StagingBlock(
                        new AidDef[]{
                                new AidDef("OTMAid",
                                        new AidGroup[]{
                                                AidDefinitions.get_OTMAid_AidGroup(),
                                                AidDefinitions.get_OTM1_OTNFMOTR_AidGroup()
                                        }
                                )
                        }
                ),
                new ParamBlock[]{
                        null,
                        new ParamBlock(
                                new Param[]{
                                        new StringParam("STRING", "Optical System ID", "osid",
                                                "OSID", false, false, false, false, false,
                                                0, null, "0", "8", ".*+"
                                        ),
                                        new EnumParam("ENUM", "otutxfecfrmt", "otutxfecfrmt", "OTUTXFECFRMT", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OFF",
                                                        "OFF"
                                                ),
                                                new TL1enumItem("RS8",
                                                        "RS8"
                                                )
                                        })),
                                        new EnumParam("ENUM", "oturxfecfrmt", "oturxfecfrmt", "OTURXFECFRMT", false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OFF",
                                                        "OFF"
                                                ),
                                                new TL1enumItem("RS8",
                                                        "RS8"
                                                )
                                        })),
                                        new StringParam("STRING", "otutxtti", "otutxtti", "OTUTXTTI",
                                                false, false, false, false, false,
                                                3, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "oturxexptti", "oturxexptti", "OTURXEXPTTI",
                                                false, false, false, false, false,
                                                4, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI",
                                                false, false, false, false, false,
                                                5, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI",
                                                false, false, false, false, false,
                                                6, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI",
                                                false, false, false, false, false,
                                                7, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI",
                                                false, false, false, false, false,
                                                8, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI",
                                                false, false, false, false, false,
                                                9, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI",
                                                false, false, false, false, false,
                                                10, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI",
                                                false, false, false, false, false,
                                                11, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI",
                                                false, false, false, false, false,
                                                12, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new IntParam("INT", "txpathid", "txpathid", "TXPATHID",
                                                false, false, false, false,
                                                false,
                                                13, null, "1", "254"),
                                        new EnumParam("ENUM", "ochtxmode", "ochtxmode", "OCHTXMODE", false, false, false, false, false, 14, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("MANUAL",
                                                        "MANUAL"
                                                ),
                                                new TL1enumItem("AUTOMATIC",
                                                        "AUTOMATIC"
                                                ),
                                                new TL1enumItem("CUSTOM1",
                                                        "CUSTOM1"
                                                ),
                                                new TL1enumItem("OFF",
                                                        "OFF"
                                                ),
                                                new TL1enumItem("OFFSETAUTO",
                                                        "OFFSETAUTO"
                                                ),
                                                new TL1enumItem("EXTENDEDMANUAL",
                                                        "EXTENDEDMANUAL"
                                                )
                                        })),
                                        new IntParam("INT", "ochtxdispprov", "ochtxdispprov", "OCHTXDISPPROV",
                                                false, false, false, false,
                                                false,
                                                15, null, "-9223372036854775808", "9223372036854775807"),
                                        new EnumParam("ENUM", "ochrotation", "ochrotation", "OCHROTATION", false, false, false, false, false, 16, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("DISABLED",
                                                        "DISABLED"
                                                ),
                                                new TL1enumItem("ENABLED",
                                                        "ENABLED"
                                                )
                                        })),
                                        new StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR",
                                                false, false, false, false, false,
                                                17, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV",
                                                false, false, false, false, false,
                                                18, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new EnumParam("ENUM", "ochtxwvlngthspacing", "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING", false, false, false, false, false, 19, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("50",
                                                        "50"
                                                ),
                                                new TL1enumItem("FLEXGRID",
                                                        "FLEXGRID"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochdifferentialencoding", "ochdifferentialencoding", "OCHDIFFERENTIALENCODING", false, false, false, false, false, 20, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("NONE",
                                                        "NONE"
                                                ),
                                                new TL1enumItem("HARD",
                                                        "HARD"
                                                ),
                                                new TL1enumItem("SOFT",
                                                        "SOFT"
                                                ),
                                                new TL1enumItem("XD",
                                                        "XD"
                                                )
                                        })),
                                        new EnumParam("ENUM", "odumonitor", "odumonitor", "ODUMONITOR", false, false, false, false, false, 21, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("NO",
                                                        "NO"
                                                ),
                                                new TL1enumItem("YES",
                                                        "YES"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochspectraloccupancy", "ochspectraloccupancy", "OCHSPECTRALOCCUPANCY", false, false, false, false, false, 22, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("NONE",
                                                        "NONE"
                                                ),
                                                new TL1enumItem("NARROW",
                                                        "NARROW"
                                                ),
                                                new TL1enumItem("WIDE20",
                                                        "WIDE20"
                                                ),
                                                new TL1enumItem("WIDE25",
                                                        "WIDE25"
                                                ),
                                                new TL1enumItem("WIDE30",
                                                        "WIDE30"
                                                ),
                                                new TL1enumItem("WIDE40",
                                                        "WIDE40"
                                                ),
                                                new TL1enumItem("WIDE50",
                                                        "WIDE50"
                                                ),
                                                new TL1enumItem("MINSPACE20",
                                                        "MINSPACE20"
                                                ),
                                                new TL1enumItem("MINSPACE25",
                                                        "MINSPACE25"
                                                )
                                        })),
                                        new EnumParam("ENUM", "oduhandoff", "oduhandoff", "ODUHANDOFF", false, false, false, false, false, 23, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("AUTO",
                                                        "AUTO"
                                                ),
                                                new TL1enumItem("ODU3",
                                                        "ODU3"
                                                ),
                                                new TL1enumItem("OC768",
                                                        "OC768"
                                                ),
                                                new TL1enumItem("ETH40G",
                                                        "ETH40G"
                                                ),
                                                new TL1enumItem("4X10G1",
                                                        "4X10G1"
                                                ),
                                                new TL1enumItem("4X10G2",
                                                        "4X10G2"
                                                ),
                                                new TL1enumItem("4X10G3",
                                                        "4X10G3"
                                                ),
                                                new TL1enumItem("4X10G4",
                                                        "4X10G4"
                                                ),
                                                new TL1enumItem("4X10G5",
                                                        "4X10G5"
                                                ),
                                                new TL1enumItem("4X10G6",
                                                        "4X10G6"
                                                ),
                                                new TL1enumItem("HALFODUALIGN",
                                                        "HALFODUALIGN"
                                                )
                                        })),
                                        new EnumParam("ENUM", "tuningmode", "tuningmode", "TUNINGMODE", false, false, false, false, false, 24, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("NORMAL",
                                                        "NORMAL"
                                                ),
                                                new TL1enumItem("ACCELERATED",
                                                        "ACCELERATED"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochoptimizemode", "ochoptimizemode", "OCHOPTIMIZEMODE", false, false, false, false, false, 25, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OPTIMIZATIONMODE1",
                                                        "OPTIMIZATIONMODE1"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE2",
                                                        "OPTIMIZATIONMODE2"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE3",
                                                        "OPTIMIZATIONMODE3"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE4",
                                                        "OPTIMIZATIONMODE4"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE5",
                                                        "OPTIMIZATIONMODE5"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE6",
                                                        "OPTIMIZATIONMODE6"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE7",
                                                        "OPTIMIZATIONMODE7"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE8",
                                                        "OPTIMIZATIONMODE8"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE9",
                                                        "OPTIMIZATIONMODE9"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE10",
                                                        "OPTIMIZATIONMODE10"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE11",
                                                        "OPTIMIZATIONMODE11"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE12",
                                                        "OPTIMIZATIONMODE12"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE13",
                                                        "OPTIMIZATIONMODE13"
                                                ),
                                                new TL1enumItem("OPTIMIZATIONMODE14",
                                                        "OPTIMIZATIONMODE14"
                                                )
                                        })),
                                        new EnumParam("ENUM", "portmode", "portmode", "PORTMODE", false, false, false, false, false, 26, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("SONET",
                                                        "SONET"
                                                ),
                                                new TL1enumItem("SDH",
                                                        "SDH"
                                                )
                                        })),
                                        new EnumParam("ENUM", "tfmode", "tfmode", "TFMODE", false, false, false, false, false, 27, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OFF",
                                                        "OFF"
                                                ),
                                                new TL1enumItem("ALMONLY",
                                                        "ALMONLY"
                                                ),
                                                new TL1enumItem("LINEFAIL",
                                                        "LINEFAIL"
                                                )
                                        })),
                                        new EnumParam("ENUM", "odutfmode", "odutfmode", "ODUTFMODE", false, false, false, false, false, 28, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OFF",
                                                        "OFF"
                                                ),
                                                new TL1enumItem("ALMONLY",
                                                        "ALMONLY"
                                                )
                                        })),
                                        new EnumParam("ENUM", "otutimen", "otutimen", "OTUTIMEN", false, false, false, false, false, 29, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OPERATOR",
                                                        "OPERATOR"
                                                ),
                                                new TL1enumItem("SAPI",
                                                        "SAPI"
                                                ),
                                                new TL1enumItem("DAPI",
                                                        "DAPI"
                                                ),
                                                new TL1enumItem("SAPI_DAPI",
                                                        "SAPI_DAPI"
                                                )
                                        })),
                                        new EnumParam("ENUM", "odutimen", "odutimen", "ODUTIMEN", false, false, false, false, false, 30, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("OPERATOR",
                                                        "OPERATOR"
                                                ),
                                                new TL1enumItem("SAPI",
                                                        "SAPI"
                                                ),
                                                new TL1enumItem("DAPI",
                                                        "DAPI"
                                                ),
                                                new TL1enumItem("SAPI_DAPI",
                                                        "SAPI_DAPI"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochfrr", "ochfrr", "OCHFRR", false, false, false, false, false, 31, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("DISABLED",
                                                        "DISABLED"
                                                ),
                                                new TL1enumItem("ENABLED",
                                                        "ENABLED"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochfrrconfig", "ochfrrconfig", "OCHFRRCONFIG", false, false, false, false, false, 32, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("MATCHEDCD",
                                                        "MATCHEDCD"
                                                ),
                                                new TL1enumItem("DIVERSECD2",
                                                        "DIVERSECD2"
                                                )
                                        })),
                                        new StringParam("STRING", "ochfrrpath1disp", "ochfrrpath1disp", "OCHFRRPATH1DISP",
                                                false, false, false, false, false,
                                                33, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "ochfrrpath2disp", "ochfrrpath2disp", "OCHFRRPATH2DISP",
                                                false, false, false, false, false,
                                                34, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "prefecsfthlev", "prefecsfthlev", "PREFECSFTHLEV",
                                                false, false, false, false, false,
                                                35, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new StringParam("STRING", "prefecsdthlev", "prefecsdthlev", "PREFECSDTHLEV",
                                                false, false, false, false, false,
                                                36, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new IntParam("INT", "otusdthlev", "otusdthlev", "OTUSDTHLEV",
                                                false, false, false, false,
                                                false,
                                                37, null, "-9223372036854775808", "9223372036854775807"),
                                        new IntParam("INT", "odusfthlev", "odusfthlev", "ODUSFTHLEV",
                                                false, false, false, false,
                                                false,
                                                38, null, "-9223372036854775808", "9223372036854775807"),
                                        new IntParam("INT", "odusdthlev", "odusdthlev", "ODUSDTHLEV",
                                                false, false, false, false,
                                                false,
                                                39, null, "-9223372036854775808", "9223372036854775807"),
                                        new StringParam("STRING", "Common Language Facility Identifier", "clfi",
                                                "CLFI", false, false, false, false, false,
                                                40, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new EnumParam("ENUM", "oturate", "oturate", "OTURATE", false, false, false, false, false, 41, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("2G7",
                                                        "2G7"
                                                ),
                                                new TL1enumItem("112G",
                                                        "112G"
                                                )
                                        })),
                                        new EnumParam("ENUM", "dmenable", "dmenable", "DMENABLE", false, false, false, false, false, 42, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("YES",
                                                        "YES"
                                                ),
                                                new TL1enumItem("NO",
                                                        "NO"
                                                )
                                        })),
                                        new StringParam("STRING", "Tx Frequency", "ochtxfreqprov", "OCHTXFREQPROV",
                                                false, false, false, false, false,
                                                43, null, "-2147483648", "2147483647", ".*+"
                                        ),
                                        new EnumParam("ENUM", "OCHENMPROV", "OCHENMPROV", "OCHENMPROV", false, false, false, false, false, 44, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("MODE1",
                                                        "MODE1"
                                                ),
                                                new TL1enumItem("MODE2",
                                                        "MODE2"
                                                ),
                                                new TL1enumItem("AUTO",
                                                        "AUTO"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochcarriercenteringmode", "ochcarriercenteringmode", "OCHCARRIERCENTERINGMODE", false, false, false, false, false, 45, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("MODE1",
                                                        "MODE1"
                                                ),
                                                new TL1enumItem("MODE2",
                                                        "MODE2"
                                                ),
                                                new TL1enumItem("MODE3",
                                                        "MODE3"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochccda", "ochccda", "OCHCCDA", false, false, false, false, false, 46, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("ENABLE",
                                                        "ENABLE"
                                                ),
                                                new TL1enumItem("DISABLE",
                                                        "DISABLE"
                                                )
                                        })),
                                        new EnumParam("ENUM", "ochtxb", "ochtxb", "OCHTXB", false, false, false, false, false, 47, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("ON",
                                                        "ON"
                                                ),
                                                new TL1enumItem("OFF",
                                                        "OFF"
                                                )
                                        }))
                                }
                        ),
                        new ParamBlock(
                                new Param[]{
                                        new EnumParam("ENUM", "pst", "pst", "null", true, false, false, false, false, 48, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("IS",
                                                        "IS"
                                                ),
                                                new TL1enumItem("OOS-MA",
                                                        "OOS-MA"
                                                )
                                        })),
                                        new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 49, null, new TL1enum(new TL1enumItem[]{
                                                new TL1enumItem("AINS",
                                                        "AINS"
                                                ),
                                                new TL1enumItem("AINS-DEA",
                                                        "AINS-DEA"
                                                ),
                                                new TL1enumItem("MT",
                                                        "MT"
                                                )
                                        }))
                                }
                        )
                },
                50);

        // An empty block array together with resp_parm_count (0): the command defines no response
        // parameters.
        cmdResp = new CommandResponse(new ParamBlock[0],
                resp_parm_count);

        // Created last, so cmdInput and cmdResp are already assigned when it exists; the
        // no-argument constructor gives it 52 empty slots.
        emptyInstance = new ENT_OTM();
    }


    /**
     * Setters and validators for each input parameter
     */

    public void set_osid(Object value) {
        // Stores value.toString() at send index 2 without any check, and a null clears the slot;
        // validateInput_osid is the separate check for this field.
        sendData[OSID_send_index] = (value == null) ? null : value.toString();
    }

    /**
     * Reads parms[0], the osid StringParam, whose bound strings are "0" and "8" instead of the
     * full int range used by the other string fields. A null value returns null without consulting
     * the parameter.
     */
    public static String validateInput_osid(Object value) {
        return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public void set_otutxfecfrmt(Object value) {
        // The value is stored as given; an object whose toString() is not OFF or RS8 is still
        // accepted here.
        sendData[OTUTXFECFRMT_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otutxfecfrmt(Object value) {
        // parms[1] is the OTUTXFECFRMT EnumParam listing OFF and RS8; for example, the text "RS8"
        // is passed to its isValidTL1Val unchanged.
        return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
    }

    public void set_oturxfecfrmt(Object value) {
        sendData[OTURXFECFRMT_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_oturxfecfrmt(Object value) {
        // parms[2] has the same two choices as the transmit side, OFF and RS8, but is a separate
        // parameter with its own position.
        return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
    }

    public void set_otutxtti(Object value) {
        sendData[OTUTXTTI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otutxtti(Object value) {
        // parms[3] is a StringParam with pattern .*+ and the full int range as bounds; the outcome
        // for any given text is decided by StringParam.isValidTL1Val.
        return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
    }

    public void set_oturxexptti(Object value) {
        sendData[OTURXEXPTTI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_oturxexptti(Object value) {
        // parms[4], the expected receive TTI, is configured identically to parms[3].
        return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
    }

    public void set_otutxsapi(Object value) {
        sendData[OTUTXSAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otutxsapi(Object value) {
        // parms[5] is string-typed; every field from parms[3] through parms[12] shares the same
        // bound pair and pattern.
        return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
    }

    public void set_otutxdapi(Object value) {
        sendData[OTUTXDAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otutxdapi(Object value) {
        // parms[6]; the setter above writes send index 8, keeping the gap of two between send
        // index and position.
        return (value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
    }

    public void set_otuexsapi(Object value) {
        sendData[OTUEXSAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otuexsapi(Object value) {
        // parms[7], another free-text StringParam entry.
        return (value == null) ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
    }

    public void set_otuexdapi(Object value) {
        sendData[OTUEXDAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otuexdapi(Object value) {
        // parms[8]; like the others, a null value short-circuits to null before toString() is
        // called, so no NullPointerException arises here.
        return (value == null) ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
    }

    public void set_odutxsapi(Object value) {
        sendData[ODUTXSAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odutxsapi(Object value) {
        // parms[9], the first of four ODU-side string fields that mirror the four OTU-side ones at
        // parms[5] to parms[8].
        return (value == null) ? null : cmdInput.parms[9].isValidTL1Val(value.toString());
    }

    public void set_odutxdapi(Object value) {
        sendData[ODUTXDAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odutxdapi(Object value) {
        // parms[10], string-typed with the full int range.
        return (value == null) ? null : cmdInput.parms[10].isValidTL1Val(value.toString());
    }

    public void set_oduexsapi(Object value) {
        sendData[ODUEXSAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_oduexsapi(Object value) {
        // parms[11], string-typed with the full int range.
        return (value == null) ? null : cmdInput.parms[11].isValidTL1Val(value.toString());
    }

    public void set_oduexdapi(Object value) {
        sendData[ODUEXDAPI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_oduexdapi(Object value) {
        // parms[12], the last of the consecutive string fields before the first IntParam.
        return (value == null) ? null : cmdInput.parms[12].isValidTL1Val(value.toString());
    }

    public void set_txpathid(Object value) {
        // An Integer 300 would be stored as the text "300" even though the table's bounds are 1
        // and 254, because setters store without checking.
        sendData[TXPATHID_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_txpathid(Object value) {
        // parms[13] is the TXPATHID IntParam; for example, Integer.valueOf(5) reaches it as the
        // text "5" with bounds "1" and "254".
        return (value == null) ? null : cmdInput.parms[13].isValidTL1Val(value.toString());
    }

    public void set_ochtxmode(Object value) {
        sendData[OCHTXMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxmode(Object value) {
        // parms[14] is an EnumParam with six choices: MANUAL, AUTOMATIC, CUSTOM1, OFF, OFFSETAUTO
        // and EXTENDEDMANUAL.
        return (value == null) ? null : cmdInput.parms[14].isValidTL1Val(value.toString());
    }

    public void set_ochtxdispprov(Object value) {
        sendData[OCHTXDISPPROV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxdispprov(Object value) {
        // parms[15] is an IntParam whose bounds are the full 64-bit long range, so a Long value's
        // toString() form is what gets checked.
        return (value == null) ? null : cmdInput.parms[15].isValidTL1Val(value.toString());
    }

    public void set_ochrotation(Object value) {
        sendData[OCHROTATION_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochrotation(Object value) {
        // parms[16] lists DISABLED and ENABLED.
        return (value == null) ? null : cmdInput.parms[16].isValidTL1Val(value.toString());
    }

    public void set_ochtxpwr(Object value) {
        sendData[OCHTXPWR_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxpwr(Object value) {
        // parms[17] is a free-text StringParam, so values are not compared against any list.
        return (value == null) ? null : cmdInput.parms[17].isValidTL1Val(value.toString());
    }

    public void set_ochtxwvlngthprov(Object value) {
        sendData[OCHTXWVLNGTHPROV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxwvlngthprov(Object value) {
        // parms[18] is string-typed like parms[17].
        return (value == null) ? null : cmdInput.parms[18].isValidTL1Val(value.toString());
    }

    public void set_ochtxwvlngthspacing(Object value) {
        // An Integer 50 becomes the text "50", which matches the first listed choice exactly.
        sendData[OCHTXWVLNGTHSPACING_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxwvlngthspacing(Object value) {
        // parms[19] lists two choices, 50 and FLEXGRID, one of them a number stored as text.
        return (value == null) ? null : cmdInput.parms[19].isValidTL1Val(value.toString());
    }

    public void set_ochdifferentialencoding(Object value) {
        sendData[OCHDIFFERENTIALENCODING_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochdifferentialencoding(Object value) {
        // parms[20] offers NONE, HARD, SOFT and XD.
        return (value == null) ? null : cmdInput.parms[20].isValidTL1Val(value.toString());
    }

    public void set_odumonitor(Object value) {
        // A Boolean.TRUE would be stored as "true", which is not one of the listed NO and YES
        // texts.
        sendData[ODUMONITOR_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odumonitor(Object value) {
        // parms[21] lists NO before YES; the matching step is done by the EnumParam.
        return (value == null) ? null : cmdInput.parms[21].isValidTL1Val(value.toString());
    }

    public void set_ochspectraloccupancy(Object value) {
        sendData[OCHSPECTRALOCCUPANCY_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochspectraloccupancy(Object value) {
        // parms[22] has nine choices: NONE, NARROW, WIDE20, WIDE25, WIDE30, WIDE40, WIDE50,
        // MINSPACE20 and MINSPACE25.
        return (value == null) ? null : cmdInput.parms[22].isValidTL1Val(value.toString());
    }

    public void set_oduhandoff(Object value) {
        sendData[ODUHANDOFF_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_oduhandoff(Object value) {
        // parms[23] has eleven choices, from AUTO through HALFODUALIGN, including six 4X10G
        // variants numbered 1 to 6.
        return (value == null) ? null : cmdInput.parms[23].isValidTL1Val(value.toString());
    }

    public void set_tuningmode(Object value) {
        sendData[TUNINGMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_tuningmode(Object value) {
        // parms[24] lists NORMAL and ACCELERATED.
        return (value == null) ? null : cmdInput.parms[24].isValidTL1Val(value.toString());
    }

    public void set_ochoptimizemode(Object value) {
        sendData[OCHOPTIMIZEMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochoptimizemode(Object value) {
        // parms[25] lists fourteen texts, OPTIMIZATIONMODE1 through OPTIMIZATIONMODE14.
        return (value == null) ? null : cmdInput.parms[25].isValidTL1Val(value.toString());
    }

    public void set_portmode(Object value) {
        sendData[PORTMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_portmode(Object value) {
        // parms[26] lists SONET and SDH.
        return (value == null) ? null : cmdInput.parms[26].isValidTL1Val(value.toString());
    }

    public void set_tfmode(Object value) {
        sendData[TFMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_tfmode(Object value) {
        // parms[27] offers OFF, ALMONLY and LINEFAIL, one more choice than the ODU variant at
        // parms[28].
        return (value == null) ? null : cmdInput.parms[27].isValidTL1Val(value.toString());
    }

    public void set_odutfmode(Object value) {
        sendData[ODUTFMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odutfmode(Object value) {
        // parms[28] offers only OFF and ALMONLY.
        return (value == null) ? null : cmdInput.parms[28].isValidTL1Val(value.toString());
    }

    public void set_otutimen(Object value) {
        sendData[OTUTIMEN_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otutimen(Object value) {
        // parms[29] offers OPERATOR, SAPI, DAPI and SAPI_DAPI.
        return (value == null) ? null : cmdInput.parms[29].isValidTL1Val(value.toString());
    }

    public void set_odutimen(Object value) {
        sendData[ODUTIMEN_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odutimen(Object value) {
        // parms[30] has the same four texts as parms[29], in a table of its own.
        return (value == null) ? null : cmdInput.parms[30].isValidTL1Val(value.toString());
    }

    public void set_ochfrr(Object value) {
        sendData[OCHFRR_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochfrr(Object value) {
        // parms[31] lists DISABLED and ENABLED, the same pair as parms[16].
        return (value == null) ? null : cmdInput.parms[31].isValidTL1Val(value.toString());
    }

    public void set_ochfrrconfig(Object value) {
        sendData[OCHFRRCONFIG_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochfrrconfig(Object value) {
        // parms[32] lists MATCHEDCD and DIVERSECD2.
        return (value == null) ? null : cmdInput.parms[32].isValidTL1Val(value.toString());
    }

    public void set_ochfrrpath1disp(Object value) {
        sendData[OCHFRRPATH1DISP_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochfrrpath1disp(Object value) {
        // parms[33] is free text with the full int range as bounds.
        return (value == null) ? null : cmdInput.parms[33].isValidTL1Val(value.toString());
    }

    public void set_ochfrrpath2disp(Object value) {
        sendData[OCHFRRPATH2DISP_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochfrrpath2disp(Object value) {
        // parms[34] mirrors parms[33] for the second path.
        return (value == null) ? null : cmdInput.parms[34].isValidTL1Val(value.toString());
    }

    public void set_prefecsfthlev(Object value) {
        sendData[PREFECSFTHLEV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_prefecsfthlev(Object value) {
        // parms[35] is string-typed even though its neighbours at parms[37] to parms[39] are
        // IntParams.
        return (value == null) ? null : cmdInput.parms[35].isValidTL1Val(value.toString());
    }

    public void set_prefecsdthlev(Object value) {
        sendData[PREFECSDTHLEV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_prefecsdthlev(Object value) {
        // parms[36] is string-typed like parms[35].
        return (value == null) ? null : cmdInput.parms[36].isValidTL1Val(value.toString());
    }

    public void set_otusdthlev(Object value) {
        sendData[OTUSDTHLEV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_otusdthlev(Object value) {
        // parms[37] is an IntParam with the full 64-bit long range as bounds.
        return (value == null) ? null : cmdInput.parms[37].isValidTL1Val(value.toString());
    }

    public void set_odusfthlev(Object value) {
        sendData[ODUSFTHLEV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odusfthlev(Object value) {
        // parms[38] is an IntParam with the same long-range bounds.
        return (value == null) ? null : cmdInput.parms[38].isValidTL1Val(value.toString());
    }

    public void set_odusdthlev(Object value) {
        sendData[ODUSDTHLEV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_odusdthlev(Object value) {
        // parms[39] is the last of the three long-range IntParams.
        return (value == null) ? null : cmdInput.parms[39].isValidTL1Val(value.toString());
    }

    public void set_clfi(Object value) {
        sendData[CLFI_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_clfi(Object value) {
        // parms[40], the CLFI StringParam, is free text with the full int range.
        return (value == null) ? null : cmdInput.parms[40].isValidTL1Val(value.toString());
    }

    public void set_oturate(Object value) {
        sendData[OTURATE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_oturate(Object value) {
        // parms[41] lists 2G7 and 112G.
        return (value == null) ? null : cmdInput.parms[41].isValidTL1Val(value.toString());
    }

    public void set_dmenable(Object value) {
        sendData[DMENABLE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_dmenable(Object value) {
        // parms[42] lists YES before NO, the reverse of the order used at parms[21].
        return (value == null) ? null : cmdInput.parms[42].isValidTL1Val(value.toString());
    }

    public void set_ochtxfreqprov(Object value) {
        sendData[OCHTXFREQPROV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxfreqprov(Object value) {
        // parms[43] is a free-text StringParam.
        return (value == null) ? null : cmdInput.parms[43].isValidTL1Val(value.toString());
    }

    public void set_OCHENMPROV(Object value) {
        sendData[OCHENMPROV_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_OCHENMPROV(Object value) {
        // parms[44] lists MODE1, MODE2 and AUTO.
        return (value == null) ? null : cmdInput.parms[44].isValidTL1Val(value.toString());
    }

    public void set_ochcarriercenteringmode(Object value) {
        sendData[OCHCARRIERCENTERINGMODE_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochcarriercenteringmode(Object value) {
        // parms[45] lists MODE1, MODE2 and MODE3.
        return (value == null) ? null : cmdInput.parms[45].isValidTL1Val(value.toString());
    }

    public void set_ochccda(Object value) {
        sendData[OCHCCDA_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochccda(Object value) {
        // parms[46] lists ENABLE and DISABLE, spelled without the trailing D used at parms[16] and
        // parms[31].
        return (value == null) ? null : cmdInput.parms[46].isValidTL1Val(value.toString());
    }

    public void set_ochtxb(Object value) {
        // This is the last field of the main block; the two fields after it are written to send
        // indexes 50 and 51.
        sendData[OCHTXB_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_ochtxb(Object value) {
        // parms[47] lists ON and OFF.
        return (value == null) ? null : cmdInput.parms[47].isValidTL1Val(value.toString());
    }

    public void set_pst(Object value) {
        // Stored at send index 50; like every setter here, it does not check the value.
        sendData[pst_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_pst(Object value) {
        // parms[48] is the pst EnumParam in the second block, listing IS and OOS-MA; the hyphen is
        // part of the TL1 text.
        return (value == null) ? null : cmdInput.parms[48].isValidTL1Val(value.toString());
    }

    public void set_sst(Object value) {
        // Writes the highest send index, 51, the reason send_parm_count is 52.
        sendData[sst_send_index] = (value == null) ? null : value.toString();
    }

    public static String validateInput_sst(Object value) {
        // parms[49] is the last entry, listing AINS, AINS-DEA and MT; a null value returns null
        // like every other validator.
        return (value == null) ? null : cmdInput.parms[49].isValidTL1Val(value.toString());
    }

}
