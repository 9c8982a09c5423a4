package com.jalnovel.tools.zui.engine;

import java.awt.Color;
import java.util.EnumMap;
import java.util.Map;

/**
 * Colour table shared by the viewer and the module graphics.
 */
public final class GraphicsManager {

    /** Named colours of the table */
    public static enum GraphicConstant {
        /** Background of the drawing canvas; module bevels are shaded from it */
        BACKGROUND;
    }

    /** The colour table */
    private static final Map<GraphicConstant, Color> COLORS =
            new EnumMap<GraphicConstant, Color>(GraphicConstant.class);

    static {
        // EnumMap holds one colour per constant; a constant added without a put here makes
        // getColor return null.
        COLORS.put(GraphicConstant.BACKGROUND, new Color(60, 63, 65));
    }

    private GraphicsManager() { // only static methods, never instantiate
    }

    /**
     * @param constant
     *            - the colour's name
     * @return the colour
     */
    public static Color getColor(GraphicConstant constant) {
        // The colours are shared, so changing this table changes the canvas background and the
        // module bevels alike.
        return COLORS.get(constant);
    }
}
