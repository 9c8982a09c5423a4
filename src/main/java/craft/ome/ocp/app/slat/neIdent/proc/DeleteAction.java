/*
 * Clears the provisioned data of the selected shelf. The steps are sent in order: RMV_EQPT for the
 * shelf processor, two ED_SHELF edits that set primary and then tidc to DISABLE, and finally
 * DLT_SHELF. prep_RMV_EQPT creates the shared StepCommonOmeOcp helper, which then supplies the
 * shelf number for every later AID, so that step has to run first. Any send clears doRefresh on a
 * null reply or a DENY, and DLT_SHELF is sent only if none of the earlier commands failed. The
 * result is written to the step container and returned by start.
 */
package craft.ome.ocp.app.slat.neIdent.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_SHELF;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.RMV_EQPT;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.neIdent.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class DeleteAction extends SlatAction {

	protected OverGenDraw _drawer;

	public DeleteAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;
	}

	/**
	 * Success flag for one run; start returns it and uses it to decide whether DLT_SHELF is sent.
	 */
	boolean doRefresh = true;
	boolean isParmChanged = false;
	String tl1FailureMessage = null;


	DLT_SHELF cmd_DLT_SHELF = null;
	RMV_EQPT cmd_RMV_EQPT = null;
	ED_SHELF cmd_ED_SHELF = null;
	/**
	 * Created by prep_RMV_EQPT and null until then, so prep_ED_SHELF, prep_ED_SHELF2 and
	 * prep_DLT_SHELF depend on that call coming first.
	 */
	private StepCommonOmeOcp _slatComms = null;

	protected void endMessage() {
		String editMessage = "\nSuccessfully Deleted provisioned data on the shelf";
		_drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
		_drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());

	}

	protected void errorEndMessage() {
		String editMessage = "\nFailed Deleting provisioned data on the shelf: " + tl1FailureMessage + "\n";
		_drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
	}

	@Override
	public void end() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_drawer.deleteButtonClicked_done();
			}
		});
	}

	@Override
	public void errorEnd() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				String str = "Provisioned data on the shelf";
				_drawer.deleteButtonClicked_failed(str);
			}
		});
	}

	protected void prep_DLT_SHELF() {
		cmd_DLT_SHELF = new DLT_SHELF();
		_lastMessage = cmd_DLT_SHELF;
		// The AID is SHELF_HYPHEN followed by the shelf number, so shelf 2 gives SHELF_HYPHEN +
		// "2".
		String aidString = StepCommonOmeOcp.SHELF_HYPHEN + _slatComms.getShelfNum();
		cmd_DLT_SHELF.sendData[1] = aidString;

	}

	protected void send_DLT_SHELF() {
		if (_tl1Session.sendTL1Command(cmd_DLT_SHELF) == null) {
			System.out.println("error sending DLT_SHELF");
			doRefresh = false;
		} else if (cmd_DLT_SHELF.getLastStatus().equalsIgnoreCase("DENY")) {
			doRefresh = false;
			tl1FailureMessage = cmd_DLT_SHELF.getLastComment();
		}
	}

	protected void prep_RMV_EQPT() {
		// Always true when reached from start, because this is the first step after the reset.
		if (doRefresh) {
			cmd_RMV_EQPT = new RMV_EQPT();
			_lastMessage = cmd_RMV_EQPT;
			String aidString = null;

			// The shelf processor slot depends on the shelf size
			_slatComms = new StepCommonOmeOcp(_drawer._craftContainer, _drawer._slatContainer);
			String neType = _slatComms.getNEType(_drawer._craftContainer.getTL1Session());
			// For example, shelf 1 on a 14-SLOT NE gives SP_HYPHEN + "1" + HYPHEN_SLOT15. Any
			// other NE type leaves aidString null, and sendData[1] is then set to null.
			if(neType.equals("14-SLOT"))
			{
				aidString = StepCommonOmeOcp.SP_HYPHEN + _slatComms.getShelfNum() + StepCommonOmeOcp.HYPHEN_SLOT15;
			}
			else if(neType.equals("32-SLOT"))
			{
				aidString = StepCommonOmeOcp.SP_HYPHEN + _slatComms.getShelfNum() + StepCommonOmeOcp.HYPHEN_SLOT41;
			}

			cmd_RMV_EQPT.sendData[1] = aidString;
		}
	}

	protected void send_RMV_EQPT() {
		// These sends are not gated on an earlier failure, so the edits are still sent after a
		// DENY; only DLT_SHELF is skipped.
		if (_tl1Session.sendTL1Command(cmd_RMV_EQPT) == null) {
			System.out.println("error sending cmd_RMV_EQPT");
			doRefresh = false;
		} else if (cmd_RMV_EQPT.getLastStatus().equalsIgnoreCase("DENY")) {
			doRefresh = false;
			tl1FailureMessage = cmd_RMV_EQPT.getLastComment();
		}
	}

	protected void prep_ED_SHELF() {

		cmd_ED_SHELF = new ED_SHELF();
		_lastMessage = cmd_ED_SHELF;
		String aidString = StepCommonOmeOcp.SHELF_HYPHEN + _slatComms.getShelfNum();
		cmd_ED_SHELF.sendData[1] = aidString;
		cmd_ED_SHELF.set_primary("DISABLE");
	}

	/**
	 * Differs from prep_ED_SHELF only in setting tidc instead of primary. Each call replaces
	 * cmd_ED_SHELF, which send_ED_SHELF reads, so each prep has to come directly before its own
	 * send.
	 */
	protected void prep_ED_SHELF2() {

		cmd_ED_SHELF = new ED_SHELF();
		_lastMessage = cmd_ED_SHELF;
		String aidString = StepCommonOmeOcp.SHELF_HYPHEN + _slatComms.getShelfNum();
		cmd_ED_SHELF.sendData[1] = aidString;
		cmd_ED_SHELF.set_tidc("DISABLE");
	}

	/**
	 * Used for both ED_SHELF edits. If both are denied, the second reply comment overwrites the
	 * first in tl1FailureMessage.
	 */
	protected void send_ED_SHELF() {
		if (_tl1Session.sendTL1Command(cmd_ED_SHELF) == null) {
			System.out.println("error sending cmd_ED_SHELF");
			doRefresh = false;
		} else if (cmd_ED_SHELF.getLastStatus().equalsIgnoreCase("DENY")) {
			doRefresh = false;
			tl1FailureMessage = cmd_ED_SHELF.getLastComment();
		}
	}

	
	@Override
	public boolean start() {
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;

		prep_RMV_EQPT();
		send_RMV_EQPT();
		
		prep_ED_SHELF();
		send_ED_SHELF();
		
		prep_ED_SHELF2();
		send_ED_SHELF();
		
		// DLT_SHELF goes out only after the removal and both edits have succeeded.
		if (doRefresh) {
			prep_DLT_SHELF();
			send_DLT_SHELF();
		}
		
		if (doRefresh) {
			endMessage();
		} else {
			errorEndMessage();
		}
		return doRefresh;
	}

}
