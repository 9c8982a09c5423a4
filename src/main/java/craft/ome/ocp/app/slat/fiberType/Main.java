/*
 * Builds one step panel for fiber type provisioning and wires its parts together: a Processor
 * bound to the session's TL1 connection, a GenDraw that draws the table and buttons, a
 * RefreshAction that loads the table, and an edit dialog paired with its FibertypetableEdAction.
 * initializeStep does all the wiring in a fixed order, then starts the processor, lays out the
 * panel and refreshes.
 */
package craft.ome.ocp.app.slat.fiberType;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.fiberType.draw.GenDraw;
import craft.ome.ocp.app.slat.fiberType.draw.OverFibertypetableEdDialog;
import craft.ome.ocp.app.slat.fiberType.proc.FibertypetableEdAction;
import craft.ome.ocp.app.slat.fiberType.proc.RefreshAction;

import javax.swing.JPanel;

public class Main extends JPanel implements SlatInterface
{
	static final long serialVersionUID = 0L;

	private Processor _processor;
	private GenDraw _drawer;
	private RefreshAction _refreshAction;
	private OverFibertypetableEdDialog overFibertypetableEdDialog;
	private FibertypetableEdAction fibertypetableEdAction;

	@Override
	public void refreshButtons()
	{
		_drawer.refreshButtons();
	}

	@Override
	public void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer)
	{
		
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new GenDraw(craftContainer, slatContainer, _processor);
		
		// The drawer must receive the refresh action before assemble runs, because assemble reads
		// the table's column names from it.
		_refreshAction = new RefreshAction(_drawer, _processor);
		_drawer.setRefreshAction(_refreshAction);
		
		overFibertypetableEdDialog = new OverFibertypetableEdDialog(craftContainer, slatContainer, _drawer);
		fibertypetableEdAction = new FibertypetableEdAction(overFibertypetableEdDialog, _processor);
		// set_OverFibertypetableEdDialog also assembles the dialog's fields, so the dialog is
		// ready as soon as the Edit button is pressed.
		overFibertypetableEdDialog.setAction(fibertypetableEdAction);
		_drawer.set_OverFibertypetableEdDialog(overFibertypetableEdDialog);
		
		_processor.start();
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		refreshScreen();
	}

	@Override
	public void refreshScreen()
	{
		_drawer.refreshScreen();
	}

	@Override
	public void closeDialogs()
	{
	}
}
