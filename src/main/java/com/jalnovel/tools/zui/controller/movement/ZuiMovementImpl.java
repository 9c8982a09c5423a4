package com.jalnovel.tools.zui.controller.movement;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.ZuiMovementI;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Movement API bound to a controller; each call is passed to the controller or its canvas.
 */
public class ZuiMovementImpl implements ZuiMovementI {

    /** The controller */
    private final ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller
     */
    public ZuiMovementImpl(ZuiController controller) {
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public void switchView(ViewType viewType, GenericModuleId focusId) {
        controller.switchView(viewType, focusId);
    }

    /**
     * {@inheritDoc}
     */
    public void resetView() {
        // Only the canvas pan is cleared; the shown view, its modules and its groups stay as they
        // are.
        controller.getViewerPanel().getInnerCanvas().resetView();
    }

    /**
     * {@inheritDoc}
     */
    public void panLeft(int steps) {
        // Positive steps move the drawing right, one screen pixel each, with no vertical shift;
        // for example, 5 steps shift it 5 pixels right.
        controller.getViewerPanel().getInnerCanvas().pan(steps, 0);
    }
}
