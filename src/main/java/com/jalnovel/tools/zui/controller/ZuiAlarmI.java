package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.data.ZuiStatus;

/**
 * API for alarm marks on modules. No alarm is shown yet, so only init exists.
 */
public interface ZuiAlarmI {

    /**
     * Prepares the API; called once after construction.
     * 
     * @return the result
     */
    ZuiStatus init();
}
