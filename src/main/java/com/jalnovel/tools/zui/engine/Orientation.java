package com.jalnovel.tools.zui.engine;

/**
 * Side of a module, for example the side its slot number is written on.
 */
public enum Orientation {
    /** Above */
    NORTH,
    /** Below */
    SOUTH,
    /** To the right */
    EAST,
    /** To the left */
    WEST,
    /** Not set */
    UNKNOWN;
}
