package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.data.ZuiEvent;

/**
 * Receives the ZUI's events; register it with ZuiEventServicesI.register.
 */
public interface ZuiListenerI {

    /**
     * Called on the event dispatch thread when the user selects (clicks) a module.
     * 
     * @param event
     *            - the event, carrying the module's id
     */
    void eventOccured(ZuiEvent event);
}
