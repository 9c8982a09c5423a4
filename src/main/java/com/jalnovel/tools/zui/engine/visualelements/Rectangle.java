package com.jalnovel.tools.zui.engine.visualelements;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A rectangle in world coordinates, filled and/or outlined.
 */
public class Rectangle extends VisualObject {

    /** Position and size */
    private final Rectangle2D.Float shape;

    /** Outline width in world units */
    private final float lineThickness;

    /** Fill colour; null = not filled */
    private final Color fillColor;

    /** Outline colour; null = no outline */
    private Color lineColor = Color.BLACK;

    /**
     * Constructor
     * 
     * @param id
     *            - the id; null or empty for decoration
     * @param x
     *            - left
     * @param y
     *            - top
     * @param width
     *            - width
     * @param height
     *            - height
     * @param lineThickness
     *            - outline width
     * @param fillColor
     *            - fill colour, null for none
     */
    public Rectangle(String id, float x, float y, float width, float height, float lineThickness,
            Color fillColor) {
        super(id);
        this.shape = new Rectangle2D.Float(x, y, width, height);
        this.lineThickness = lineThickness;
        this.fillColor = fillColor;
    }

    /**
     * @param lineColor
     *            - outline colour, null for none
     */
    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Rectangle2D getBounds() {
        // With no outline drawn, the bounds are the shape itself. A clone is returned so a caller
        // cannot move the rectangle through it.
        if (lineColor == null || lineThickness <= 0) {
            return (Rectangle2D) shape.clone();
        }
        // A stroke is centred on the edge, so half of it lies outside. For example, thickness 2 at
        // x=10 gives left 9 and width +2.
        float half = lineThickness / 2;
        return new Rectangle2D.Float(shape.x - half, shape.y - half, shape.width + lineThickness,
                shape.height + lineThickness);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void paint(Graphics2D g) {
        if (fillColor != null) {
            g.setColor(fillColor);
            g.fill(shape);
        }
        // A zero or negative thickness draws no outline, which matches getBounds leaving the
        // stroke out.
        if (lineColor != null && lineThickness > 0) {
            g.setColor(lineColor);
            g.setStroke(new BasicStroke(lineThickness));
            g.draw(shape);
        }
    }
}
