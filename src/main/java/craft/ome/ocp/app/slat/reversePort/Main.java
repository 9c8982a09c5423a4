package craft.ome.ocp.app.slat.reversePort;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.reversePort.draw.OverGenDraw;
import craft.ome.ocp.app.slat.reversePort.draw.OverRevporttableDltDialog;
import craft.ome.ocp.app.slat.reversePort.draw.OverRevporttableEntDialog;
import craft.ome.ocp.app.slat.reversePort.proc.OverRevporttableDltAction;
import craft.ome.ocp.app.slat.reversePort.proc.OverRevporttableEntAction;
import craft.ome.ocp.app.slat.reversePort.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * Panel for the Reverse Port NAT Provisioning step. It wires the drawer, the refresh action and the
 * add/delete dialogs of the reverse port NAT table to one processor.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0L;
	/**
	 * One processor per step; each dialog action below is built on it.
	 */
	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;
	private OverRevporttableEntDialog overRevporttableEntDialog;
	private OverRevporttableEntAction overRevporttableEntAction;
	private OverRevporttableDltDialog overRevporttableDltDialog;
	private OverRevporttableDltAction overRevporttableDltAction;

	/**
	 * Button state lives in the drawer; the panel only forwards.
	 */
	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	/**
	 * Nothing to close; the dialogs are owned and shown by the drawer.
	 */
	public void closeDialogs() {
	}

	public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
		// All actions of this step share this processor and the container's TL1 session.
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		// Needs the drawer, so it is built after it.
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		// Set before assemble, which reads the table's column names through it.
		_drawer.setRefreshAction(_refreshAction);

		// Each dialog gets its action before the drawer's setter assembles it.
		overRevporttableEntDialog = new OverRevporttableEntDialog(craftContainer, slatContainer, _drawer);
		// Dialog and action refer to each other: the action is built from the dialog, then handed
		// back to it.
		overRevporttableEntAction = new OverRevporttableEntAction(overRevporttableEntDialog, _processor);
		overRevporttableEntDialog.setAction(overRevporttableEntAction);
		_drawer.set_OverRevporttableEntDialog(overRevporttableEntDialog);

		// The delete dialog follows the same order as the add dialog.
		overRevporttableDltDialog = new OverRevporttableDltDialog(craftContainer, slatContainer, _drawer);
		overRevporttableDltAction = new OverRevporttableDltAction(overRevporttableDltDialog, _processor);
		overRevporttableDltDialog.setAction(overRevporttableDltAction);
		_drawer.set_OverRevporttableDltDialog(overRevporttableDltDialog);

		// Started only after every action is wired, and before assemble and the first refresh.
		_processor.start();
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		// The first refresh fills the reverse port NAT table.
		refreshScreen();
	}

	public void refreshScreen() {
		_drawer.refreshScreen();
	}
}
