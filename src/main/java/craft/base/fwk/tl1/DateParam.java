package craft.base.fwk.tl1;

/**
 * A parameter holding a TL1 date (fields separated by '-', '.' or '/'); not constructed in the tree.
 * Checked as loosely as a {@link TimeParam}, with '/' allowed as a separator too.
 */
public class DateParam extends TimeParam {

    public DateParam(String aDataType, String aReadableName, String aParmName,
              String aLabel, boolean aPositional, boolean aMandatory,
              boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
              String aUnitOfMeasurement) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
        // Replaces the inherited pattern after super(...) has run; e.g. "A1/B2-C3" matches, an
        // empty value or a trailing separator does not.
        validText = "[0-9A-Za-z]+([-./][0-9A-Za-z]+)*";
    }
}
