package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM3;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.ENT_ETH10G;
import craft.base.fwk.tl1.cmds.ENT_ETHN;
import craft.base.fwk.tl1.cmds.ENT_FLEX;
import craft.base.fwk.tl1.cmds.ENT_OC768;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.ENT_OTM3;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

/**
 * This class completes the Processor flow for OTM3 entities.  The
 * commands that need to be sent are the ED-OTM3, the facility command
 * and the ENT-CRS-ODU
 */
public class FortyG_Action extends OverOtmtableEdAction
{
	/**
	 * Sends ED-OTM3, then GCC, then RTRV-EQPT, then an optional facility ENT command on port 1,
	 * then ENT-CRS-ODU.
	 */
	protected Processor processor;
	protected CardInfo primaryCard;
	protected RTRV_EQPT rtrvEqpt;
	/**
	 * isFacilityExists is static, so its value is shared by every instance and subclass of this
	 * class.
	 */
	protected static boolean isFacilityExists;
	
	/**
	 * @param processor
	 *            The processor instance to return control to at the end of the
	 *            tl1 processing
	 */
	public FortyG_Action(Processor processor)
	{
		this(processor, null);
	}

	/**
	 * @param processor
	 *            The processor instance to return control to at the end of the
	 *            tl1 processing
	 */
	public FortyG_Action(Processor processor, TL1_Message_Def crsCommand)
	{
		super(null, processor);

		// create command prep
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM3());

