/*
 * Provisions a TPT-protected pair of OTM facilities from a LinkedDualDialog holding two OTR
 * dialogs. start retrieves the shelf's equipment once. It runs a TwoByTenG_Single_OtrAction for
 * each dialog, then sends a 1PLUS1TPT ENT_FFP_OTM2 command between the two ports. When the group
 * selection ends in "ALL", a second pass runs the inherited start on each dialog with secondotm
 * set, building port-3 AIDs and port-3 rate, wavelength and facility values. A second FFP command
 * protects port 3. Most steps check the shared doRefresh flag, so a failure stops the steps that
 * follow.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_ETH10G;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.tl1.cmds.ENT_FLEX;
import craft.base.fwk.tl1.cmds.ENT_OC192;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.DialogActionI;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

import java.util.List;

public class TwoByTenG_Otr_TPTAction extends OverOtmtableEntAction implements DialogActionI
{
	/**
	 * Set only through setDialog, which must run before start; start reads both child dialogs from
	 * it without a null check.
	 */
	private LinkedDualDialog linkedDialog;
	private ProvisioningMode provMode;
	protected ENT_FFP_OTM2 ffpCommand;
	protected ENT_FFP_OTM2 ffpCommand2;
	protected Processor processor;
	protected RTRV_EQPT rtrvEqpt;
	protected OtmEquipmentManager eqptManager;
	/**
	 * True during the second, port-3 pass; getAidString, prep_Core, prep_Wavelength and
	 * prepFacCommand all branch on it.
	 */
	private boolean secondotm = false;
	/**
	 * getTPTAidString uses the first dialog on its first call and the second dialog on every later
	 * call, so it expects to be called once per dialog, in that order.
	 */
	boolean firsttime = true;
	
	/**
	 * Marks a cached wavelength-list size as not yet computed.
	 */
	private static final int INVALID_SIZE = -1;
	protected int wavelengthListSize = INVALID_SIZE;
	protected int port3_wavelengthListSize = INVALID_SIZE;
	
	/**
	 * Last AIDs built for an FFP command; prepFacCommand does not read them.
	 */
	public String aid1;
	public String aid2;
    /**
     * Port of the first dialog's AID, recorded on the first pass; prepFFP uses it to pick port 1
     * or port 3 for the main FFP command.
     */
    public int tptport;
    
    private static String _odumonitor ="YES";
    private static String _portmode = "SONET";
    private static String _laserofffarendfail = "DISABLED";
	
	public TwoByTenG_Otr_TPTAction(Processor processor, ProvisioningMode provMode, ENT_FFP_OTM2 ffpCommand)
	{
		// The base action gets no dialog here; setDialog supplies the linked dialog later.
		super(processor, null);
		this.processor = processor;
		this.provMode = provMode;
		this.ffpCommand = ffpCommand;
	}

	public boolean start()				
	{
		// Resets the shared flags so that no result from an earlier run carries over.
		this.setDoRefresh(true);
		this.setParmChanged(true);
		this.setTl1FailureMessage(null);
		
		getAidString();
		prepRtrvEqptCommand();
		
		sendTl1Command(this.rtrvEqpt);
		// A single equipment retrieval serves every child action, so the shelf is queried once per
		// start.
		this.eqptManager = new OtmEquipmentManager(this.rtrvEqpt);
		
		if(ifTPTforbothpair())
		{
			sendOtm(linkedDialog.getFirstDialog(), eqptManager);		
		    sendOtm(linkedDialog.getSecondDialog(), eqptManager);
			prepFFP();
			sendTl1Command(ffpCommand);
			boolean firstPairSent = isDoRefresh();
			// Recorded before the second pass, because the child sends below change doRefresh
			// again.
			secondotm = true;
			
            sendOtm(linkedDialog.getFirstDialog(), eqptManager, secondotm);
			sendOtm(linkedDialog.getSecondDialog(), eqptManager, secondotm);
			
		    // The second FFP is sent only if both the first pair and the port-3 pass succeeded.
		    this.setDoRefresh(firstPairSent && isDoRefresh());
		    if (isDoRefresh())
		    {
		        sendTl1Command(ffpCommand2);
		    }
		    // The port-3 sends point the base action at single dialogs, so the linked dialog is
		    // set again before returning.
		    setDialog(linkedDialog);
		    return isDoRefresh();		
		}
		else
		{
			sendOtm(linkedDialog.getFirstDialog(), eqptManager);		
		    sendOtm(linkedDialog.getSecondDialog(), eqptManager);
			prepFFP();
			sendTl1Command(ffpCommand);		
		    return isDoRefresh();
		}	
	}
	
	/**
	 * Retrieves equipment for the whole shelf of the first dialog's AID, so both cards' wavelength
	 * lists are at hand.
	 */
	protected void prepRtrvEqptCommand()
	{
		this.rtrvEqpt = new RTRV_EQPT();
		String shelfAid = createShelfAid(this.aidString);
		this.rtrvEqpt.sendData[1] = shelfAid;
	}
	
	private String createShelfAid(String fullAid)
	{
		// For example, shelf id 1 gives "SHELF-1-ALL".
		AidHelperI helper = AidHelperFactory.createAidHelper(fullAid);
		StringBuilder sb = new StringBuilder();
		sb.append("SHELF").append("-").append(helper.getShelfId());
		sb.append("-").append("ALL");
		return sb.toString();
	}

	@Override
	public void setDialog(GenericDialog dialog)
	{
		// Rejects any other dialog type with IllegalArgumentException before any state changes.
		if(!(dialog instanceof LinkedDualDialog))
		{
			throw new IllegalArgumentException(
					"A LinkedDual dialog is required for this class to function properly.");
		}

		this.linkedDialog = (LinkedDualDialog) dialog;

		super.setDialog(dialog);
	}

	@Override
	protected void getAidString()
	{
		// Does nothing until a linked dialog is set.
		if(linkedDialog != null){
			if(secondotm)
			{
				getTPTAidString();
			}
			else
			{
				this.aidString = this.linkedDialog.getFirstDialog().get_aid_String();
			    super.aidHelper = AidHelperFactory.createAidHelper(aidString);
			    tptport = super.aidHelper.getPort();
			}
		}
	}
	
	/**
	 * Used for the port-3 pass: instead of a child action, it runs this class's own inherited
	 * start on one dialog, with the eqptManager and second arguments left unused.
	 */
	protected boolean sendOtm(OverOtmtableEntDialog dialog, OtmEquipmentManager eqptManager, boolean second)
	{
		super.setDialog(dialog);
		boolean isSuccess = logicalAndDoRefresh(super.start());
		return isSuccess;
	}

    protected boolean sendOtm(OverOtmtableEntDialog dialog, OtmEquipmentManager eqptManager)
	{
		// Skips the child action once an earlier step has failed.
		if (!isDoRefresh())
		{
			return false;
		}
		
		// The ODU is monitored unless the provisioning mode is REGEN.
		TwoByTenG_Single_OtrAction action = new TwoByTenG_Single_OtrAction(processor, eqptManager, 
						!(ProvisioningMode.REGEN.equals(provMode)));
		action.setDialog(dialog);
		boolean isSuccess = logicalAndDoRefresh(action.start());
		// Copies the child's failure message even when it is null, so the last child action
		// decides the reported message.
		setTl1FailureMessage(action.getTl1FailureMessage());
		
		return isSuccess;
	}
	
	protected void prepFFP()
	{
		if(!isDoRefresh())
		{
			return;
		}
		
		// A fresh command each time, so values from an earlier start do not leak in.
		this.ffpCommand = new ENT_FFP_OTM2();
	
		if(ifTPTforbothpair())
		{
			// Port-3 protection between the same slots of both dialogs; start sends it after the
			// second pass.
			this.ffpCommand2 = new ENT_FFP_OTM2();
			aid1 = createAidString(linkedDialog.getFirstDialog().get_aid_String(),"OTM2",3);
			aid2 = createAidString(linkedDialog.getSecondDialog().get_aid_String(),"OTM2",3);
	
	        ffpCommand2.sendData[1] = aid1;
	        ffpCommand2.sendData[2] = aid2;
	        ffpCommand2.set_ps("1PLUS1TPT");
	        ffpCommand2.set_rvrtv(linkedDialog.getRvrtvString());
	        ffpCommand2.set_psdirn(linkedDialog.getPsdirnString());	
		}		
		
		// For a tptport other than 1 or 3, aid1 and aid2 keep the values they last held.
		if(tptport == 1)
		{
		    aid1 = createAidString(linkedDialog.getFirstDialog().get_aid_String(),"OTM2",1);
		    aid2 = createAidString(linkedDialog.getSecondDialog().get_aid_String(),"OTM2",1);
		}
		else if(tptport == 3)
		{
		    aid1 = createAidString(linkedDialog.getFirstDialog().get_aid_String(),"OTM2",3);
		    aid2 = createAidString(linkedDialog.getSecondDialog().get_aid_String(),"OTM2",3);
		}
		
        this.ffpCommand.sendData[1] = aid1;
        this.ffpCommand.sendData[2] = aid2;
        this.ffpCommand.set_ps("1PLUS1TPT");
        this.ffpCommand.set_rvrtv(linkedDialog.getRvrtvString());
        this.ffpCommand.set_psdirn(linkedDialog.getPsdirnString());
		
		// Leaves doRefresh true so that start goes on to send this command.
		this.setDoRefresh(true);
	}
	
    public void getTPTAidString()
    {
    	// port stays 0, so the test below never equals -1 and the port is always 3. slot equals
    	// aidHelper1.getSlot(), so the slot test yields the same slot either way.
    	int slot = 0;
    	int port = 0;
    	String aidString1 = null;
    	if(firsttime)
    	{
    		aidString1 = this.linkedDialog.getFirstDialog().get_aid_String();
    		firsttime = false;
    	}
    	else
    	{
    		aidString1 = this.linkedDialog.getSecondDialog().get_aid_String();
    	}
		AidHelperI aidHelper1 = AidHelperFactory.createAidHelper(aidString1);
		slot = aidHelper1.getSlot();	
		
		String[] newgrp =getselectedTPTpair().split("-");
		// Only a selection of the form "x-y-ALL" rebuilds the AID. For example, type OTM2, shelf
		// 1, slot 5 gives "OTM2-1-5-3". Any other selection leaves aidString as it was.
		if(newgrp.length == 3)
		{
	        if(newgrp[2].equals("ALL"))
			{
		        StringBuilder sb = new StringBuilder();
		        sb.append(aidHelper1.getType()).append("-").append(aidHelper1.getShelfId()).append("-");
		        sb.append(slot == INVALID_SIZE ? aidHelper1.getSlot() : slot).append("-");
		        sb.append(port == INVALID_SIZE ? aidHelper1.getPort() : 3);

		        aidString1 = sb.toString();
		        setaid(aidString1);
			}
		}
		
		this.aidHelper = AidHelperFactory.createAidHelper(aidString1);	
		sethelper(aidHelper);
		
		// Swap the aid type to the one used by the OTM command.
		aidString = swapAidType(this.otmCommandPrep.getAidType(), this.aidString);
		this.aidHelper = AidHelperFactory.createAidHelper(aidString);
    }
    
	private String getselectedTPTpair() {
		return linkedDialog.getTPTgroupselection();
	}

	/**
	 * True only when the selection splits on "-" into exactly three parts and the third is "ALL".
	 * For example, "A-1-ALL" is true and "A-1-2" is false. A null selection would throw
	 * NullPointerException.
	 */
	private boolean ifTPTforbothpair()
	{
		boolean valid = false;
		String[] newgrp =getselectedTPTpair().split("-");
		if(newgrp.length == 3)
		{
		    if(newgrp[2].equals("ALL"))
			{
		    	valid = true;
			}
		}
		return valid;
	}	
	
    protected void prepOtmCommand()
	{
		try
		{
			// Any exception in preparation is printed and swallowed, so callers see no failure
			// from here.
			if(isDoRefresh())
			{
				this._lastMessage = this.otmCommandPrep.resetCommand();

				prep_Core();
				
				if (this.secondotm)
				{
					this.otmCommandPrep.getCommand().sendData[1] = this.aidString;					
				}
				else
				{
				    this.otmCommandPrep.getCommand().sendData[1] = this.aidString;
				}								
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}
    
    public void setaid(String aid)
    {
    	this.aidString = aid;
    }
    
    public void sethelper(AidHelperI helper)
    {
    	this.aidHelper = helper;
    }
    
    /**
     * Keeps shelf, slot and port, and drops the port when it is -1. For example, newType "OTM2"
     * with shelf 1, slot 5 and port -1 gives "OTM2-1-5".
     */
    private String swapAidType(String newType, String initAid)
	{
		AidHelperI helper = AidHelperFactory.createAidHelper(initAid);
		
		StringBuilder sb = new StringBuilder();
        sb.append(newType).append("-").append(helper.getShelfId()).append("-");
        sb.append(helper.getSlot());
        if(helper.getPort() != -1)
        {
        	sb.append("-").append(helper.getPort());
        }
        
        return sb.toString();
	}
    
    /**
     * Computes the line-side wavelength count once from eqptManager, which start must have built,
     * and caches it until prep_Core resets it.
     */
    private int getWavelengthListSize()
    {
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
    /**
     * Same as above, but on the next port (port + 1), the client side; for example, port 3 reads
     * port 4.
     */
    private int getPort3ClientWavelengthListSize()
    {
		if(this.port3_wavelengthListSize == INVALID_SIZE)
		{
			if(super.aidString == null)
			{
				getAidString();
			}
			
			AidHelperI help = AidHelperFactory.createAidHelper(super.aidString);
			List<String> wavelengthList = eqptManager.getWavelengthList(help.getSlot(), help.getPort()+1);
			this.port3_wavelengthListSize = wavelengthList.size();
		}
		
		return this.port3_wavelengthListSize;
    }
	
	private void setCommandSpecificProperties(TL1_Message_Def message)
	{
		// With no port given, port 1's dialog values are used.
		setCommandSpecificProperties(message, 1);
	}
	
	private void setCommandSpecificProperties(TL1_Message_Def message, int port)
	{
		if (message instanceof ENT_ETH10G)
		{
			ENT_ETH10G ethMessage = (ENT_ETH10G)message;
			
			String rate = _dialog.get_changed_oturate(port);
			String service = _dialog.getService(port).getServiceString();
			
			// Only the rates tested here choose a mapping; any other rate leaves the mapping
			// unset. For 10G709 the tests run in order and the first match wins.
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

			// A card with exactly one client wavelength is left to its own value.
			if(getPort3ClientWavelengthListSize() != 1)
			{
                otm2Message.set_ochtxwvlngthprov(_dialog.get_changed_clientochtxwvlngthprov_port3());
			}
			otm2Message.set_oturate(_dialog.get_changed_oturate(port));
			// Always "YES" here; the single-card action decides this from the provisioning mode
			// instead.
			otm2Message.set_odumonitor(_odumonitor);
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
			Service service = _dialog.getService(port);
			
			// An empty protocol is not sent.
			if(!"".equals(service.getProtocol()))
			{
				flexMessage.set_protocol(service.getProtocol());
			}
			
			// FC800 gets holdoff 100 and NOS; IB1XDDR and PSIFB get holdoff 0 and LOFEF.
			if("FC800".equals(service.getProtocol())||
					"IB1XDDR".equals(service.getProtocol())||
					"PSIFB".equals(service.getProtocol()))
			{
				flexMessage.set_mapping("ENHCBR");
				if("FC800".equals(service.getProtocol()))
				{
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

	protected void prep_Core()
	{
		setParmChanged(true);
		prep_Osid();
		
		prep_TxPathId();

		// Note: if the wavelength of the card is provisioned, 
		// do not supply the value. This causes the OTM to 
		// configure a default value which should not be set.
		
		this.wavelengthListSize = INVALID_SIZE;
		this.port3_wavelengthListSize = INVALID_SIZE;
		
		if(getWavelengthListSize() != 1)
		{
			prep_Wavelength();
		}
		
		// Only the port-3 pass of a both-pair selection uses the port-3 rate.
		if(ifTPTforbothpair() && secondotm)
		{
			prep_Rate(3);
		}
		else	prep_Rate();
		
		 prep_TxOtutti();
		 prep_RxOtutti();
		 
		 prep_FailMode();
		 prep_Fec();
	}
	
	protected void prep_Wavelength()
	{
		String changedData = null;
		
		if(ifTPTforbothpair() && secondotm)
		   changedData = _dialog.get_changed_ochtxwvlngthprov_port3();
		else
			changedData = _dialog.get_changed_ochtxwvlngthprov();
		
		// A null or empty choice leaves the command's wavelength unset.
		if(changedData != null && changedData.length()> 0)
		{
			setParmChanged(true);
			this.otmCommandPrep.set_ochtxwvlngthprov(changedData);
		}
	}
	
	protected void prepFacCommand() throws InstantiationException, IllegalAccessException
	{
		if(ifTPTforbothpair() && secondotm)
		  setFacCommand(_dialog,3);
		else setFacCommand(_dialog);
		
		if(facCommand == null)
		{
			return;
		}
	    // Replaces the command with a new instance of the same class; that class needs an
	    // accessible no-argument constructor, or the reflective exceptions propagate to the
	    // caller.
	    facCommand = facCommand.getClass().newInstance();
	    if(facCommand instanceof ENT_FLEX)
	    {
	    	this.facType = "FLEX";
	    }
	    // The facility sits on the port after the OTM port; for example, OTM port 3 gives facility
	    // port 4.
	    String facString = createAidString(this.aidString, this.facType, this.aidHelper.getPort() + 1);
	    if(ifTPTforbothpair() && secondotm)
	       setCommandSpecificProperties(facCommand,3);
	    else setCommandSpecificProperties(facCommand);
		facCommand.sendData[1] = facString;
	}	
}
