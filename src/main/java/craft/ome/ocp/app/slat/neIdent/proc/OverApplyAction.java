/*
 * Sends edited SID and CLLI values to the network element as SET_SID and SET_CLLI and reports the
 * outcome on the drawer's step. Each command is built only while doRefresh is true and is sent
 * only if the drawer reports a changed value, so a failed SET_SID also stops SET_CLLI from being
 * sent. A null reply or a DENY clears doRefresh, and a DENY also keeps the reply comment for the
 * failure text. Construction installs a ConfirmAction on the drawer, and end and errorEnd notify
 * the drawer on the Swing event thread.
 */
package craft.ome.ocp.app.slat.neIdent.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.SET_CLLI;
import craft.base.fwk.tl1.cmds.SET_SID;
import craft.ome.ocp.app.slat.neIdent.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class OverApplyAction extends SlatAction {
	
	protected OverGenDraw                          _drawer;
	
	public OverApplyAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;	
		// Each construction gives the drawer a new ConfirmAction that shares this action's drawer
		// and processor.
		_drawer.setConfirmAction(new ConfirmAction(drawer, processor));
	}
	
	boolean doRefresh = true;
	boolean isParmChanged = false;
	String tl1FailureMessage = null;

	SET_SID    cmd_SET_SID    = null;
	SET_CLLI   cmd_SET_CLLI   = null;
	
	

	/**
	 * A null from get_edt_changed_sid means there is no SID edit, so isParmChanged stays false and
	 * nothing is sent.
	 */
	protected void prep_SET_SID() {
		if (doRefresh) {
			cmd_SET_SID    = new SET_SID();
			_lastMessage = cmd_SET_SID;
			String changedParm = _drawer.get_edt_changed_sid();
			if (changedParm != null)
			{
				isParmChanged = true;
				cmd_SET_SID.set_sid(changedParm);
			}
		}
	}
	protected void send_SET_SID() {
		if (isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_SET_SID) == null) {
				System.out.println("error sending SET_SID");
				doRefresh = false;
			} else if (cmd_SET_SID.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;
				tl1FailureMessage = cmd_SET_SID.getLastComment();
			}
		}		
	}
	protected void prep_SET_CLLI() {
		if (doRefresh) {
			cmd_SET_CLLI    = new SET_CLLI();
			_lastMessage = cmd_SET_CLLI;
			String changedParm = _drawer.get_edt_changed_clli();
			if (changedParm != null)
			{
				isParmChanged = true;
				cmd_SET_CLLI.set_clli(changedParm);
			}
		}
	}
	/**
	 * A null reply counts as failure with no comment recorded, while a DENY status, compared
	 * ignoring case, records getLastComment.
	 */
	protected void send_SET_CLLI() {
		if (isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_SET_CLLI) == null) {
				System.out.println("error sending SET_CLLI");
				doRefresh = false;
			} else if (cmd_SET_CLLI.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;
				tl1FailureMessage = cmd_SET_CLLI.getLastComment();
			}
		}		
	}
	
	protected void endMessage() {
		String editMessage = "\nSucceeded editing 'NE Identification' attributes";
		_drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
		_drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
		
	}

	protected void errorEndMessage() {
		String editMessage = "\nFailed editing 'NE Identification' attributes: " + tl1FailureMessage + "\n";
		_drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
	}
	@Override
	public void end() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_drawer.applyButtonClicked_done();
			}
		});
	}

	@Override
	public void errorEnd() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_drawer.applyButtonClicked_failed(null);
			}
		});
	}

	@Override
	public boolean start() {
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		
		// Cleared before each pair so SET_CLLI is sent only for its own change, not because the
		// SID changed.
		isParmChanged = false;
		prep_SET_SID();
		send_SET_SID();
		
		isParmChanged = false;
		prep_SET_CLLI();
		send_SET_CLLI();
		
		// Writes exactly one report, matching the returned result.
		if (doRefresh) {
			endMessage();
		} else {
			errorEndMessage();
		}
		return doRefresh;
	}


}
