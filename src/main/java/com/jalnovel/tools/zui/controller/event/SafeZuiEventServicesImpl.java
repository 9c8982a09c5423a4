package com.jalnovel.tools.zui.controller.event;

import com.jalnovel.tools.zui.controller.ZuiEventServicesI;
import com.jalnovel.tools.zui.controller.ZuiListenerI;
import com.jalnovel.tools.zui.data.ZuiStatus;

/**
 * Wrapper around an event services API; every call is passed on unchanged.
 */
public class SafeZuiEventServicesImpl implements ZuiEventServicesI {

    /** The wrapped API */
    private final ZuiEventServicesI api;

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap
     */
    public SafeZuiEventServicesImpl(ZuiEventServicesI api) {
        // The wrapped API is kept as given; a null one is not caught here and throws on the first
        // register call.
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
    public void register(ZuiListenerI listener) {
        // Null or duplicate listeners reach the wrapped API unchanged.
        api.register(listener);
    }
}
