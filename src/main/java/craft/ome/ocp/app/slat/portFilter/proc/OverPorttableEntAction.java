package craft.ome.ocp.app.slat.portFilter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_IPFILTER;
import craft.ome.ocp.app.slat.portFilter.draw.OverPorttableEntDialog;

import javax.swing.SwingUtilities;

/**
 * Adds the IP filter entry entered in the add dialog by sending ENT_IPFILTER (location, action,
 * protocol, destination start port and, when given, destination end port).
 */
public class OverPorttableEntAction extends SlatAction {

	/**
	 * Gives the entered values, the AID, the container and the step index.
	 */
	protected OverPorttableEntDialog _dialog;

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
	ENT_IPFILTER cmd_ENT_IPFILTER = null;

	public OverPorttableEntAction(final OverPorttableEntDialog dialog, final Processor processor) {
		super(processor);
		_dialog = dialog;
	}

	/**
	 * An empty end port is left out of the command (a single port filter).
	 */
	protected void prep_ENT_IPFILTER() {
		if (doRefresh) {
			// _lastMessage points at this command for the framework.
			_lastMessage = cmd_ENT_IPFILTER = new ENT_IPFILTER();
			cmd_ENT_IPFILTER.sendData[ENT_IPFILTER.IPFILTER_send_index] = aidString;
			// Location, action and protocol are sent as the dialog gives them, without trimming.
			cmd_ENT_IPFILTER.sendData[ENT_IPFILTER.LOCATION_send_index] = _dialog.get_location();
			cmd_ENT_IPFILTER.sendData[ENT_IPFILTER.ACTION_send_index] = _dialog.get_action();
			cmd_ENT_IPFILTER.sendData[ENT_IPFILTER.PROTO_send_index] = _dialog.get_proto();
			// The dialog must give a start port; a null here would throw.
			cmd_ENT_IPFILTER.sendData[ENT_IPFILTER.DESTSTARTPORT_send_index] = _dialog.get_deststartport().trim();
			String endPort = _dialog.get_destendport();
			// For example start "80" with end "" sends only the start port.
			if (endPort != null && endPort.trim().length() > 0) {
				cmd_ENT_IPFILTER.sendData[ENT_IPFILTER.DESTENDPORT_send_index] = endPort.trim();
			}
			// Set whenever a command was prepared, so send always goes out after prep.
			isParmChanged = true;
		}
	}

	/**
	 * A null reply or any status other than COMPLD fails; the device comment is kept for
	 * errorEnd.
	 */
	protected void send_ENT_IPFILTER() {
		if (doRefresh && isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_ENT_IPFILTER) == null) {
				doRefresh = false;
				tl1FailureMessage = "timed out while creating IP filter entry " + aidString;
			} else if (!cmd_ENT_IPFILTER.getLastStatus().equals("COMPLD")) {
				doRefresh = false;
				tl1FailureMessage = cmd_ENT_IPFILTER.getLastComment();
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
		_dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString,
				"Port Filtering Provisioning: Succeeded creating " + aidString);
	}

	/**
	 * Marks the step failed under the dialog's step index.
	 */
	protected void postMessageToInfoAreaFailure(final String tl1FailureString) {
		_dialog.getSlatContainer().stepFailure("Failed creating " + aidString + " - " + tl1FailureString,
				"Port Filtering Provisioning: Failed creating " + aidString,
				_dialog.getStepIndex());
	}

	/**
	 * Returns false when sending failed or was refused.
	 */
	public boolean start() {
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		// Read before the pre-message so the "Creating" line names the entry.
		aidString = _dialog.get_aid_String();
		preMessageToInfoArea();

		prep_ENT_IPFILTER();
		send_ENT_IPFILTER();

		return doRefresh;
	}
}
