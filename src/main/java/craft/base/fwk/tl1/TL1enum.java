package craft.base.fwk.tl1;

/**
 * A TL1 enumeration: maps TL1 values to HMI texts and back. Values that are not in the table pass
 * through unchanged; '&amp;' lists are mapped item by item.
 */
public class TL1enum {

    public TL1enumItem[] options;

    public TL1enum(TL1enumItem[] items) {
        // A null table leaves no options, so every value passes through unchanged.
        this.options = items == null ? new TL1enumItem[0] : items;
    }

    /** @return the HMI text of a TL1 value, or the value itself when it is unknown. */
    public String getHmiValue(String tl1Value) {
        if (tl1Value == null) {
            return null;
        }
        // An exact match is tried before a case-insensitive one, so an entry with the same case
        // wins over one differing only in case.
        for (TL1enumItem item : options) {
            if (item != null && tl1Value.equals(item.name)) {
                return item.hmiName;
            }
        }
        for (TL1enumItem item : options) {
            if (item != null && tl1Value.equalsIgnoreCase(item.name)) {
                return item.hmiName;
            }
        }
        // A list is split only when the whole value matched no entry. A value starting with '&'
        // passes through unchanged; "IS&OOS" is mapped item by item.
        if (tl1Value.indexOf('&') > 0) {
            return mapList(tl1Value, true);
        }
        return tl1Value;
    }

    /** @return the TL1 value of an HMI text, or the text itself when it is unknown. */
    public String getTL1Value(String hmiValue) {
        if (hmiValue == null) {
            return null;
        }
        // HMI texts are matched with exact case only, unlike TL1 values.
        for (TL1enumItem item : options) {
            if (item != null && hmiValue.equals(item.hmiName)) {
                return item.name;
            }
        }
        if (hmiValue.indexOf('&') > 0) {
            return mapList(hmiValue, false);
        }
        return hmiValue;
    }

    public String[] getAllHmiValues() {
        String[] values = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            values[i] = options[i] == null ? null : options[i].hmiName;
        }
        return values;
    }

    /** @return true when the TL1 value is one of the options (case is ignored, as TL1 does). */
    boolean containsTL1Value(String tl1Value) {
        for (TL1enumItem item : options) {
            // A null value never matches, since equalsIgnoreCase(null) is false.
            if (item != null && item.name != null && item.name.equalsIgnoreCase(tl1Value)) {
                return true;
            }
        }
        return false;
    }

    private String mapList(String value, boolean toHmi) {
        String[] parts = value.split("&", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('&');
            }
            // Empty items stay empty, so "A&&B" keeps both separators.
            if (!parts[i].isEmpty()) {
                sb.append(toHmi ? getHmiValue(parts[i]) : getTL1Value(parts[i]));
            }
        }
        return sb.toString();
    }
}
