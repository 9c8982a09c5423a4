package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * API for what part of the world the viewer shows. The home framing fits every module of the
 * current view into the viewer, whatever its size; panning moves the framing by steps of one
 * screen pixel.
 */
public interface ZuiMovementI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();

    /**
     * Shows a view in its home framing and makes the given module the focus module.
     * 
     * @param viewType
     *            - the view
     * @param focusId
     *            - the module to focus on, or null to keep the current focus module
     */
    void switchView(ViewType viewType, GenericModuleId focusId);

    /**
     * Returns to the home framing.
     */
    void resetView();

    /**
     * Moves the framing to the left, so the drawing moves right on the screen.
     * 
     * @param steps
     *            - number of steps; negative moves right
     */
    void panLeft(int steps);
}
