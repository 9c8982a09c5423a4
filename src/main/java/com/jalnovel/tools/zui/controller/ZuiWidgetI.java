package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.controller.widget.ZuiAbstractAction;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * API for the popup menu. A right click on a module shows the module's items, then the view's
 * items; a right click on empty space shows the view's items. A chosen item runs its action with
 * the id of the module the menu was opened on.
 */
public interface ZuiWidgetI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();

    /**
     * Adds an item shown in the popup menu everywhere in the view.
     * 
     * @param viewType
     *            - the view
     * @param action
     *            - the item's action, not null
     */
    void appendActionMenuItem(ViewType viewType, ZuiAbstractAction action);

    /**
     * Replaces a module's popup menu items.
     * 
     * @param viewType
     *            - the module's view
     * @param id
     *            - the module's id
     * @param actions
     *            - the new items, in menu order
     */
    void setActionMenuItems(ViewType viewType, GenericModuleId id, ZuiAbstractAction... actions);

    /**
     * Removes all of a module's popup menu items.
     * 
     * @param viewType
     *            - the module's view
     * @param id
     *            - the module's id
     */
    void removeAllActionMenuItems(ViewType viewType, GenericModuleId id);
}
