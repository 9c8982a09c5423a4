/*
 * Collects typed settings in memory and sends them to a PreferenceSystemWriter only on request.
 * Each type has its own map keyed by name, created on first use. Setting a name again keeps the
 * last value, and the same name may appear under several types. writePreferences pushes every map
 * to the writer in a fixed type order, and flushPreferences does that and then flushes the writer.
 * The maps are never cleared, so each write resends every value set so far.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class PreferencesCache {

    /**
     * Receives every cached value; the constructor guarantees it is non-null.
     */
    private PreferenceSystemWriter prefSysWriter;

    /**
     * Each map stays null until its first setter call, and the matching write method returns early
     * while it is null.
     */
    private HashMap booleanPrefs;
    private HashMap byteArrayPrefs;
    private HashMap doublePrefs;
    private HashMap floatPrefs;
    private HashMap intPrefs;
    private HashMap longPrefs;
    private HashMap stringPrefs;

    /**
     * HashMap rounds this capacity up to 4 and grows as needed. The field is static and not final,
     * so it is shared by all instances.
     */
    private static int INITIAL_MAP_CAPACITY = 3;

    /**
     * Rejecting null here lets the write methods call the writer without checks.
     */
    public PreferencesCache(PreferenceSystemWriter prefSysWriter) {

        if (prefSysWriter == null)
            throw new NullPointerException("null argument passed");

        this.prefSysWriter = prefSysWriter;
    }

    public void setBooleanPreference(String name,boolean value) {

        if (booleanPrefs == null)
            booleanPrefs = new HashMap(INITIAL_MAP_CAPACITY);

        // Stored boxed; the value is unboxed automatically when passed to the writer.
        booleanPrefs.put(name,new Boolean(value));
    }

    public void setByteArrayPreference(String name,byte[] value) {

        if (byteArrayPrefs == null)
            byteArrayPrefs = new HashMap(INITIAL_MAP_CAPACITY);

        // The caller's array reference is kept, not a copy, so changes made to it before writing
        // show up in what is written.
        byteArrayPrefs.put(name,value);
    }

    public void setDoublePreference(String name,double value) {

        if (doublePrefs == null)
            doublePrefs = new HashMap(INITIAL_MAP_CAPACITY);

        doublePrefs.put(name,new Double(value));
    }

    public void setFloatPreference(String name,float value) {

        if (floatPrefs == null)
            floatPrefs = new HashMap(INITIAL_MAP_CAPACITY);

        floatPrefs.put(name,new Float(value));
    }

    public void setIntPreference(String name,int value) {

        if (intPrefs == null)
            intPrefs = new HashMap(INITIAL_MAP_CAPACITY);

        intPrefs.put(name,new Integer(value));
    }

    public void setLongPreference(String name,long value) {

        if (longPrefs == null)
            longPrefs = new HashMap(INITIAL_MAP_CAPACITY);

        longPrefs.put(name,new Long(value));
    }

    public void setStringPreference(String name,String value) {

        if (stringPrefs == null)
            stringPrefs = new HashMap(INITIAL_MAP_CAPACITY);

        // A null value is accepted here; the writer's put then throws, and the writer catches
        // that, so the entry is skipped at write time.
        stringPrefs.put(name,value);
    }

    /**
     * Types are written in this order, boolean through string. Within one type the order follows
     * HashMap iteration, which is unspecified.
     */
    public void writePreferences() {

        writeBooleanPrefs();
        writeByteArrayPrefs();
        writeDoublePrefs();
        writeFloatPrefs();
        writeIntPrefs();
        writeLongPrefs();
        writeStringPrefs();
    }

    public void flushPreferences() {

        // The cache is written first, so the flush persists these values along with anything
        // written earlier.
        writePreferences();
        prefSysWriter.flush();
    }

    /**
     * Looks up each key's value and forwards it. The per-name pattern repeats for every type
     * below.
     */
    private void writeBooleanPrefs() {

        if (booleanPrefs == null)
            return;

        Set keySet = booleanPrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            Boolean mapValue = (Boolean)booleanPrefs.get(prefName);
            // Unboxing cannot meet null here because setBooleanPreference always stores a new
            // Boolean.
            prefSysWriter.setBooleanPreference(prefName,mapValue);
        }

    }


    private void writeByteArrayPrefs() {

        if (byteArrayPrefs == null)
            return;

        Set keySet = byteArrayPrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            // A null array stored by the caller reaches the writer, where putByteArray fails and
            // the writer catches it.
            byte[] mapValue = (byte[])byteArrayPrefs.get(prefName);
            prefSysWriter.setByteArrayPreference(prefName,mapValue);
        }

    }


    private void writeDoublePrefs() {

        if (doublePrefs == null)
            return;

        Set keySet = doublePrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            Double mapValue = (Double)doublePrefs.get(prefName);
            prefSysWriter.setDoublePreference(prefName,mapValue);
        }

    }



    private void writeFloatPrefs() {

        if (floatPrefs == null)
            return;

        Set keySet = floatPrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            Float mapValue = (Float)floatPrefs.get(prefName);
            prefSysWriter.setFloatPreference(prefName,mapValue);
        }

    }


    private void writeIntPrefs() {

        if (intPrefs == null)
            return;

        Set keySet = intPrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            Integer mapValue = (Integer)intPrefs.get(prefName);
            // Unboxed to int for the writer's primitive parameter.
            prefSysWriter.setIntPreference(prefName,mapValue);
        }

    }



    private void writeLongPrefs() {

        if (longPrefs == null)
            return;

        Set keySet = longPrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            Long mapValue = (Long)longPrefs.get(prefName);
            // Unboxed to long for the writer's primitive parameter.
            prefSysWriter.setLongPreference(prefName,mapValue);
        }

    }


    private void writeStringPrefs() {

        if (stringPrefs == null)
            return;

        Set keySet = stringPrefs.keySet();

        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String prefName = (String)iterator.next();
            String mapValue = (String)stringPrefs.get(prefName);
            // Null strings stored in the cache are dropped here by the writer's catch.
            prefSysWriter.setStringPreference(prefName,mapValue);
        }

    }





}
