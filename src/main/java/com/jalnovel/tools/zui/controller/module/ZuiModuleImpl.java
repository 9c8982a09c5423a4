/*
 * Gives module management through ZuiModuleI by handing each call to the ZuiController given at
 * construction, with names mapped: add goes to addModule, getGenericModuleIds to getModuleIds and
 * remove to removeModule. It holds no state; VisualCanvas draws whatever modules the controller
 * lists for its current view.
 */
package com.jalnovel.tools.zui.controller.module;

import java.util.List;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.ZuiModuleI;
import com.jalnovel.tools.zui.controller.module.filters.OmniFilter;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModule;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Module API bound to a controller; each call is passed to the controller's model.
 */
public class ZuiModuleImpl implements ZuiModuleI {

    /** The controller */
    private final ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller
     */
    public ZuiModuleImpl(ZuiController controller) {
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        // There is nothing to prepare, because the controller holds everything; the status is
        // always OPERATION_SUCCESSFUL.
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public void add(ViewType viewType, GenericModule module) {
        // VisualCanvas paints modules in the order the controller lists them and hit-tests them in
        // reverse, so a module listed later wins where two overlap.
        controller.addModule(viewType, module);
    }

    /**
     * {@inheritDoc}
     */
    public GenericModuleDelegateI getDelegate(GenericModuleId id) {
        return controller.getDelegate(id);
    }

    /**
     * {@inheritDoc}
     */
    public List<GenericModuleId> getGenericModuleIds(OmniFilter filter) {
        // The filter reaches the controller untouched; OmniFilter gives the same answer for every
        // id, so new OmniFilter(true) accepts each one and false accepts none.
        return controller.getModuleIds(filter);
    }

    /**
     * {@inheritDoc}
     */
    public void remove(GenericModuleId id) {
        controller.removeModule(id);
    }
}
