/*
 * Sets up the GRE provisioning step. initializeStep builds one Processor over the container's TL1
 * session, then creates the drawer, the refresh action, and enter and delete dialogs, each linked
 * to its own action. The other interface methods delegate to the drawer.
 */
package craft.ome.ocp.app.slat.greProvisioning;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.greProvisioning.draw.GenDraw;
import craft.ome.ocp.app.slat.greProvisioning.draw.OverGretableDltDialog;
import craft.ome.ocp.app.slat.greProvisioning.draw.OverGretableEntDialog;
import craft.ome.ocp.app.slat.greProvisioning.proc.OverGretableDltAction;
import craft.ome.ocp.app.slat.greProvisioning.proc.OverGretableEntAction;
import craft.ome.ocp.app.slat.greProvisioning.proc.OverRefreshAction;

import javax.swing.JPanel;

public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0L;
	private Processor _processor;
	private GenDraw _drawer;
	private OverRefreshAction _refreshAction;
	private OverGretableDltDialog overGretableDltDialog;
	private OverGretableDltAction overGretableDltAction;
	private OverGretableEntDialog overGretableEntDialog;
	private OverGretableEntAction overGretableEntAction;

	/**
	 * This method refreshes the buttons of the step.
	 */
	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	/**
	 * This method initializes the step.
	 */
	public void initializeStep(final CraftContainer craftContainer, final SlatContainer slatContainer) {
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new GenDraw(craftContainer, slatContainer, _processor);
		_refreshAction = new OverRefreshAction(_drawer, _processor);

		_drawer.setRefreshAction(_refreshAction);

		// Each dialog and its action reference each other: the action is built from the dialog,
		// set back on it, and the dialog is then registered with the drawer.
		overGretableDltDialog = new OverGretableDltDialog(craftContainer, slatContainer, _drawer);
		overGretableDltAction = new OverGretableDltAction(overGretableDltDialog, _processor);
		overGretableDltDialog.setAction(overGretableDltAction);
		_drawer.set_OverGretableDltDialog(overGretableDltDialog);

		overGretableEntDialog = new OverGretableEntDialog(craftContainer, slatContainer, _drawer);
		overGretableEntAction = new OverGretableEntAction(overGretableEntDialog, _processor);
		overGretableEntDialog.setAction(overGretableEntAction);
		_drawer.set_OverGretableEntDialog(overGretableEntDialog);

		// The processor starts only after every action sharing it exists. The drawer is then
		// assembled onto this panel with the container's background and HTML style, and the screen
		// is refreshed once.
		_processor.start();
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();
	}

	/**
	 * This method refreshes the screen.
	 */
	public void refreshScreen() {
		_drawer.refreshScreen();
	}

	public void closeDialogs() {
	}

}
