package craft.ome.ocp.app.slat.ospfRouter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.ospfRouter.draw.OverGenDraw;

/**
 * The apply action of the step; building it also gives the drawer its confirm action.
 */
public class OverApplyAction extends ApplyAction {

    /**
     * Each construction gives the drawer a new confirm action that shares this processor.
     */
    public OverApplyAction(OverGenDraw drawer, Processor processor) {
        super(drawer, processor);
        // The drawer's Confirm button fires this action, so it is set before the first click.
        this._drawer.setConfirmAction(new ConfirmAction(drawer, processor));
    }
}
