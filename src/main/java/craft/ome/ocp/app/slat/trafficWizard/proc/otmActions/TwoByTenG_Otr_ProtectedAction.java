package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.DialogActionI;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

import java.util.List;

/**
 * TwoByTenG_Otr_ProtectedAction represents the action associated with the provisioning
 * of both OTM-2 ports of a linked dual dialog and the 1+1 facility protection between them.
 * 
 */
public class TwoByTenG_Otr_ProtectedAction extends OverOtmtableEntAction implements DialogActionI{

	private LinkedDualDialog linkedDialog;
	private ProvisioningMode provMode;
	/**
	 * command string to ENT-FFP-OTM2
	 */
	protected ENT_FFP_OTM2 ffpCommand;
	protected Processor processor;
	/** command string to RTRV-EQPT*/
	protected RTRV_EQPT rtrvEqpt;

	/** Equipment manager used to store and provide various equipment information found in RTRV-EQPT*/
	protected OtmEquipmentManager eqptManager;
	
	
	/**
	 * Never changed in this class, so both ports are provisioned without their facility commands.
	 */
	private boolean sendFac = false;

	/**
	 * -1 marks the count as not yet looked up; prep_Core resets it to force a fresh lookup for
	 * each command.
	 */
	protected int wavelengthListSize = -1;
	protected int port3_wavelengthListSize = -1;
	/**
	 * Constructor; pass the processor, the provisioning mode and the
	 * ENT-FFP-OTM2 command.
	 * 
	 * @param processor
	 *            Processor
	 * @param provMode
	 *            ProvisioningMode
	 * @param ffpCommand
	 *            ENT_FFP_OTM2
	 * 
	 */

	public TwoByTenG_Otr_ProtectedAction(Processor processor, ProvisioningMode provMode, ENT_FFP_OTM2 ffpCommand) {
		// The arguments are passed in the reverse order from TwoByTenG_OtrAction, whose superclass
		// call is (null, processor).
		super(processor, null);
		this.processor = processor;
		this.provMode = provMode; 
		this.ffpCommand = ffpCommand;
	}


	/**
	 * This method initiates all the TL1 processing required for this 
	 * dialog.
	 *  
	 */
	public boolean start() {

		setDoRefresh(true);
		setParmChanged(true);
		setTl1FailureMessage(null);
		
		// Does nothing until setDialog has stored a linked dialog, leaving aidString and tptport
		// unset.
		getAidString();
		
		prepRtrvEqptCommand();
		sendTl1Command(rtrvEqpt);
		
		eqptManager = new OtmEquipmentManager(rtrvEqpt);
		
		// Both ports share one equipment snapshot, so only a single RTRV-EQPT is sent per start.
		sendOtm(linkedDialog.getFirstDialog(), eqptManager, sendFac);
		sendOtm(linkedDialog.getSecondDialog(), eqptManager, sendFac);
		
		prepFFP();
		// The protection command is sent even after a port failure, since prepFFP returns early
		// and leaves the previous command in place.
		sendTl1Command(ffpCommand);

		
		return isDoRefresh();

	}

	/**
	 * This method prepares the necessary TL1 command RTRV-EQPT
	 * 
	 * 
	 */
	protected void prepRtrvEqptCommand() {

		rtrvEqpt = new RTRV_EQPT();
		String shelfAid = createShelfAid(aidString);
		rtrvEqpt.sendData[1] = shelfAid;
	}
	

	/**
	 * This method creates shelf string for the aid
	 * 
	 * @param fullAid aid of 40G ITU-T Port
	 * 
	 */
	private String createShelfAid(String fullAid) {
		AidHelperI helper = AidHelperFactory.createAidHelper(fullAid);
		StringBuilder sb = new StringBuilder();
		sb.append("SHELF").append("-").append(helper.getShelfId());
		sb.append("-").append("ALL");
		return sb.toString();

	
	}

	/**
	 * Sets the dialog that will make all the data requests.
	 * 
	 * @param dialog
	 *            GenericDialog
	 * 
	 * 
	 */
	public void setDialog(GenericDialog dialog) {
		if (!(dialog instanceof LinkedDualDialog)) {
			throw new IllegalArgumentException(
					"A LinkedDual dialog is required for this "
							+ "class to function properly.");
		}

		this.linkedDialog = (LinkedDualDialog) dialog;

		super.setDialog(dialog);
	}

	
	protected void getAidString() {
		if (linkedDialog != null) {
			aidString = linkedDialog.getFirstDialog().get_aid_String();
			aidHelper = AidHelperFactory.createAidHelper(aidString);
			tptport = aidHelper.getPort();
		}
	}	
	
