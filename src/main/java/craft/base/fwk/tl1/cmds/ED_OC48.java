/*
 * Describes the ED-OC48 TL1 command: a static block builds one shared CommandInput (the OC48 AID
 * plus thirteen named parameters) and a CommandResponse built from no blocks, and every instance
 * reads its metadata from those two statics. Callers address input parameters by send index, where
 * the AID is 1 and SDTH through sst are 2 to 14. Helpers translate those indices to parameter
 * objects, attribute names and display names. A display value passes through sendHmiValToTL1,
 * which maps enumerated choices to their TL1 form, before it is validated or stored, while the
 * set_ methods write a value's string form at fixed send slots.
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
 * Instances hold only the values to send; all parameter metadata is static and shared, and class
 * initialization runs the static block before any instance or static lookup can use it.
 */
public class ED_OC48 extends TL1_Message_Def {

    /**
     * Declared with a null initializer ahead of the static block; Java runs static initializers in
     * textual order, so the block's assignment comes last and wins. Moving the block above these
     * declarations would let the = null reset both fields after they are built.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    static {
        // The parameter objects carry positional indices 0 to 12, and these match the indices the
        // validateInput_ methods use on cmdInput.parms; the trailing 13 is the parameter count.
        // Adding or reordering a parameter means renumbering those indices together with the
        // _send_index constants and the fixed sendData slots in the set_ methods.
        cmdInput = new CommandInput(
                new StagingBlock(
                        new AidDef[] {
                                new AidDef("OC48", new AidGroup[] {
                                        AidDefinitions.get_OC48_AidGroup(),
                                        new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_2_Aid() }),
                                        new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_7_Aid() }),
                                        AidDefinitions.get_SMUXOC48_AidGroup(),
                                        AidDefinitions.get_MROOC48_AidGroup(),
                                        AidDefinitions.get_OC48_OTNFMOTR_AidGroup()}) }
                        ),
                new ParamBlock[] {
                        null,
                        new ParamBlock(
                                new Param[]{
                                        new IntParam("INT", "sdth", "sdth", "SDTH", false, false, false, false, false, 0, null, "5", "9"),
                                        new EnumParam("ENUM", "stformat", "stformat", "STFORMAT", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("NUM", "NUM"),
                                                new TL1enumItem("STRING", "STRING")})),
                                        new StringParam("STRING", "strc", "strc", "STRC", false, false, false, false, false, 2, null, "-2147483648", "2147483647", ".*+"),
                                        new StringParam("STRING", "expstrc", "expstrc", "EXPSTRC", false, false, false, false, false, 3, null, "-2147483648", "2147483647", ".*+"),
                                        new EnumParam("ENUM", "stfmode", "stfmode", "STFMODE", false, false, false, false, false, 4, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("OFF", "OFF"),
                                                new TL1enumItem("ALMONLY", "ALMONLY"),
                                                new TL1enumItem("LINEFAIL", "LINEFAIL")})),
                                        new EnumParam("ENUM", "als", "als", "ALS", false, false, false, false, false, 5, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("ENABLED", "ENABLED"),
                                                new TL1enumItem("DISABLED", "DISABLED")})),
                                        new EnumParam("ENUM", "ssbitmde", "ssbitmde", "SSBITMDE", false, false, false, false, false, 6, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("SDH", "SDH"),
                                                new TL1enumItem("SDHJ", "SDHJ"),
                                                new TL1enumItem("SONET", "SONET")})),
                                        new IntParam("INT", "eberth", "eberth", "EBERTH", false, false, false, false, false, 7, null, "3", "5"),
                                        new EnumParam("ENUM", "dusoverride", "dusoverride", "DUSOVERRIDE", false, false, false, false, false, 8, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("ENABLED", "ENABLED"),
                                                new TL1enumItem("DISABLED", "DISABLED")})),
                                        new EnumParam("ENUM", "uneqmode", "uneqmode", "UNEQMODE", false, false, false, false, false, 9, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("UNKNOWN", "UNKNOWN"),
                                                new TL1enumItem("STS1", "STS1"),
                                                new TL1enumItem("VC4", "VC4")})),
                                        new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 10, null, "-2147483648", "2147483647", ".*+"),
                                        new EnumParam("ENUM", "routsigdisabled", "routsigdisabled", "ROUTSIGDISABLED", false, false, false, false, false, 11, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("NO", "NO"),
                                                new TL1enumItem("YES", "YES")})),
                                } ),
                        new ParamBlock(
                                new Param[]{
                                        null,
                                        new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 12, null, new TL1enum(new TL1enumItem[] {
                                                new TL1enumItem("AINS", "AINS"),
                                                new TL1enumItem("AINS-DEA", "AINS-DEA")})),
                                })
                },
                13
        );
        // No response blocks and a count of 0, matching resp_parm_count, so this command defines
        // no response parameters for the response-index helpers to resolve.
        cmdResp = new CommandResponse(
                new ParamBlock[] {
                },
                0
        );
    }

    /**
     * Initialized after the static block because it appears later in the source, so the shared
     * input and response definitions already exist when this instance is constructed.
     * getEmptyMessage returns this one object to every caller, so a value set on it through a set_
     * method is seen by all of them.
     */
    public static TL1_Message_Def emptyInstance = new ED_OC48();

    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }
    /**
     * Fixed at 3 for this command; no parameter or instance state affects it.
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
     * Turns an external send index into a position in cmdInput.parms by subtracting the input's
     * parameter index offset; getInAttrIndex adds the same offset, so the two are inverses. The
     * array access is unchecked, so an index that falls outside parms raises
     * ArrayIndexOutOfBoundsException.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    /**
     * Response indices are used directly, with no offset, unlike the send side.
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
     * Produces a send index for an attribute name, the same form that tl1SendIndexToParam and the
     * set and validate helpers expect.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }
    /**
     * Accepts both EnumParam and BooleanParam, because each carries a TL1enum that maps between
     * TL1 and display values.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }
    /**
     * Any other parameter type gives null. Send-side callers test for that null, while
     * response-side callers check isEnumeratedAttr first, so they reach here only with an
     * enumerated parameter.
     */
    private static TL1enum getTL1enum(Param parm) {
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e = ((EnumParam)(parm)).enumerate;
        } else if (parm instanceof BooleanParam) {
            e = ((BooleanParam)parm).enumerate;
        }
        return e;
    }
    /**
     * Reads the raw TL1 value for the given payload line and response parameter from the
     * superclass, then translates it for display only when it is non-null and the parameter is
     * enumerated; null and free-form values come back unchanged.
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
     * Lists every display value of an enumerated response parameter; any other parameter type is
     * rejected with an IllegalArgumentException whose message is the index.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }
    /**
     * Send-side counterpart that decides by whether getTL1enum finds an enumeration, not by
     * isEnumeratedAttr. An IntParam or StringParam has no enumeration, so asking for its values
     * throws IllegalArgumentException carrying the send index.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        }
        throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }
    /**
     * A non-enumerated value passes through untouched, so callers need not check the parameter
     * type before converting.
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
     * Inverse of tl1ValToHmi for response parameters: an enumerated display value is mapped back
     * to its TL1 form, and anything else is returned as given.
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
     * Only parameters with an enumeration are mapped; for an IntParam or StringParam getTL1enum
     * yields null, and the entered text is returned unchanged.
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
     * Validates a value already in TL1 form and reports failure by throwing
     * TL1ParmValidationException; the send index is passed through to the parameter's own check.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }
    /**
     * Maps the display value to TL1 form first, so an enumerated choice is checked against its TL1
     * spelling rather than its display spelling.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    /**
     * Non-throwing variant that returns the String result of the parameter's isValidTL1Val instead
     * of raising an exception.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }
    /**
     * Same conversion as validateHmiVal, followed by the non-throwing check.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    /**
     * Converts the display value before handing it to the superclass setter, so the value stored
     * is the TL1 spelling.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }



    /**
     * 1 is the OC48 AID and 2 to 14 are the parameters in declaration order; send_parm_count 15
     * equals the length of the String[15] that the no-argument constructor passes up.
     */
    public static final int OC48_send_index = 1;
    public static final int SDTH_send_index = 2;
    public static final int STFORMAT_send_index = 3;
    public static final int STRC_send_index = 4;
    public static final int EXPSTRC_send_index = 5;
    public static final int STFMODE_send_index = 6;
    public static final int ALS_send_index = 7;
    public static final int SSBITMDE_send_index = 8;
    public static final int EBERTH_send_index = 9;
    public static final int DUSOVERRIDE_send_index = 10;
    public static final int UNEQMODE_send_index = 11;
    public static final int CLFI_send_index = 12;
    public static final int ROUTSIGDISABLED_send_index = 13;
    public static final int sst_send_index = 14;
    public static final int send_parm_count = 15;
    public static final int resp_parm_count = 0;
    /**
     * Each setter stores the value's toString at its _send_index slot: set_sdth writes
     * sendData[2], matching SDTH_send_index 2. A null value sets the slot to null.
     */
    public void set_sdth(Object value) {sendData[2] = value == null ? null : value.toString();}
    /**
     * Each validator checks the parameter at its position in cmdInput.parms, which is two below
     * its send index. validateInput_sdth checks parms[0] for send index 2, and validateInput_sst
     * checks parms[12] for send index 14. A null value skips the check and returns null.
     */
    public static String validateInput_sdth(Object value) {return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());}
    public void set_stformat(Object value) {sendData[3] = value == null ? null : value.toString();}
    public static String validateInput_stformat(Object value) {return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());}
    public void set_strc(Object value) {sendData[4] = value == null ? null : value.toString();}
    public static String validateInput_strc(Object value) {return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());}
    public void set_expstrc(Object value) {sendData[5] = value == null ? null : value.toString();}
    public static String validateInput_expstrc(Object value) {return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());}
    public void set_stfmode(Object value) {sendData[6] = value == null ? null : value.toString();}
    public static String validateInput_stfmode(Object value) {return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());}
    public void set_als(Object value) {sendData[7] = value == null ? null : value.toString();}
    public static String validateInput_als(Object value) {return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString());}
    public void set_ssbitmde(Object value) {sendData[8] = value == null ? null : value.toString();}
    public static String validateInput_ssbitmde(Object value) {return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString());}
    public void set_eberth(Object value) {sendData[9] = value == null ? null : value.toString();}
    public static String validateInput_eberth(Object value) {return value == null ? null : cmdInput.parms[7].isValidTL1Val(value.toString());}
    public void set_dusoverride(Object value) {sendData[10] = value == null ? null : value.toString();}
    public static String validateInput_dusoverride(Object value) {return value == null ? null : cmdInput.parms[8].isValidTL1Val(value.toString());}
    public void set_uneqmode(Object value) {sendData[11] = value == null ? null : value.toString();}
    public static String validateInput_uneqmode(Object value) {return value == null ? null : cmdInput.parms[9].isValidTL1Val(value.toString());}
    public void set_clfi(Object value) {sendData[12] = value == null ? null : value.toString();}
    public static String validateInput_clfi(Object value) {return value == null ? null : cmdInput.parms[10].isValidTL1Val(value.toString());}
    public void set_routsigdisabled(Object value) {sendData[13] = value == null ? null : value.toString();}
    public static String validateInput_routsigdisabled(Object value) {return value == null ? null : cmdInput.parms[11].isValidTL1Val(value.toString());}
    /**
     * sst uses slot 14, the last one, one below send_parm_count.
     */
    public void set_sst(Object value) {sendData[14] = value == null ? null : value.toString();}
    public static String validateInput_sst(Object value) {return value == null ? null : cmdInput.parms[12].isValidTL1Val(value.toString());}

    /**
     * Takes the caller's array of send values and passes the same two trailing arguments as the
     * no-argument form.
     */
    public ED_OC48(String[] sendParms) {
        super(sendParms, 0, 100);
    }
    /**
     * Passes an array of fifteen nulls, one element for each send index from 0 to 14.
     */
    public ED_OC48() {
        super(new String[15], 0, 100);
    }

    /**
     * The command name is ED-OC48, with a hyphen where the class name has an underscore.
     */
    public String getCommandName() {
        return "ED-OC48";
    }

    /**
     * Zero, consistent with the response definition that has no blocks.
     */
    public int getColumnCount() {
        return 0;
    }

    /**
     * Each call creates a new generic payload line bound to this message.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }

}
