/*
 * Provisions unprotected OTM entries on one port, or on both ports of a pair, by handing each port
 * to a TwoByTenG_Single_OtrAction. start takes the AID from the dialog and sends one RTRV-EQPT for
 * the whole shelf. It then wraps that command in a single OtmEquipmentManager, which every
 * per-port action shares. When the port selection ends in "-ALL", the first and then the second
 * sub-dialog of a LinkedDualDialog are sent; otherwise the one dialog is sent. setDialog must run
 * before start, because start reads the dialog straight away.
 */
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

public class TwoByTenG_Unprotected_OtrAction extends OverOtmtableEntAction {

	/**
	 * Typed copy of the dialog kept by setDialog, so callers avoid casting the parent's
	 * GenericDialog.
	 */
	private OverOtmtableEntDialog dialog;

	private ProvisioningMode provMode;

	protected Processor processor;

	protected RTRV_EQPT rtrvEqpt;

	protected OtmEquipmentManager eqptManager;

	public TwoByTenG_Unprotected_OtrAction(Processor processor, ProvisioningMode provMode) {
		super(null, processor);
		this.provMode = provMode;
		this.processor = processor;

	}

	@Override
	public boolean start() {

		setDoRefresh(true);
		setParmChanged(true);
		setTl1FailureMessage(null);

		// Must run before prepRtrvEqptCommand, because createShelfAid reads the aidString that
		// this call sets.
		getAidString();

		prepRtrvEqptCommand();
		sendTl1Command(rtrvEqpt);

		// Built after the send, and the same instance is passed to each sendOtm call, so both
		// ports share one shelf retrieval.
		eqptManager = new OtmEquipmentManager(rtrvEqpt);

		if (ifProvisionForBothPorts()) {
			// Selecting ALL needs the linked dual dialog; any other dialog type throws
			// IllegalArgumentException here.
			if (!(dialog instanceof LinkedDualDialog)) {
				throw new IllegalArgumentException(
						"A OverOtmtableEntDialog dialog is required for this class to function properly.");
			} else {
				LinkedDualDialog linkedDual = (LinkedDualDialog) dialog;

				sendOtm(linkedDual.getFirstDialog(), eqptManager);
				sendOtm(linkedDual.getSecondDialog(), eqptManager);
			}
		} else {
			sendOtm(dialog, eqptManager);
		}

		return isDoRefresh();
	}

	protected void prepRtrvEqptCommand() {
		rtrvEqpt = new RTRV_EQPT();

		String shelfAid = createShelfAid(aidString);

		// Index 1 of sendData carries the AID; for shelf id 3 the value is "SHELF-3-ALL", which
		// asks for all equipment on that shelf.
		rtrvEqpt.sendData[1] = shelfAid;

	}

	private String createShelfAid(String fullAid) {
		AidHelperI helper = AidHelperFactory.createAidHelper(fullAid);

		StringBuilder sb = new StringBuilder();

		sb.append("SHELF").append("-").append(helper.getShelfId());
		sb.append("-").append("ALL");

		return sb.toString();
	}

	@Override
	public void setDialog(GenericDialog dialog) {
		// instanceof is false for null, so a null dialog is rejected as well.
		if (!(dialog instanceof OverOtmtableEntDialog)) {
			throw new IllegalArgumentException(
					"A OverOtmtableEntDialog dialog is required for this class to function properly.");
		}

		this.dialog = (OverOtmtableEntDialog) dialog;
		super.setDialog(dialog);
	}

	@Override
	protected void getAidString() {
		if (dialog instanceof LinkedDualDialog) {
			// For a linked pair only the first sub-dialog's AID is used, so the shelf is taken
			// from the first port.
			aidString = ((LinkedDualDialog) dialog).getFirstDialog().get_aid_String();
		} else {
			aidString = dialog.get_aid_String();
		}
		aidHelper = AidHelperFactory.createAidHelper(aidString);

	}

	protected boolean sendOtm(OverOtmtableEntDialog dialog, OtmEquipmentManager eqptManager) {
		// Once an earlier port has cleared the refresh flag, later ports are skipped and false is
		// returned.
		if (!isDoRefresh()) {
			return false;
		}

		// The last argument is true for every provisioning mode except REGEN.
		TwoByTenG_Single_OtrAction action = new TwoByTenG_Single_OtrAction(processor, eqptManager,
				!(ProvisioningMode.REGEN.equals(provMode)));
		action.setDialog(dialog);
		boolean isSuccess = logicalAndDoRefresh(action.start());
		// Overwritten by each call that gets this far, so it holds the message of the last action
		// that ran.
		setTl1FailureMessage(action.getTl1FailureMessage());

		return isSuccess;

	}

	private String getSelectedPort() {
		return ((OverOtmtableEntDialog) dialog).getTPTgroupselection();
	}

	private boolean ifProvisionForBothPorts() {
		if (getSelectedPort() == null)
			return false;
		// Case when port is selected as ALL
		String[] newgrp = getSelectedPort().split("-");
		// For example "1-ALL" splits into two parts and gives true, while "1-ALL-2" (three parts)
		// and a null selection give false.
		if (newgrp.length == 2 && newgrp[1].equals("ALL"))
			return true;
		return false;
	}

}
