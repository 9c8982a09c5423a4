package com.jalnovel.tools.zui.engine;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The Swing panel that shows a ZUI: it holds one VisualCanvas, which fills it.
 */
public class Viewer extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The drawing surface */
    private final VisualCanvas innerCanvas;

    /**
     * Constructor
     * 
     * @param innerCanvas
     *            - the drawing surface
     */
    public Viewer(VisualCanvas innerCanvas) {
        // With BorderLayout and the canvas in CENTER, the canvas takes all the panel's space and
        // its size follows the panel.
        super(new BorderLayout());
        this.innerCanvas = innerCanvas;
        add(innerCanvas, BorderLayout.CENTER);
    }

    /**
     * @return the drawing surface
     */
    public VisualCanvas getInnerCanvas() {
        return innerCanvas;
    }
}
