package craft.base.fwk.preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys of the preference sets the steps keep, and the sets last read or edited: the NE
 * Configuration values (loaded from the store when this is made, so a new shelf starts from the
 * last values seen), the RADIUS server fields of the Security step and the SNMP lists. The maps
 * are never null.
 */
public class GeneralPreferenceData {

    /**
     * Store keys of the sets; each equals its field name.
     */
    public String primaryServerData = "primaryServerData";
    public String secondaryServerData = "secondaryServerData";
    public String ipList = "ipList";
    public String uidList = "uidList";
    public String uapList = "uapList";
    public String udpList = "udpList";
    public String versionList = "versionList";
    public String trapconfigList = "trapconfigList";

    /**
     * Start empty; nothing in this class reads or writes them to the store.
     */
    public Map<String, String> primaryserverDataMap = new HashMap<String, String>();
    public Map<String, String> secondaryServerDataMap = new HashMap<String, String>();
    public Map<String, String> ipMap = new HashMap<String, String>();
    public Map<String, String> uidMap = new HashMap<String, String>();
    public Map<String, String> uapMap = new HashMap<String, String>();
    public Map<String, String> udpMap = new HashMap<String, String>();
    public Map<String, String> versionMap = new HashMap<String, String>();
    public Map<String, String> trapConfigMap = new HashMap<String, String>();

    private static final String SLAT_APP_PREF_DATA = "slatAppPrefData";

    private final Map<String, String> preferenceValues;

    public GeneralPreferenceData(ApplicationPreferencesI preferences) {
        // Read once when this is made; later changes to the store are not seen here.
        preferenceValues = preferences.getAllPropertyKeyValues(SLAT_APP_PREF_DATA);
    }

    /** The NE Configuration values by field name, e.g. "NE MODE". */
    public Map<String, String> getPreferenceValues() {
        // The same map each time, not a copy: one caller's changes are seen by all, and reach the
        // store only through putProperty.
        return preferenceValues;
    }

    /** The key of the NE Configuration values in the store. */
    public String getSlatAppPrefData() {
        return SLAT_APP_PREF_DATA;
    }
}
