package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.data.ZuiStatus;

/**
 * API for the listeners of the ZUI's events.
 */
public interface ZuiEventServicesI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();

    /**
     * Adds a listener; it gets every later selection event.
     * 
     * @param listener
     *            - the listener, not null
     */
    void register(ZuiListenerI listener);
}
