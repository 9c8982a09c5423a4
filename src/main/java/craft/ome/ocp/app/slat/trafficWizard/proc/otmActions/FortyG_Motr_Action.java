/*
 * Drives a four-port mux variant of the OTM3 flow. start sends ED-OTM3 on port 1 of the dialog's
 * AID, then the GCC action and an ENT-CRS-ODU between the primary and secondary ODU3 ends. It then
 * sends a shelf-wide RTRV-EQPT and wraps the result in an OtmEquipmentManager. For each port 1–4
 * of the secondary AID's slot, it sends a facility command only when the retrieved equipment shows
 * an accepted pluggable there. The retrieve must come before the port loop, because hasXFP and the
 * OTM2 wavelength check both read it. Ports that got a command are recorded in a static array for
 * the dual-dialog subclass.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_ETH10G;
import craft.base.fwk.tl1.cmds.ENT_FLEX;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiserviceEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

import java.util.Arrays;
import java.util.List;

public class FortyG_Motr_Action extends FortyG_Action implements ConstantsI
{
	 /**
	  * Hides the parent's field of the same name; every method in this class, including the
	  * overriding prepRtrvEqptCommand, reads and writes this one.
	  */
	 protected RTRV_EQPT rtrvEqpt;	
     /**
      * Static, so it is shared by all instances. After a run, index i-1 holds port i if that port
      * got a facility command, else 0.
      */
     static int left_services_port[] = new int[4];
	 /**
	  * Counts loop iterations, not sent ports; start resets it before the port loop.
	  */
	 int left_services_count;
	 /**
	  * -1 until getPortClientWavelengthListSize first runs; afterwards it holds the last size it
	  * computed.
	  */
	 protected int muxport_wavelengthListSize = -1;
	 /**
	  * Must be built before the port loop reaches an ENT-OTM2 command, since the wavelength check
	  * calls it.
	  */
	 protected OtmEquipmentManager eqptManager;
	
	 public FortyG_Motr_Action(Processor processor)
	     {
	         // A fresh ENT_CRS_ODU here only makes prepCrsCommand's null check pass; passing null
	         // to the other constructor skips the cross-connect.
	         this(processor, new ENT_CRS_ODU());
	         left_services_count = 0;
	     }
	 
	 public FortyG_Motr_Action(Processor processor , TL1_Message_Def crsCommand )
		 {
		     super(processor, crsCommand);
		 }
	 
    @Override
    public boolean start()
    {
        setDoRefresh(true);
        setTl1FailureMessage(null);
        setParmChanged(false);

        // Get the AidString
        getAidString();

        //Prepare and message info area
        preMessageToInfoArea();
        try
        {
        	prepOtmCommand();
        	sendTl1Command(otmCommandPrep.getCommand());
                                 
            prepGccAction();
            sendGcc();
           
            setParmChanged(true);
    		
    		prepCrsCommand();
            sendTl1Command(crsCommand);
    		
    		prepRtrvEqptCommand();
        	sendTl1Command(rtrvEqpt);
        	// Constructed after the send, from the same command object the port checks read.
        	eqptManager = new OtmEquipmentManager(rtrvEqpt);
	    	
        	if (isDoRefresh())
			{
				// The mux slot comes from the secondary AID, not from aidString, which addresses
				// the OTM3 side.
				AidHelperI helper = AidHelperFactory.createAidHelper(_dialog.get_secondaryAid_String());
			    int muxSlot = helper.getSlot();
			    int totalPorts = 4;
			    left_services_count = 0;
			    // Cleared each run because the array is static and would otherwise keep ports from
			    // an earlier run.
			    Arrays.fill(left_services_port, 0);
				for (int i = 1; i <= totalPorts; i++)
				{
					// Must precede hasXFP, since isValidXFPType returns false while facCommand is
					// null.
					setFacCommand(_dialog, i);  
					if(hasXFP(muxSlot, i)){
						// Each port sends with the flag forced true, then ANDs in the earlier
						// result. If port 1 fails, port 2 is still prepared and sent, and false &&
						// true keeps the final flag false.
						boolean priorPortsOk = isDoRefresh();
						setDoRefresh(true);
						prepFacCommand(muxSlot, i);  
						sendTl1Command(facCommand);   
						setDoRefresh(priorPortsOk && isDoRefresh());
						// The count rises every iteration, so the index is always i-1. For
						// example, pluggables on ports 2 and 4 give [0,2,0,4].
						left_services_port[left_services_count] = i;						
					}
					left_services_count++;
				}
			
			}	
        }
    	catch (Exception e)
    	{
    		System.out.println("error executing OverOtmTableEntAction command");
    		e.printStackTrace();
    		setDoRefresh(false);
    	}   	

    	return isDoRefresh();
    }
    
    /**************************************************************************
	 * protected void prepOtmCommand()
	 * 
	 * Prepare the ED-OTM3 command
	  ************************************************************************************************/
    @Override
    protected void prepOtmCommand()
    {
        // Exceptions here are only printed; the refresh flag is left as it was.
        try
        {
	        if (isDoRefresh())
	        {
	            // The reset command is kept in _lastMessage, then prep_Core writes the core fields
	            // onto the current command.
	            _lastMessage = otmCommandPrep.resetCommand();
	            prep_Core();
	            // The AID is OTM3 port 1 built from aidString.
	            otmCommandPrep.getCommand().sendData[1] = createAidString(aidString, "OTM3", 1);
	        }
	    }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
    }

    
    /**
     **************************************************************************
     	* protected void prepCrsCommand()
     	* PREPARE ENT_CRS_ODU
     	***************************************************************************
     	*/
	@Override
	protected void prepCrsCommand()
    {
		// Returns when an earlier step cleared the flag or no command was supplied; the supplied
		// object only gates this step.
		if (!isDoRefresh() || crsCommand == null)
		    return;
		// A new ENT_CRS_ODU is always built, whatever type was passed in.
		crsCommand = new ENT_CRS_ODU();
		crsCommand.sendData[1] = createAidString(_dialog.get_aid_String(), "ODU3", 1) + "-1";		
        crsCommand.sendData[2] = createAidString(_dialog.get_secondaryAid_String(), "ODU3", 100) + "-1";									    
		crsCommand.sendData[3] = cctString;	
		
    }
	
	
	/*******************************************************************************
	*boolean hasXFP(int slot, int port) method check for xfpType 
	*
	*********************************************************************************
	* */
	protected boolean hasXFP(int slot, int port)
	{
		// Null until prepRtrvEqptCommand has run, so every port reads as empty.
		if (rtrvEqpt == null)
		return false;
        // Each payload row's equipment AID is parsed, and the first row matching both slot and
        // port with an accepted type returns true.
        for (int rowIndex = 0; rowIndex < rtrvEqpt.getPayloadLineCount(); rowIndex++)
        {
        	 Object aidObject = rtrvEqpt.get_EQPT(rowIndex);
             if (aidObject != null)
             {
                  AidHelperI helper = AidHelperFactory.createAidHelper(aidObject.toString());
                  if (helper != null
                 		 && helper.getSlot() == slot && helper.getPort() == port)
                  {
                     if (isValidXFPType(helper.getType()))
                     {
                      	 return true;
                     }
                  }
             }
         }
        return false;
     }
    	

	
	
	 /**
     * boolean isValidXFPType(String type) method returns
     * valid and invalid information to hasXFP method 
     */
    private boolean isValidXFPType(String type)
	{
    	// Accepted types are any type starting with P10G, or exactly PXFP; a null type or a null
    	// facCommand gives false.
    	if (facCommand != null && type != null )
        	{
    		if (type.startsWith("P10G"))
    			{
    			
    				return true;
    			}
        		
        		if (type.equals("PXFP"))
        			{
        				
        				return true;
        			}
        		else 
        			{       			
        				return false;
        			}
        		
        	 }	
    		else 
    			{
    				return false;
    			    }
    	
	}
    
    
    /**************************************************************************
	   	* protected void prepRtrvEqptCommand()
	   	*   PREPARE RTRV-EQPT command
	   	****************************************************************************/
    @Override
    protected void prepRtrvEqptCommand()
    {
	   	// Retrieves the whole shelf of aidString, not just the mux slot, so any slot can be
	   	// checked against the one response.
	   	rtrvEqpt = new RTRV_EQPT();
    	String shelfAid = createShelfAid(aidString);
    	rtrvEqpt.sendData[1] = shelfAid;
    }

    
   /**************************************************************************
   	* private String createShelfAid(String fullAid) 
   	* create Shelf AID string
   	*  
   	****************************************************************************/
    private String createShelfAid(String fullAid)
   {
       AidHelperI helper = AidHelperFactory.createAidHelper(fullAid);
       StringBuilder sb = new StringBuilder();
       // For example, shelf id 3 gives "SHELF-3-ALL".
       sb.append("SHELF").append("-").append(helper.getShelfId());
       sb.append("-").append("ALL");
       return sb.toString();
   }


	/**************************************************************************
	 * protected void prepFacCommand(int slot, int port)
	 *create a new facility command of the same type as facCommand
	 *and set its properties and AID
	 ****************************************************************************/

	@Override
	protected void prepFacCommand(int slot, int port)
		throws InstantiationException, IllegalAccessException
	{
		// A null facCommand, left by setFacCommand, skips the port.
		if (facCommand == null)
			return;

		// create the new command
		facCommand = (TL1_Message_Def)facCommand.getClass().newInstance();
        setCommandSpecificProperties(facCommand, slot ,port);
        
        // Only FLEX sets facType here; other command types keep the facType value already held.
        if (facCommand instanceof ENT_FLEX)
			facType = "FLEX";
        
        String facString = createAidString(aidString, facType, slot, port);
		facCommand.sendData[1] = facString;
	}
    
		/**************************************************************************
		 * private void setCommandSpecificProperties(TL1_Message_Def message , int slot, int port)
		 * 
		 * set ENT-XXX's properties based on its TL1 Message type
		 * ENT-ETH10G command
		 * ENT-OTM2 command
		 * ENT-FLEX command
		 * 
		 ************************************************************************************************/
		private void setCommandSpecificProperties(TL1_Message_Def message, int slot, int port)
		{
			if (message instanceof ENT_ETH10G)
			{
				ENT_ETH10G ethMessage = (ENT_ETH10G)message;
				
				String rate = _dialog.get_changed_oturate(port);
				{
					// An unmatched or null rate falls through to GFPSTD.
					if ("11G05".equals(rate))
						ethMessage.set_MAPPING("PROP238");
					else if ("11G09".equals(rate))
						ethMessage.set_MAPPING("PROP237");
					else if ("10G709_ORDERED".equals(rate))		            
						ethMessage.set_MAPPING("GFPMACOSTR");
					else if ("10G709_KEEP".equals(rate))
						ethMessage.set_MAPPING("GFPMACTR");
					else 
						ethMessage.set_MAPPING("GFPSTD");
					    
				}
			}
			else if (message instanceof ENT_OTM2)
			{
				ENT_OTM2 otm2Message = (ENT_OTM2)message;
				
				otm2Message.set_oturate(_dialog.get_changed_oturate(port));
				// The transmit wavelength is set only when the port's list does not have exactly
				// one entry. This needs eqptManager, and _dialog must be a MultiserviceEdDialog
				// for the cast.
				if ( getPortClientWavelengthListSize(slot,port) != 1 )
				{
					otm2Message.set_ochtxwvlngthprov(((MultiserviceEdDialog)_dialog).get_changed_clientWL(port));		
				}
			}
			else if (message instanceof ENT_FLEX)
			{
				ENT_FLEX flexMessage = (ENT_FLEX)message;
				
				Service service = _dialog.getService(port);
				if (!"".equals(service.getProtocol()))
					flexMessage.set_protocol(service.getProtocol());

				if ("FC1200".equals(service.getProtocol()))
				{
					flexMessage.set_mapping("TCODEGFPT");
					flexMessage.set_txcon("LF");
				}
				else if("FC800".equals(service.getProtocol()))
				{
					flexMessage.set_mapping("ENHCBR");
					flexMessage.set_txcon("NOS");
				}	    
				
			}
		}
		
		/**
		 * Also stores the size in muxport_wavelengthListSize as a side effect.
		 */
		private int getPortClientWavelengthListSize(int muxslot, int muxport)
		{
			List <String> wavelengthList = eqptManager.getWavelengthList(muxslot, muxport);
			muxport_wavelengthListSize = wavelengthList.size();
			return muxport_wavelengthListSize;
		}
}
