package craft.base.fwk.tl1;

/**
 * A parameter holding a TL1 time (fields separated by '-' or '.', e.g. 01-30). Only a loose
 * check is made: non-empty letters and digits in fields separated as above.
 */
public class TimeParam extends Param {

    public TimeParam(String aDataType, String aReadableName, String aParmName,
              String aLabel, boolean aPositional, boolean aMandatory,
              boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
              String aUnitOfMeasurement) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
    }

    /** The loose pattern a value must match. */
    protected String validText = "[0-9A-Za-z]+([-.][0-9A-Za-z]+)*";

    @Override
    public String isValidTL1Val(String parmValue) {
        if (parmValue == null || parmValue.isEmpty()) {
            return readableName + ": a value is required";
        }
        // The whole value must match: "01-30" and "1.5" pass, while "01--30", "-01" and "1:30"
        // fail.
        if (!parmValue.matches(validText)) {
            return readableName + ": invalid value \"" + parmValue + "\"";
        }
        // An empty string means the value is valid.
        return "";
    }
}
