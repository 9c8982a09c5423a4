package craft.base.fwk.tl1;

import java.util.ArrayList;
import java.util.List;

/**
 * The AID rule of one AID slot of a command: the AID groups an AID may come from.
 */
public class AidDef {

    private final String name;
    private final AidGroup[] groups;

    public AidDef(String name, AidGroup[] groups) {
        this.name = name;
        this.groups = groups == null ? new AidGroup[0] : groups;
    }

    /** @return the name of the rule, e.g. "OC48". */
    public String getName() {
        return name;
    }

    public AidGroup[] getAidGroups() {
        return groups;
    }

    /** @return the Aids of all groups, in order (null entries left out). */
    public List<Aid> getAllAids() {
        List<Aid> all = new ArrayList<>();
        for (AidGroup group : groups) {
            if (group != null) {
                for (Aid aid : group.getAids()) {
                    if (aid != null) {
                        all.add(aid);
                    }
                }
            }
        }
        return all;
    }

    @Override
    public String toString() {
        return name;
    }
}
