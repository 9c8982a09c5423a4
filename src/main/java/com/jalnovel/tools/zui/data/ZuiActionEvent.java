package com.jalnovel.tools.zui.data;

import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Passed to ZuiAbstractAction.zuiActionPerformed when a popup menu item is chosen.
 */
public class ZuiActionEvent {

    /** Id of the module the popup menu was opened on; null when it was opened on empty space */
    private final GenericModuleId gmId;

    /**
     * Constructor
     * 
     * @param gmId
     *            - id of the module the popup menu was opened on, or null
     */
    public ZuiActionEvent(GenericModuleId gmId) {
        // actionPerformed passes null when the menu item carries no module id.
        this.gmId = gmId;
    }

    /**
     * @return the id of the module the popup menu was opened on, or null when it was opened on
     *         empty space
     */
    public GenericModuleId getGmId() {
        return gmId;
    }
}
