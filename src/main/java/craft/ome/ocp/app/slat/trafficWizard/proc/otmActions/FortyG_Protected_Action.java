package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM3;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;

/**
 * The FortyG_Protected_Action class is used to protect the queued up
 * fortyG overOtm circuit
 */
public class FortyG_Protected_Action extends FortyG_Regen_Action {

    //
    // Class Members
    //

    protected ENT_FFP_OTM3 ffpCommand;
    protected CardInfo primaryCard;


    //
    // Constructor
    //

    /**
     * Constructor
     *
     * @param processor
     */
    public FortyG_Protected_Action(Processor processor) {
        // With no commands passed, both the CRS and FFP steps do nothing because their prep
        // methods only build a command when the field is not null.
        this(processor, null, null);
    }

    /**
     * This is the preferred constructor where
     * we will have the crs and ffp command objects.
     *
     * @param processor
     * @param primaryCard
     */
    public FortyG_Protected_Action(Processor processor, ENT_CRS_ODU crsCommand, ENT_FFP_OTM3 ffpCommand, CardInfo primaryCard) {
        // The primary card is needed by the ED-form sendOtm override; without it that method would
        // hit a null when it reads the card type.
        this(processor, crsCommand, ffpCommand);
        this.primaryCard = primaryCard;
    }

    /**
     * Constructor
     *
     * @param processor
     * @param crsCommand
     * @param ffpCommand
     */
    public FortyG_Protected_Action(Processor processor, ENT_CRS_ODU crsCommand, ENT_FFP_OTM3 ffpCommand) {
        super(processor, crsCommand);
        this.ffpCommand = ffpCommand;
    }

    //
    // Javadoc inherited
    //

    /**
     * Start method
     *
     * @return
     */
    @Override
    public boolean start() {

        setDoRefresh(true);
        setTl1FailureMessage(null);
        setParmChanged(false);

        // Get the in use AID string
        getAidString();

        // The second facility is only entered once the first succeeds; this goes to the ENT-dialog
        // overload, not the primary-card override.
        if (sendOtm(linkedDialog.getFirstDialog(), null)) {
            sendOtm(linkedDialog.getSecondDialog(), null);
        }

        // The flag is cleared after both facilities have been sent, whatever the overload set
        // during those sends.
        isFacilityExists = false;
        setParmChanged(true);

        // Send command
        prepCrsCommand();
        sendTl1Command(crsCommand);

        // Send the ENT-FFP-OTM3 command
        prepFFP();
        sendTl1Command(ffpCommand);

        return isDoRefresh();
    }

    //
    // Class specific methods
    //

    /**
     * Prepare the ENT-CRS3 command
     */
    @Override
    protected void prepCrsCommand() {
        // check to see if we have exited out with an error
        if (!isDoRefresh()) {
            return;
        }


        // The field passed to the constructor only acts as an on/off switch; when it is set, a
        // fresh command replaces it.
        if (crsCommand != null) {

            crsCommand = new ENT_CRS_ODU();

            // Send the command
            crsCommand.sendData[1] = createAidString(linkedDialog.getFirstDialog().get_aid_String(), "ODU3", 1) + "-1";

            // Need to determine if the second dialog is to a CLD card
            if (linkedDialog.getSecondDialog().get_aid_String().startsWith("40GUOCLD")) {
                // In this case we will want to put the CRS to the PIU card rather than the asymetrical card
                crsCommand.sendData[2] = createAidString(linkedDialog.getSecondDialog().get_aid_String(), "ODU3", getSlot(linkedDialog.getFirstDialog()) + 2, 1) + "-1";
            } else {
                crsCommand.sendData[2] = createAidString(linkedDialog.getSecondDialog().get_aid_String(), "ODU3", getSlot(linkedDialog.getFirstDialog()) + 1, 1) + "-1";
            }

            crsCommand.sendData[3] = cctString;
        }

    }

    private int getSlot(OverOtmtableEdDialog edDialog) {
        AidHelperI helper = AidHelperFactory.createAidHelper(edDialog.get_aid_String());
        return helper.getSlot();
    }

    protected void prepFFP() {
        // check to see if we have exited out with an error
        if (!isDoRefresh()) {
            return;
        }

        // As with the CRS step, the constructor argument only decides whether an FFP is sent; its
        // contents are rebuilt here.
        if (ffpCommand != null) {
            ffpCommand = new ENT_FFP_OTM3();

            // Send the command
            String aid1 = createAidString(linkedDialog.getFirstDialog().get_aid_String(), "OTM3", 1);
            String aid2 = createAidString(linkedDialog.getSecondDialog().get_aid_String(), "OTM3", 1);

            ffpCommand.sendData[1] = aid1;
            ffpCommand.sendData[2] = aid2;
            ffpCommand.set_psdirn(linkedDialog.getPsdirnString());
            ffpCommand.set_rvrtv(linkedDialog.getRvrtvString());
        }

    }

    /**
     * This is a convenience method to create and send a FortyG_Action
     *
     * @param dialog
     * @param crsCommand
     * @return
     */
    public boolean sendOtm(OverOtmtableEntDialog dialog, ENT_CRS_ODU crsCommand) {
        // check to see if we have exited out with an error
        if (!isDoRefresh()) {
            return false;
        }

        FortyG_Action action = new FortyG_Action(processor, crsCommand);
        action.setDialog(dialog);
        // A failed child action also clears this action's refresh flag, so every later step is
        // skipped.
        return logicalAndDoRefresh(action.start());
    }

    /**
     * Override the sendOtm method so that we can pass
     * along the PIU card that is to be used to create
     * the facility
     *
     * @param dialog
     * @param crsCommand
     * @return
     */
    @Override
    public boolean sendOtm(OverOtmtableEdDialog dialog, TL1_Message_Def crsCommand) {

        // check to see if we have exited out with an error
        if (!isDoRefresh()) {
            return false;
        }


        FortyG_Action action = new FortyG_Action(processor, crsCommand, primaryCard);
        action.setDialog(dialog);
        boolean isSuccess = action.start();
        // This reads primaryCard without a null check, so it needs the four-argument constructor.
        // Only a successful send on a 40GOCI card marks the facility as existing; every other
        // outcome, including success on other card types, stops the later steps.
        if (isSuccess && "40GOCI".equals(primaryCard.getSlatCircuitPackI().getType())) {
            isFacilityExists = true;
        } else {
            setDoRefresh(false);
        }
        // The child's failure message is copied even on success, which can replace an earlier
        // message with null.
        setTl1FailureMessage(action.getTl1FailureMessage());

        return isSuccess;
    }


}
