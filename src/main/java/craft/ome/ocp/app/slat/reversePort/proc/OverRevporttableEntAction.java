/*
 * Creates a reverse port NAT entry from the add dialog's values. start resets the per-run flags,
 * reads the AID and posts a Creating line; prep_ENT_RP_IPNAT then fills the command's send fields
 * and send_ENT_RP_IPNAT sends it over the TL1 session, and the outcome becomes start's return
 * value. end posts success and errorEnd posts the failure text, and each then calls the dialog
 * back on the Swing event thread.
 */
package craft.ome.ocp.app.slat.reversePort.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_RP_IPNAT;
import craft.ome.ocp.app.slat.reversePort.draw.OverRevporttableEntDialog;

import javax.swing.SwingUtilities;

/**
 * Adds the reverse port NAT entry entered in the add dialog by sending ENT_RP_IPNAT (protocol, DCN
 * port, RNE IP address and RNE port).
 */
public class OverRevporttableEntAction extends SlatAction {

	protected OverRevporttableEntDialog _dialog;

	protected String aidString = null;

	/**
	 * Holds the outcome of the run: true until a send times out or is not completed.
	 */
	boolean doRefresh = true;
	/**
	 * Set once the command is built, so the send step runs only after prep.
	 */
	boolean isParmChanged = false;
	String tl1FailureMessage = null;
	ENT_RP_IPNAT cmd_ENT_RP_IPNAT = null;

	public OverRevporttableEntAction(final OverRevporttableEntDialog dialog, final Processor processor) {
		super(processor);
		_dialog = dialog;
	}

	protected void prep_ENT_RP_IPNAT() {
		if (doRefresh) {
			_lastMessage = cmd_ENT_RP_IPNAT = new ENT_RP_IPNAT();
			cmd_ENT_RP_IPNAT.sendData[ENT_RP_IPNAT.RP_IPNAT_send_index] = aidString;
			cmd_ENT_RP_IPNAT.sendData[ENT_RP_IPNAT.PROTO_send_index] = _dialog.get_proto();
			// Trimming needs non-null text, so the dialog's text fields must already be built; the
			// protocol goes as its TL1 value, untrimmed.
			cmd_ENT_RP_IPNAT.sendData[ENT_RP_IPNAT.DCNPORT_send_index] = _dialog.get_dcnport().trim();
			cmd_ENT_RP_IPNAT.sendData[ENT_RP_IPNAT.RNEIP_send_index] = _dialog.get_rneip().trim();
			cmd_ENT_RP_IPNAT.sendData[ENT_RP_IPNAT.RNEPORT_send_index] = _dialog.get_rneport().trim();
			isParmChanged = true;
		}
	}

	/**
	 * A null reply or any status other than COMPLD fails; the device comment is kept for
	 * errorEnd.
	 */
	protected void send_ENT_RP_IPNAT() {
		if (doRefresh && isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_ENT_RP_IPNAT) == null) {
				doRefresh = false;
				tl1FailureMessage = "timed out while creating reverse port NAT entry " + aidString;
			} else if (!cmd_ENT_RP_IPNAT.getLastStatus().equals("COMPLD")) {
				doRefresh = false;
				tl1FailureMessage = cmd_ENT_RP_IPNAT.getLastComment();
			}
		}
	}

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
		_dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString,
				"Reverse Port NAT Provisioning: Succeeded creating " + aidString);
	}

	protected void postMessageToInfoAreaFailure(final String tl1FailureString) {
		// The failure is reported against the dialog's step index, with a short text that carries
		// the device message and a longer heading text.
		_dialog.getSlatContainer().stepFailure("Failed creating " + aidString + " - " + tl1FailureString,
				"Reverse Port NAT Provisioning: Failed creating " + aidString,
				_dialog.getStepIndex());
	}

	/**
	 * Returns false when sending failed or was refused.
	 */
	public boolean start() {
		// The flags are reset so a repeated add does not carry over the previous run's failure.
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		// The AID is read once, before the messages that name it.
		aidString = _dialog.get_aid_String();
		preMessageToInfoArea();

		prep_ENT_RP_IPNAT();
		send_ENT_RP_IPNAT();

		return doRefresh;
	}
}
