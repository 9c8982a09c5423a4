package com.jalnovel.tools.zui.hmi.common.graphics;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.engine.visualelements.Rectangle;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;

/**
 * Base of a module's graphics. A subclass draws in local coordinates; before drawing it sets
 * minX/minY (the local origin) and parentX/parentY (the module's world position), and the helpers
 * here turn local values into world objects: world = parent + (local - min). The external and the
 * internal view are both drawn at world scale 1.
 */
public abstract class BasicElementGraphics {

    /** Share of white mixed into a colour for a bevel's lit side */
    private static final float HIGHLIGHT_MIX = 0.6f;

    /** Share of black mixed into a colour for a bevel's shaded side */
    private static final float SHADOW_MIX = 0.5f;

    /** Local x that maps to parentX */
    protected float minX;

    /** Local y that maps to parentY */
    protected float minY;

    /** World x of the module */
    protected float parentX;

    /** World y of the module */
    protected float parentY;

    /** View the graphics are drawn for */
    protected final ViewType viewType;

    /** True for the external (outside) view, false for the internal (zoomed-in) one */
    protected final boolean external;

    /**
     * Constructor
     * 
     * @param viewType
     *            - view the graphics are drawn for
     * @param external
     *            - true for the external view, false for the internal one
     */
    public BasicElementGraphics(ViewType viewType, boolean external) {
        this.viewType = viewType;
        this.external = external;
    }

    /**
     * @param x
     *            - local x
     * @return world x
     */
    public float calculateX(float x) {
        // minX and parentX must be set before drawing; both start at 0. For example, minX 100 and
        // parentX 20 map local 130 to world 50.
        return parentX + (x - minX);
    }

    /**
     * @param y
     *            - local y
     * @return world y
     */
    public float calculateY(float y) {
        return parentY + (y - minY);
    }

    /**
     * @param font
     *            - font sized in local units
     * @return the font sized in world units; the same font, since the scale is 1
     */
    public Font calculateFont(Font font) {
        // The font is returned as is because both views draw at world scale 1.
        return font;
    }

    /**
     * Creates a filled rectangle with a black outline. Give the module's id to make it the
     * module's hit area.
     * 
     * @param id
     *            - id of the rectangle, empty for decoration
     * @param x
     *            - local left
     * @param y
     *            - local top
     * @param width
     *            - width
     * @param height
     *            - height
     * @param lineThickness
     *            - outline width
     * @param textOffsetX
     *            - x offset of a label inside the rectangle; the rectangle carries no label, so
     *            it has no effect
     * @param textOffsetY
     *            - y offset of a label inside the rectangle; no effect, as above
     * @param textSize
     *            - font size of a label inside the rectangle; no effect, as above
     * @param fillColor
     *            - fill colour, null for none
     * @return the rectangle in world coordinates
     */
    public Rectangle getRectangle(String id, float x, float y, float width, float height,
            float lineThickness, float textOffsetX, float textOffsetY, int textSize,
            Color fillColor) {
        // Only the position is mapped. Width, height and thickness pass through unchanged at scale
        // 1, and the text parameters are not used.
        return new Rectangle(id, calculateX(x), calculateY(y), width, height, lineThickness,
                fillColor);
    }

    /**
     * Creates a raised bevel just inside the given area: lit top and left edges, shaded bottom
     * and right edges, both shades of the given colour.
     * 
     * @param x
     *            - local left
     * @param y
     *            - local top
     * @param width
     *            - width
     * @param height
     *            - height
     * @param color
     *            - base colour of the shades
     * @param size
     *            - width of the bevel
     * @return the four edges in world coordinates
     */
    public List<VisualObject> getRaisedBorder(float x, float y, float width, float height,
            Color color, int size) {
        // The highlight moves 60% towards white and the shadow 50% towards black. For grey 100
        // this gives 193 and 50.
        return getBorder(x, y, width, height, mix(color, Color.WHITE, HIGHLIGHT_MIX),
                mix(color, Color.BLACK, SHADOW_MIX), size);
    }

    /**
     * Creates a sunken bevel just inside the given area: shaded top and left edges, lit bottom
     * and right edges.
     * 
     * @param x
     *            - local left
     * @param y
     *            - local top
     * @param width
     *            - width
     * @param height
     *            - height
     * @param color
     *            - base colour of the shades
     * @param size
     *            - width of the bevel
     * @return the four edges in world coordinates
     */
    public List<VisualObject> getLoweredBorder(float x, float y, float width, float height,
            Color color, int size) {
        // These are the same two shades as the raised bevel, with the sides swapped.
        return getBorder(x, y, width, height, mix(color, Color.BLACK, SHADOW_MIX),
                mix(color, Color.WHITE, HIGHLIGHT_MIX), size);
    }

    /**
     * Produces the module's visual objects.
     * 
     * @param id
     *            - the module's id string, for the hit area
     * @param superX
     *            - world x of the module
     * @param superY
     *            - world y of the module
     * @return the objects in world coordinates
     */
    public abstract List<VisualObject> getGraphics(String id, float superX, float superY);

    /**
     * @return four unoutlined edge strips; top and left in the first colour, bottom and right in
     *         the second
     */
    private List<VisualObject> getBorder(float x, float y, float width, float height,
            Color topLeft, Color bottomRight, int size) {
        float left = calculateX(x);
        float top = calculateY(y);
        List<VisualObject> edges = new ArrayList<VisualObject>(4);
        // When painted in list order, the later bottom and right strips cover the corners they
        // share with the top and left strips.
        edges.add(strip(left, top, width, size, topLeft));
        edges.add(strip(left, top, size, height, topLeft));
        // The bottom and right strips lie inside the area. With height 20 and size 2, the bottom
        // strip starts at top + 18.
        edges.add(strip(left, top + height - size, width, size, bottomRight));
        edges.add(strip(left + width - size, top, size, height, bottomRight));
        return edges;
    }

    /**
     * @return a filled rectangle without outline, for decoration
     */
    private static Rectangle strip(float x, float y, float width, float height, Color color) {
        // Zero thickness and a null line colour keep the bounds equal to the strip itself.
        Rectangle r = new Rectangle("", x, y, width, height, 0, color);
        r.setLineColor(null);
        return r;
    }

    /**
     * @return the colour moved the given share of the way towards the target colour
     */
    private static Color mix(Color color, Color target, float share) {
        // No clamping is needed: a share between 0 and 1 keeps each channel between the two
        // inputs. Alpha is dropped, so the result is opaque.
        return new Color(
                Math.round(color.getRed() + (target.getRed() - color.getRed()) * share),
                Math.round(color.getGreen() + (target.getGreen() - color.getGreen()) * share),
                Math.round(color.getBlue() + (target.getBlue() - color.getBlue()) * share));
    }
}
