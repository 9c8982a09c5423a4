/*
 * Writes typed settings to a single preferences node that is chosen at construction, under the
 * user root by default or the system root on request. Each setter stores through the matching put
 * method and swallows any exception, printing it only when Debug is set. Stored values may stay in
 * memory until flush asks the backing store to persist them.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class PreferenceSystemWriter {

    protected boolean Debug = false;
    private Preferences PreferenceNode = null;

    /**
     * Defaults to the per-user tree.
     */
    public PreferenceSystemWriter(String nodeName) {
        this(nodeName,false);
    }

    public PreferenceSystemWriter(String nodeName,boolean writeToSystemNode) {
        init(nodeName,writeToSystemNode);
    }

    /**
     * Preferences.put throws for a null key or value, or for one that is over the length limits;
     * the catch drops that write silently.
     */
    public void setStringPreference(String preference,String value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.put(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }

    public void setIntPreference(String preference,int value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.putInt(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }


    public void setLongPreference(String preference,long value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.putLong(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }

    public void setBooleanPreference(String preference,boolean value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.putBoolean(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }


    public void setFloatPreference(String preference,float value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.putFloat(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }


    public void setDoublePreference(String preference,double value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.putDouble(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }


    /**
     * The array is stored as Base64 text, so the size limit applies to the encoded length.
     */
    public void setByteArrayPreference(String preference,byte[] value) {

        try {
            if (PreferenceNode != null)
                PreferenceNode.putByteArray(preference,value);
        }

        catch (Exception ex) {
            debug(ex);
        }

    }


    /**
     * Unlike the setters this has no null check, but init always assigns a node. Only
     * BackingStoreException is caught, so other runtime exceptions reach the caller.
     */
    public void flush() {

        try {
            PreferenceNode.flush();
        }

        catch (BackingStoreException bse) {
            debug(bse);
        }

    }


    /*
        may not work in situations where write access is not
        available
    */
    private void init(String nodeName,boolean writeToSystemNode) {

        // node() creates the path and any missing ancestors.
        if (writeToSystemNode == true)
            PreferenceNode = Preferences.systemRoot().node(nodeName);

        else
            PreferenceNode = Preferences.userRoot().node(nodeName);

    }


    /**
     * Prints only when Debug is true.
     */
    private void debug(Exception ex) {

        if (Debug == true) {
            System.out.println("PreferenceSystemWriter: exception occured");
            System.out.println(ex);
        }

    }


}
