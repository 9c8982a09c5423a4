package craft.ome.ocp.app.slat.portFilter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_IPFILTER;
import craft.ome.ocp.app.slat.portFilter.draw.OverPorttableDltDialog;

import javax.swing.SwingUtilities;

/**
 * Deletes the IP filter entry selected in the table by sending DLT_IPFILTER. The delete dialog
 * hands back the row's protocol, location and action through its get_changed_* getters.
 */
public class OverPorttableDltAction extends SlatAction {

	protected OverPorttableDltDialog _dialog;

	/**
	 * Read from the dialog at each start and used in the command and every message.
	 */
	protected String aidString = null;

	/**
	 * The flags hold the state of one run; start resets them.
	 */
	boolean doRefresh = true;
	boolean isParmChanged = false;
	String tl1FailureMessage = null;
	DLT_IPFILTER cmd_DLT_IPFILTER = null;

	public OverPorttableDltAction(final OverPorttableDltDialog dialog, final Processor processor) {
		super(processor);
		_dialog = dialog;
	}

	/**
	 * Values the dialog does not give (null or empty) are left out of the command.
	 */
	protected void prep_DLT_IPFILTER() {
		if (doRefresh) {
			// _lastMessage points at this command for the framework.
			_lastMessage = cmd_DLT_IPFILTER = new DLT_IPFILTER();
			// The AID is always put in, as the dialog gives it.
			cmd_DLT_IPFILTER.sendData[DLT_IPFILTER.IPFILTER_send_index] = aidString;
			setIfGiven(DLT_IPFILTER.LOCATION_send_index, _dialog.get_changed_location());
			setIfGiven(DLT_IPFILTER.ACTION_send_index, _dialog.get_changed_action());
			setIfGiven(DLT_IPFILTER.PROTO_send_index, _dialog.get_changed_proto());
			setIfGiven(DLT_IPFILTER.DESTSTARTPORT_send_index, _dialog.get_deststartport());
			setIfGiven(DLT_IPFILTER.DESTENDPORT_send_index, _dialog.get_destendport());
			// Set whenever a command was prepared, so send always goes out after prep.
			isParmChanged = true;
		}
	}

	/**
	 * Trims before storing, for example " 22 " is sent as "22"; a blank value is left out.
	 */
	private void setIfGiven(int sendIndex, String value) {
		if (value != null && value.trim().length() > 0) {
			cmd_DLT_IPFILTER.sendData[sendIndex] = value.trim();
		}
	}

	/**
	 * A null reply or any status other than COMPLD fails; the device comment is kept for
	 * errorEnd.
	 */
	protected void send_DLT_IPFILTER() {
		// Sends only a command prepared in this run.
		if (doRefresh && isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_DLT_IPFILTER) == null) {
				doRefresh = false;
				tl1FailureMessage = "timed out while deleting IP filter entry " + aidString;
			} else if (!cmd_DLT_IPFILTER.getLastStatus().equals("COMPLD")) {
				doRefresh = false;
				tl1FailureMessage = cmd_DLT_IPFILTER.getLastComment();
			}
		}
	}

	/**
	 * The info area is written on the calling thread; the dialog update goes to the Swing event
	 * thread.
	 */
	public void end() {
		postMessageToInfoAreaSuccess();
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
				"Port Filtering Provisioning: Succeeded deleting " + aidString);
	}

	/**
	 * Marks the step failed under the dialog's step index.
	 */
	protected void postMessageToInfoAreaFailure(final String tl1FailureString) {
		_dialog.getSlatContainer().stepFailure("Failed deleting " + aidString + " - " + tl1FailureString,
				"Port Filtering Provisioning: Failed deleting " + aidString,
				_dialog.getStepIndex());
	}

	/**
	 * Returns false when sending failed or was refused.
	 */
	public boolean start() {
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		// Read before the pre-message so the "Deleting" line names the entry.
		aidString = _dialog.get_aid_String();
		preMessageToInfoArea();

		prep_DLT_IPFILTER();
		send_DLT_IPFILTER();

		return doRefresh;
	}
}
