/*
 * Edits a 10G L-band tunable OTM2 facility with a single ED-OTM2 command. start resets the state
 * flags, fills the command through prep_Core, sends it and returns doRefresh, which is false after
 * any exception.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

public class TenG_LBandTunable_Action extends OverOtmtableEdAction {
	
	public TenG_LBandTunable_Action(Processor processor) {
        super(null, processor);
        otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM2());
	}
	
    /**
     * Sends just one ED-OTM2. Failures are printed and clear doRefresh.
     */
    public boolean start() {
        setDoRefresh(true);
        setParmChanged(false);
        setTl1FailureMessage(null);
        getAidString();
        preMessageToInfoArea();
        
        try {
            prepOtmCommand();
            sendTl1Command(otmCommandPrep.getCommand());
        } catch (Exception e) {
            System.out.println("error executing OverOtmTableEDAction command");
            e.printStackTrace();
            setDoRefresh(false);
        }
        
        return isDoRefresh();

    }
    
    protected void prepOtmCommand(){
        // Skipped when doRefresh is already false; exceptions are printed and not rethrown, so
        // start still sends the command.
        try {
            if(isDoRefresh()) {
                
                _lastMessage = otmCommandPrep.resetCommand();
                
                prep_Core();
                
                // The AID is used exactly as read, with no facility type or port rebuilt into it.
                otmCommandPrep.getCommand().sendData[1] = aidString;      
            } // if isDoRefresh
        } catch(Exception e) {
            e.printStackTrace();
         }
    }
    
    protected void prep_Core(){
        prep_Osid();
        prep_Wavelength();
        prep_TxPathId();
        prep_TxOtutti();
        prep_RxOtutti();
        prep_TxOdutti();
        prep_RxOdutti();
        prep_PreFec();
        prep_PreFecSD();
        prep_Force(); 
        prep_SbsDither();
        // FEC is set here inside prep_Core, unlike SMUX_Action, which adds it after the inherited
        // preparation.
        prep_Fec();
    }

}
