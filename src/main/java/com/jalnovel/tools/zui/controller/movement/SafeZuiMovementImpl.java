package com.jalnovel.tools.zui.controller.movement;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiMovementI;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Wrapper around a movement API; every call is passed on unchanged.
 */
public class SafeZuiMovementImpl implements ZuiMovementI {

    /** The wrapped API */
    private final ZuiMovementI api;

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap
     */
    public SafeZuiMovementImpl(ZuiMovementI api) {
        this.api = api;
    }

    /**
     * The wrapped API was initialised by the factory that built it, so nothing is left to do.
     * 
     * @return success
     */
    public ZuiStatus init() {
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public void switchView(ViewType viewType, GenericModuleId focusId) {
        // A null focus id is passed on unchanged; this wrapper checks nothing.
        api.switchView(viewType, focusId);
    }

    /**
     * {@inheritDoc}
     */
    public void resetView() {
        api.resetView();
    }

    /**
     * {@inheritDoc}
     */
    public void panLeft(int steps) {
        // The step count is passed on unchanged, with zero and negative counts included.
        api.panLeft(steps);
    }
}
