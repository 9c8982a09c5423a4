package craft.base.fwk.tl1;

import java.util.ArrayList;
import java.util.List;

/**
 * The values one AID component may take: the integers from..to in steps of step, or (for
 * symbolic components such as COLAN-n-X) a list of literal values.
 */
public class AidComponentRange {

    private final int from;
    private final int to;
    private final int step;
    private final String[] literals;

    public AidComponentRange(int from, int to, int step) {
        this.from = from;
        this.to = to;
        // A step of zero or less would never advance the loop in getValues, so it becomes 1.
        this.step = step <= 0 ? 1 : step;
        this.literals = null;
    }

    /** A range of literal values, e.g. {"X", "A"} or {"IN", "OUT"}. */
    public AidComponentRange(String... literals) {
        this.from = 0;
        // to below from keeps the numeric range empty; literals decide getValues here.
        this.to = -1;
        this.step = 1;
        this.literals = literals == null ? new String[0] : literals.clone();
    }

    /** @return the values of this range as the text used in an AID. */
    public List<String> getValues() {
        List<String> values = new ArrayList<String>();
        if (literals != null) {
            for (String literal : literals) {
                values.add(literal);
            }
        } else {
            // A long counter cannot wrap when to is Integer.MAX_VALUE; e.g. (1, 7, 3) gives "1",
            // "4", "7", and from > to gives no values.
            for (long v = from; v <= to; v += step) {
                values.add(String.valueOf(v));
            }
        }
        return values;
    }
}
