package com.jalnovel.tools.zui.controller;

import javax.swing.JPanel;

import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * A ZUI as its user sees it: the APIs to work on it, the Swing panel that shows it, and the focus
 * module. Use it on the event dispatch thread.
 */
public interface ZuiControllerI {

    /**
     * @return the API for event listeners
     */
    ZuiEventServicesI getZuiEventServicesI();

    /**
     * @return the API for popup menu items
     */
    ZuiWidgetI getZuiWidgetI();

    /**
     * @return the API for modules
     */
    ZuiModuleI getZuiModuleI();

    /**
     * @return the API for tooltips
     */
    ZuiOverlayI getZuiOverlayI();

    /**
     * @return the API for groups
     */
    ZuiGroupI getZuiGroupI();

    /**
     * @return the API for moving the view
     */
    ZuiMovementI getZuiMovementI();

    /**
     * @return the panel showing the ZUI
     */
    JPanel getViewerPanel();

    /**
     * @param id
     *            - the module the view is focused on
     */
    void setFocusModuleId(GenericModuleId id);

    /**
     * @return the module the view is focused on, or null
     */
    GenericModuleId getFocusModuleId();

    /**
     * Redraws the current view.
     */
    void refreshView();
}
