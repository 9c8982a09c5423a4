/*
 * Describes the retrieval of a shelf's default security attributes to a shared TL1 framework. At
 * class initialisation, a static block fills the shared input layout (a shelf AID or ALL, with no
 * keyword parameters) and the eleven-column reply layout. It then creates the empty instance that
 * getEmptyMessage returns. Instance methods expose those shared tables. The static helpers turn a
 * send index or reply column into its Param and pass values through that Param's TL1enum when it
 * has one. Only the intrusion and password-rules columns are enumerated, so they are the only
 * reply values that change between TL1 and HMI form.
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
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Message definition for the RTRV-SECU-DFLT command: the default security attributes of a
 * shelf, in the parameter order of SET-ATTR-SECUDFLT (column = send slot - 1). Reply line:
 * "SHELF-1::SESSTIMEOUT=30,...,INTRUSION=UBIDON,PWDRULES=STD". Intrusion detection may also read
 * ON or OFF.
 */
public class RTRV_SECU_DFLT extends TL1_Message_Def {

    /**
     * Shared by every instance and filled once by the static block.
     */
    public static CommandInput cmdInput = null;
    /**
     * Reply layout; tl1RespIndexToParam reads column n as cmdResp.parms[n].
     */
    public static CommandResponse cmdResp = null;
    /**
     * Assigned last in the static block.
     */
    public static TL1_Message_Def emptyInstance = null;

    /**
     * Length of each instance's send-value array; cmdInput describes only the AID as input.
     */
    public static final int send_parm_count = 2;

    /**
     * Column 0 the shelf (ident), 1-8 the numeric defaults, 9 intrusion detection, 10 password
     * rules.
     */
    public static final int resp_parm_count = 11;

    static {
        // The SHELF and ALL groups share one AidDef, so either form is accepted. The empty
        // ParamBlock array means no keyword parameters follow the AID.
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
            new ParamBlock[]{}, 0);

        // Three blocks in reply order: the AID, a null entry where the reply line has its empty
        // field between the two colons, and the keyword block. Each param's own column number,
        // from 0 to 10, must match its place, and the trailing 11 equals resp_parm_count. The
        // integer params carry bounds of 0 to 99 or 0 to 999.
        cmdResp = new CommandResponse(new ParamBlock[]{
                new ParamBlock(new Param[]{
                    new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 0, null)
                }),
                null,
                new ParamBlock(new Param[]{
                    new IntParam("INT", "Idle Session Timeout (minutes)", "sesstimeout", "SESSTIMEOUT", false, false, false, false, false, 1, null, "0", "999"),
                    new IntParam("INT", "Password Aging Interval (days)", "pwdaging", "PWDAGING", false, false, false, false, false, 2, null, "0", "999"),
                    new IntParam("INT", "Password Expiry Warning (days)", "pwdwarn", "PWDWARN", false, false, false, false, false, 3, null, "0", "99"),
                    new IntParam("INT", "Minimum Password Change Interval (days)", "pwdminchg", "PWDMINCHG", false, false, false, false, false, 4, null, "0", "999"),
                    new IntParam("INT", "Password Reuse History", "pwdhistory", "PWDHISTORY", false, false, false, false, false, 5, null, "0", "99"),
                    new IntParam("INT", "Failed Logins Before Lockout", "maxinvalid", "MAXINVALID", false, false, false, false, false, 6, null, "0", "99"),
                    new IntParam("INT", "Lockout Duration (minutes)", "lockout", "LOCKOUT", false, false, false, false, false, 7, null, "0", "999"),
                    new IntParam("INT", "Dormant Account Period (days)", "dormant", "DORMANT", false, false, false, false, false, 8, null, "0", "999"),
                    new EnumParam("ENUM", "Intrusion Detection", "intrusion", "INTRUSION", false, false, false, false, false, 9, null,
                        new TL1enum(new TL1enumItem[]{
                            new TL1enumItem("UBIDON", "UBIDON"),
                            new TL1enumItem("SBIDON", "SBIDON"),
                            new TL1enumItem("IDOFF", "IDOFF"),
                            new TL1enumItem("ON", "ON"),
                            new TL1enumItem("OFF", "OFF")
                        })),
                    new EnumParam("ENUM", "Password Rules", "pwdrules", "PWDRULES", false, false, false, false, false, 10, null,
                        new TL1enum(new TL1enumItem[]{
                            new TL1enumItem("STD", "Standard"),
                            new TL1enumItem("CMPLX", "Complex")
                        }))
                })
            }, 11);

        // getEmptyMessage returns this one shared instance.
        emptyInstance = new RTRV_SECU_DFLT();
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
        // Example: if getParmIndexOffset() returns 2, send index 3 reads parms[1].
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        // Reply columns need no offset.
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // True for columns 9 (INTRUSION) and 10 (PWDRULES) only; columns 0 to 8 are ident and
        // integer params.
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
                || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    /**
     * Returns null for a parameter that carries no enumeration.
     */
    private static TL1enum getTL1enum(Param parm) {
        // Null for the ident and integer params.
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
        // The raw reply text comes first; a null value is returned without any lookup.
        String hmiVal = super.getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // For PWDRULES, STD (the form in the reply line) is paired with Standard, so the
            // lookup goes through that pair. The five INTRUSION items each map to themselves.
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        // For a Param with no enumeration, the text is sent unchanged.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            // For PWDRULES, this maps through the same item pairs in the other direction, Standard
            // back to STD.
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Checks the value as given; a TL1ParmValidationException from the Param reaches the
        // caller.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Converted before checking, so the Param sees the TL1 form.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns the Param's result string rather than throwing.
        return p.isValidTL1Val(attrValue);
    }

    @Override
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Checks the TL1 form of an HMI value without throwing.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // The stored send value is the TL1 form, not the HMI text.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    public RTRV_SECU_DFLT() {
        // Each instance gets its own send-value array, while cmdInput and cmdResp stay shared.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    @Override
    public String getCommandName() {
        // The TL1 verb is hyphenated; the class name uses underscores because Java identifiers
        // cannot contain hyphens.
        return "RTRV-SECU-DFLT";
    }

    @Override
    public int getColumnCount() {
        // Eleven, matching the column numbers 0 to 10 in cmdResp.
        return resp_parm_count;
    }

    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        // Each new line container receives this definition.
        return new GenericPayloadLine(this);
    }
}
