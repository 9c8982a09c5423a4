/*
 * Prepares the ED over-OTM request for OTR_2G5 dialogs, with prep_Core listing the parameters this
 * card sends: identity, path and wavelength, pre-FEC and trace settings, fail mode, FEC and force.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;

/**
 * The OTR_2G5_Action class is used to process
 * ED over-otm OTR_2G5 dialogs.
 */
public class OTR_2G5_Action extends OverOtmtableEdAction {

    public OTR_2G5_Action(Processor processor) {
        super(null, processor);
    }

    @Override
    protected void prep_Core() {

        prep_Osid();
        prep_TxPathId();
        prep_Wavelength();

        prep_PreFec();
        prep_TxOtutti();
        prep_RxOtutti();
        prep_FailMode();

        prep_Fec();
        prep_Force();

    }
}
