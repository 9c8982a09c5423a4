/*
 * Pushes edits of the NE identification fields to the network element as TL1 commands. start runs
 * prep_/send_ pairs in a fixed order. Each prep builds its command only while doRefresh is still
 * true and sets isParmChanged when the drawer reports a changed value; each send transmits only
 * when that flag is set. A null reply or a DENY status clears doRefresh, and a DENY also keeps the
 * reply comment for the failure text. The outcome is written to the drawer's step container and
 * returned, and end and errorEnd hand it back to the drawer on the Swing event thread.
 */
package craft.ome.ocp.app.slat.neIdent.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.RMV_EQPT;
import craft.base.fwk.tl1.cmds.SET_CLLI;
import craft.base.fwk.tl1.cmds.SET_SID;
import craft.ome.ocp.app.slat.neIdent.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class ApplyAction extends SlatAction {
	
	/**
	 * Supplies the edited values, the step index and the step container that the result is
	 * reported to.
	 */
	protected OverGenDraw                          _drawer;
	
	public ApplyAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;			
	}
	
	/**
	 * Overall success flag for one run: start sets it true, any failed send clears it, and start
	 * returns it.
	 */
	boolean doRefresh = true;
	boolean isParmChanged = false;
	/**
	 * Reply comment of a denied command, used in the failure text; it is set only on DENY.
	 */
	String tl1FailureMessage = null;

	SET_SID    cmd_SET_SID    = null;
	SET_CLLI   cmd_SET_CLLI   = null;
	RMV_EQPT   cmd_RMV_EQPT   = null;
	ED_SHELF   cmd_ED_SHELF   = null;
	
	

	/**
	 * Records the new command as _lastMessage. A null from get_edt_changed_sid means the SID was
	 * not edited, so isParmChanged stays false and send_SET_SID does nothing.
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
	/**
	 * A null return from sendTL1Command counts as a send failure; otherwise the reply status is
	 * checked for DENY, ignoring case.
	 */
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
	protected void prep_RMV_EQPT() {
		if (doRefresh) {
			cmd_RMV_EQPT  = new RMV_EQPT();
			_lastMessage = cmd_RMV_EQPT;
		}
	}
	protected void send_RMV_EQPT() {
		if (isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_RMV_EQPT) == null) {
				System.out.println("error sending RMV_EQPT");
				doRefresh = false;
			} else if (cmd_RMV_EQPT.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;
				tl1FailureMessage = cmd_RMV_EQPT.getLastComment();
			}
		}		
	}
	
	
	protected void prep_ED_SHELF() {
		if (doRefresh) {
			cmd_ED_SHELF  = new ED_SHELF();
			_lastMessage = cmd_ED_SHELF;
		}
	}
	protected void send_ED_SHELF() {
		if (isParmChanged) {
			if (_tl1Session.sendTL1Command(cmd_ED_SHELF) == null) {
				System.out.println("error sending ED_SHELF");
				doRefresh = false;
			} else if (cmd_ED_SHELF.getLastStatus().equalsIgnoreCase("DENY")) {
				doRefresh = false;
				tl1FailureMessage = cmd_ED_SHELF.getLastComment();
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
		// Posted with invokeLater so the drawer callback runs on the Swing event thread.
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
		// Per-run state is reset here so a failure from an earlier run does not carry into this
		// one.
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;
		
		// Clearing the flag before each pair means a change found for one command cannot cause the
		// next command to be sent.
		isParmChanged = false;
		prep_SET_SID();
		send_SET_SID();
		
		isParmChanged = false;
		prep_SET_CLLI();
		send_SET_CLLI();
		
		isParmChanged = false;
		prep_RMV_EQPT();
		send_RMV_EQPT();
		
		isParmChanged = false;
		prep_ED_SHELF();
		send_ED_SHELF();
		
		// Exactly one of the two step reports is written, and it matches the returned value.
		if (doRefresh) {
			endMessage();
		} else {
			errorEndMessage();
		}
		return doRefresh;
	}


}
