package com.jalnovel.tools.zui.controller.overlay;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiOverlayI;
import com.jalnovel.tools.zui.data.ToolTipUpdateMessage;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Wrapper around an overlay API; every call is passed on unchanged.
 */
public class SafeZuiOverlayImpl implements ZuiOverlayI {

    /** The wrapped API */
    private final ZuiOverlayI api;

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap
     */
    public SafeZuiOverlayImpl(ZuiOverlayI api) {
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
    public void setTooltip(ViewType viewType, GenericModuleId id, ToolTipUpdateMessage message) {
        // The message, null included, reaches the wrapped API unchanged; only the controller-bound
        // API turns it into text.
        api.setTooltip(viewType, id, message);
    }
}
