package craft.ome.ocp.app.slat.craftOspfIisisProvisioning;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc.OverApplyAction;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * This class is the entry point of the OverGen SLAT.
 */
public class Main
	extends JPanel
	implements SlatInterface
	{
	static final long	serialVersionUID = 0L;

	/**
	 * All four fields stay null until initializeStep runs; the other interface methods depend on
	 * that call coming first.
	 */
	private Processor				_processor;
	private OverGenDraw				_drawer;
	private OverApplyAction			_applyAction;
	private OverRefreshAction		_refreshAction;

	/** {@inheritDoc} */
	@Override
	public void refreshButtons ()
		{
		// Calling this before initializeStep throws NullPointerException, because _drawer is only
		// set there.
		_drawer.refreshButtons();
		}

	/**
	 * {@inheritDoc}
	 * This method prepares up all modules needed for the specific functionality of
	 * this SLAT.
	 */
	@Override
	public void initializeStep (
			final CraftContainer	craftContainer	,
			final SlatContainer		slatContainer	)
		{
		// Create the processor and the drawer
		_processor = new Processor(craftContainer.getTL1Session());
		_drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
		// Pass drawer down to actions that process results
		_refreshAction = new OverRefreshAction(_drawer, _processor);
		// The drawer and the actions refer to each other, so the drawer is built first and then
		// given each action through a setter; both must be set before assemble, since the GUI
		// built there may use them.
		_drawer.setRefreshAction(_refreshAction);
		_applyAction = new OverApplyAction(_drawer, _processor);
		_drawer.setApplyAction(_applyAction);
		// Start the processor
		_processor.start();
		// Ask the drawer to draw the GUI
		_drawer.assemble(this, this, slatContainer.getBackground(), slatContainer.getHTMLStyle());
		// Refresh the screen
		refreshScreen();
		}

	/** {@inheritDoc} */
	@Override
	public void refreshScreen ()
		{
		_drawer.refreshScreen();
		}

	/** {@inheritDoc} */
	@Override
	public void closeDialogs ()
		{
		}
	};
