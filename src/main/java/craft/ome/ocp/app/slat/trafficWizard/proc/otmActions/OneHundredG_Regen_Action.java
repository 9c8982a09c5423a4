/*
 * Provisions a 100G regenerator from two linked dialogs. Each side's OTM edit is delegated to a
 * new OneHundredG_Action, then one ODU4 cross-connect joins port 1 of both sides. The doRefresh
 * flag gates each step, so a failure on the first side skips the second side, and the
 * cross-connect prep is skipped once the flag is false.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;

public class OneHundredG_Regen_Action extends OneHundredG_Action {
    
    protected LinkedDualEdDialog linkedDialog;
    public OneHundredG_Regen_Action(Processor processor){
        // With a null crsCommand, prepCrsCommand leaves it null and builds no cross-connect.
        this(processor,null);
    }
    
    public OneHundredG_Regen_Action(Processor processor, ENT_CRS_ODU crsCommand){
        super(processor,crsCommand);
    }

    public boolean start(){
        setDoRefresh(true);
        setTl1FailureMessage(null);
        setParmChanged(false);
        getAidString();
        
        sendOtm(linkedDialog.getFirstDialog(), null);
        sendOtm(linkedDialog.getSecondDialog(), null);
        
        setParmChanged(true);
        
        prepCrsCommand();
        sendTl1Command(crsCommand);

        return isDoRefresh();
    }
    
    protected void prepCrsCommand() {
        if (isDoRefresh() && crsCommand != null) {
            crsCommand = new ENT_CRS_ODU();
            
            crsCommand.sendData[1] = createAidString(this.linkedDialog.getFirstDialog().get_aid_String(), "ODU4", 1) + "-1" ;
            
            crsCommand.sendData[2] = createAidString(this.linkedDialog.getSecondDialog().get_aid_String(), "ODU4", 1)+ "-1";
            
            crsCommand.sendData[3] = this.cctString;
        }
    }
    
    public boolean sendOtm(OverOtmtableEdDialog dialog, TL1_Message_Def crsCommand){
        if (!isDoRefresh())
            return false;
        OneHundredG_Action action = new OneHundredG_Action(processor, crsCommand);
        action.setDialog(dialog);
        boolean isSuccess = logicalAndDoRefresh(action.start());
        // The child's failure message replaces this action's, so start reports the message from
        // the last side that ran.
        setTl1FailureMessage(action.getTl1FailureMessage());
 
        return isSuccess;
    }
    
    /**
     * _dialog is always set to linkedDialog, so a dialog of another type leaves the previous
     * linked dialog, or null, in place.
     */
    public void setDialog(GenericDialog dialog) {
        if(dialog instanceof LinkedDualEdDialog) {
            linkedDialog = (LinkedDualEdDialog) dialog;
        }
        _dialog = linkedDialog;
    }
    
    public GenericDialog getDialog(){
        return linkedDialog;
    }
    
    /**
     * aidString comes from the first dialog; without a linked dialog the existing aidString is
     * kept and parsed as is.
     */
    protected void getAidString(){
        if(linkedDialog != null){
            aidString = linkedDialog.getFirstDialog().get_aid_String();
        }
        aidHelper = AidHelperFactory.createAidHelper(aidString);
    }

}
