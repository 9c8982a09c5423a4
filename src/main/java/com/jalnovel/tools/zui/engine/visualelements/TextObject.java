package com.jalnovel.tools.zui.engine.visualelements;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * A line of text in world coordinates, written from its baseline-left point. It can be rotated
 * about its centre and can have a background box.
 */
public class TextObject extends VisualObject {

    /** Measures text the way the viewer draws it (anti-aliased, fractional metrics) */
    private static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(null, true, true);

    /** Colour of the text */
    private static final Color TEXT_COLOR = Color.BLACK;

    /** Space between the text and its background box, in world units */
    private static final float BACKGROUND_PADDING = 1f;

    /** Baseline-left x */
    private final float x;

    /** Baseline y */
    private final float y;

    /** The text */
    private final String text;

    /** The font, sized in world units */
    private final Font font;

    /** Clockwise rotation about the text centre, radians */
    private double theta = 0;


    /** True when a box is drawn behind the text */
    private boolean background = false;

    /** Fill of the background box */
    private Color backgroundColor = Color.WHITE;

    /** Outline of the background box; null = none */
    private Color backgroundLineColor = Color.BLACK;

    /**
     * Constructor
     * 
     * @param id
     *            - the id; null or empty for decoration
     * @param x
     *            - baseline-left x
     * @param y
     *            - baseline y
     * @param text
     *            - the text; null is drawn as empty
     * @param font
     *            - the font, sized in world units
     */
    public TextObject(String id, float x, float y, String text, Font font) {
        super(id);
        this.x = x;
        this.y = y;
        this.text = text == null ? "" : text;
        this.font = font;
    }

    /**
     * Turns the text about its centre; calls add up.
     * 
     * @param theta
     *            - clockwise angle in radians
     */
    public void rotate(double theta) {
        // Angles accumulate: rotating by the same angle twice turns the text by double. Only an
        // opposite rotation brings it back.
        this.theta += theta;
    }

    /**
     * Sets the box drawn behind the text.
     * 
     * @param show
     *            - true to draw the box
     * @param backgroundColor
     *            - fill of the box; null keeps the default (white)
     * @param lineColor
     *            - outline of the box; null keeps the default (black)
     */
    public void setTextBackground(boolean show, Color backgroundColor, Color lineColor) {
        this.background = show;
        if (backgroundColor != null) {
            this.backgroundColor = backgroundColor;
        }
        if (lineColor != null) {
            this.backgroundLineColor = lineColor;
        }
    }

    /**
     * @return the text box before rotation: advance width by ascent plus descent, padded when the
     *         background box is shown
     */
    private Rectangle2D getTextBox() {
        // The string bounds are relative to the baseline-left point, with y negative above the
        // baseline. An ascent of 8 drawn at y=20 gives a top of 12.
        Rectangle2D box = font.getStringBounds(text, RENDER_CONTEXT);
        Rectangle2D.Double result = new Rectangle2D.Double(x + box.getX(), y + box.getY(),
                box.getWidth(), box.getHeight());
        if (background) {
            // Each side grows by the padding, so a 30 by 10 box becomes 32 by 12, shifted up and
            // left by 1.
            result.setRect(result.x - BACKGROUND_PADDING, result.y - BACKGROUND_PADDING,
                    result.width + 2 * BACKGROUND_PADDING, result.height + 2 * BACKGROUND_PADDING);
        }
        return result;
    }

    /**
     * @return the rotation about the centre of the text box
     */
    private AffineTransform getRotation(Rectangle2D box) {
        return AffineTransform.getRotateInstance(theta, box.getCenterX(), box.getCenterY());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Rectangle2D getBounds() {
        Rectangle2D box = getTextBox();
        // A rotated box is covered by the axis-aligned box around its turned corners. That box is
        // larger than the text itself.
        if (theta == 0) {
            return box;
        }
        return getRotation(box).createTransformedShape(box).getBounds2D();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void paint(Graphics2D g) {
        Rectangle2D box = getTextBox();
        // The rotation is stacked on the world transform and restored at the end, so later objects
        // are not drawn turned.
        AffineTransform saved = g.getTransform();
        // Background and text share one rotation about the box centre, so the box stays under the
        // text.
        g.transform(getRotation(box));
        if (background) {
            g.setColor(backgroundColor);
            g.fill(box);
            if (backgroundLineColor != null) {
                g.setColor(backgroundLineColor);
                g.setStroke(new BasicStroke(0.5f));
                g.draw(box);
            }
        }
        g.setColor(TEXT_COLOR);
        g.setFont(font);
        g.drawString(text, x, y);
        g.setTransform(saved);
    }
}
