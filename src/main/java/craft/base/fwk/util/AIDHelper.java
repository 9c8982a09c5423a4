package craft.base.fwk.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the parts of an AID of the form TYPE-shelf-slot-port, e.g. "OC3-1-5-1". A part that is not
 * there gives WILDCARD (or "" for the type). The search is not anchored; aid must not be null.
 */
public class AIDHelper {

    public static final int WILDCARD = -1;

    private static final int BASE_10 = 10;

    /** @return the first field, e.g. "OC3" for "OC3-1-5-1", or "" when the AID has no such form. */
    public static String extractType(String aid) {
        // The search is not anchored, so the first TYPE-number pair anywhere in the text counts. A
        // new pattern is compiled on each call.
        Matcher searchMatcher = Pattern.compile("([A-Z0-9]+)-[0-9]+").matcher(aid);
        return searchMatcher.find() ? searchMatcher.group(1) : "";
    }

    /** @return the second field as a shelf number, e.g. 1 for "OC3-1-5-1", or WILDCARD. */
    public static int extractShelfNumber(String aid) {
        return extractNumber(aid, "[A-Z0-9]+-([0-9]+)", "extractShelfNumber");
    }

    /** @return the third field as a slot number, e.g. 5 for "OC3-1-5-1", or WILDCARD. */
    public static int extractSlotNumber(String aid) {
        return extractNumber(aid, "[A-Z0-9]+-[0-9]+-([0-9]+)", "extractSlotNumber");
    }

    /** @return the fourth field as a port number, e.g. 1 for "OC3-1-5-1", or WILDCARD. */
    public static int extractPortNumber(String aid) {
        // "OC3-1-5" has no fourth field and gives WILDCARD.
        return extractNumber(aid, "[A-Z0-9]+-[0-9]+-[0-9]+-([0-9]+)", "extractPortNumber");
    }

    private static int extractNumber(String aid, String aidRE, String method) {
        Matcher searchMatcher = Pattern.compile(aidRE).matcher(aid);
        if (searchMatcher.find()) {
            try {
                // The group holds digits only, so parsing fails only on a value beyond int range.
                return Integer.parseInt(searchMatcher.group(1), BASE_10);
            } catch (NumberFormatException e) {
                // Digits only, so only a value too large for int gets here.
                ErrorReporting.display("AIDHelper", method, e);
            }
        }
        // Reached when nothing matches, and also after an overflow has been reported.
        return WILDCARD;
    }
}
