/*
 * Edits one adjacency line by sending a single ED_ADJ_LINE command built only from the values the
 * dialog reports as changed. start resets the run flags, reads the AID, posts an "Editing" line,
 * then prepares and sends the command, and returns doRefresh. end and errorEnd report the outcome
 * in the info area and call back into the dialog on the Swing event thread.
 */
package craft.ome.ocp.app.slat.fiberType.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_ADJ_LINE;
import craft.ome.ocp.app.slat.fiberType.draw.OverFibertypetableEdDialog;

import javax.swing.SwingUtilities;

public class FibertypetableEdAction extends SlatAction {

	protected OverFibertypetableEdDialog _dialog;

	/**
	 * Filled by getAidString at the start of each run and used in every info-area message;
	 * prep_ED_ADJ_LINE reads the AID into its own local instead.
	 */
	protected String aidString = null;

	public FibertypetableEdAction(OverFibertypetableEdDialog dialog, Processor processor) {
		super(processor);
		_dialog = dialog;
	}

	boolean doRefresh = true;
	boolean isParmChanged = false;
	String tl1FailureMessage = null;

	ED_ADJ_LINE cmd_ED_ADJ_LINE = null;

	protected void prep_ED_ADJ_LINE() {
		if (doRefresh) {

			_lastMessage = cmd_ED_ADJ_LINE = new craft.base.fwk.tl1.cmds.ED_ADJ_LINE();

			String aidString = _dialog.get_aid_String();
			cmd_ED_ADJ_LINE.sendData[1] = aidString;

			String fiberType = _dialog.get_changed_fibertype();
			// Each getter returns null for an unchanged value, so only edited fields are set on
			// the command; if all five are null, isParmChanged stays false.
			if (fiberType != null) {
				isParmChanged = true;
				cmd_ED_ADJ_LINE.set_fibertype(fiberType);
			}

			String targSpanLoss = _dialog.get_changed_targspanloss();
			if (targSpanLoss != null) {
				isParmChanged = true;
				cmd_ED_ADJ_LINE.set_targspanloss(targSpanLoss);
			}

			String minSpanLoss = _dialog.get_changed_minspanloss();
			if (minSpanLoss != null) {
				isParmChanged = true;
				cmd_ED_ADJ_LINE.set_minspanloss(minSpanLoss);
			}

			String spanLossMargin = _dialog.get_changed_spanlossmargin();
			if (spanLossMargin != null) {
				isParmChanged = true;
				cmd_ED_ADJ_LINE.set_spanlossmargin(spanLossMargin);
			}

			String bundleId = _dialog.get_changed_bundleid();
			if (bundleId != null) {
				isParmChanged = true;
				cmd_ED_ADJ_LINE.set_bundleid(bundleId);
			}
		}

	}

	protected void send_ED_ADJ_LINE() {
		// With no changed parameter nothing is sent and doRefresh stays true, so start still
		// returns true.
		if (doRefresh && isParmChanged) {
			// A null reply fails the run but leaves tl1FailureMessage null; a DENY status fails it
			// and keeps the command's last comment as the failure text.
			if (_tl1Session.sendTL1Command(cmd_ED_ADJ_LINE) == null) {
				System.out.println("error sending ED_ADJ_LINE");
				doRefresh = false;
			} else if (cmd_ED_ADJ_LINE.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;

				tl1FailureMessage = cmd_ED_ADJ_LINE.getLastComment();
			}
		}
	}

	/**
	 * This method will be called when the action has completed successfully.
	 */
	public void end() {
		postMessageToInfoAreaSuccess();
		// Queued with invokeLater so the dialog is touched only on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_dialog.okButtonClicked_done();
			}
		});
	}

	/**
	 * This method will be called if the action has completed with an error.
	 */
	public void errorEnd() {
		postMessageToInfoAreaFailure(tl1FailureMessage);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_dialog.okButtonClicked_failed();
			}
		});
	}

	protected void preMessageToInfoArea() {
		_dialog.getSlatContainer().newLineComment("Editing " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded editing " + aidString,
				"Fiber Type Provisioning: Succeeded editing " + aidString);
	}

	protected void postMessageToInfoAreaFailure(String tl1FailureString) {
		_dialog.getSlatContainer().stepFailure("Failed editing " + aidString + " - " + tl1FailureString,
				"Fiber Type Provisioning: Failed editing " + aidString, _dialog.getStepIndex());
	}

	protected void getAidString() {

		aidString = _dialog.get_aid_String();

	}

	public boolean start() {

		doRefresh = true; // default
		isParmChanged = false;
		tl1FailureMessage = null;

		getAidString();

		preMessageToInfoArea();
		isParmChanged = false;
		prep_ED_ADJ_LINE();
		send_ED_ADJ_LINE();

		return doRefresh;
	}

}
