package com.jalnovel.tools.zui.controller.alarm;

import com.jalnovel.tools.zui.controller.ZuiAlarmI;
import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.data.ZuiStatus;

/**
 * Alarm API bound to a controller. No alarm is shown yet, so only init exists.
 */
public class ZuiAlarmImpl implements ZuiAlarmI {

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller; not kept, since the API has no call that needs it yet
     */
    public ZuiAlarmImpl(ZuiController controller) {
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        // The constructor keeps nothing, so there is no state to set up and init always reports
        // success.
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }
}
