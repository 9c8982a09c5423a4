package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM3;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiServiceDualEdDialog;

/**
 * This action can be used to step through entire
 * process creating a fully protected 40G MOTR circuit.
 */
public class FortyG_Motr_Prot_action extends FortyG_Motr_Action  {
    //
    // Class Members
    //
    protected ENT_FFP_OTM3 ffpCommand;
    /**
     * Holds the dual dialog; the inherited dialog is set to one half of it at a time, so this
     * field is the only reference to the pair.
     */
    protected MultiServiceDualEdDialog multiDialog;
    //
    // Constructor
    //

    /**
     * Default constructor
     *
     * @param processor
     */
    public FortyG_Motr_Prot_action(Processor processor) {
        super(processor);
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

        super.start();

        if (isDoRefresh()) {
            // On a refresh pass the inherited steps run against the second half of the pair, so
            // the ED-OTM3 and GCC commands go to the second card.
            super.setDialog(multiDialog.getSecondDialog());
        }

        // Get the in use AID string
        getAidString();

        // Create the ED-OTM3 command and execute
        prepOtmCommand();
        sendTl1Command(otmCommandPrep.getCommand());

        // Create the ENT-GCC3 command and execute
        prepGccAction();
        sendGcc();

        // Send the ENT-FFP-OTM3 command
        prepFFP();
        sendTl1Command(ffpCommand);

        // Puts the pair back as the current dialog after the commands have gone out, so later
        // callers see the whole dual dialog rather than one half.
        super.setDialog(multiDialog);

        return isDoRefresh();
    }

    //
    // Class specific methods
    //

    protected void prepFFP() {
        // check to see if we have exited out with an error
        if (!isDoRefresh()) {
            return;
        }

        // A new command object is built on each pass so fields from an earlier send are not
        // reused.
        ffpCommand = new ENT_FFP_OTM3();

        // Send the command
        String aid1 = createAidString(multiDialog.getFirstDialog().get_aid_String(), "OTM3", 1);
        String aid2 = createAidString(multiDialog.getSecondDialog().get_aid_String(), "OTM3", 1);

        ffpCommand.sendData[1] = aid1;
        ffpCommand.sendData[2] = aid2;
        ffpCommand.set_psdirn(multiDialog.getPsdirnString());
        ffpCommand.set_rvrtv(multiDialog.getRvrtvString());
    }

    //
    // DialogActionI Interface
    //


    @Override
    public void setDialog(GenericDialog dialog) {

        // Any other dialog type is ignored, which leaves the current dialog and the pair
        // unchanged.
        if (dialog instanceof MultiServiceDualEdDialog) {
            multiDialog = (MultiServiceDualEdDialog) dialog;
            super.setDialog(multiDialog.getFirstDialog());
        }
    }

}
