/*
 * Builds and sends one DLT-OSPF-ROUTER command each time start runs and returns whether it went
 * through. Unlike ApplyAction, it writes no step messages itself. A null reply or a DENY status
 * sets doRefresh to false and stores the failure text. errorEnd passes that text to the drawer's
 * delete-failed callback on the Swing event thread, and end calls delete-done there.
 */
package craft.ome.ocp.app.slat.ospfRouter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_OSPF_ROUTER;
import craft.ome.ocp.app.slat.ospfRouter.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Deletes the OSPF router of the selected shelf with DLT-OSPF-ROUTER::SHELF-n. The drawer logs
 * the result and refreshes after a success.
 */
public class DeleteAction extends SlatAction {

	protected OverGenDraw _drawer;

	public DeleteAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;
	}

	boolean doRefresh = true;
	String tl1FailureMessage = null;

	DLT_OSPF_ROUTER cmd_DLT_OSPF_ROUTER = null;

	protected void prep_DLT_OSPF_ROUTER() {
		cmd_DLT_OSPF_ROUTER = new DLT_OSPF_ROUTER();
		_lastMessage = cmd_DLT_OSPF_ROUTER;
		// The shelf is read on each prep, so the delete targets the shelf selected at click time,
		// for example SHELF-3.
		cmd_DLT_OSPF_ROUTER.sendData[1] = "SHELF-" + _drawer._craftContainer.craft_2.getSelectedShelfNumber();
	}

	protected void send_DLT_OSPF_ROUTER() {
		if (_tl1Session.sendTL1Command(cmd_DLT_OSPF_ROUTER) == null) {
			System.out.println("error sending DLT_OSPF_ROUTER");
			doRefresh = false;
			tl1FailureMessage = cmd_DLT_OSPF_ROUTER.defaultErrorMessage;
		} else if (cmd_DLT_OSPF_ROUTER.getLastStatus().equalsIgnoreCase("DENY")) {
			doRefresh = false;
			tl1FailureMessage = cmd_DLT_OSPF_ROUTER.getLastComment();
		}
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

	/**
	 * The failure text is taken before the hand-off to the Swing thread.
	 */
	@Override
	public void errorEnd() {
		final String message = tl1FailureMessage;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				_drawer.deleteButtonClicked_failed(message);
			}
		});
	}

	@Override
	public boolean start() {
		// Reset so that a failure from an earlier delete does not carry into this one.
		doRefresh = true;
		tl1FailureMessage = null;

		prep_DLT_OSPF_ROUTER();
		send_DLT_OSPF_ROUTER();

		return doRefresh;
	}
}
