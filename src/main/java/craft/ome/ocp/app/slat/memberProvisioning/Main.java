/*
 * Builds one provisioning screen by wiring its parts around a shared Processor created on the
 * container's TL1 session. The drawer, the refresh action and the delete and add dialogs, each
 * paired with its own action, all share that Processor. initializeStep must run first: it links
 * the drawer to the refresh action and the dialogs, then starts the processor, then assembles the
 * drawer into this panel. refreshButtons and refreshScreen only delegate to the drawer.
 */
package craft.ome.ocp.app.slat.memberProvisioning;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.memberProvisioning.draw.MembertableDltDialog;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverGenDraw;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverMembertableEntDialog;
import craft.ome.ocp.app.slat.memberProvisioning.proc.MembertableDltAction;
import craft.ome.ocp.app.slat.memberProvisioning.proc.MembertableEntAction;
import craft.ome.ocp.app.slat.memberProvisioning.proc.OverRefreshAction;

import javax.swing.JPanel;

public class Main extends JPanel implements SlatInterface {
  
    static final long serialVersionUID = 0;
    
    private Processor _processor;
    private OverGenDraw _drawer;
    private OverRefreshAction _refreshAction;
    private MembertableDltDialog membertableDltDialog; 
    private MembertableDltAction membertableDltAction;
    
    private OverMembertableEntDialog overMembertableEntDialog; 
    private MembertableEntAction membertableEntAction;
    
    
   
    public void refreshButtons() {
		_drawer.refreshButtons();
    }

    /*
     * Called once upon launch of this screen, and creates all the
     * processing pieces and all of the drawing sub-components.
     */
    public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
        /*
         * Instantiate a _processor which will process TL1 commands and responses.
         */
        _processor = new Processor(craftContainer.getTL1Session());

        /*
         * Instantiate the drawing object for this screen.
         */
        _drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
        
        /*
         * Define the refresh action.
         */
        _refreshAction = new OverRefreshAction(_drawer, _processor);
        // Set before assemble, because the drawer builds its member table's columns from this
        // action's member table data.
        _drawer.setRefreshAction(_refreshAction);
        
        
        // Each dialog gets the drawer so it can read the selected row of the member table and ask
        // for a table refresh after its action succeeds.
        membertableDltDialog = new MembertableDltDialog(craftContainer, slatContainer, _drawer); 
		membertableDltAction = new MembertableDltAction(membertableDltDialog, _processor);
		membertableDltDialog.setAction(membertableDltAction);
		// Handing the dialog to the drawer also lays out the dialog's components, so this call
		// must come after the dialog is created.
		_drawer.set_MembertableDltDialog(membertableDltDialog);
		
		
        overMembertableEntDialog = new OverMembertableEntDialog(craftContainer, slatContainer, _drawer); 
		membertableEntAction = new MembertableEntAction(overMembertableEntDialog, _processor);
		overMembertableEntDialog.setAction(membertableEntAction);
		// Same pairing as the delete dialog: the add dialog fires its action when OK is clicked,
		// and the drawer opens it from its Add button.
		_drawer.set_OverMembertableEntDialog(overMembertableEntDialog);
        

        /*
         * Start the processor.
         */
        _processor.start();

        /*
         * Assemble the various components of the screen.
         */
        _drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
        
        refreshScreen();
    } // initializeStep

	public void refreshScreen(){
        _drawer.refreshScreen();
	}

	public void closeDialogs() {}

}
