package com.jalnovel.tools.zui.data;

import java.awt.Color;

/**
 * How a group outline is drawn. ZuiGroupI.getGroupAttributes hands out a copy; changes take effect
 * when the copy is passed back with setGroupAttributes.
 */
public class GroupAttributes {

    /** Outline colour */
    private Color groupColor = Color.BLACK;

    /** Outline width in world units */
    private int lineThickness = 1;

    /** When true, the outline is fitted around the members without their text objects */
    private boolean ignoreTextInGrouping = false;

    /**
     * Default attributes: a black outline 1 unit wide that includes the members' text.
     */
    public GroupAttributes() {
    }

    /**
     * Copy constructor
     * 
     * @param other
     *            - attributes to copy
     */
    public GroupAttributes(GroupAttributes other) {
        // java.awt.Color is immutable, so copying the reference keeps the copy independent of the
        // original.
        this.groupColor = other.groupColor;
        this.lineThickness = other.lineThickness;
        this.ignoreTextInGrouping = other.ignoreTextInGrouping;
    }

    /**
     * @param groupColor
     *            - outline colour, not null
     */
    public void setGroupColor(Color groupColor) {
        // With null rejected here and black as the default, paint can always pass this colour to
        // setColor.
        if (groupColor == null) {
            throw new IllegalArgumentException("Group color must not be null");
        }
        this.groupColor = groupColor;
    }

    /**
     * @return the outline colour
     */
    public Color getGroupColor() {
        return groupColor;
    }

    /**
     * @param lineThickness
     *            - outline width in world units, at least 1
     */
    public void setLineThickness(int lineThickness) {
        // At least 1 keeps the BasicStroke width positive. The canvas grows outlines by half of it
        // on each side; for example, 3 gives 1.5 units.
        if (lineThickness < 1) {
            throw new IllegalArgumentException("Line thickness must be at least 1");
        }
        this.lineThickness = lineThickness;
    }

    /**
     * @return the outline width in world units
     */
    public int getLineThickness() {
        return lineThickness;
    }

    /**
     * @param ignoreTextInGrouping
     *            - true to fit the outline around the members without their text objects
     */
    public void setIgnoreTextInGrouping(boolean ignoreTextInGrouping) {
        // Only the outline uses this; the home framing always counts every member's text objects.
        this.ignoreTextInGrouping = ignoreTextInGrouping;
    }

    /**
     * @return true when the outline leaves out the members' text objects
     */
    public boolean isIgnoreTextInGrouping() {
        return ignoreTextInGrouping;
    }
}
