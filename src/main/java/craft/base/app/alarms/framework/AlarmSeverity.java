package craft.base.app.alarms.framework;

import java.awt.Color;

/**
 * Alarm severities shown on the alarm banner, with their TL1 abbreviation and highlight colour.
 * None of the colours is blue, which the banner uses for loss of communication.
 */
public enum AlarmSeverity {
    /**
     * Declared from most to least severe; values() and ordinal() follow this order, so reordering
     * changes anything that iterates or sorts by them.
     */
    CRITICAL("CR", Color.RED),
    MAJOR("MJ", Color.ORANGE),
    MINOR("MN", Color.YELLOW),
    WARNING("WR", Color.CYAN);

    private final String abbreviation;
    private final Color colour;

    private AlarmSeverity(String abbreviation, Color colour) {
        this.abbreviation = abbreviation;
        this.colour = colour;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Color getColour() {
        return colour;
    }
}
