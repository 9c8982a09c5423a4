/*
 * Enters OTM2 facilities on both halves of a linked dual dialog, one ENT-OTM2 per half. start
 * returns false unless setDialog was first given a LinkedDualDialog. sendOtm points the inherited
 * dialog at each half in turn, and start points it back at the linked dialog at the end. A failure
 * on the first half clears doRefresh, so the second half is skipped.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

public class TwoByTenG_MRO_Action extends OverOtmtableEntAction {
  private LinkedDualDialog linkedDialog = null;
  protected Processor processor;

  public TwoByTenG_MRO_Action(Processor processor) {
    super(null, processor);
    this.processor = processor;
  }

  public boolean start() {
    if(linkedDialog == null){
        return false;
    }
    setDoRefresh(true);
    // Marked changed before anything is sent, so it stays true even if both sends fail.
    setParmChanged(true);
    setTl1FailureMessage(null);
    sendOtm(linkedDialog.getFirstDialog());
    sendOtm(linkedDialog.getSecondDialog());
    super.setDialog(linkedDialog);
    return isDoRefresh();
  }

  public void setDialog(GenericDialog dialog) {
        if(dialog instanceof LinkedDualDialog) {
            linkedDialog = (LinkedDualDialog) dialog;
        }
        // Every dialog is passed on, including the halves that sendOtm installs; linkedDialog
        // changes only for a LinkedDualDialog, so switching to a half keeps the pair.
        super.setDialog(dialog);
  }

    protected boolean sendOtm(OverOtmtableEntDialog dialog){
        if(!isDoRefresh()){
            return false;
        }
        try {
            
            setDialog(dialog);
            // A new preparer per half, so fields set for the first half do not carry into the
            // second.
            otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ENT_OTM2());
            prep_Core();

            AidHelperI helper = AidHelperFactory.createAidHelper(dialog.get_aid_String());
            // Built from the dialog's AID parts, e.g. shelf 1, slot 3, port 2 gives OTM2-1-3-2.
            StringBuffer aid = new StringBuffer();
            aid.append("OTM2").append("-");
            aid.append(helper.getShelfId()).append("-");
            aid.append(helper.getSlot()).append("-");
            aid.append(helper.getPort());
                
            otmCommandPrep.getCommand().sendData[1] = aid.toString();
            sendTl1Command(otmCommandPrep.getCommand());
        } catch(Exception e) {
            System.out.println("error executing TwoByTenG_MRO_Action command");
            e.printStackTrace();
            setDoRefresh(false);
        }
        setTl1FailureMessage(getTl1FailureMessage());
        return isDoRefresh();
    }

    protected void prep_Core() {
        // Sets the parameter-changed flag again before filling rate, OSID, wavelength, path id and
        // both FEC directions.
        setParmChanged(true);
        prep_Rate();
        prep_Osid();
        prep_Wavelength();
        prep_TxPathId();
        prep_TxFec();
        prep_RxFec();
    }
}
