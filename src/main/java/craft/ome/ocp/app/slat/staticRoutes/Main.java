/*
 * Sets up the Static Routes Provisioning step inside the container, with one processor on the
 * container's TL1 session shared by the drawer, the refresh action and both dialog actions.
 * initializeStep builds the drawer and the refresh action, links each dialog with its action and
 * hands it to the drawer, starts the processor, then lays out this panel and refreshes the screen.
 * refreshButtons and refreshScreen pass straight through to the drawer.
 */
package craft.ome.ocp.app.slat.staticRoutes;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.staticRoutes.draw.OverGenDraw;
import craft.ome.ocp.app.slat.staticRoutes.draw.StatictableDltDialog;
import craft.ome.ocp.app.slat.staticRoutes.draw.StatictableEntDialog;
import craft.ome.ocp.app.slat.staticRoutes.proc.OverRefreshAction;
import craft.ome.ocp.app.slat.staticRoutes.proc.OverStatictableEntAction;
import craft.ome.ocp.app.slat.staticRoutes.proc.StatictableDltAction;

import javax.swing.JPanel;

/**
 * Panel for the Static Routes Provisioning step. It wires the drawer, the refresh action and the
 * add/delete dialogs to one processor.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0L;
	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;
	private StatictableEntDialog statictableEntDialog;
	private OverStatictableEntAction overStatictableEntAction;
	private StatictableDltDialog statictableDltDialog;
	private StatictableDltAction statictableDltAction;

	/**
	 * Adding the buttons also starts a refresh of the table.
	 */
	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	public void initializeStep(final CraftContainer craftContainer, final SlatContainer slatContainer) {
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		// assemble takes the table's column names from this action, so it is set before assemble
		// runs.
		_drawer.setRefreshAction(_refreshAction);

		// Each dialog gets its action before it is handed to the drawer, which assembles it at
		// once.
		statictableEntDialog = new StatictableEntDialog(craftContainer, slatContainer, _drawer);
		overStatictableEntAction = new OverStatictableEntAction(statictableEntDialog, _processor);
		statictableEntDialog.setAction(overStatictableEntAction);
		_drawer.set_StatictableEntDialog(statictableEntDialog);

		statictableDltDialog = new StatictableDltDialog(craftContainer, slatContainer, _drawer);
		statictableDltAction = new StatictableDltAction(statictableDltDialog, _processor);
		statictableDltDialog.setAction(statictableDltAction);
		_drawer.set_StatictableDltDialog(statictableDltDialog);

		// The processor is started only after every action is created, and before the panel is
		// laid out.
		_processor.start();
		// This panel serves as both the drawer's panel and its main container; the container's
		// background and HTML style are used for the instruction text.
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();
	}

	public void refreshScreen() {
		_drawer.refreshScreen();
	}

	public void closeDialogs() {
	}
}
