package com.jalnovel.tools.zui.lib;

import com.jalnovel.tools.zui.controller.ViewType;

/**
 * Identifier of a group of modules, handed out by ZuiGroupI.group. Each group gets its own id;
 * ids are compared by identity.
 */
public class GroupModuleId {

    /** How a group is shown */
    public static enum GroupType {
        /** A line drawn around the bounds of all members */
        OUTLINE;
    }

    /** The view the group belongs to */
    private final ViewType viewType;

    /**
     * Constructor
     * 
     * @param viewType
     *            - view the group belongs to
     * @param groupType
     *            - how the group is shown
     */
    public GroupModuleId(ViewType viewType, GroupType groupType) {
        // No equals or hashCode is declared, so two ids built from the same view and type stay
        // distinct, as the identity comparison needs.
        this.viewType = viewType;
    }

    /**
     * @return the view the group belongs to
     */
    public ViewType getViewType() {
        return viewType;
    }
}
