/*
 * Builds the ED over-OTM request for an OSIC dialog: the constructor swaps in a command-prep
 * object wrapping a new ED_OTM2 command, prep_Core adds the OSIC-specific parameters, and
 * prepOtmCommand adds the FEC setting after the inherited preparation.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

/**
 * The OSIC_Action class is used to process OSIC ED
 * over-otm dialog.
 * <p/>
 *
 */
public class OSIC_Action extends OverOtmtableEdAction {

    public OSIC_Action(Processor processor) {
        super(null, processor);
        // The prep steps fill in this ED_OTM2 command.
        otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM2());
    }

    @Override
    protected void prep_Core() {

        prep_Osid();
        prep_TxPathId();
        prep_Wavelength();

        prep_Force();
        prep_RepeaterSystemDesc();
        prep_CctxFreq();
        prep_CctxModDepth();
        prep_CctxMsgLen();
        prep_CctxAskBaudRate();
        prep_CctxEncodeFrmt();
        prep_RcrxFreq();
        prep_RcrxMsgLen();
        prep_RcrxAskBaudRate();
        prep_RcrxDecodeFrmt();

        prep_SbsDither();

        prep_AmFormat();
        prep_TxPower();
    }

    /**
     * Prepare the ED-OTM command
     */
    @Override
    protected void prepOtmCommand() {
        super.prepOtmCommand();
        // FEC is set here, after the inherited preparation, rather than in prep_Core.
        prep_Fec();
    }
}
