/*
 * Checks one free-text TL1 value against optional length bounds and a regular expression,
 * returning "" or a readableName-led message that Param.validateTL1Val throws.
 */
package craft.base.fwk.tl1;

import java.util.regex.Pattern;

/**
 * A free text parameter with a length range and a regular expression.
 */
public class StringParam extends Param {

    private final long minLen;
    private final long maxLen;
    private final Pattern pattern;

    public StringParam(String aDataType, String aReadableName, String aParmName,
                       String aLabel, boolean aPositional, boolean aMandatory,
                       boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
                       String aUnitOfMeasurement, String aMinLen, String aMaxLen, String aRegex) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
        // A null bound means no limit; a non-numeric bound throws NumberFormatException here.
        this.minLen = aMinLen != null ? Long.parseLong(aMinLen.trim()) : Long.MIN_VALUE;
        this.maxLen = aMaxLen != null ? Long.parseLong(aMaxLen.trim()) : Long.MAX_VALUE;
        // matches() needs the whole value to fit; DOTALL lets '.' cross line breaks.
        this.pattern = aRegex != null ? Pattern.compile(aRegex, Pattern.DOTALL) : null;
    }

    @Override
    public String isValidTL1Val(String parmValue) {
        // Null counts as empty, failing only a positive minLen or a pattern rejecting "".
        String value = parmValue == null ? "" : parmValue;
        if (value.length() < minLen || value.length() > maxLen) {
            // No minLen shows as 0: maxLen 8 and a 9-character value give "between 0 and 8".
            return readableName + ": length must be between " + Math.max(0, minLen) + " and "
                    + (maxLen == Integer.MAX_VALUE || maxLen == Long.MAX_VALUE ? "unlimited" : String.valueOf(maxLen));
        }
        if (pattern != null && !pattern.matcher(value).matches()) {
            return readableName + ": invalid format";
        }
        return "";
    }
}
