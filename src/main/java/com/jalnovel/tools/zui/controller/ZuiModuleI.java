package com.jalnovel.tools.zui.controller;

import java.util.List;

import com.jalnovel.tools.zui.controller.module.GenericModuleDelegateI;
import com.jalnovel.tools.zui.controller.module.filters.OmniFilter;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModule;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * API for the modules of the ZUI. A call naming a module that is not in the ZUI throws
 * IllegalArgumentException.
 */
public interface ZuiModuleI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();

    /**
     * Adds a module to a view; it is drawn at its coordinate from the next repaint, and its id can
     * be used at once.
     * 
     * @param viewType
     *            - the module's view
     * @param module
     *            - the module; no module with the same id may be in the ZUI
     */
    void add(ViewType viewType, GenericModule module);

    /**
     * @param id
     *            - a module's id
     * @return the module's attribute store; the same object on every call
     */
    GenericModuleDelegateI getDelegate(GenericModuleId id);

    /**
     * @param filter
     *            - which modules to list
     * @return a new list of the ids the filter accepts, in the order the modules were added
     */
    List<GenericModuleId> getGenericModuleIds(OmniFilter filter);

    /**
     * Removes a module with its attribute store, tooltip, popup menu items and every group it is
     * in.
     * 
     * @param id
     *            - the module's id
     */
    void remove(GenericModuleId id);
}
