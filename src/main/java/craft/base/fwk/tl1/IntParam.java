/*
 * Parses the optional bounds once at construction, then checks each list item, or both ends of a
 * range item, as a long within [min, max]; "" means valid.
 */
package craft.base.fwk.tl1;

/**
 * An integer parameter within [min, max] (parsed as long). Listable values are '&amp;' lists,
 * rangeable ones may be "a&amp;&amp;b" ranges.
 */
public class IntParam extends Param {

    private final long min;
    private final long max;

    public IntParam(String aDataType, String aReadableName, String aParmName,
                    String aLabel, boolean aPositional, boolean aMandatory,
                    boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
                    String aUnitOfMeasurement, String aMin, String aMax) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
        // A missing bound leaves that side open, and bound text that is not a long throws
        // NumberFormatException here.
        this.min = aMin != null ? Long.parseLong(aMin.trim()) : Long.MIN_VALUE;
        this.max = aMax != null ? Long.parseLong(aMax.trim()) : Long.MAX_VALUE;
    }

    @Override
    public String isValidTL1Val(String parmValue) {
        if (parmValue != null && !parmValue.isEmpty()) {
            boolean valid = true;
            for (String item : splitList(parmValue)) {
                if (rangeable && item.contains("&&")) {
                    // The -1 limit keeps empty ends: "3&&" gives ["3", ""] and fails on the empty
                    // end, while "1&&2&&3" gives three ends and fails the length test.
                    String[] ends = item.split("&&", -1);
                    valid &= ends.length == 2 && inRange(ends[0]) && inRange(ends[1]);
                } else {
                    valid &= inRange(item);
                }
            }
            if (valid) {
                return "";
            }
        }
        return readableName + ": not an integer between " + min + " and " + max;
    }

    private boolean inRange(String text) {
        try {
            // Blanks around the number are allowed, and a number that overflows long also counts
            // as invalid.
            long v = Long.parseLong(text.trim());
            return v >= min && v <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
