package com.jalnovel.tools.zui.controller;

/**
 * A set of ZUI APIs bound to one controller. Each method returns the same instance on every call.
 */
interface ApiFactory {

    /**
     * @return the event services API
     */
    ZuiEventServicesI createZuiEventServicesApi();

    /**
     * @return the alarm API
     */
    ZuiAlarmI createZuiAlarmApi();

    /**
     * @return the module API
     */
    ZuiModuleI createZuiModuleApi();

    /**
     * @return the movement API
     */
    ZuiMovementI createZuiMovementApi();

    /**
     * @return the overlay API
     */
    ZuiOverlayI createZuiOverlayApi();

    /**
     * @return the widget API
     */
    ZuiWidgetI createZuiWidgetApi();

    /**
     * @return the group API
     */
    ZuiGroupI createGroupApi();
}
