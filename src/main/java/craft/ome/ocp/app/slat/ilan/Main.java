package craft.ome.ocp.app.slat.ilan;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.ilan.draw.OverGenDraw;
import craft.ome.ocp.app.slat.ilan.draw.OverIlantableDltDialog;
import craft.ome.ocp.app.slat.ilan.draw.OverIlantableEdDialog;
import craft.ome.ocp.app.slat.ilan.draw.OverIlantableEntDialog;
import craft.ome.ocp.app.slat.ilan.proc.OverIlantableDltAction;
import craft.ome.ocp.app.slat.ilan.proc.OverIlantableEdAction;
import craft.ome.ocp.app.slat.ilan.proc.OverIlantableEntAction;
import craft.ome.ocp.app.slat.ilan.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * Panel for the ILAN provisioning step: one processor, the drawer with its refresh action, and the
 * Add, Edit and Delete dialogs, each paired with an action on the same processor.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0;

	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;

	private OverIlantableEntDialog overIlantableEntDialog;
	private OverIlantableEntAction overIlantableEntAction;
	private OverIlantableEdDialog overIlantableEdDialog;
	private OverIlantableEdAction overIlantableEdAction;
	private OverIlantableDltDialog overIlantableDltDialog;
	private OverIlantableDltAction overIlantableDltAction;

	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	/**
	 * This step keeps no dialogs open to close.
	 */
	public void closeDialogs() {
	}

	public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
		// One processor over the craft TL1 session is shared by the refresh action and all three
		// dialog actions.
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		// assemble reads the table's column names through the refresh action.
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		_drawer.setRefreshAction(_refreshAction);

		// Each dialog gets its action before the drawer's setter assembles it. The Add dialog goes
		// first: the Delete dialog resets it after a delete.
		overIlantableEntDialog = new OverIlantableEntDialog(craftContainer, slatContainer, _drawer);
		overIlantableEntAction = new OverIlantableEntAction(overIlantableEntDialog, _processor);
		overIlantableEntDialog.setAction(overIlantableEntAction);
		_drawer.set_OverIlantableEntDialog(overIlantableEntDialog);

		overIlantableEdDialog = new OverIlantableEdDialog(craftContainer, slatContainer, _drawer);
		overIlantableEdAction = new OverIlantableEdAction(overIlantableEdDialog, _processor);
		overIlantableEdDialog.setAction(overIlantableEdAction);
		_drawer.set_OverIlantableEdDialog(overIlantableEdDialog);

		overIlantableDltDialog = new OverIlantableDltDialog(craftContainer, slatContainer, _drawer);
		overIlantableDltAction = new OverIlantableDltAction(overIlantableDltDialog, _processor);
		overIlantableDltDialog.setAction(overIlantableDltAction);
		_drawer.set_OverIlantableDltDialog(overIlantableDltDialog);

		// The processor starts only after every action is attached, and before assemble and the
		// first refresh.
		_processor.start();

		// This panel is passed both as the panel to fill and as its container.
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();
	}

	public void refreshScreen() {
		_drawer.refreshScreen();
	}
}
