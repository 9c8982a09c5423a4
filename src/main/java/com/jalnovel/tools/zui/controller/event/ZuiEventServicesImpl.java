package com.jalnovel.tools.zui.controller.event;

import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.ZuiEventServicesI;
import com.jalnovel.tools.zui.controller.ZuiListenerI;
import com.jalnovel.tools.zui.data.ZuiStatus;

/**
 * Event services API bound to a controller; each call is passed to the controller's model.
 */
public class ZuiEventServicesImpl implements ZuiEventServicesI {

    /** The controller */
    private final ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller
     */
    public ZuiEventServicesImpl(ZuiController controller) {
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        // There is nothing to set up, so init always reports success.
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public void register(ZuiListenerI listener) {
        // Listeners are stored by the controller; this object keeps no list of its own, so
        // dropping it does not drop them.
        controller.addListener(listener);
    }
}
