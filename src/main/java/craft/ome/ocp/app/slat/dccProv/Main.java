/*
 * Builds and wires the DCC/GCC provisioning step: a Processor bound to the container's TL1
 * session, one drawer for the screen, a refresh action, and delete, add and edit dialogs each
 * paired with its own action. The drawer is the hub that holds the refresh action and all three
 * dialogs, and every action shares the same processor. initializeStep has to run before
 * refreshButtons or refreshScreen, because both of those simply delegate to the drawer it creates.
 */
package craft.ome.ocp.app.slat.dccProv;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableDltDialog;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableEdDialog;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableEntDialog;
import craft.ome.ocp.app.slat.dccProv.draw.OverGenDraw;
import craft.ome.ocp.app.slat.dccProv.proc.OverDcctableDltAction;
import craft.ome.ocp.app.slat.dccProv.proc.OverDcctableEdAction;
import craft.ome.ocp.app.slat.dccProv.proc.OverDcctableEntAction;
import craft.ome.ocp.app.slat.dccProv.proc.OverRefreshAction;

import javax.swing.JPanel;

public class Main extends JPanel implements SlatInterface {
	// variables
	static final long serialVersionUID = 0;
	
	
	/**
	 * Delegates to the drawer, which puts the step's buttons into the slat container and then
	 * fires a refresh; the drawer is null until initializeStep has run.
	 */
	public void refreshButtons() {
		_drawer.refreshButtons();
	}
	
	public void closeDialogs() {
	}

	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;
	
	private OverDcctableEntDialog overDcctableEntDialog;
	private OverDcctableEntAction overDcctableEntAction;
	private OverDcctableDltDialog overDcctableDltDialog;
	private OverDcctableDltAction overDcctableDltAction;
	private OverDcctableEdDialog overDcctableEdDialog;
	private OverDcctableEdAction overDcctableEdAction;

	// all initialization needed for using and handling dialogs, objects, etc. are
	// done here
	public void initializeStep(CraftContainer oCraftContainer,
			SlatContainer oSlatContainer) {

		// instantiations
		_processor = new Processor(oCraftContainer.getTL1Session());
		// The drawer and every action get the same processor, so screen refreshes and dialog
		// commands all go through one TL1 session.
		_drawer = new OverGenDraw(oCraftContainer, oSlatContainer, _processor);
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		// Must happen before assemble further down, which reads the table's column names through
		// the refresh action.
		_drawer.setRefreshAction(_refreshAction);
		
		// Each dialog gets its action before it is handed to the drawer, whose setter calls
		// assembleDialog on it, so the dialog is fully wired when stored.
		overDcctableEntDialog = new OverDcctableEntDialog(oCraftContainer, oSlatContainer, _drawer);
		overDcctableEntAction = new OverDcctableEntAction(overDcctableEntDialog, _processor);
		overDcctableEntDialog.setAction(overDcctableEntAction);
		_drawer.set_OverDcctableEntDialog(overDcctableEntDialog);

		overDcctableDltDialog = new OverDcctableDltDialog(oCraftContainer, oSlatContainer, _drawer);
		overDcctableDltAction = new OverDcctableDltAction(overDcctableDltDialog, _processor);
		overDcctableDltDialog.setAction(overDcctableDltAction);
		_drawer.set_OverDcctableDltDialog(overDcctableDltDialog);

		overDcctableEdDialog = new OverDcctableEdDialog(oCraftContainer, oSlatContainer, _drawer);
		overDcctableEdAction = new OverDcctableEdAction(overDcctableEdDialog, _processor);
		overDcctableEdDialog.setAction(overDcctableEdAction);
		_drawer.set_OverDcctableEdDialog(overDcctableEdDialog);

		
		// starting threads (if any)
		_processor.start();

		// set up screen
		_drawer.assemble(this, this, oSlatContainer.getBackground(),
				oSlatContainer.getHTMLStyle());
		// Called last, after the processor is started and the screen assembled.
		refreshScreen();
	}

	public void refreshScreen() {
		_drawer.refreshScreen();
	}
}
