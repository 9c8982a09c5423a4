/*
 * A Swing panel that acts as one SLAT step: initializeStep builds a Processor on the craft TL1
 * session, an OverGenDraw drawer bound to it, a refresh action, and an entry and an edit dialog,
 * each cross-linked with its own action object and registered with the drawer. It then starts the
 * processor, assembles the drawer's widgets into this panel and draws once. refreshButtons and
 * refreshScreen only delegate to the drawer, which stays null until initializeStep runs, so
 * calling them earlier throws NullPointerException.
 */
package craft.ome.ocp.app.slat.trafficWizard;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverGenDraw;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;

import javax.swing.JPanel;

public class Main extends JPanel implements SlatInterface{
static final long serialVersionUID = 0;
	
	private Processor _processor;
	private OverGenDraw _drawer;
	private OverRefreshAction _refreshAction;
	
	private OverOtmtableEntDialog overOtmtableEntDialog;
	private OverOtmtableEntAction overOtmtableEntAction;
	
	private OverOtmtableEdDialog overOtmtableEdDialog;
	private OverOtmtableEdAction overOtmtableEdAction;
	

	public Main() {
		super();
	}

	@Override
	public void refreshButtons() {
		_drawer.refreshButtons();
	}

	@Override
	public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer) {
		// The processor is shared by the drawer, the refresh action and both dialog actions, so
		// all of them queue work on the same TL1 session.
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		_refreshAction = new OverRefreshAction(_drawer, _processor);			
		_drawer.setRefreshAction(_refreshAction);
		
		overOtmtableEntDialog = new OverOtmtableEntDialog(craftContainer, slatContainer, _drawer);
		overOtmtableEntAction = new OverOtmtableEntAction(overOtmtableEntDialog, _processor);
		// The dialog and its action must know each other before the drawer is given the dialog, so
		// the dialog is complete when the drawer can open it.
		overOtmtableEntDialog.setAction(overOtmtableEntAction);
		_drawer.set_OverOtmtableEntDialog(overOtmtableEntDialog);
		
		overOtmtableEdDialog = new OverOtmtableEdDialog(craftContainer, slatContainer, _drawer);
		overOtmtableEdAction = new OverOtmtableEdAction(overOtmtableEdDialog, _processor);
		overOtmtableEdDialog.setAction(overOtmtableEdAction);
		_drawer.set_OverOtmtableEdDialog(overOtmtableEdDialog);

		// Start the processor before assembling and the first refresh, so the work that the
		// drawer's first draw queues has a running processor to consume it.
		_processor.start();
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();

	}

	@Override
	public void refreshScreen() {
		_drawer.refreshScreen();
		
	}
	
	@Override
	public void closeDialogs() {
	}

}
