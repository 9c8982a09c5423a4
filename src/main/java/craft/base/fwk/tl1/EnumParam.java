/*
 * Checks a value against the enumeration item by item, returning "" when all items pass and
 * otherwise an error text that lists the option names.
 */
package craft.base.fwk.tl1;

/**
 * A parameter whose value is one of the TL1 values of its enumeration (an '&amp;' list of them
 * when listable). Also used for BOOLEAN-typed parameters.
 */
public class EnumParam extends Param {

    public TL1enum enumerate;

    public EnumParam(String aDataType, String aReadableName, String aParmName,
                     String aLabel, boolean aPositional, boolean aMandatory,
                     boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
                     String aUnitOfMeasurement, TL1enum aEnumerate) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
        this.enumerate = aEnumerate;
    }

    @Override
    public String isValidTL1Val(String parmValue) {
        // A null value or a null enumeration skips the check and falls through to the error
        // message.
        if (parmValue != null && enumerate != null) {
            boolean valid = true;
            for (String item : splitList(parmValue)) {
                // Every item must be contained, so a single unknown item makes the whole list
                // invalid.
                valid &= enumerate.containsTL1Value(item);
            }
            if (valid) {
                return "";
            }
        }
        StringBuilder allowed = new StringBuilder();
        // With no enumeration the allowed list stays empty, so the message ends right after
        // "expected one of: ".
        if (enumerate != null) {
            for (TL1enumItem item : enumerate.options) {
                if (allowed.length() > 0) {
                    allowed.append(", ");
                }
                allowed.append(item.name);
            }
        }
        return readableName + ": invalid value \"" + parmValue + "\", expected one of: " + allowed;
    }
}
