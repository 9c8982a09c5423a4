package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;

/**
 * The FortyG_Regen_Action class is used to proces
 * the queued up fortyG overOtm regen
 * dialog.
 *
 */
public class FortyG_Regen_Action extends FortyG_Action {

    //
    // Class Members
    //
    protected LinkedDualEdDialog linkedDialog;


    //
    // Constructor
    //

    /**
     * Constructor
     *
     * @param processor
     */
    public FortyG_Regen_Action(Processor processor) {
        // With no CRS command, start still enters both facilities but sends no cross-connect.
        this(processor, null);
    }

    /**
     * Constructor
     *
     * @param processor
     * @param crsCommand
     */
    public FortyG_Regen_Action(Processor processor, ENT_CRS_ODU crsCommand) {
        super(processor, crsCommand);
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

        // Send the first overOtm command
        sendOtm(linkedDialog.getFirstDialog(), null);
        // Both sends are attempted, but the second one returns at once if the first has cleared
        // the refresh flag.
        sendOtm(linkedDialog.getSecondDialog(), null);

        // The change flag is raised only after both facilities are entered, before the CRS goes
        // out.
        setParmChanged(true);
        prepCrsCommand();
        sendTl1Command(crsCommand);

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

        // A non-null constructor argument only turns the CRS on; the command itself is always
        // rebuilt from the two dialogs.
        if (crsCommand != null) {

            crsCommand = new ENT_CRS_ODU();

            // Send the command
            crsCommand.sendData[1] = createAidString(linkedDialog.getFirstDialog().get_aid_String(), "ODU3", 1) + "-1";
            crsCommand.sendData[2] = createAidString(linkedDialog.getSecondDialog().get_aid_String(), "ODU3", 1) + "-1";
            crsCommand.sendData[3] = cctString;
        }

    }

    /**
     * This is a convenience method to create and send a FortyG_Action
     * @param dialog
     * @param crsCommand
     * @return
     */
    public boolean sendOtm(OverOtmtableEdDialog dialog, TL1_Message_Def crsCommand) {
        // check to see if we have exited out with an error
        if (!isDoRefresh()) {
            return false;
        }

        FortyG_Action action = new FortyG_Action(processor, crsCommand);
        action.setDialog(dialog);
        // The child's result is folded into this action's refresh flag, so one failure stops the
        // rest of the sequence.
        boolean isSuccess = logicalAndDoRefresh( action.start() );
        setTl1FailureMessage(action.getTl1FailureMessage());

        return isSuccess;
    }

    //
    // DialogActionI Interface
    //


    @Override
    public void setDialog(GenericDialog dialog) {

        if (dialog instanceof LinkedDualEdDialog) {
            linkedDialog = (LinkedDualEdDialog) dialog;
        }

        // The linked dialog is stored directly instead of calling super.setDialog( dialog )
        _dialog = linkedDialog;
    }

    @Override
    public GenericDialog getDialog() {
        return linkedDialog;
    }

    /**
     * This method should be overridden within the specific
     * action implementations in order to obtain the in-use aid
     * string for TL1 commands.
     */
    @Override
    protected void getAidString() {
        // grab this string since we'll need to use it for other utils
        if (linkedDialog != null) {
            aidString = linkedDialog.getFirstDialog().get_aid_String();
        }
        // If there is no linked dialog, the helper is built from whatever aidString already holds.
        aidHelper = AidHelperFactory.createAidHelper(aidString);

    }

}
