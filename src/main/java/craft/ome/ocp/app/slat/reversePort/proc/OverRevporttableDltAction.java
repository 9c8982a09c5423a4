package craft.ome.ocp.app.slat.reversePort.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_RP_IPNAT;
import craft.ome.ocp.app.slat.reversePort.draw.OverRevporttableDltDialog;

import javax.swing.SwingUtilities;

/**
 * Deletes the reverse port NAT entry selected in the table by sending DLT_RP_IPNAT with the row's
 * protocol and DCN port, which the delete dialog shows.
 */
public class OverRevporttableDltAction extends SlatAction {

	protected OverRevporttableDltDialog _dialog;

	protected String aidString = null;

	/**
	 * doRefresh means no step has failed yet. start resets it, and each later step runs only while
	 * it holds.
	 */
	boolean doRefresh = true;
	/**
	 * This is set once the command is built, so send does nothing without a prior prep.
	 */
	boolean isParmChanged = false;
	String tl1FailureMessage = null;
	DLT_RP_IPNAT cmd_DLT_RP_IPNAT = null;

	public OverRevporttableDltAction(final OverRevporttableDltDialog dialog, final Processor processor) {
		super(processor);
		_dialog = dialog;
	}

	/**
	 * Values the dialog does not give (null or empty) are left out of the command.
	 */
	protected void prep_DLT_RP_IPNAT() {
		if (doRefresh) {
			// _lastMessage refers to the command about to be sent.
			_lastMessage = cmd_DLT_RP_IPNAT = new DLT_RP_IPNAT();
			// The AID is sent as the dialog gives it, without trimming.
			cmd_DLT_RP_IPNAT.sendData[DLT_RP_IPNAT.RP_IPNAT_send_index] = aidString;
			setIfGiven(DLT_RP_IPNAT.PROTO_send_index, _dialog.get_proto());
			setIfGiven(DLT_RP_IPNAT.DCNPORT_send_index, _dialog.get_dcnport());
			isParmChanged = true;
		}
	}

	private void setIfGiven(int sendIndex, String value) {
		// For example, " 2000 " is sent as "2000", while a blank value leaves the command's slot
		// unchanged.
		if (value != null && value.trim().length() > 0) {
			cmd_DLT_RP_IPNAT.sendData[sendIndex] = value.trim();
		}
	}

	/**
	 * A null reply or any status other than COMPLD fails; the device comment is kept for
	 * errorEnd.
	 */
	protected void send_DLT_RP_IPNAT() {
		if (doRefresh && isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_DLT_RP_IPNAT) == null) {
				doRefresh = false;
				tl1FailureMessage = "timed out while deleting reverse port NAT entry " + aidString;
			} else if (!cmd_DLT_RP_IPNAT.getLastStatus().equals("COMPLD")) {
				doRefresh = false;
				tl1FailureMessage = cmd_DLT_RP_IPNAT.getLastComment();
			}
		}
	}

	public void end() {
		postMessageToInfoAreaSuccess();
		// The dialog is updated on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_dialog.okButtonClicked_done();
			}
		});
	}

	public void errorEnd() {
		postMessageToInfoAreaFailure(tl1FailureMessage);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_dialog.okButtonClicked_failed();
			}
		});
	}

	protected void preMessageToInfoArea() {
		_dialog.getSlatContainer().newLineComment("Deleting " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded deleting " + aidString,
				"Reverse Port NAT Provisioning: Succeeded deleting " + aidString);
	}

	protected void postMessageToInfoAreaFailure(final String tl1FailureString) {
		_dialog.getSlatContainer().stepFailure("Failed deleting " + aidString + " - " + tl1FailureString,
				"Reverse Port NAT Provisioning: Failed deleting " + aidString,
				_dialog.getStepIndex());
	}

	/**
	 * Returns false when sending failed or was refused.
	 */
	public boolean start() {
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		// The AID is read once per run and used in every message of that run.
		aidString = _dialog.get_aid_String();
		preMessageToInfoArea();

		prep_DLT_RP_IPNAT();
		send_DLT_RP_IPNAT();

		return doRefresh;
	}
}
