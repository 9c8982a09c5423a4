package com.jalnovel.tools.zui.controller.widget;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiWidgetI;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Wrapper around a widget API; every call is passed on unchanged.
 */
public class SafeZuiWidgetImpl implements ZuiWidgetI {

    /** The wrapped API */
    private final ZuiWidgetI api;

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap
     */
    public SafeZuiWidgetImpl(ZuiWidgetI api) {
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
    public void appendActionMenuItem(ViewType viewType, ZuiAbstractAction action) {
        // The action is passed on unchanged, with no null check here.
        api.appendActionMenuItem(viewType, action);
    }

    /**
     * {@inheritDoc}
     */
    public void setActionMenuItems(ViewType viewType, GenericModuleId id,
            ZuiAbstractAction... actions) {
        // An empty actions array reaches the wrapped API unchanged.
        api.setActionMenuItems(viewType, id, actions);
    }

    /**
     * {@inheritDoc}
     */
    public void removeAllActionMenuItems(ViewType viewType, GenericModuleId id) {
        // This stays a separate call and is not turned into an empty set here.
        api.removeAllActionMenuItems(viewType, id);
    }
}
