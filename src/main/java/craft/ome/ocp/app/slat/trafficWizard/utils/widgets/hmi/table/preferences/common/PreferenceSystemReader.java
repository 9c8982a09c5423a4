/*
 * Reads typed settings from java.util.prefs, layering a per-user node over a system-wide node at
 * the same path. The constructor looks both nodes up once and keeps each one only if it already
 * exists. Each getter first asks the system node, using the caller's default, and then asks the
 * user node, using that result as its default. So a user value wins over a system value, which
 * wins over the caller's default. Any exception during a read is swallowed and the caller's
 * default is returned. The exception is printed only when Debug is set.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class PreferenceSystemReader {

    /**
     * When true, debug prints each caught exception to standard output; otherwise every failure is
     * silent.
     */
    protected boolean Debug = false;

    /**
     * Each node stays null when it did not exist at construction or when the existence check
     * failed, and the getters then skip that layer.
     */
    private Preferences UserNode = null;
    private Preferences SystemNode = null;

    public PreferenceSystemReader(String nodeName) {
        init(nodeName);
    }

    /**
     * Example: the system node holds "width"="200" and the user node lacks the key, so systemValue
     * becomes "200" and UserNode.get falls back to it; if the user node holds "150", the result is
     * "150".
     */
    public String getStringPreference(String preference,String defaultValue) {
        try {
            String systemValue = defaultValue;
            String returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.get(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.get(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);
        }

        catch (Exception ex) {
            // Preferences.get throws for a null key or a removed node; the catch turns that into
            // the caller's default, even if the system lookup had already succeeded.
            debug(ex);
            return(defaultValue);
        }

    }

    /**
     * Preferences.getInt returns its default when the stored text is not a valid int, so a user
     * value "abc" yields the system value rather than failing.
     */
    public int getIntPreference(String preference,int defaultValue) {
        try {
            int systemValue = defaultValue;
            int returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.getInt(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.getInt(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);
        }

        catch (Exception ex) {
            debug(ex);
            return(defaultValue);
        }

    }

    public long getLongPreference(String preference,long defaultValue) {
        try {
            long systemValue = defaultValue;
            long returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.getLong(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.getLong(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);
        }

        catch (Exception ex) {
            debug(ex);
            return(defaultValue);
        }

    }

    public boolean getBooleanPreference(String preference,boolean defaultValue) {
        try {
            boolean systemValue = defaultValue;
            boolean returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.getBoolean(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.getBoolean(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);
        }

        catch (Exception ex) {
            debug(ex);
            return(defaultValue);
        }

    }

    /**
     * Unparsable stored text falls through to the next layer here as well, just as in
     * getIntPreference.
     */
    public float getFloatPreference(String preference,float defaultValue) {
        try {
            float systemValue = defaultValue;
            float returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.getFloat(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.getFloat(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);
        }

        catch (Exception ex) {
            debug(ex);
            return(defaultValue);
        }

    }


    public double getDoublePreference(String preference,double defaultValue) {
        try {
            double systemValue = defaultValue;
            double returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.getDouble(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.getDouble(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);
        }

        catch (Exception ex) {
            debug(ex);
            return(defaultValue);
        }

    }


    /**
     * Stored values are Base64 text; invalid text falls back to the next layer. When no layer has
     * the key, the caller's own array reference is returned.
     */
    public byte[] getByteArrayPreference(String preference,byte[] defaultValue) {
        try {
            byte[] systemValue = defaultValue;
            byte[] returnValue;

            if (SystemNode != null)
                systemValue = SystemNode.getByteArray(preference,defaultValue);

            if (UserNode != null)
                returnValue = UserNode.getByteArray(preference,systemValue);
            else
                returnValue = systemValue;

            return(returnValue);

        }

        catch (Exception ex) {
            debug(ex);
            return(defaultValue);
        }

    }


    /**
     * nodeExists is checked before node() because node() would create the missing path; this keeps
     * the reader from creating nodes.
     */
    private void init(String nodeName) {
        try {
            if (Preferences.userRoot().nodeExists(nodeName))
                UserNode = Preferences.userRoot().node(nodeName);

            if (Preferences.systemRoot().nodeExists(nodeName))
                SystemNode = Preferences.systemRoot().node(nodeName);
        }

        catch (BackingStoreException e) {
            // If either check fails, both layers are cleared, even a user node already found, so
            // every getter returns the caller's default.
            UserNode = null;
            SystemNode = null;
            debug(e);
        }

    }

    /**
     * Shared by every getter and by init, so one flag controls all diagnostic output.
     */
    private void debug(Exception ex) {

        if (Debug == true) {
            System.out.println("PreferenceSystemReader: exception occured");
            System.out.println(ex);
        }

    }


}
