package craft.base.fwk.tl1;

/**
 * A parameter holding an identifier (AID, PEC, serial number, age, ...). Only a loose check is made: the value must be non-empty and free of
 * the TL1 delimiters (: ; " and blanks).
 */
public class IdentParam extends Param {

    public IdentParam(String aDataType, String aReadableName, String aParmName,
              String aLabel, boolean aPositional, boolean aMandatory,
              boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
              String aUnitOfMeasurement) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
    }

    /**
     * Any run without ':', ';', '"' or whitespace; '&' and ',' pass, so a list is checked as one
     * value.
     */
    private static final String VALID_TEXT = "[^:;\"\\s]+";

    @Override
    public String isValidTL1Val(String parmValue) {
        // Null must fail before matches, which would throw on it.
        if (parmValue == null || parmValue.isEmpty()) {
            return readableName + ": a value is required";
        }
        if (!parmValue.matches(VALID_TEXT)) {
            return readableName + ": invalid value \"" + parmValue + "\"";
        }
        return "";
    }
}
