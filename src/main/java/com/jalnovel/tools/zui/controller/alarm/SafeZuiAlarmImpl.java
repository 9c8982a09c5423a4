package com.jalnovel.tools.zui.controller.alarm;

import com.jalnovel.tools.zui.controller.ZuiAlarmI;
import com.jalnovel.tools.zui.data.ZuiStatus;

/**
 * Wrapper around an alarm API. The alarm API has only init, so there is nothing to pass on yet.
 */
public class SafeZuiAlarmImpl implements ZuiAlarmI {

    /**
     * Constructor
     * 
     * @param api
     *            - the API to wrap; not kept, since it has no call to pass on yet
     */
    public SafeZuiAlarmImpl(ZuiAlarmI api) {
    }

    /**
     * The wrapped API was initialised by the factory that built it, so nothing is left to do.
     * 
     * @return success
     */
    public ZuiStatus init() {
        // A new success status on every call; the wrapped API is not kept, so it is never touched
        // here.
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }
}
