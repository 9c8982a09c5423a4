/*
 * Keeps named sets of string pairs in the user's java.util.prefs tree, one child node per set.
 * putProperty replaces a whole set and flushes it, and getAllPropertyKeyValues copies a set into a
 * new map. Store failures are reported, not thrown, so a read can return an empty or partly filled
 * map.
 */
package craft.base.fwk.preferences;

import craft.base.fwk.util.ErrorReporting;

import java.util.HashMap;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The preferences store kept in the user's java.util.prefs tree: each set is one node under this
 * package's node. A store that cannot be written is reported and the values stay for this run.
 */
public class ApplicationPreferences implements ApplicationPreferencesI {

    private final Preferences root = Preferences.userNodeForPackage(ApplicationPreferences.class);

    public void putProperty(String key, Map<String, String> values) {
        try {
            Preferences node = root.node(key);
            // Clearing first drops keys from an earlier save that are missing from the new values.
            node.clear();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                // Preferences.put throws on a null key or value, so such entries are skipped.
                if (entry.getKey() != null && entry.getValue() != null) {
                    node.put(entry.getKey(), entry.getValue());
                }
            }
            // flush writes the node to the backing store now, so a failed write shows up here.
            node.flush();
        } catch (BackingStoreException | IllegalArgumentException | IllegalStateException e) {
            ErrorReporting.display("ApplicationPreferences", "putProperty", e);
        }
    }

    public Map<String, String> getAllPropertyKeyValues(String key) {
        Map<String, String> values = new HashMap<String, String>();
        try {
            // Checking nodeExists first keeps a read from creating an empty node; a missing set
            // yields an empty map.
            if (root.nodeExists(key)) {
                Preferences node = root.node(key);
                for (String name : node.keys()) {
                    String value = node.get(name, null);
                    if (value != null) {
                        values.put(name, value);
                    }
                }
            }
        } catch (BackingStoreException | IllegalArgumentException | IllegalStateException e) {
            ErrorReporting.display("ApplicationPreferences", "getAllPropertyKeyValues", e);
        }
        return values;
    }
}
