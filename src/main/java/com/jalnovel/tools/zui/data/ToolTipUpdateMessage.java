package com.jalnovel.tools.zui.data;

/**
 * New hover text for a module (ZuiOverlayI.setTooltip). A null or empty text shows no tooltip.
 */
public class ToolTipUpdateMessage {

    /** The tooltip text */
    private final String text;

    /**
     * Constructor
     * 
     * @param text
     *            - the tooltip text
     */
    public ToolTipUpdateMessage(String text) {
        // Null is kept as given; ZuiOverlayImpl sends it on as a null text.
        this.text = text;
    }

    /**
     * @return the tooltip text
     */
    public String getText() {
        return text;
    }
}
