/*
 * Defines the ENT-OC48 command: a static description of its target AID groups and fifteen input
 * parameters, an empty response description, and per-instance send slots that callers fill before
 * the message goes out. The static block builds cmdInput and cmdResp once when the class loads,
 * and every instance and static helper reads those shared definitions. Values live in each
 * instance's sendData array, inherited from TL1_Message_Def. Send-side helpers turn a TL1 send
 * index into a Param through tl1SendIndexToParam, so lookup, validation and HMI-to-TL1 conversion
 * share one index rule. Enumerated parameters translate strings through their TL1enum, and all
 * others pass values through unchanged.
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
 * Each instance carries one command's send values. The parameter layout, response layout and empty
 * prototype are static and shared by all instances.
 */
public class ENT_OC48 extends TL1_Message_Def {

    /**
     * Assigned once in the static block. It is public and not final, so reassigning it would
     * change the layout seen by every instance and every static helper at once.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    /**
     * Shared prototype handed out by getEmptyMessage. It is one object for the whole class, not a
     * fresh copy per call.
     */
    public static TL1_Message_Def emptyInstance = null;
    static {
        // The staging block holds one AID definition, "OC48", with five groups: three from
        // AidDefinitions and two SMUX groups built inline. The ParamBlock array starts with a null
        // entry, then a block of thirteen parameters, then a block with pst and sst. The integer
        // after each parameter's five booleans runs 0 to 14 and equals the parms index that
        // validateInput_X reads. The final 15 matches that count of parameters. Each StringParam
        // passes "-2147483648" and "2147483647", the int range limits. For pst and sst, the fourth
        // argument is the literal text "null", not a null reference.
        cmdInput = new CommandInput(
            new StagingBlock(
                new AidDef[] {
                    new AidDef("OC48", new AidGroup[] {
                        AidDefinitions.get_OC48_AidGroup(),
                        new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] {
                            AidDefinitions.get_SMUXOC48_2_Aid()
                        }),
                        new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] {
                            AidDefinitions.get_SMUXOC48_7_Aid()
                        }),
                        AidDefinitions.get_SMUXOC48_AidGroup(),
                        AidDefinitions.get_MROOC48_AidGroup()
                    })
                }
            ),
            new ParamBlock[] {
                null,
                new ParamBlock(
                    new Param[] {                                    
                        new IntParam(
                            "INT", 
                            "sdth", 
                            "sdth", 
                            "SDTH", 
                            false, false, false, false, false, 
                            0,
                            null,
                            "5", 
                            "9"
                        ),                                    
                        new EnumParam(
                            "ENUM", 
                            "stformat",
                            "stformat", 
                            "STFORMAT", 
                            false, false, false, false, false,
                            1,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("NUM", "NUM"),
                                    new TL1enumItem("STRING", "STRING"),
                                }
                            )
                        ),
                        new StringParam(
                            "STRING", 
                            "strc", 
                            "strc", 
                            "STRC", 
                            false, false, false, false, false, 
                            2, 
                            null, 
                            "-2147483648", 
                            "2147483647", 
                            ".*+"
                        ),
                        new StringParam(
                            "STRING", 
                            "expstrc", 
                            "expstrc", 
                            "EXPSTRC", 
                            false, false, false, false, false, 
                            3, 
                            null, 
                            "-2147483648", 
                            "2147483647", 
                            ".*+"
                        ),                                                
                        new EnumParam(
                            "ENUM", 
                            "stfmode", 
                            "stfmode", 
                            "STFMODE", 
                            false, false, false, false, false, 
                            4,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("OFF", "OFF"),
                                    new TL1enumItem("ALMONLY", "ALMONLY"),
                                    new TL1enumItem("LINEFAIL", "LINEFAIL"),                                        
                                }
                            )
                        ),
                        new EnumParam(
                            "ENUM", 
                            "als", 
                            "als", 
                            "ALS", 
                            false, false, false, false, false, 
                            5,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("ENABLED", "ENABLED"),
                                    new TL1enumItem("DISABLED", "DISABLED"),
                                }
                            )
                        ),
                        new EnumParam(
                            "ENUM", 
                            "ssbitmde", 
                            "ssbitmde", 
                            "SSBITMDE", 
                            false, false, false, false, false, 
                            6,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("SDH", "SDH"),
                                    new TL1enumItem("SDHJ", "SDHJ"),
                                    new TL1enumItem("SONET", "SONET"),
                                }
                            )
                        ),
                        new IntParam(
                            "INT", 
                            "eberth", 
                            "eberth", 
                            "EBERTH", 
                            false, false, false, false, false, 
                            7,
                            null,
                            "3", 
                            "5"
                        ),
                        new EnumParam(
                            "ENUM", 
                            "portmode", 
                            "portmode", 
                            "PORTMODE", 
                            false, false, false, false, false, 
                            8,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("SONET", "SONET"),
                                    new TL1enumItem("SDH", "SDH"),
                                }
                            )
                        ),
                        new EnumParam(
                            "ENUM", 
                            "dusoverride", 
                            "dusoverride", 
                            "DUSOVERRIDE", 
                            false, false, false, false, false, 
                            9,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("ENABLED", "ENABLED"),
                                    new TL1enumItem("DISABLED", "DISABLED"),
                                }
                            )
                        ),
                        new EnumParam(
                            "ENUM", 
                            "uneqmode", 
                            "uneqmode", 
                            "UNEQMODE", 
                            false, false, false, false, false, 
                            10,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("UNKNOWN", "UNKNOWN"),
                                    new TL1enumItem("STS1", "STS1"),
                                    new TL1enumItem("VC4", "VC4"),
                                }
                            )
                        ),                                        
                        new StringParam(
                            "STRING", 
                            "Common Language Facility Identifier", 
                            "clfi", 
                            "CLFI", 
                            false, false, false, false, false, 
                            11, 
                            null, 
                            "-2147483648", 
                            "2147483647", 
                            ".*+"
                        ),
                        new EnumParam(
                            "ENUM", 
                            "routsigdisabled", 
                            "routsigdisabled", 
                            "ROUTSIGDISABLED", 
                            false, false, false, false, false, 
                            12,
                            null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("NO", "NO"),
                                    new TL1enumItem("YES", "YES"),
                                }
                            )
                        ),
                    }
                ),
                new ParamBlock(
                    new Param[] {
                        new EnumParam("ENUM", "Primary State", "pst", "null", true, false, false, false, false, 13, null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("IS", "IS"),
                                    new TL1enumItem("OOS-MA", "OOS-MA")
                                }
                            )
                        ),
                        new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 14, null,
                            new TL1enum(
                                new TL1enumItem[] {
                                    new TL1enumItem("AINS", "AINS"),
                                    new TL1enumItem("AINS-DEA", "AINS-DEA"),
                                    new TL1enumItem("MT", "MT")
                                }
                            )
                        )
                    }
                )
            },
            15
        );

        // The response is defined with no blocks and a count of 0, which agrees with
        // resp_parm_count. Every response-index helper below reads from this definition.
        cmdResp = new CommandResponse(
            new ParamBlock[] {},
            0
        );
        
        // Built last, so cmdInput and cmdResp are already assigned by the time the first instance
        // exists.
        emptyInstance = new ENT_OC48();
    }
    
    @Override
    public TL1_Message_Def getEmptyMessage() {
        // Returns the shared static instance, so any state a caller puts in it is seen by every
        // other caller of this method.
        return emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel() {
        // Fixed level 3 for this command, independent of AID or parameter values.
        return 3; 
    }

    @Override
    public ParamBlock[] getResponseBlocks() {
        // Exposes the blocks of the shared response definition, not a per-instance copy built
        // here.
        return cmdResp.getBlocks();
    }

    @Override
    public ParamBlock[] getInputBlocks() {
        // Includes the leading null block as built in the static block.
        return cmdInput.getBlocks();
    }

    @Override
    public String[] getParmNames() {
        // Names come from the static input definition, so every instance reports the same list.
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
        // Converts a send-slot index to a parms index by subtracting the input offset. set_sdth
        // writes send slot 2 (SDTH_send_index) while validateInput_sdth reads parms[0]. The two
        // views of sdth line up when the offset is 2, giving parms[2 - 2] = parms[0].
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    
    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        // Response indexes map straight to parms with no offset, unlike send indexes.
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static String getRespHmiName(int parmTL1RespIndex) {
        // readableName is the human-facing label, taken from the response definition.
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }
    public static String getInputHmiName(int parmTL1SendIndex) {
        // For example, CLFI_send_index 13 resolves to the StringParam whose readable name is
        // "Common Language Facility Identifier".
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }
    public static String getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }
    public static String getInputAttrName(int parmTL1SendIndex) {
        // name is the lowercase attribute key, such as "clfi", rather than the upper-case TL1
        // keyword.
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    public static int getInAttrIndex(String attributeName) {
        // Inverse of tl1SendIndexToParam: the offset is added back, so the result is a send-slot
        // index that fits sendData and the *_send_index constants.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    public static int getRespAttrIndex(String attributeName) {
        // No offset is applied, matching tl1RespIndexToParam.
        return cmdResp.getIndexFor(attributeName);
    }
    
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // Only EnumParam and BooleanParam count as enumerated. Both carry a TL1enum, which the
        // value-mapping helpers rely on.
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
            || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }
    
    /**
     * Yields null for any other Param type, such as IntParam or StringParam. Callers either check
     * isEnumeratedAttr first or test the result for null.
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
        
    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // Reads the stored TL1 text for the given payload line and response index. A null value is
        // returned as is. Only enumerated attributes are translated to their HMI text.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
            // Safe to dereference because isEnumeratedAttr already confirmed an EnumParam or
            // BooleanParam, and both hold an enumerate.
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        // Lists every HMI choice of an enumerated response attribute. A non-enumerated index
        // throws, with the index as the message.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        // Checks for a null enum instead of calling isEnumeratedAttr. For example, SDTH_send_index
        // 2 resolves to an IntParam, getTL1enum returns null, and the method throws with message
        // "2".
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }
    /**
     * Non-enumerated values come back unchanged. Enumerated values go through the TL1enum lookup.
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
     * Mirror of tl1ValToHmi for the response side, mapping HMI text back to TL1 text.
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
     * For an IntParam such as eberth, "4" is returned unchanged. For an EnumParam such as stfmode,
     * "ALMONLY" goes through getTL1Value. In every enum item here, both strings given to
     * TL1enumItem are identical.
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
    
    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException { 
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Passes the send index along so the Param can report it in the exception.
        p.validateTL1Val(parmTL1SendIndex, attrValue); 
    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Converts first, so the Param always checks TL1 text. An HMI value for als such as
        // "ENABLED" is mapped through the als enum before validation.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,attrValue)); 
     }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns the Param's result string directly. Nothing is thrown on this path.
        return p.isValidTL1Val(attrValue);
    }

    @Override
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Same conversion as validateHmiVal, but it reports through the return value instead of
        // throwing.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Stores the converted TL1 text, so sendData holds only TL1 values whatever the caller
        // passes in.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    /**
     * Writes send slot 2 (SDTH_send_index). A null value stores null. Any other object is stored
     * through toString, so an Integer 7 becomes "7". No validation happens here, and callers use
     * validateInput_sdth for that.
     */
    public void set_sdth(Object value) {
        this.sendData[2] = ((value == null) ? null : value.toString());
    }

    /**
     * A null value returns null without consulting the Param. Otherwise parms[0], the sdth
     * IntParam, judges the value's toString text.
     */
    public static String validateInput_sdth(Object value) { 
        return ((value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString()));
    }

    public void set_stformat(Object value) {
        this.sendData[3] = ((value == null) ? null : value.toString());
    }

    /**
     * parms[1] is the stformat enum, one index below send slot 3. The same minus-two pairing holds
     * for every setter and validator below.
     */
    public static String validateInput_stformat(Object value) { 
        return ((value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString()));
    }

    public void set_strc(Object value) {
        this.sendData[4] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_strc(Object value) { 
        return ((value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString()));
    }

    /**
     * expstrc shares the StringParam settings of strc but has its own slot, 5.
     */
    public void set_expstrc(Object value) {
        this.sendData[5] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_expstrc(Object value) { 
        return ((value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString()));
    }

    public void set_stfmode(Object value) {
        this.sendData[6] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_stfmode(Object value) { 
        return ((value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString()));
    }

    public void set_als(Object value) {
        this.sendData[7] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_als(Object value) { 
        return ((value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString()));
    }

    public void set_ssbitmde(Object value) {
        this.sendData[8] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_ssbitmde(Object value) { 
        return ((value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString()));
    }

    /**
     * eberth is the second IntParam, at parms[7], defined with "3" and "5" where sdth has "5" and
     * "9".
     */
    public void set_eberth(Object value) {
        this.sendData[9] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_eberth(Object value) { 
        return ((value == null) ? null : cmdInput.parms[7].isValidTL1Val(value.toString()));
    }

    public void set_portmode(Object value) {
        this.sendData[10] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_portmode(Object value) { 
        return ((value == null) ? null : cmdInput.parms[8].isValidTL1Val(value.toString()));
    }

    public void set_dusoverride(Object value) {
        this.sendData[11] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_dusoverride(Object value) { 
        return ((value == null) ? null : cmdInput.parms[9].isValidTL1Val(value.toString()));
    }

    public void set_uneqmode(Object value) {
        this.sendData[12] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_uneqmode(Object value) { 
        return ((value == null) ? null : cmdInput.parms[10].isValidTL1Val(value.toString()));
    }

    /**
     * Slot 13 matches CLFI_send_index.
     */
    public void set_clfi(Object value) {
        this.sendData[13] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_clfi(Object value) { 
        return ((value == null) ? null : cmdInput.parms[11].isValidTL1Val(value.toString()));
    }

    public void set_routsigdisabled(Object value) {
        this.sendData[14] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_routsigdisabled(Object value) { 
        return ((value == null) ? null : cmdInput.parms[12].isValidTL1Val(value.toString()));
    }

    /**
     * pst is the first parameter of the second block, yet it still uses the same flat numbering:
     * slot 15 here and parms[13] in its validator.
     */
    public void set_pst(Object value) {
        this.sendData[15] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_pst(Object value) { 
        return ((value == null) ? null : cmdInput.parms[13].isValidTL1Val(value.toString()));
    }

    public void set_sst(Object value) {
        this.sendData[16] = ((value == null) ? null : value.toString());
    }

    public static String validateInput_sst(Object value) { 
        // parms[14] is the last parameter, sst, whose enum offers AINS, AINS-DEA and MT.
        return ((value == null) ? null : cmdInput.parms[14].isValidTL1Val(value.toString()));
    }

    /**
     * Slot 1 carries the OC48 AID. No constant names slot 0, and no parameter setter writes to it.
     */
    public final static int OC48_send_index = 1;
    public final static int SDTH_send_index = 2;
    public final static int STFORMAT_send_index = 3;
    public final static int STRC_send_index = 4;
    public final static int EXPSTRC_send_index = 5;
    public final static int STFMODE_send_index = 6;
    public final static int ALS_send_index = 7;
    public final static int SSBITMDE_send_index = 8;
    public final static int EBERTH_send_index = 9;
    public final static int PORTMODE_send_index = 10;
    public final static int DUSOVERRIDE_send_index = 11;
    public final static int UNEQMODE_send_index = 12;
    public final static int CLFI_send_index = 13;
    public final static int ROUTSIGDISABLED_send_index = 14;
    public final static int pst_send_index = 15;
    public final static int sst_send_index = 16;

    /**
     * 17 covers slots 0 through 16, so sst at 16 is the last slot. It sizes the array built by the
     * no-argument constructor.
     */
    public final static int send_parm_count = 17; 
    /**
     * Zero response parameters, matching the empty cmdResp.
     */
    public final static int resp_parm_count = 0;

    public ENT_OC48(String[] sendParms) {
        // Uses the caller's array as given. Its length is not checked against send_parm_count
        // here.
        super(sendParms, resp_parm_count, 100);        
    }

    public ENT_OC48() {
        // Starts with 17 null slots, which the set_X methods fill one by one.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    @Override
    public String getCommandName() {
        // The TL1 command verb, with a hyphen where the class name uses an underscore.
        return "ENT-OC48";
    }

    @Override
    public int getColumnCount() {
        // Zero columns, consistent with a response that defines no parameters.
        return 0;
     }

    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        // Each call returns a new GenericPayloadLine bound to this message instance.
        return new GenericPayloadLine(this);
    }
}
