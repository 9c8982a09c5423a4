package com.jalnovel.tools.zui.controller.widget;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

import com.jalnovel.tools.zui.data.ZuiActionEvent;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Action of a ZUI popup menu item. The viewer builds each menu item from the action and puts the
 * id of the module the menu was opened on in the item's client property MODULE_ID_PROPERTY; when
 * the item is chosen, zuiActionPerformed gets that id.
 */
public abstract class ZuiAbstractAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    /** Client property of a menu item holding the GenericModuleId the menu was opened on */
    public static final String MODULE_ID_PROPERTY = "ZuiAbstractAction.moduleId";

    /**
     * Constructor
     * 
     * @param name
     *            - the menu item's text
     */
    public ZuiAbstractAction(String name) {
        super(name);
    }

    /**
     * Runs zuiActionPerformed with the module id found on the menu item that fired the event
     * (null when there is none).
     * 
     * @param e
     *            - the Swing event
     */
    public void actionPerformed(ActionEvent e) {
        GenericModuleId id = null;
        // Events without a JComponent source, or a null event, still run the action, with a null
        // id.
        if (e != null && e.getSource() instanceof JComponent) {
            Object value = ((JComponent) e.getSource()).getClientProperty(MODULE_ID_PROPERTY);
            // instanceof also rejects a missing property; the canvas leaves it unset for menus
            // opened on empty space.
            if (value instanceof GenericModuleId) {
                id = (GenericModuleId) value;
            }
        }
        // The action always runs, even when no module id was found.
        zuiActionPerformed(new ZuiActionEvent(id));
    }

    /**
     * Does the action.
     * 
     * @param event
     *            - carries the id of the module the menu was opened on
     */
    public abstract void zuiActionPerformed(ZuiActionEvent event);
}
