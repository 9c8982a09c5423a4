/*
 * Holds a named, described group of Aid forms with an enabled flag; AidWidget offers each non-null
 * Aid of each group as one entry of its type combo box.
 */
package craft.base.fwk.tl1;

/**
 * A named group of AID forms (e.g. "ALL" / "ALL objects").
 */
public class AidGroup {

    private final boolean enabled;
    private final String name;
    private final String description;
    private final Aid[] aids;

    public AidGroup(boolean enabled, String name, String description, Aid[] aids) {
        this.enabled = enabled;
        this.name = name;
        this.description = description;
        // Null becomes an empty array, so getAids() never returns null.
        this.aids = aids == null ? new Aid[0] : aids;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Aid[] getAids() {
        return aids;
    }

    @Override
    public String toString() {
        return description;
    }
}
