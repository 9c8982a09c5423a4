/*
 * Deletes a COLAN static IP route by sending a TL1 DLT_IPSTATICRT command. start resets the
 * per-run state, reads the AID from the dialog, posts a "Deleting" line, builds the command from
 * the dialog's changed values and sends it only if at least one value was set; its return value is
 * doRefresh. end posts a success line and errorEnd posts a failure line with the NE's comment;
 * each then calls back into the dialog on the Swing event thread.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_IPSTATICRT;
import craft.ome.ocp.app.slat.colan.draw.OverColantableDltDialog;

import javax.swing.SwingUtilities;

public class ColantableDltAction extends SlatAction {

	//--------------------------------------
	// constructor
	//--------------------------------------
	protected OverColantableDltDialog _dialog;

	/**
	 * The dialog supplies the AID and the route values and gets the completion callbacks.
	 */
	public ColantableDltAction(OverColantableDltDialog dialog, Processor processor) {
		super(processor);
		_dialog = dialog;
	}


	//=========================================================================
	// send TL1 command to delete the LAN Colan entry
	//
	//=========================================================================

	boolean doRefresh = true;
	/**
	 * doRefresh doubles as the success result that start returns; isParmChanged decides whether
	 * the command is sent at all.
	 */
	boolean isParmChanged = false;
	/**
	 * Stays null unless the NE answers DENY; it is then set to the command's last comment.
	 */
	String tl1FailureMessage = null;
	DLT_IPSTATICRT cmd_DLT_IPSTATICRT = null;

	protected void prep_DLT_IPSTATICRT() {
		if (doRefresh) {
			// The inherited _lastMessage and cmd_DLT_IPSTATICRT point to the same new command.
			_lastMessage = cmd_DLT_IPSTATICRT = new DLT_IPSTATICRT();

			//if value is changed add it to the command
			String changedData = _dialog.get_changed_ipaddr();
			// A null from the dialog means the value was not changed, so that parameter is left
			// off the command.
			if (changedData != null) {
				isParmChanged = true;
				cmd_DLT_IPSTATICRT.set_ipaddr(changedData);
			}

			changedData = _dialog.get_changed_netmask();
			if (changedData != null) {
				isParmChanged = true;
				cmd_DLT_IPSTATICRT.set_netmask(changedData);
			}
			
			changedData = _dialog.get_changed_nexthop();
			if (changedData != null) {
				isParmChanged = true;
				cmd_DLT_IPSTATICRT.set_nexthop(changedData);
			}
			
			
		}
	}
	
	protected void send_DLT_IPSTATICRT(){
		if (doRefresh && isParmChanged) {
			// A null response is counted as a failure and is logged only to standard output.
			if (_tl1Session.sendTL1Command(cmd_DLT_IPSTATICRT) == null) {
				System.out.println("error sending DLT_IPSTATICRT");
				doRefresh = false;
			}
			else if (cmd_DLT_IPSTATICRT.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;
				tl1FailureMessage = cmd_DLT_IPSTATICRT.getLastComment();
			}
		}
	}



	//--------------------------------------
	// end scenario processing
	//--------------------------------------

	@Override
	public void end() {
		postMessageToInfoAreaSuccess();
		// invokeLater runs the dialog update on the Swing event thread, since this action may run
		// on another thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_dialog.okButtonClicked_done();
			}
		});


	}

	@Override
	public void errorEnd() {
		// Gets null when the send itself failed, because only a DENY sets tl1FailureMessage.
		postMessageToInfoAreaFailure(tl1FailureMessage);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_dialog.okButtonClicked_failed();
			}
		});
	}
	//--------------------------------------
	// send info to info area
	//--------------------------------------

	protected void preMessageToInfoArea() {
		_dialog.getSlatContainer().newLineComment("Deleting " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer()
				.newLineComment("Succeeded deleting " + aidString,
				"COLAN Provisioning: Succeeded deleting " + aidString);
	}

	protected void postMessageToInfoAreaFailure(final String tl1FailureString) {
		_dialog.getSlatContainer()
				.stepFailure("Failed deleting " + aidString + " - " + tl1FailureString,
				"COLAN Provisioning: Failed deleting " + aidString, _dialog.getStepIndex());
	}

	protected String aidString = null;

	protected void getAidString() {
		aidString = _dialog.get_aid_String();
	}



	@Override
	public boolean start() {
		// Fields are kept between runs on the same instance, so they are reset before each run.
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;

		// aidString has to be set before the info-area messages that include it.
		getAidString();
		preMessageToInfoArea();
		isParmChanged = false;
		prep_DLT_IPSTATICRT();
		send_DLT_IPSTATICRT();
		// Returns false when the send fails or is denied. When nothing changed, no command is sent
		// and it returns true.
		return doRefresh;
	}
}
