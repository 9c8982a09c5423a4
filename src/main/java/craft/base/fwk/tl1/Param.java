package craft.base.fwk.tl1;

/**
 * Definition of one TL1 parameter of a command or response: its names, whether it is positional
 * or a LABEL=value keyword, and its column (position). Subclasses check values.
 */
public abstract class Param {

    /**
     * A null or empty message both count as valid, so isValidTL1Val may return either for a good
     * value.
     */
    public String dataType;
    /** HMI label. */
    public String readableName;
    /** Attribute name (lower case), the key for getIndexFor. */
    public String name;
    /** TL1 keyword; the text "null" for positional parameters. */
    public String label;
    public boolean positional;
    public boolean mandatory;
    public boolean listable;
    public boolean rangeable;
    public boolean password;
    /** Column in the response / index in CommandInput.parms. */
    public int position;
    public String unitOfMeasurement;

    public Param(String aDataType, String aReadableName, String aParmName,
                 String aLabel, boolean aPositional, boolean aMandatory,
                 boolean aListable, boolean aRangeable, boolean aPassword, int aPosition,
                 String aUnitOfMeasurement) {
        this.dataType = aDataType;
        this.readableName = aReadableName;
        this.name = aParmName;
        this.label = aLabel;
        this.positional = aPositional;
        this.mandatory = aMandatory;
        this.listable = aListable;
        this.rangeable = aRangeable;
        this.password = aPassword;
        this.position = aPosition;
        this.unitOfMeasurement = aUnitOfMeasurement;
    }

    /**
     * @return "" when the value is valid, otherwise a message that starts with readableName
     */
    public abstract String isValidTL1Val(String parmValue);

    /** Overridden by DecimalParam; here only the common constructor arguments as Java source text. */
    public String buildJavaRepresentationString() {
        return buildCommonConstructorAttrString();
    }

    /**
     * @throws TL1ParmValidationException with the isValidTL1Val message when the value is invalid
     */
    public void validateTL1Val(int sendIndex, String parmValue) throws TL1ParmValidationException {
        String msg = isValidTL1Val(parmValue);
        if (msg != null && !msg.isEmpty()) {
            throw new TL1ParmValidationException(msg);
        }
    }

    /** @return the 11 common constructor arguments as Java source text. */
    protected String buildCommonConstructorAttrString() {
        StringBuilder s = new StringBuilder();
        // Same order as the constructor parameters, so the text fits a constructor call: four
        // quoted strings, five booleans, the position, then the quoted unit.
        s.append(quote(dataType)).append(", ");
        s.append(quote(readableName)).append(", ");
        s.append(quote(name)).append(", ");
        s.append(quote(label)).append(", ");
        s.append(positional).append(", ");
        s.append(mandatory).append(", ");
        s.append(listable).append(", ");
        s.append(rangeable).append(", ");
        s.append(password).append(", ");
        s.append(position).append(", ");
        s.append(quote(unitOfMeasurement));
        return s.toString();
    }

    /** @return the text as a Java string literal, or null bare. */
    protected static String quote(String text) {
        if (text == null) {
            return "null";
        }
        // Backslashes are escaped first so the ones added before quotes are not doubled; a"b
        // becomes "a\"b".
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * Splits a value into its '&amp;' list items (or the value alone when not listable); for
     * rangeable params an item "a&amp;&amp;b" is one range. Shared by the subclasses.
     */
    protected String[] splitList(String parmValue) {
        // Neither listable nor rangeable: the value is one item, even if it holds '&' or is null.
        if (!listable && !rangeable) {
            return new String[] {parmValue};
        }
        // Otherwise parmValue must not be null. Listable "a&b&c" gives a, b, c; listable and
        // rangeable "1&&5&7" gives "1&&5" and "7"; "" gives one empty item; "a&" gives "a" and "".
        java.util.List<String> items = new java.util.ArrayList<String>();
        int start = 0;
        int i = 0;
        while (i < parmValue.length()) {
            if (parmValue.charAt(i) == '&') {
                // Both characters of '&&' are skipped, so the second '&' is never taken as a list
                // separator.
                if (rangeable && i + 1 < parmValue.length() && parmValue.charAt(i + 1) == '&') {
                    i += 2;
                    continue;
                }
                // A value that is rangeable but not listable is never split at a single '&'.
                if (listable) {
                    items.add(parmValue.substring(start, i));
                    start = i + 1;
                }
            }
            i++;
        }
        items.add(parmValue.substring(start));
        return items.toArray(new String[0]);
    }
}
