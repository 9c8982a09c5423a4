/*
 * Edits an SMUX OTM2 facility through an ED-OTM2 command. prep_Core fills the facility fields, and
 * prepOtmCommand adds FEC after the inherited preparation.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

public class SMUX_Action extends OverOtmtableEdAction {

    public SMUX_Action(Processor processor) {
        super(null, processor);
        // Replaces the command preparer with one wrapping a new ED_OTM2.
        otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM2());
	}

    protected void prep_Core(){
        prep_Osid();
        prep_TxPathId();
        prep_Wavelength();
        prep_SbsDither();       
        prep_TxOtutti();
        prep_RxOtutti();
        prep_FailMode();
        prep_Force();
    }
    

    protected void prepOtmCommand(){
        super.prepOtmCommand();
        prep_Fec();
    }
}
