package craft.ome.ocp.app.slat.staticRoutes.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;

/**
 * Keeps Delete disabled, with a hint, until a route is selected: a refresh refills the table and
 * drops the selection.
 */
public class OverGenDraw extends GenDraw {

	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
	}

	/**
	 * Runs after the container has given the buttons back their state from before the refresh,
	 * so the disabled Delete stays disabled.
	 */
	@Override
	protected void edt_post_RefreshAction() {
		super.edt_post_RefreshAction();
		// The getter is used so the button exists even if refreshButtons has not made it yet.
		get__statictableDlt_Button().setEnabled(false);
		get__statictableDlt_Button().setToolTipText("Select an entry from the table to perform this action");
	}
}
