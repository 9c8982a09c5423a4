package craft.base.fwk.tl1;

/**
 * One AID form: a prefix and its components, giving the text PREFIX-c1-c2-... (an Aid without
 * components is just the prefix, e.g. "ALL").
 */
public class Aid {

    private final String readableName;
    private final String prefix;
    private final String name;
    private final boolean enabled;
    private final AidComponent[] components;

    public Aid(String readableName, String prefix, String name, boolean enabled, AidComponent[] components) {
        this.readableName = readableName;
        this.prefix = prefix;
        this.name = name;
        this.enabled = enabled;
        // A null array is stored as an empty one, so getComponents never returns null.
        this.components = components == null ? new AidComponent[0] : components;
    }

    public String getReadableName() {
        return readableName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AidComponent[] getComponents() {
        return components;
    }

    /** @return PREFIX-v1-v2-... for the given component values (null values are left out). */
    public String buildAid(String[] componentValues) {
        // Falls back to the name when there is no prefix. E.g. prefix "SHELF" and values {"1",
        // null, "3"} give "SHELF-1-3"; a null array gives just "SHELF".
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : name);
        if (componentValues != null) {
            for (String value : componentValues) {
                // Empty values are skipped like null ones, so no "--" appears.
                if (value != null && !value.isEmpty()) {
                    sb.append('-').append(value);
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Lists and combo boxes that hold an Aid show this name.
        return readableName;
    }
}
