package com.jalnovel.tools.zui.controller.group;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiGroupI;
import com.jalnovel.tools.zui.data.GroupAttributes;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;
import com.jalnovel.tools.zui.lib.GroupModuleId;

/**
 * Wrapper around a group API; every call is passed on unchanged.
 */
public class SafeZuiGroupImpl implements ZuiGroupI {

    /** The wrapped API */
    private final ZuiGroupI api;

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap
     */
    public SafeZuiGroupImpl(ZuiGroupI api) {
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
    public GroupModuleId group(ViewType viewType, GroupModuleId.GroupType groupType,
            GenericModuleId... ids) {
        // The ids array is passed on as is, so an empty or repeated id list reaches the wrapped
        // API unchanged.
        return api.group(viewType, groupType, ids);
    }

    /**
     * {@inheritDoc}
     */
    public GroupAttributes getGroupAttributes(GroupModuleId groupId) {
        // Whatever the wrapped API returns is handed back as is, with no copy made here.
        return api.getGroupAttributes(groupId);
    }

    /**
     * {@inheritDoc}
     */
    public void setGroupAttributes(GroupModuleId groupId, GroupAttributes attributes) {
        api.setGroupAttributes(groupId, attributes);
    }

    /**
     * {@inheritDoc}
     */
    public void ungroup(GroupModuleId groupId) {
        // A group id the wrapped API does not know is passed on as well, without a check.
        api.ungroup(groupId);
    }
}
