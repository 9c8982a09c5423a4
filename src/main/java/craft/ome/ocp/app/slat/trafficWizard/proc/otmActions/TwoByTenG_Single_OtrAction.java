/*
 * Provisions one OTR card from a single dialog. The inherited start drives prepOtmCommand and
 * prepFacCommand. prepOtmCommand fills the OTM command's core parameters and AID. prepFacCommand
 * builds the client facility command on the next port, with per-type properties taken from the
 * dialog's default service and rate. Wavelength-list sizes come from a shared OtmEquipmentManager
 * and are cached for the action's lifetime. The ODU monitor flag is fixed at construction.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_ETH10G;
import craft.base.fwk.tl1.cmds.ENT_FLEX;
import craft.base.fwk.tl1.cmds.ENT_OC192;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

import java.util.List;

public class TwoByTenG_Single_OtrAction extends OT_Action implements ConstantsI
{
	protected OtmEquipmentManager eqptManager;

	private static final int INVALID_SIZE = -1;
	protected int wavelengthListSize = INVALID_SIZE;
	protected int clientwavelengthListSize = INVALID_SIZE;
	/**
	 * Sent as "YES" or "NO" in the OTM2 facility command; the constructor without it leaves it
	 * false.
	 */
	protected boolean isOduMonitored;
	private static String _laserofffarendfail = "DISABLED";

	TwoByTenG_Single_OtrAction(Processor processor, OtmEquipmentManager eqptManager, boolean isMonitored)
	{
	    // The REGEN-aware constructor used by the TPT action; the base gets no dialog until
	    // setDialog.
	    super(processor, null, true);
	    this.eqptManager = eqptManager;
	    this.isOduMonitored = isMonitored;
	}

	TwoByTenG_Single_OtrAction(Processor processor, boolean sendFac, OtmEquipmentManager eqptManager)
	{
	    // Builds the action with an explicit sendFac choice; isOduMonitored stays false here, so
	    // "NO" is sent.
	    super(processor, sendFac, null);
	    this.eqptManager = eqptManager;
	}	

	protected void prepOtmCommand()
	{
		try
		{
			// Exceptions are printed and swallowed, leaving the caller unaware of a preparation
			// failure.
			if(isDoRefresh())
			{
				this._lastMessage = this.otmCommandPrep.resetCommand();

				prep_Core();				
			    this.otmCommandPrep.getCommand().sendData[1] = this.aidString;										
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}
	
	protected void prep_Core()
	{
		setParmChanged(true);
		prep_Osid();
		prep_TxPathId();

		// Note: if the wavelength of the card is provisioned, 
		// do not supply the value. This causes the OTM to 
		// configure a default value which should not be set.
		if(getWavelengthListSize() != 1)
		{
			prep_Wavelength();
		}
		prep_Rate();
		prep_TxOtutti();
		prep_RxOtutti();	
		prep_FailMode();
	    prep_Fec();
	}

	protected String convertToMonitorString(boolean monitor)
	{
		if(monitor)
		{
			return "YES";
		}
		else
		{
			return "NO";
		}
	}

	@Override
	public boolean start()
	{
		return super.start();  
	}
	
	@Override
	/**
	 * Only issue the message if there is a wavelength list available.
	 */
	protected void postMessageToInfoAreaSuccess()
	{
		// Computes the size on first use, so it may resolve the AID from here.
		if (this.getWavelengthListSize() != 0)
		{
			super.postMessageToInfoAreaSuccess();
		}
	}
	
	private int getWavelengthListSize()
	{
		// Computed once from the line port of aidString and cached.
		if(this.wavelengthListSize == INVALID_SIZE)
		{
			if(super.aidString == null)
			{
				getAidString();
			}
			
			AidHelperI help = AidHelperFactory.createAidHelper(super.aidString);
			List<String> wavelengthList = eqptManager.getWavelengthList(help.getSlot(), help.getPort());
			this.wavelengthListSize = wavelengthList.size();
		}
		
		return this.wavelengthListSize;
	}
	
	private int getClientWavelengthListSize()
	{
		if(this.clientwavelengthListSize == INVALID_SIZE)
		{
			if(super.aidString == null)
			{
				getAidString();
			}
			
			AidHelperI help = AidHelperFactory.createAidHelper(super.aidString);
			// Reads the client port, one past the line port; for example, port 1 reads port 2.
			List<String> wavelengthList = eqptManager.getWavelengthList(help.getSlot(), help.getPort()+1);
			this.clientwavelengthListSize = wavelengthList.size();
		}
		
		return this.clientwavelengthListSize;
	}
	
	protected void prepFacCommand() throws InstantiationException, IllegalAccessException
	{
		setFacCommand(_dialog);
		if(facCommand == null)
		{
			return;
		}
		
		// Checked before the reflective copy; the copy has the same class, so the result is
		// unchanged.
		if(facCommand instanceof ENT_FLEX)
	    {
	    	this.facType = "FLEX";
	    }
		
	    // Requires an accessible no-argument constructor on the command class; otherwise the
	    // declared exceptions propagate.
	    facCommand = facCommand.getClass().newInstance();
	    // For example, OTM port 1 gives facility port 2.
	    String facString = createAidString(this.aidString, this.facType, this.aidHelper.getPort() + 1);
       	setCommandSpecificProperties(facCommand);
	    facCommand.sendData[1] = facString;
	}	
	
	private void setCommandSpecificProperties(TL1_Message_Def message)
	{
		if (message instanceof ENT_ETH10G)
		{
			ENT_ETH10G ethMessage = (ENT_ETH10G)message;
			
			String rate = _dialog.get_changed_oturate();
			String service = _dialog.getService().getServiceString();
			
			// Only these rates choose a mapping. For 10G709 with a service naming both "STM64c to
			// OTU2" and "Standard MAC Transparent", the fourth test matches and GFPSTD64 is set;
			// any other rate sets no mapping.
			if("11G05".equals(rate))
			{
				ethMessage.set_MAPPING("PROP238");
			}
			else if("11G09".equals(rate))
			{
				ethMessage.set_MAPPING("PROP237");
			}
			else if("10G709".equals(rate))
			{
				// The STS192 and STM64 payloads get their own
				// mappings; other services use GFPSTD or GFPMACTR.

				if(service.contains("STS192c to OTU2") && service.contains("Standard MAC Transparent"))
				{
					ethMessage.set_MAPPING("GFPSTD192");
				}
				else if(service.contains("STS192c to OTU2") && service.contains("Preamble/ MAC Transparent"))
				{
					ethMessage.set_MAPPING("GFPMACTR192");
				}
				else if(service.contains("STM64c to OTU2") && service.contains("Preamble/ MAC Transparent"))
				{
					ethMessage.set_MAPPING("GFPMACTR64");
				}
				else if(service.contains("STM64c to OTU2") && service.contains("Standard MAC Transparent"))
				{
					ethMessage.set_MAPPING("GFPSTD64");
				}
				else if(service.contains("10GE") && service.contains("Preamble/ MAC Transparent"))
				{
					ethMessage.set_MAPPING("GFPMACTR");
				}
				else
				{
					ethMessage.set_MAPPING("GFPSTD");
				}
			}
			else if("10G709_KEEP".equals(rate))
			{
				// Special case for which no service was created; a fixed mapping is set.
				ethMessage.set_MAPPING("GFPMACTR");
			}

			ethMessage.set_laserofffarendfail(_laserofffarendfail);
		}
		else if (message instanceof ENT_OTM2)
		{
			ENT_OTM2 otm2Message = (ENT_OTM2)message;

			// The rate is set before the client wavelength, which is sent only when the client
			// port does not list exactly one wavelength.
			otm2Message.set_oturate(_dialog.get_changed_oturate());
			
			if(getClientWavelengthListSize() != 1)
			{
				otm2Message.set_ochtxwvlngthprov(_dialog.get_changed_clientochtxwvlngthprov());
			}
			// Unlike the TPT action's fixed "YES", this follows the constructor's flag.
			otm2Message.set_odumonitor(convertToMonitorString(isOduMonitored));
			otm2Message.set_laserofffarendfail(_laserofffarendfail);
		}
		else if(message instanceof ENT_OC192)
		{
			ENT_OC192 otm2Message = (ENT_OC192)message;

			otm2Message.set_laserofffarendfail(_laserofffarendfail);
		}
		else if(message instanceof ENT_FLEX)
		{
			ENT_FLEX flexMessage = (ENT_FLEX)message;
			Service service = _dialog.getService();
			
			if(!"".equals(service.getProtocol()))
			{
				flexMessage.set_protocol(service.getProtocol());
			}
			
			if("FC800".equals(service.getProtocol()) || "IB1XDDR".equals(service.getProtocol()) ||
					"PSIFB".equals(service.getProtocol()))
			{
				flexMessage.set_mapping("ENHCBR");
				// Overwritten in both branches below; only the final value is sent.
				flexMessage.set_txcon("NOS");
				
				if("FC800".equals(service.getProtocol())){
					flexMessage.set_holdoff("100");
					flexMessage.set_txcon("NOS");
				}
				else
				{
					flexMessage.set_holdoff("0");
					flexMessage.set_txcon("LOFEF");
				}
			}
		}
	}
}
