/*
 * Validates text values of a decimal TL1 parameter against optional bounds and an optional
 * character count after the point, and emits Java source that rebuilds the same parameter. The
 * constructor converts the string bounds to floats once, and isValidTL1Val reuses them on every
 * check.
 */
package craft.base.fwk.tl1;

public class DecimalParam extends Param {

    private final float min;
    private final float max;
    private final Integer mantissaLength;

    public DecimalParam(String aDataType, String aReadableName, String aParmName,
                        String aLabel, boolean aPositional, boolean aMandatory,
                        boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
                        String aUnitOfMeasurement, String aMin, String aMax, String precision) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);

        // A null bound becomes an infinity, so that side accepts every finite value; a non-numeric
        // bound string makes the constructor throw NumberFormatException.
        this.min = aMin != null ? Float.parseFloat(aMin) : Float.NEGATIVE_INFINITY;
        this.max = aMax != null ? Float.parseFloat(aMax) : Float.POSITIVE_INFINITY;

        // a null precision means the mantissa length is not checked
        if (precision != null) {
            this.mantissaLength = Integer.parseInt(precision);
        } else {
            this.mantissaLength = null;
        }
    }

    /**
     * @param parmValue
     * @return an empty string if requested value is in correct floating point format and is
     * in the range of [min, max], otherwise an error message
     */
    @Override
    public String isValidTL1Val(String parmValue) {
        String errMsg = "";

        boolean isAFloat = true;
        boolean isInRange = false;
        boolean isRightMantissaLength = true;

        try {
            float floatValue = Float.parseFloat(parmValue);
            isInRange = (floatValue >= this.min) && (floatValue <= this.max);
        } catch (NumberFormatException e) {
            isAFloat = false;              //if NumberFormatException not float
        }

        if (this.mantissaLength != null) {    //check mantissa length
            // Counts the point and every character after it: for "1.25", length 4 minus index 1
            // gives 3, so precision "3" matches; a value with no point yields its length plus one.
            isRightMantissaLength = ((parmValue.length() - parmValue.indexOf(".")) == this.mantissaLength);
            if (!isRightMantissaLength)
                errMsg = this.readableName + " floating point number must have mantissa length of: " + this.mantissaLength;
        }

        // Assigned after the mantissa check, so a format or range failure replaces the mantissa
        // message; a failed parse leaves isInRange false.
        if (!isAFloat || !isInRange) {
            errMsg = this.readableName + " not a floating point number between: " + this.min + " and: " + this.max;
        }

        return errMsg;
    }


    @Override
    public String buildJavaRepresentationString() {
        StringBuffer s = new StringBuffer();
        s.append("\n                               new DecimalParam(");
        s.append(this.buildCommonConstructorAttrString());
        s.append(", ");
        // Bounds are written back as quoted float text, so an unbounded side appears as
        // "-Infinity" or "Infinity", which Float.parseFloat accepts when the generated constructor
        // runs.
        s.append(new StringBuilder().append("\"").append(this.min).append("\"").append(", ").toString());
        s.append(new StringBuilder().append("\"").append(this.max).append("\"").append(", ").toString());
        s.append(this.mantissaLength == null ? "null" : "\"" + this.mantissaLength + "\"");
        s.append(")");
        return s.toString();
    }

}
