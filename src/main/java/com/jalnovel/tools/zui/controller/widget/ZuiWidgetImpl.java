package com.jalnovel.tools.zui.controller.widget;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.ZuiWidgetI;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Widget (popup menu) API bound to a controller; each call is passed to the controller's model.
 */
public class ZuiWidgetImpl implements ZuiWidgetI {

    /** The controller */
    private final ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller
     */
    public ZuiWidgetImpl(ZuiController controller) {
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public void appendActionMenuItem(ViewType viewType, ZuiAbstractAction action) {
        // View actions follow the module's own items in every popup menu of that view, including
        // menus opened on empty space.
        controller.appendViewAction(viewType, action);
    }

    /**
     * {@inheritDoc}
     */
    public void setActionMenuItems(ViewType viewType, GenericModuleId id,
            ZuiAbstractAction... actions) {
        // The actions array goes to the controller as is; an empty one comes from
        // removeAllActionMenuItems.
        controller.setModuleActions(viewType, id, actions);
    }

    /**
     * {@inheritDoc}
     */
    public void removeAllActionMenuItems(ViewType viewType, GenericModuleId id) {
        // The empty varargs array makes removal the same controller call as setting the items.
        controller.setModuleActions(viewType, id);
    }
}
