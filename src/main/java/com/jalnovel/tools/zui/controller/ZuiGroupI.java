package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.data.GroupAttributes;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;
import com.jalnovel.tools.zui.lib.GroupModuleId;

/**
 * API for groups of modules, drawn as an outline around their members.
 */
public interface ZuiGroupI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();

    /**
     * Creates a group with default attributes.
     * 
     * @param viewType
     *            - the members' view
     * @param groupType
     *            - how the group is shown
     * @param ids
     *            - the members, at least one, all in the view
     * @return the new group's id
     */
    GroupModuleId group(ViewType viewType, GroupModuleId.GroupType groupType,
            GenericModuleId... ids);

    /**
     * @param groupId
     *            - a group in the ZUI
     * @return a copy of the group's attributes
     */
    GroupAttributes getGroupAttributes(GroupModuleId groupId);

    /**
     * Applies attributes to a group. A group that was removed is left alone.
     * 
     * @param groupId
     *            - the group
     * @param attributes
     *            - the attributes, copied
     */
    void setGroupAttributes(GroupModuleId groupId, GroupAttributes attributes);

    /**
     * Removes a group; its members stay. A group that was already removed is left alone.
     * 
     * @param groupId
     *            - the group
     */
    void ungroup(GroupModuleId groupId);
}
