package craft.base.fwk.tl1;

/**
 * One value of a TL1 enumeration: the text sent on the wire (name) and the text shown to the user.
 * toString() gives the user text, so items can be put into combo boxes directly.
 */
public class TL1enumItem {

    /** The TL1 value, e.g. "IS". */
    public String name;
    /** The HMI (user) text, e.g. "In-Service". */
    public String hmiName;

    public TL1enumItem(String tl1Value, String hmiValue) {
        this.name = tl1Value;
        this.hmiName = hmiValue;
    }

    @Override
    public String toString() {
        // This returns null when hmiName is null.
        return hmiName;
    }
}
