package com.jalnovel.tools.zui.lib;

/**
 * A point in world coordinates (the units the modules are laid out and drawn in). The viewer maps
 * world coordinates to the screen, so any origin works. Immutable.
 */
public class Coordinate {

    /** World x */
    private final float x;

    /** World y */
    private final float y;

    /**
     * Constructor
     * 
     * @param x
     *            - world x
     * @param y
     *            - world y
     */
    public Coordinate(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * @return the world x
     */
    public float getX() {
        return x;
    }

    /**
     * @return the world y
     */
    public float getY() {
        return y;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Floats print in Java's default form, so new Coordinate(1.5f, 2) gives (1.5, 2.0).
        return "(" + x + ", " + y + ")";
    }
}
