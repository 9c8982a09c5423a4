package craft.base.fwk.tl1;

import java.util.ArrayList;
import java.util.List;

/**
 * One '-'-separated component of an AID (e.g. shelf, slot, port) with its allowed ranges.
 * getRanges() may be overridden to give ranges that change at run time; users must call it each
 * time they need the values.
 */
public class AidComponent {

    private final String name;
    private final AidComponentRange[] ranges;

    public AidComponent(String name, AidComponentRange[] ranges) {
        this.name = name;
        // A null array is stored as an empty one.
        this.ranges = ranges == null ? new AidComponentRange[0] : ranges;
    }

    public String getName() {
        return name;
    }

    public AidComponentRange[] getRanges() {
        return ranges;
    }

    /** @return all values of all current ranges, in order. */
    public List<String> getValues() {
        List<String> values = new ArrayList<String>();
        // Calls getRanges(), not the field, so an override's current ranges are used; its result
        // may be null.
        AidComponentRange[] current = getRanges();
        if (current != null) {
            for (AidComponentRange range : current) {
                // Null ranges are skipped.
                if (range != null) {
                    values.addAll(range.getValues());
                }
            }
        }
        // A new list on each call, empty when there are no ranges; a value in two ranges appears
        // twice.
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
