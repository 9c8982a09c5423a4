/*
 * Gives module grouping through ZuiGroupI by handing every call, with its arguments unchanged, to
 * the one ZuiController given at construction. It keeps no state of its own, so all group data
 * lives in the controller, and VisualCanvas reads that same data on each paint to draw the
 * outlines.
 */
package com.jalnovel.tools.zui.controller.group;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.ZuiGroupI;
import com.jalnovel.tools.zui.data.GroupAttributes;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;
import com.jalnovel.tools.zui.lib.GroupModuleId;

/**
 * Group API bound to a controller; each call is passed to the controller's model.
 */
public class ZuiGroupImpl implements ZuiGroupI {

    /** The controller */
    private final ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller
     */
    public ZuiGroupImpl(ZuiController controller) {
        // Every group call below goes to this controller, so it must not be null by the time one
        // of them runs.
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        // Nothing to set up, since the controller holds all the state; the status is always
        // OPERATION_SUCCESSFUL.
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public GroupModuleId group(ViewType viewType, GroupModuleId.GroupType groupType,
            GenericModuleId... ids) {
        // The varargs array is passed on as it is, so the controller sees exactly the ids given,
        // even when there are none.
        return controller.group(viewType, groupType, ids);
    }

    /**
     * {@inheritDoc}
     */
    public GroupAttributes getGroupAttributes(GroupModuleId groupId) {
        return controller.getGroupAttributes(groupId);
    }

    /**
     * {@inheritDoc}
     */
    public void setGroupAttributes(GroupModuleId groupId, GroupAttributes attributes) {
        // VisualCanvas fetches each group's attributes on every paint and hit test, so the values
        // set here shape both the drawn outline and the fitted framing.
        controller.setGroupAttributes(groupId, attributes);
    }

    /**
     * {@inheritDoc}
     */
    public void ungroup(GroupModuleId groupId) {
        controller.ungroup(groupId);
    }
}
