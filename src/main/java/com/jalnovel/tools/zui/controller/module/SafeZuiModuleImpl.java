package com.jalnovel.tools.zui.controller.module;

import java.util.List;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiModuleI;
import com.jalnovel.tools.zui.controller.module.filters.OmniFilter;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModule;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Wrapper around a module API; every call is passed on unchanged.
 */
public class SafeZuiModuleImpl implements ZuiModuleI {

    /** The wrapped API */
    private final ZuiModuleI api;

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap
     */
    public SafeZuiModuleImpl(ZuiModuleI api) {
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
    public void add(ViewType viewType, GenericModule module) {
        // The module and view type reach the wrapped API unchanged, with no null check here.
        api.add(viewType, module);
    }

    /**
     * {@inheritDoc}
     */
    public GenericModuleDelegateI getDelegate(GenericModuleId id) {
        // An unknown id is passed on as well; what comes back is whatever the wrapped API returns.
        return api.getDelegate(id);
    }

    /**
     * {@inheritDoc}
     */
    public List<GenericModuleId> getGenericModuleIds(OmniFilter filter) {
        // A null filter is not replaced with a match-all one here.
        return api.getGenericModuleIds(filter);
    }

    /**
     * {@inheritDoc}
     */
    public void remove(GenericModuleId id) {
        api.remove(id);
    }
}
