package craft.base.fwk.tl1;

/**
 * The AID rule of one AID slot of a command: the AID groups an AID may come from.
 */
public class AidDef {

    private final String name;
    private final AidGroup[] groups;

    public AidDef(String name, AidGroup[] groups) {
        this.name = name;
        // Null groups become an empty array, so callers can loop without a null check.
        this.groups = groups == null ? new AidGroup[0] : groups;
    }

    /** @return the name of the rule, e.g. "OC48". */
    public String getName() {
        return name;
    }

    /**
     * The stored array itself is returned.
     */
    public AidGroup[] getAidGroups() {
        return groups;
    }

    @Override
    public String toString() {
        return name;
    }
}
