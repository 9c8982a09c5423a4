package com.jalnovel.tools.zui.controller.overlay;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.ZuiOverlayI;
import com.jalnovel.tools.zui.data.ToolTipUpdateMessage;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Overlay API bound to a controller; each call is passed to the controller's model.
 */
public class ZuiOverlayImpl implements ZuiOverlayI {

    /** The controller */
    private final ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller
     */
    public ZuiOverlayImpl(ZuiController controller) {
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiStatus init() {
        return new ZuiStatus(ZuiStatus.StatusType.OPERATION_SUCCESSFUL);
    }

    /**
     * {@inheritDoc}
     */
    public void setTooltip(ViewType viewType, GenericModuleId id, ToolTipUpdateMessage message) {
        // Only the text reaches the controller; a null message is sent as a null text instead of
        // being dereferenced.
        controller.setTooltip(viewType, id, message == null ? null : message.getText());
    }
}
