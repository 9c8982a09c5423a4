package craft.ome.ocp.app.slat.colan;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.colan.draw.OverGenDraw;
import craft.ome.ocp.app.slat.colan.draw.OverColantableDltDialog;
import craft.ome.ocp.app.slat.colan.draw.OverColantableEdDialog;
import craft.ome.ocp.app.slat.colan.draw.OverColantableEntDialog;
import craft.ome.ocp.app.slat.colan.proc.OverColantableDltAction;
import craft.ome.ocp.app.slat.colan.proc.OverColantableEdAction;
import craft.ome.ocp.app.slat.colan.proc.OverColantableEntAction;
import craft.ome.ocp.app.slat.colan.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * Panel for the COLAN provisioning step: one processor, the drawer with its refresh action, and the
 * Add, Edit and Delete dialogs, each paired with an action on the same processor.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0;

	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;

	private OverColantableEntDialog overColantableEntDialog;
	private OverColantableEntAction overColantableEntAction;
	private OverColantableEdDialog overColantableEdDialog;
	private OverColantableEdAction overColantableEdAction;
	private OverColantableDltDialog overColantableDltDialog;
	private OverColantableDltAction overColantableDltAction;

	/**
	 * Valid only after initializeStep has created the drawer.
	 */
	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	/**
	 * The dialogs here are opened from the drawer's buttons, and this method does not hide them.
	 */
	public void closeDialogs() {
	}

	public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
		// Each step gets its own processor on the craft container's TL1 session. Every action
		// below queues its commands on this processor.
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		// assemble reads the table's column names through the refresh action.
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		_drawer.setRefreshAction(_refreshAction);

		// Each dialog gets its action before the drawer's setter assembles it. The Add dialog goes
		// first: the Delete dialog resets it after a delete.
		overColantableEntDialog = new OverColantableEntDialog(craftContainer, slatContainer, _drawer);
		overColantableEntAction = new OverColantableEntAction(overColantableEntDialog, _processor);
		overColantableEntDialog.setAction(overColantableEntAction);
		_drawer.set_OverColantableEntDialog(overColantableEntDialog);

		overColantableEdDialog = new OverColantableEdDialog(craftContainer, slatContainer, _drawer);
		overColantableEdAction = new OverColantableEdAction(overColantableEdDialog, _processor);
		overColantableEdDialog.setAction(overColantableEdAction);
		_drawer.set_OverColantableEdDialog(overColantableEdDialog);

		overColantableDltDialog = new OverColantableDltDialog(craftContainer, slatContainer, _drawer);
		overColantableDltAction = new OverColantableDltAction(overColantableDltDialog, _processor);
		overColantableDltDialog.setAction(overColantableDltAction);
		_drawer.set_OverColantableDltDialog(overColantableDltDialog);

		// Started only after every action is bound to it, and before assemble and refreshScreen,
		// which may fire them.
		_processor.start();

		// This must follow setRefreshAction, because assemble reads the column names from the
		// refresh action's table.
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();
	}

	public void refreshScreen() {
		_drawer.refreshScreen();
	}
}
