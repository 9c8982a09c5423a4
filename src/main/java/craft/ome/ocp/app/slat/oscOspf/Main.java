package craft.ome.ocp.app.slat.oscOspf;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.oscOspf.draw.OverGenDraw;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableDltDialog;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableEdDialog;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableEntDialog;
import craft.ome.ocp.app.slat.oscOspf.proc.OscospftableDltAction;
import craft.ome.ocp.app.slat.oscOspf.proc.OverOscospftableEdAction;
import craft.ome.ocp.app.slat.oscOspf.proc.OverOscospftableEntAction;
import craft.ome.ocp.app.slat.oscOspf.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * Panel for the OSC OSPF provisioning step. It wires one processor, one drawer, a refresh action
 * and the delete, add and edit dialogs, each dialog paired with an action that shares the
 * processor.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0;

    private Processor _processor;
    private OverGenDraw _drawer;
    private OverRefreshAction _refreshAction;
    
	private OverOscospftableDltDialog overOscospftableDltDialog;
	private OscospftableDltAction oscospftableDltAction;
	private OverOscospftableEntDialog overOscospftableEntDialog;
	private OverOscospftableEntAction overOscospftableEntAction;
	private OverOscospftableEdDialog overOscospftableEdDialog;
	private OverOscospftableEdAction overOscospftableEdAction;
	
	public Main() {}


	// Activates/deactivates all buttons based on object being selected
    // Frame will already be enabled/disabled...best you just handle button enable/disable
    public void refreshButtons() {
    	_drawer.refreshButtons();
    }

    // This is the main "bootstrap" after login
    public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
    	// Assemble the processors

    	_processor = new Processor(craftContainer.getTL1Session());
		// The drawer is built before the refresh action because the action takes the drawer, and
		// setRefreshAction then closes the loop. The drawer's assemble reads its refresh action,
		// so this must come before assemble.
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		_drawer.setRefreshAction(_refreshAction);

		// Step 1:
		// Preset Delete OSPF Circuit SLAT Dialog
		overOscospftableDltDialog = new OverOscospftableDltDialog(craftContainer, slatContainer, _drawer);
		// Each dialog takes the drawer in its constructor and its action in setAction. Registering
		// the dialog on the drawer calls assembleDialog, so the dialog must exist before that
		// call.
		oscospftableDltAction = new OscospftableDltAction(overOscospftableDltDialog, _processor);
		overOscospftableDltDialog.setAction(oscospftableDltAction);
		_drawer.set_OverOscospftableDltDialog(overOscospftableDltDialog);

		// Step 2.
		// Preset Create and Enter OSPF Data SLAT Dialog
		overOscospftableEntDialog = new OverOscospftableEntDialog(craftContainer, slatContainer, _drawer);
		overOscospftableEntAction = new OverOscospftableEntAction(overOscospftableEntDialog, _processor);
		overOscospftableEntDialog.setAction(overOscospftableEntAction);
		_drawer.set_OverOscospftableEntDialog(overOscospftableEntDialog);
		
		// Step 3:
		// Preset Edit OSPF Circuit SLAT Dialog
		overOscospftableEdDialog = new OverOscospftableEdDialog(craftContainer, slatContainer, _drawer);
		overOscospftableEdAction = new OverOscospftableEdAction(overOscospftableEdDialog, _processor);
		overOscospftableEdDialog.setAction(overOscospftableEdAction);
		_drawer.set_OverOscospftableEdDialog(overOscospftableEdDialog);
		
		// The processor starts only after every action that uses it has been created.
		_processor.start(); // Starts the processor.

    	
    	// Calls drawer to assemble its configuration in the left panel and buttons in the button area
    	_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
    	
    	// Calls drawer to refresh the 'dynamic' aspects of the panel and buttons, like the contents of tables and checkbox options.
    	refreshScreen();
    }
	
    // This will refresh the displayed portion of the panel if the selected network element changes
    public void refreshScreen() {
    	// Delegates to the drawer, whose refreshScreen does nothing, so the table only changes
    	// through the refresh action.
    	_drawer.refreshScreen();
    }

    // call this to close any dialog boxes if the SLATs are being forced off line
    public void closeDialogs() {
    }
}