	/**
	 * Helper method used to facilitate send the OTM provisioning.
	 * 
	 * 
	 */
	protected boolean sendOtm(OverOtmtableEntDialog dialog, OtmEquipmentManager eqptManager, boolean sendFac) {
		if (!isDoRefresh()) return false;
		
		TwoByTenG_Single_OtrAction action = 
			new TwoByTenG_Single_OtrAction(processor, sendFac, eqptManager);
		action.setDialog(dialog);
		boolean isSuccess = logicalAndDoRefresh(action.start());
		
	    /* pass on the TL1 fail message*/
	    this.setTl1FailureMessage(action.getTl1FailureMessage());
	    
		return isSuccess;
	}

	
	/**
	 * Helper method used to prepare the provisioning. This information
	 * is used to send out the proper TL1 commands
	 * 
	 * 
	 */
	protected void prepFFP() {
		
		
		if (!isDoRefresh()) return;
		// create the object
		ffpCommand = new ENT_FFP_OTM2();

		// The first dialog's aid becomes the working side with index 1 and the second the
		// protecting side with index 3.
		aid1 = createAidString(linkedDialog.getFirstDialog().get_aid_String(), "OTM2" ,1);
		aid2 = createAidString(linkedDialog.getSecondDialog().get_aid_String(), "OTM2",3);
		ffpCommand.sendData[1] = aid1;
		ffpCommand.sendData[2] = aid2;
		ffpCommand.set_ps("1PLUS1");
		ffpCommand.set_psdirn(linkedDialog.getPsdirnString());
		ffpCommand.set_rvrtv(linkedDialog.getRvrtvString());
		ffpCommand.set_wr(linkedDialog.getWrString());
		ffpCommand.set_remstandard("G8731");
		// The refresh flag is forced back to true here, so the port results no longer decide what
		// start returns.
		setDoRefresh(true);
	}
	
	/**
	 * Prepares the OTM command for the current aid.
	 * 
	 */
	protected void prepOtmCommand() {

		try {

            // Skips command preparation entirely once an earlier step has failed.
            if ( isDoRefresh() ) {
			
                // prepare the command
                _lastMessage = otmCommandPrep.resetCommand();

                // group the data
                prep_Core();
                
                // set the aid value
                otmCommandPrep.getCommand().sendData[1] = aidString;
			
            }

		} catch (Exception e) {

			// Preparation errors are only printed, so the caller still sends whatever command
			// state was left behind.
			e.printStackTrace();
		}

	}
	
	/**
	 * This method will update the aidString for the object
	 *
	 */
	public void setaid(String aid){
		aidString = aid;
	}
	
	/**
	 * This method will sets the helper for the object
	 *
	 */
	public void sethelper(AidHelperI helper){
		aidHelper = helper;
	}
	
	/** Number of wavelengths available for the slot and port of the aid, cached after the first lookup. */
	private int getWavelengthListSize() {
		if (wavelengthListSize == -1) {
			// Resolves the aid on demand so the lookup can work before start has run.
			if (aidString == null) { getAidString(); }
			AidHelperI help = AidHelperFactory.createAidHelper(aidString);
			// eqptManager is only set in start, so calling this earlier throws a
			// NullPointerException.
			List<String> wavelengthList = eqptManager.getWavelengthList(help.getSlot(), help.getPort());
			wavelengthListSize = wavelengthList.size();

		}
		return wavelengthListSize;
	}
	
	protected void prep_Core(){
		setParmChanged(true);
		prep_Osid();
		prep_TxPathId(); 
		wavelengthListSize = -1;
		port3_wavelengthListSize = -1;
		// a single available wavelength is not sent; the rate is prepared instead
		if (getWavelengthListSize() != 1) {
			prep_Wavelength();
		} else {
			prep_Rate();
		}

		prep_TxOtutti();
		prep_RxOtutti();
		prep_FailMode();
		prep_Fec();
	}
	
	protected void prep_Wavelength() {
		String changedData = null;
		
		changedData = _dialog.get_changed_ochtxwvlngthprov();
		
		// Only a non-empty changed value is sent, so an unchanged wavelength is left out of the
		// command.
		if ((changedData != null) && (changedData.length() > 0)) {
			setParmChanged(true);
			otmCommandPrep.set_ochtxwvlngthprov(changedData);
		}
	}
	

	public String aid1,aid2;
	public int tptport;

	
}
