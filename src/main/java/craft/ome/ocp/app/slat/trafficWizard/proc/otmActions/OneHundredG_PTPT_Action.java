/*
 * Provisions a pair of 100G mux cards as a 1+1 protected pair. First it runs the whole parent
 * sequence against the first dialog. It then points the inherited dialog at the second dialog and
 * repeats the OTM edit, the GCC, the equipment retrieve and the port facility loop, recording
 * fitted ports in right_services_port. Ports fitted on both cards get one ENT-FFP-OTM2 each.
 * setDialog must be given a MultiServiceDualEdDialog before start, since multiDialog is read
 * throughout.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import java.util.Arrays;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiServiceDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

public class OneHundredG_PTPT_Action extends OneHundredG_Motr_Action {
    protected ENT_FFP_OTM2 ffpCommand;
    protected MultiServiceDualEdDialog multiDialog;
    protected RTRV_OTM2 rtrvOtm2;
    
    /**
     * Static, and cleared at each start(); prep_send_FFP relies on 0 meaning "no
     * port".
     */
    static int[] right_services_port = new int[10];
    
    /**
     * Advances once per scanned port, so port n is stored at index n-1 just as on the first card.
     */
    int right_services_count = 0;

   public OneHundredG_PTPT_Action(Processor processor, ENT_CRS_ODU crsCommand){
      super(processor,crsCommand);
   }

   public boolean start() {
	   // The boolean result is ignored; success carries over through the doRefresh flag.
	   super.start();
	   
	   // Set the dialog to second
	   super.setDialog(multiDialog.getSecondDialog());
       getAidString();
       prepOtmCommand();
       sendTl1Command(otmCommandPrep.getCommand());
       
       // Edit the GCC to assign services
       prepGccAction();
       sendGcc();
       
       // Fetch the list of equipment to find the client ports
       prepRtrvEqptCommand();
       sendTl1Command(rtrvEqpt);
       eqptManager = new OtmEquipmentManager(rtrvEqpt);
       right_services_count = 0;
       Arrays.fill(right_services_port, 0);
       

       try {
	       if(isDoRefresh()) {
	        AidHelperI helper = AidHelperFactory.createAidHelper(_dialog.get_secondaryAid_String());
	        int muxSlot = helper.getSlot();
	        
	        int totalPorts = 10;
	        
	        int currentPort = 1;
	        
	        while (currentPort <= totalPorts) {
	            
	            setFacCommand(_dialog,currentPort);
	            
	            if (hasXFP(muxSlot, currentPort)) {
	                boolean priorPortsOk = isDoRefresh();
	                setDoRefresh(true);
	                prepFacCommand(muxSlot,currentPort);
	                
	                sendTl1Command(facCommand);
	                setDoRefresh(priorPortsOk && isDoRefresh());
	                
	                right_services_port[right_services_count] = currentPort;

	                 }
	            ++currentPort;                  
	            ++right_services_count;
	           }
	      } // end if
       } catch(Exception e) {
            System.out.println("error executing OverOtmTableEntAction command");
            e.printStackTrace();
            setDoRefresh(false);
        }
       
       // Runs even after a failed loop; prep_send_FFP itself returns early when doRefresh is
       // false.
       prep_send_FFP();
       
       // Calls the inherited setDialog directly, because this class's setDialog would install the
       // first dialog instead of the pair.
       super.setDialog(multiDialog);
       
       return isDoRefresh();
        
   }

   
   /**
    * Checks every pairing of left and right entries, skipping zeros; because both arrays store
    * port n at index n-1, matches occur only where x equals y, e.g. port 3 fitted on both cards
    * gives one command joining OTM2 port 3 on each card's secondary AID.
    */
   protected void prep_send_FFP(){

       if(!isDoRefresh())
           // Don't send anything if one command has already failed
           return;
       
       // Replaced by a new instance for every matching pair; if no pair matches, nothing is sent.
       ffpCommand = new ENT_FFP_OTM2();
       
       for(int x=0; x<left_services_port.length; x++) {
           for(int y=0; y<right_services_port.length; y++) {
               
               if((left_services_port[x] != 0) && (right_services_port[y] != 0) && (left_services_port[x] == right_services_port[y])) {
                   ffpCommand = new ENT_FFP_OTM2();
                   String aid1 = this.createAidString(multiDialog.getFirstDialog().get_secondaryAid_String(), 
                           "OTM2", left_services_port[x]);
                   String aid2 = this.createAidString(multiDialog.getSecondDialog().get_secondaryAid_String(), 
                           "OTM2", left_services_port[x]);
                   ffpCommand.sendData[1] = aid1;
                   ffpCommand.sendData[2] = aid2;
                   ffpCommand.set_ps("1PLUS1PTPT");
                   ffpCommand.set_rvrtv(multiDialog.getRvrtvString());
                   ffpCommand.set_psdirn(multiDialog.getPsdirnString());
                   
                   sendTl1Command(ffpCommand);
               }   
           }
       }
   }
   
    /**
     * Any other dialog type is ignored, leaving multiDialog and the inherited dialog unchanged.
     */
    public void setDialog(GenericDialog dialog) {
        if(dialog instanceof MultiServiceDualEdDialog) {
            multiDialog = (MultiServiceDualEdDialog) dialog;
            super.setDialog(multiDialog.getFirstDialog());
        }
    }
    
    /**
     * Sends the first card's cross-connect itself and leaves the second in crsCommand, which the
     * parent start sends next; the far end is ODU4 index 100 in the slot one below, e.g. a dialog
     * AID in slot 5 gives slot 4.
     */
    protected void prepCrsCommand() {
        if (isDoRefresh() && crsCommand != null) {
            crsCommand = new ENT_CRS_ODU();
            
            crsCommand.sendData[1] = createAidString(this.multiDialog.getFirstDialog().get_aid_String(), "ODU4", 1) + "-1" ;
            
            crsCommand.sendData[2] = createAidString(this.multiDialog.getFirstDialog().get_aid_String(), 
                    "ODU4", getSlot(multiDialog.getFirstDialog())-1,100)+ "-1";
            
            crsCommand.sendData[3] = this.cctString;
            
            sendTl1Command(crsCommand);
            
            crsCommand = new ENT_CRS_ODU();
            
            crsCommand.sendData[1] = createAidString(this.multiDialog.getSecondDialog().get_aid_String(), "ODU4", 1) + "-1" ;
            
            crsCommand.sendData[2] = createAidString(this.multiDialog.getSecondDialog().get_aid_String(), 
                    "ODU4", getSlot(multiDialog.getSecondDialog()) -1, 100) + "-1";
            
            crsCommand.sendData[3] = this.cctString;
        }
    }
    
    private int getSlot(OverOtmtableEdDialog edDialog){
        AidHelperI helper = AidHelperFactory.createAidHelper(edDialog.get_aid_String());
        return helper.getSlot();
    }
   
}
