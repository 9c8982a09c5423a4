/*
 * Defines the ACT-USER login command on top of TL1_Message_Def. The static block builds one shared
 * input definition: the user id as AID, a positional password and a DOMAIN keyword enum. It also
 * builds an empty response definition, and every instance method reads these static objects. Send
 * indices are turned into parameter indices by subtracting the input offset. HMI values go through
 * the parameter's enum, if any, before they are validated or stored.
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
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Message definition for the ACT-USER command (log in). The user id is the AID, the
 * password goes out positionally and the domain as a keyword, for example
 * "ACT-USER::ADMIN:12::secret,DOMAIN=Local;". Login leaves the password unset for the Challenge
 * domain and the domain unset for Default.
 */
public class ACT_USER extends TL1_Message_Def {

    /**
     * Shared by every instance and filled once by the static block.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    public static TL1_Message_Def emptyInstance = null;

    /**
     * Slot 1 the user id (AID), 2 the password, 3 DOMAIN.
     */
    public static final int send_parm_count = 4;

    public static final int resp_parm_count = 0;

    static {
        // The null first block makes buildBlock return an empty field, which gives the "::" after
        // the CTAG. With the password "secret" and domain Local set, this yields
        // "ACT-USER::ADMIN:12::secret,DOMAIN=Local;". With both unset, the trailing empty fields
        // are dropped and it yields "ACT-USER::ADMIN:12;". The password's label "null" is never
        // written, because positional values go out bare.
        cmdInput = new CommandInput(new StagingBlock(new AidDef[]{
            new AidDef("uid", new AidGroup[]{
                new AidGroup(true, "uid", "User Identification", new Aid[]{
                    AidDefinitions.get_uid_Aid()
                })
            })
            }),
            new ParamBlock[]{
                null,
                new ParamBlock(new Param[]{
                    new StringParam("STRING", "Password", "pid", "null", true, false, false, false, true, 0, null, "1", "64", ".*+"),
                    new EnumParam("ENUM", "Domain", "domain", "DOMAIN", false, false, false, false, false, 1, null,
                        new TL1enum(new TL1enumItem[]{
                            new TL1enumItem("Local", "Local"),
                            new TL1enumItem("Challenge", "Challenge"),
                            new TL1enumItem("Remote", "Remote")
                        }))
                })
            }, 2);

        // No response blocks and zero columns: the reply is read only for its header and
        // completion code.
        cmdResp = new CommandResponse(new ParamBlock[0], 0);

        // getEmptyMessage returns this one object on every call, so its sendData is shared by all
        // its callers.
        emptyInstance = new ACT_USER();
    }

    @Override
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel() {
        return 1;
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
     * Send indices count the AID slot too, so the input offset is subtracted to reach parms.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        // For the password at position 0 to read send slot 2, the offset must be 2. Send index 3
        // then reads parms[1]. Slot 1 (the AID) would give a negative index, so only parameter
        // slots may be passed here.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // A BooleanParam counts as enumerated too, since getTL1enum reads its enumerate table as
        // well.
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
                || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for a parameter that carries no enumeration.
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
        // Null is returned unchanged. Values the enum does not list also pass through unchanged.
        String hmiVal = super.getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * The password has no enum, so its text is sent as typed. The domain's TL1 and HMI texts are
     * identical, so mapping changes nothing there either.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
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
        // The HMI value is mapped to its TL1 value first, so both validate paths check the value
        // that will go on the wire.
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
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Stores without validating; setSendValidHmiAttrValue in the base class validates first.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    public ACT_USER() {
        // Four send slots, all null until set, so getSendParmCount starts at 0. The 100 is only
        // the initial capacity of the payload line list.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    @Override
    public String getCommandName() {
        return "ACT-USER";
    }

    @Override
    public int getColumnCount() {
        return resp_parm_count;
    }

    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
