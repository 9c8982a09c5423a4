package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.data.ToolTipUpdateMessage;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * API for what is shown over the modules: their tooltips.
 */
public interface ZuiOverlayI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();

    /**
     * Replaces a module's hover text.
     * 
     * @param viewType
     *            - the module's view
     * @param id
     *            - the module's id
     * @param message
     *            - the new text; null or an empty text removes the tooltip
     */
    void setTooltip(ViewType viewType, GenericModuleId id, ToolTipUpdateMessage message);
}
