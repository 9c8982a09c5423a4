package craft.ome.ocp.app.slat.portFilter;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.portFilter.draw.OverGenDraw;
import craft.ome.ocp.app.slat.portFilter.draw.OverPorttableDltDialog;
import craft.ome.ocp.app.slat.portFilter.draw.OverPorttableEntDialog;
import craft.ome.ocp.app.slat.portFilter.proc.OverPorttableDltAction;
import craft.ome.ocp.app.slat.portFilter.proc.OverPorttableEntAction;
import craft.ome.ocp.app.slat.portFilter.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * Panel for the Port Filtering Provisioning step. It wires the drawer, the refresh action and the
 * add/delete dialogs of the IP filter table to one processor.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0L;
	/**
	 * One processor per step; each dialog action below is built on it.
	 */
	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;
	private OverPorttableEntDialog overPorttableEntDialog;
	private OverPorttableEntAction overPorttableEntAction;
	private OverPorttableDltDialog overPorttableDltDialog;
	private OverPorttableDltAction overPorttableDltAction;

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
		overPorttableEntDialog = new OverPorttableEntDialog(craftContainer, slatContainer, _drawer);
		// Dialog and action refer to each other: the action is built from the dialog, then handed
		// back to it.
		overPorttableEntAction = new OverPorttableEntAction(overPorttableEntDialog, _processor);
		overPorttableEntDialog.setAction(overPorttableEntAction);
		_drawer.set_OverPorttableEntDialog(overPorttableEntDialog);

		// The delete dialog follows the same order as the add dialog.
		overPorttableDltDialog = new OverPorttableDltDialog(craftContainer, slatContainer, _drawer);
		overPorttableDltAction = new OverPorttableDltAction(overPorttableDltDialog, _processor);
		overPorttableDltDialog.setAction(overPorttableDltAction);
		_drawer.set_OverPorttableDltDialog(overPorttableDltDialog);

		// Started only after every action is wired, and before assemble and the first refresh.
		_processor.start();
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		// The first refresh fills the filter table.
		refreshScreen();
	}

	public void refreshScreen() {
		_drawer.refreshScreen();
	}
}
