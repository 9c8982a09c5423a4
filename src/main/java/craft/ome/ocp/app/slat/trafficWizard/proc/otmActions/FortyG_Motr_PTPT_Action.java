/*
 * Handles a 1+1 point-to-point pair of mux services held by one dual dialog. setDialog must first
 * receive a MultiServiceDualEdDialog; otherwise multiDialog stays null. start runs the parent flow
 * for the first dialog, which fills left_services_port, then repeats OTM3, GCC, cross-connect and
 * the port loop on the second dialog, which fills right_services_port. It then sends one
 * ENT-FFP-OTM2 per port equipped on both sides, re-sends RTRV-EQPT, and makes the dual dialog
 * current again.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiServiceDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;

import java.util.Arrays;

public class FortyG_Motr_PTPT_Action extends FortyG_Motr_Action
{

    protected ENT_FFP_OTM2 ffpCommand;
    protected MultiServiceDualEdDialog multiDialog;
    /**
     * Static and shared by all instances, with the same layout as left_services_port: port i or 0
     * at index i-1.
     */
    static int right_services_port[] = new int[4];
    int right_services_count = 0;
    
    public FortyG_Motr_PTPT_Action(Processor processor, ENT_CRS_ODU crsCommand)
    {
        super(processor, crsCommand);
    }
    
    @Override
    public boolean start()
	{    
    	// The result is ignored, but the refresh flag it leaves gates the second side's
    	// preparation.
    	super.start();
        // Calls the parent setter directly, because the override here ignores any dialog that is
        // not dual.
        super.setDialog(multiDialog.getSecondDialog());
		getAidString();
	
		prepOtmCommand();
		sendTl1Command(otmCommandPrep.getCommand());
	                      
	    prepGccAction();
	    sendGcc();
	    
		prepCrsCommand();
	    sendTl1Command(crsCommand);
	    

	    try
    	{
			if (isDoRefresh())
			{
				AidHelperI helper = AidHelperFactory.createAidHelper(_dialog.get_secondaryAid_String());
    		    int muxSlot = helper.getSlot();
        	    int totalPorts = 4;
        	    right_services_count = 0;
        	    Arrays.fill(right_services_port, 0);
	    		for (int i = 1; i <= totalPorts; i++)
	    		{
	    			setFacCommand(_dialog, i);  
	    			// Reads the RTRV-EQPT from super.start, because the next retrieve is sent only
	    			// after this loop.
	    			if(hasXFP(muxSlot, i)){
		    			boolean priorPortsOk = isDoRefresh();
		    			setDoRefresh(true);
		    			prepFacCommand(muxSlot, i);  
		    			sendTl1Command(facCommand);   
		    			setDoRefresh(priorPortsOk && isDoRefresh());
		    			right_services_port[right_services_count] = i;
					}
		    		right_services_count++;
	    		}
		    	
	    	}	
    	}
    	catch (Exception e)
    	{
    		System.out.println("error executing OverOtmTableEntAction command");
    		e.printStackTrace();
    		setDoRefresh(false);
    	}
	    
	    prep_send_FFP();
	    
	    prepRtrvEqptCommand();
    	sendTl1Command(rtrvEqpt);
	      
    	// Sets the dual dialog itself as current, bypassing the override that would pick its first
    	// dialog.
    	super.setDialog(multiDialog);

		return isDoRefresh();
	}
    
    protected void prep_send_FFP()
    {
    	if (!isDoRefresh())
    		return;
		
		ffpCommand = new ENT_FFP_OTM2();

        // Both arrays keep port i at index i-1, so matches occur only when x equals y. For
        // example, left [0,2,0,4] and right [0,2,0,0] send one command, for port 2.
        for(int x=0; x<left_services_port.length; x++)
	    {
	    	for(int y =0; y<right_services_port.length; y++)
	    	{
	    		if(left_services_port[x] != 0 && right_services_port[y] != 0 
	    				&& left_services_port[x] == right_services_port[y]){
        	
	    			ffpCommand = new ENT_FFP_OTM2();
        	
	    			// Both ends use each dialog's secondary AID with the shared port number.
	    			String aid1 = createAidString(multiDialog.getFirstDialog().get_secondaryAid_String(), "OTM2", left_services_port[x]);
	    			String aid2 = createAidString(multiDialog.getSecondDialog().get_secondaryAid_String(), "OTM2", left_services_port[x]);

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
  * Keeps the dual dialog and uses its first dialog as the current one
  * @param dialog
  */
    @Override
    public void setDialog(GenericDialog dialog)
    {
        // Any other dialog type is ignored, and the current dialog stays unchanged.
        if (dialog instanceof MultiServiceDualEdDialog)
        {
            this.multiDialog = (MultiServiceDualEdDialog)dialog;
            super.setDialog(multiDialog.getFirstDialog());
        }
        
    }
}
