package com.jalnovel.tools.zui.engine;

/**
 * Rotation of a text or graphic, clockwise on the screen.
 */
public enum Rotation {
    /** Not rotated */
    NONE(0),
    /** Turned 270 degrees clockwise: the text reads from bottom to top */
    CLOCKWISE_270(270);

    /** Clockwise angle in degrees */
    private final int degrees;

    /**
     * Constructor
     * 
     * @param degrees
     *            - clockwise angle in degrees
     */
    private Rotation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * @return the angle in radians, as taken by TextObject.rotate and Graphics2D.rotate (positive
     *         turns clockwise on the screen)
     */
    public double getTheta() {
        // This turns degrees into radians; for example, 270 gives about 4.712, which is the same
        // turn as -90 degrees.
        return Math.toRadians(degrees);
    }
}
