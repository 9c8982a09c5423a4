package com.jalnovel.tools.zui.data;

import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Event sent to every registered ZuiListenerI when the user selects (clicks) a module.
 */
public class ZuiEvent {

    /** Id of the selected module */
    private final GenericModuleId id;

    /**
     * Constructor
     * 
     * @param id
     *            - id of the selected module
     */
    public ZuiEvent(GenericModuleId id) {
        // No null check here; the canvas fires selection only when a module lies under the mouse.
        this.id = id;
    }

    /**
     * @return the id of the selected module
     */
    public GenericModuleId getId() {
        return id;
    }
}
