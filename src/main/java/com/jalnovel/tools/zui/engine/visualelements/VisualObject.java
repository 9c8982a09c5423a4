package com.jalnovel.tools.zui.engine.visualelements;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Something the viewer draws, in world coordinates. An object with a non-empty id is part of its
 * module's hit area: a click or hover on it means the module.
 */
public abstract class VisualObject {

    /** The id; empty when the object is only decoration */
    private final String id;

    /**
     * Constructor
     * 
     * @param id
     *            - the id; null or empty for decoration
     */
    protected VisualObject(String id) {
        // Null is stored as empty, so getId never returns null and an empty id always means
        // decoration.
        this.id = id == null ? "" : id;
    }

    /**
     * @return the id, empty for decoration
     */
    public String getId() {
        return id;
    }

    /**
     * @return the world area the object covers when painted
     */
    public abstract Rectangle2D getBounds();

    /**
     * @param worldPoint
     *            - a point in world coordinates
     * @return true when the object covers the point
     */
    public boolean contains(Point2D worldPoint) {
        // Hits use the bounding box, so a point in the corner of a rotated text's bounds counts as
        // a hit.
        return getBounds().contains(worldPoint);
    }

    /**
     * Paints the object. The graphics is already transformed to world coordinates.
     * 
     * @param g
     *            - the graphics to paint on; its state may be changed
     */
    public abstract void paint(Graphics2D g);
}
