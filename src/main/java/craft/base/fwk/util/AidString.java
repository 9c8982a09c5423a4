package craft.base.fwk.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One AID of the form TYPE-shelf[-slot[-port]], e.g. "OSC-1-3-2", split into its parts. Fields after
 * the port are allowed and ignored. Text of another form is refused with an
 * IllegalArgumentException.
 */
public class AidString {

    /**
     * Unlike AIDHelper, the type may hold lower-case letters. Slot and port are optional in that
     * order, and any "-..." tail is ignored.
     */
    private static final Pattern AID = Pattern.compile("([A-Za-z0-9]+)-([0-9]+)(?:-([0-9]+)(?:-([0-9]+))?)?(?:-.*)?");

    private final String aidObject;
    private final String shelfNumber;
    private final String slotNumber;
    private final String portNumber;

    public AidString(String aid) {
        // Surrounding blanks are trimmed first. Null is refused like any other bad text.
        Matcher matcher = aid == null ? null : AID.matcher(aid.trim());
        if (matcher == null || !matcher.matches()) {
            throw new IllegalArgumentException("Not an AID: " + aid);
        }
        aidObject = matcher.group(1);
        shelfNumber = matcher.group(2);
        // "OSC-1" leaves slot and port null. The shelf is always present.
        slotNumber = matcher.group(3);
        portNumber = matcher.group(4);
    }

    /** @return the type, e.g. "OSC". */
    public String getAidObject() {
        return aidObject;
    }

    public String getShelfNumber() {
        return shelfNumber;
    }

    /** @return the slot, or null when the AID has none. */
    public String getSlotNumber() {
        return slotNumber;
    }

    /** @return the port, or null when the AID has none. */
    public String getPortNumber() {
        return portNumber;
    }
}
