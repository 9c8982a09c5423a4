package craft.base.fwk.util;

import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.RTRV_SW_VER;

/**
 * Compares the software load of this program with the load running on the network element.
 * The program's own load is the implementation version of its jar manifest, "UNKNOWN" when the
 * program does not run from a jar that names one.
 */
public class LoadInfo {

    private static final int COMPATIBLE = 0;
    private static final int NOT_COMPATIBLE = 1;
    private static final int UNKNOWN_COMPATIBILITY = 2;

    private static final String UNKNOWN = "UNKNOWN";

    private static LoadInfo instance = null;

    private final String craftLoadName;

    private LoadInfo() {
        // getPackage() can be null, and a jar whose manifest has no Implementation-Version gives a
        // null version; both become "UNKNOWN".
        String version = LoadInfo.class.getPackage() == null ? null
                : LoadInfo.class.getPackage().getImplementationVersion();
        craftLoadName = version == null ? UNKNOWN : version;
    }

    public static synchronized LoadInfo getInstance() {
        if (instance == null) {
            instance = new LoadInfo();
        }
        return instance;
    }

    /**
     * @return the load name of this program, or "UNKNOWN"
     */
    public String getCraftLoadName() {
        return craftLoadName;
    }

    /**
     * Asks the NE for its release (RTRV-SW-VER) and compares it with this program's load.
     *
     * @return 0 when they are the same, 1 when they differ, 2 when either is unknown
     */
    public int areCraftAndNeLoadsCompatible(TL1Session session) {
        // A manifest version that is literally "UNKNOWN" is treated the same as having no version.
        if (UNKNOWN.equals(craftLoadName)) {
            return UNKNOWN_COMPATIBILITY;
        }
        RTRV_SW_VER version = new RTRV_SW_VER();
        // No response, a status other than COMPLD, or an empty payload each give "unknown", never
        // "not compatible".
        if (session.sendTL1Command(version) == null
                || !"COMPLD".equals(version.getLastStatus())
                || version.getPayloadLineCount() == 0) {
            return UNKNOWN_COMPATIBILITY;
        }
        String neLoad = version.getTL1AttrValue(0, RTRV_SW_VER.SWREL_resp_index);
        if (neLoad == null) {
            return UNKNOWN_COMPATIBILITY;
        }
        // The whole release text must match exactly and with case: "R5.1" and "r5.1" differ.
        return neLoad.equals(craftLoadName) ? COMPATIBLE : NOT_COMPATIBLE;
    }
}
