package craft.base.fwk.preferences;

import java.util.Map;

/**
 * A persistent store of named sets of key/value pairs (the user's preferences).
 */
public interface ApplicationPreferencesI {

    /** Replaces the set stored under the key with the values. */
    void putProperty(String key, Map<String, String> values);

    /** @return a modifiable copy of the set stored under the key; empty (never null) when none is. */
    Map<String, String> getAllPropertyKeyValues(String key);
}
