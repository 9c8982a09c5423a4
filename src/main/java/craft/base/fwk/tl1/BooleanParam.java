package craft.base.fwk.tl1;

/**
 * A yes/no parameter with a two-value enumeration. The command classes test for it beside
 * EnumParam; booleans in the tree are in fact defined as EnumParam with data type "BOOLEAN".
 */
public class BooleanParam extends Param {

    public TL1enum enumerate;

    public BooleanParam(String aDataType, String aReadableName, String aParmName,
                        String aLabel, boolean aPositional, boolean aMandatory,
                        boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
                        String aUnitOfMeasurement) {
        super(aDataType, aReadableName, aParmName, aLabel, aPositional, aMandatory,
                aListable, aRangeable, aPassword, aPosition, aUnitOfMeasurement);
        // The options are always Y and N, whatever the data type.
        this.enumerate = new TL1enum(new TL1enumItem[] {
                new TL1enumItem("Y", "Yes"), new TL1enumItem("N", "No")});
    }

    @Override
    public String isValidTL1Val(String parmValue) {
        // A null value fails; the value is checked as one item, not split into a list as EnumParam
        // does.
        if (parmValue != null && enumerate.containsTL1Value(parmValue)) {
            return "";
        }
        // A null value shows as "null" in the message.
        return readableName + ": invalid value \"" + parmValue + "\", expected Y or N";
    }
}
