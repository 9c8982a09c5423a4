package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;

/** 
 * TwoByTenG_OtrAction represents the action associated with the provisioning 
 * of a 2x10G 40G ITUT OTM-2 port.
 *  
 */


public class TwoByTenG_OtrAction extends OverOtmtableEntAction {
	
	private OverOtmtableEntDialog dialog;
	private ProvisioningMode provMode;
	protected Processor processor;
	
	/** command string to RTRV-EQPT*/
	protected RTRV_EQPT rtrvEqpt;

	/** Equipment manager used to store and provide various equipment information found in RTRV-EQPT*/
	protected OtmEquipmentManager eqptManager;

	
	/**
	 * Constructor; pass the processor and the provisioning mode.
	 * 
	 * @param processor
	 *            Processor
	 * @param provMode
	 *            ProvisioningMode
	 * 
	 */

	public TwoByTenG_OtrAction(Processor processor, ProvisioningMode provMode) {
		// The base class gets no provisioning data here; the dialog is supplied later through
		// setDialog, which must run before start.
		super(null, processor);
		this.provMode = provMode; 
		this.processor = processor;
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

		// The aid must be known before the RTRV-EQPT is built, since the shelf aid is derived from
		// it.
		getAidString();
		
		prepRtrvEqptCommand();
		sendTl1Command(rtrvEqpt);
		
		// The equipment manager reads the response of the retrieve just sent, so it has to be
		// created after sendTl1Command.
		eqptManager = new OtmEquipmentManager(rtrvEqpt);
		
		// A linked dual dialog reaches this branch only when the group selection ends in ALL; the
		// cast assumes that pairing.
		if (ifProvisionForBothPorts()){
			LinkedDualDialog linkedDual = (LinkedDualDialog) dialog;
			sendOtm(linkedDual.getFirstDialog(), eqptManager);
			sendOtm(linkedDual.getSecondDialog(), eqptManager);	
		}else {
			sendOtm(dialog, eqptManager);
		}

		
		// False when any OTM provisioning failed, because each sendOtm ANDs its result into the
		// refresh flag.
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
		// For a shelf id of 1 this builds SHELF-1-ALL, which retrieves every piece of equipment on
		// that shelf.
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

		if (!(dialog instanceof OverOtmtableEntDialog)) {
			throw new IllegalArgumentException(
					"A OverOtmtableEntDialog dialog is required for this "
							+ "class to function properly.");
		}
		// Kept in the narrower type so the OTM-specific getters are reachable without casting at
		// each use.
		this.dialog = (OverOtmtableEntDialog) dialog;

		super.setDialog(dialog);

	}

	/**
	 * establish the aid string based on the data available.
	 * 
	 * 
	 */
	protected void getAidString() {

		if (dialog instanceof LinkedDualDialog) {

			// For a linked pair only the first dialog's aid is used; both ports are assumed to sit
			// on the same shelf.
			aidString = ((LinkedDualDialog) dialog).getFirstDialog()
					.get_aid_String();
		}

		else {

			aidString = dialog.get_aid_String();
		}

	}
	
	/**
	 * Helper method used to facilitate send the OTM provisioning.
	 * 
	 * 
	 */
	protected boolean sendOtm(OverOtmtableEntDialog dialog, OtmEquipmentManager eqptManager) {
		// Once an earlier port has failed, later ports are skipped, so the second port is never
		// sent after the first fails.
		if (!isDoRefresh()) return false;
		
		TwoByTenG_Single_OtrAction action = 
			new TwoByTenG_Single_OtrAction(processor, eqptManager, !ProvisioningMode.REGEN.equals(provMode));
		action.setDialog(dialog);
		boolean isSuccess = logicalAndDoRefresh(action.start());
		
	    /* pass on the TL1 fail message*/
	    this.setTl1FailureMessage(action.getTl1FailureMessage());
	    
		return isSuccess;
	}


	/**
	 * get group name selected from SLAT dialog.
	 * 
	 * 
	 */
	private String getSelectedPort() {
		return dialog.getTPTgroupselection();
	}
	

	/**
	 * Helper method used check if provisioning both ports.
	 * 
	 * 
	 */
	private boolean ifProvisionForBothPorts() {
		// With no group selected, a single port is provisioned.
		if (getSelectedPort() == null){
			return false;
		}
		// Only a selection with exactly two dash-separated fields and ALL as the second one, such
		// as X-ALL, provisions both ports.
		String [] newgrp = getSelectedPort().split("-");
		if (newgrp.length == 2 && newgrp[1].equals("ALL")){
			return true;
		}
		return false;
	}

}