		this.processor = processor;
		this.crsCommand = crsCommand;
	}
	
	public FortyG_Action(Processor processor , TL1_Message_Def crsCommand , CardInfo primarycard)
	{
		super(null, processor);

		// create command prep
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM3());

		this.processor = processor;
		this.crsCommand = crsCommand;
		primaryCard = primarycard;
	}
	
	@Override
		public boolean start()
	{
		setDoRefresh(true);
		setTl1FailureMessage(null);
		setParmChanged(false);

		getAidString();

		prepOtmCommand();
		sendTl1Command(otmCommandPrep.getCommand());

		prepGccAction();
		sendGcc();
		prepRtrvEqptCommand();
		sendTl1Command(rtrvEqpt);
		preMessageToInfoArea();
	
		// The facility command is sent only when a primary card was given (three-argument
		// constructor) and no facility is already recorded.
		if (primaryCard != null && !isFacilityExists)
		{
			// SJ pecs qualify only when the shared RulesHelper.isPCFP1_or_2 flag is false; SD pecs
			// always qualify.
			if(RulesHelper.isFortyGOCI_SDpec(primaryCard.getSlatCircuitPackI().getPhysicalPec()) || (RulesHelper.isFortyGOCI_SJpec(primaryCard.getSlatCircuitPackI().getPhysicalPec()) && !RulesHelper.isPCFP1_or_2))
			   {
					try
					{
						if (isDoRefresh())
						{
							int Slot = primaryCard.getSlatCircuitPackI().getSlot();
							setFacCommand(_dialog, 1);
							// The refresh flag is set true again just before the facility command,
							// so the earlier GCC and RTRV-EQPT outcome does not suppress it.
							setDoRefresh(true);
							prepFacCommand(Slot, 1);  
							sendTl1Command(facCommand);							
						}
						
					}
					catch (Exception e)
					{
						System.out.println("error executing OverOtmTableEntAction command");
						e.printStackTrace();
						// A failure while building or sending the facility command clears the
						// refresh flag, which then also skips the cross-connect below.
						setDoRefresh(false);
					}
			   }
			
		}
		// The static flag is reset after every run, so a value set for one start call does not
		// carry into the next.
		RulesHelper.isPCFP1_or_2 = false;
		setParmChanged(true);

		prepCrsCommand();
		sendTl1Command(crsCommand);
		
		return isDoRefresh();
	}

	/**
	 * Prepare the message for the specific items on the core GUI for the
	 * single service dialog
	 */
	@Override
	protected void prep_Core()
	{
		super.prep_Core();
		prep_PreFecSD();
		prep_PreFec();
	}

	
	/**
	 * Method prepCrsCommand.
	 * Prepare the command that is specifically for single service dialogs
	 * 
	 */

	protected void prepCrsCommand()
	{
		if (!isDoRefresh() || crsCommand == null)
			return;
		
		
		crsCommand = new ENT_CRS_ODU();		
		crsCommand.sendData[1] = createAidString(_dialog.get_aid_String(), "ODU3", 1) + "-1";		
		// Both ends use 1 here, unlike the subclasses that use 100 for the secondary ODU3 AID.
		crsCommand.sendData[2] = createAidString(_dialog.get_secondaryAid_String(), "ODU3", 1) + "-1";    
		crsCommand.sendData[3] = cctString;		
		
	}

	/**
	 * Prepare the Gcc action for the OTM3 facility
	 */
	@Override
	protected void prepGccAction()
	{
		if (!isDoRefresh())
			return;
		gccAction = _dialog.getGccAction();
		gccAction.setAid(createAidString(aidString, "OTM3", 1));
		gccAction.setTL1Session(_tl1Session);
	}

	/**************************************************************************
	 * protected void prepFacCommand(int slot ,int port)
	 * this method is used to prepare the facility TL1 command
	 * for the given slot and port
	 *************************************************************************/
	protected void prepFacCommand(int slot, int port)
		throws InstantiationException, IllegalAccessException
	{
		// Requires setFacCommand to have set a template command first; a null template leaves
		// facCommand null and nothing is prepared.
		if (facCommand == null)
			return;
		
		// create the new command
		facCommand = (TL1_Message_Def)facCommand.getClass().newInstance();
		setCommandSpecificProperties(facCommand, port);
		
		// Types not listed keep the facType set before this call, which goes into the AID.
		if (facCommand instanceof ENT_FLEX)
			facType = "FLEX";
		if (facCommand instanceof ENT_OTM3)
			facType = "OTM3";
		if (facCommand instanceof ENT_OC768)
			facType = "OC768";
		if (facCommand instanceof ENT_ETHN)
			facType = "ETH40G";
		String facString = createAidString(aidString, facType, slot, port);
		facCommand.sendData[1] = facString;
	}

	
	/**************************************************************************
	 * private void setCommandSpecificProperties
	 *based on the TL1 Message type the properties are set by calling dialog get methods
	 * 
	 *************************************************************************/
	private void setCommandSpecificProperties(TL1_Message_Def message , int port)
	{
		if (message instanceof ENT_ETH10G)
		{
			ENT_ETH10G ethMessage = (ENT_ETH10G)message;
			// Rates other than the four listed leave the ETH10G mapping unset.
			String rate = _dialog.get_changed_oturate(port);
			{
				if ("11G05".equals(rate))
					ethMessage.set_MAPPING("PROP238");
				else if ("11G09".equals(rate))
					ethMessage.set_MAPPING("PROP237");
				else if ("10G709".equals(rate))
					ethMessage.set_MAPPING("GFPSTD");
				else if ("10G709_KEEP".equals(rate))
					ethMessage.set_MAPPING("GFPMACTR");
			}
		}
		
		else if (message instanceof ENT_OTM2)
		{
			ENT_OTM2 otm2Message = (ENT_OTM2)message;
			{
			   otm2Message.set_oturate(_dialog.get_changed_oturate(port));
			}
		}
		else if (message instanceof ENT_OTM3)
		{
			ENT_OTM3 OTM3Message = (ENT_OTM3)message;
			{
				OTM3Message.set_portmode("SONET");  
				OTM3Message.set_prefecsdthlev("0.50");
				OTM3Message.set_prefecsfthlev("0.0");
			}
		}
		else if (message instanceof ENT_OC768)
		{
			ENT_OC768 OC768Message = (ENT_OC768)message;
			{
				OC768Message.set_portmode("SONET");
				OC768Message.set_laserofffarendfail("DISABLED");	
			}
		}
		else if (message instanceof ENT_FLEX)
		{
			ENT_FLEX flexMessage = (ENT_FLEX)message;
			Service service = _dialog.getService(port);
			// An empty protocol is not sent; only FC1200 and FC800 also get a mapping and txcon.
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
	
    
    /**************************************************************************
	   	* protected void prepRtrvEqptCommand()
	   	*   PREPARE RTRV-EQPT command
	   	****************************************************************************/
	protected void prepRtrvEqptCommand(){
       	rtrvEqpt = new RTRV_EQPT();
    	// Builds "SHELF-<shelfId>-ALL" from the OTM AID, for example shelf 2 gives "SHELF-2-ALL".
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
        sb.append("SHELF").append("-").append(helper.getShelfId());
        sb.append("-").append("ALL");
        return sb.toString();
	}
}
