package craft.ome.ocp.app.slat.trafficWizard.utils;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Static helpers for the traffic wizard. The private constructor keeps it from being instantiated.
 */
public class SlatTrafficWizardUtils implements ConstantsI {

    private static final Logger logger = Logger
            .getLogger(SlatTrafficWizardUtils.class.getName());

    private SlatTrafficWizardUtils(){ // only static methods, never instantiate
    }

    /**
     * Shows the component alone in a 500x500 frame, which exits the JVM when it is closed. Calls
     * from other threads are re-posted to the event dispatch thread, so the frame is always built
     * there.
     */
    public static void launchComponent(final Component comp){
        if(!SwingUtilities.isEventDispatchThread()){
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    launchComponent(comp);
                }};
            SwingUtilities.invokeLater(runnable);
            return;
        }
        JFrame frame = new JFrame();
        frame.setTitle("HelperFrame");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(new Dimension(500, 500));
        frame.add(comp);
        frame.setVisible(true);
    }

    /**
     * Runs the runnable at once when already on the event dispatch thread, and queues it
     * otherwise. A caller on the EDT therefore sees its effects before this method returns.
     */
    public static void invokeLaterInSwingThread(Runnable runnable) {
        if(runnable == null){
            throw new IllegalArgumentException("Runnable cannot be null");
        }
        if(SwingUtilities.isEventDispatchThread()){
            runnable.run();
        } else{
            SwingUtilities.invokeLater(runnable);
        }
    }

    /**
     * Throws an exception if not called from the event dispatch thread
     */
    public static void throwExceptionIfOutsideEDT(){
        if(!SwingUtilities.isEventDispatchThread()){
            throw new IllegalStateException("The parent method was meant to be run in the event dispatch thread.");
        }
    }

    /**
     * Returns false when either argument is null or when no suffix matches. Null entries in
     * suffixes are dropped first, so they never reach String.endsWith and never throw.
     */
    public static boolean endsWith(String compareString, String[] suffixes) {
        if (compareString == null || suffixes == null) {
            logger.warning("Null parameters, nothing done");
            return false;
        }
        suffixes = cleanArrayOfNulls(suffixes, true);
        for (String currentSuffix : suffixes) {
            if (compareString.endsWith(currentSuffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs a null check on all of the passed objects
     * 
     * @throws IllegalArgumentException
     *             if any of the objects are null
     * @param objects
     */
    public static void validateParameters(Object... objects) {
        // A null varargs array, as from validateParameters((Object[]) null), is rejected the same
        // way as a null element.
        if (objects == null) {
            throw new IllegalArgumentException(
                    "One or more of the given parameters was null");
        }
        for (Object currentObject : objects) {
            if (currentObject == null) {
                throw new IllegalArgumentException(
                        "One or more of the given parameters was null");
            }
        }
    }

    /**
     * Checks if two objects are equal
     * This performs the same function as {@link Object#equals(Object)} with the main difference that
     * it checks for nulls and doesn't throw an exception if object1 is null
     * 
     * @param object1
     * @param object2
     * 
     * @return true if both objects are equal or both are null
     */
    public static boolean safeEquals(Object object1, Object object2) {
        return safeEquals(object1, object2, true);
    }

    /**
     * Checks if two objects are equal
     * This performs the same function as {@link Object#equals(Object)} with the main difference that it checks for
     * nulls and doesn't throw an exception if object1 is null
     * 
     * @param object1
     * @param object2
     * @param nullsMatch
     *            if true, the case where object1 and object2 are both null is considered to be a
     *            match
     * @return true if both objects are equal, nullsMatch if both objects are null
     */
    public static boolean safeEquals(Object object1, Object object2,
            boolean nullsMatch) {
        // Null handling comes before equals, so object1.equals is only reached when both are
        // non-null.
        if (object1 == null && object2 == null) {
            return nullsMatch;
        }
        if (object1 == null && object2 != null) {
            return false;
        }
        if (object1 != null && object2 == null) {
            return false;
        }
        // A RuntimeException thrown by an equals implementation is printed and counted as "not
        // equal". It does not propagate to the caller.
        try {
            return object1.equals(object2);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Creates an array of the desired generic type
     * 
     * @param <X>
     *            the type of the first object
     * @param <Y>
     *            the type of the second object
     * @param objects
     * @return an array of pairs
     */
    @SuppressWarnings("unchecked")
    public static <X, Y> Pair<X, Y>[] createInitializedPairArray(
            Pair<X, Y>... objects) {
        // Returns the varargs array as given, which is how callers get a generic Pair array
        // without an unchecked array creation of their own.
        return objects;
    }

    /**
     * Sets the Selected item in the given JComboBox using a string value
     * 
     * @param box
     * @param itemString
     *            the string value of the object in the JComboBox to set
     */
    public static void setSelectedItemByString(JComboBox box,
            String itemString) {
        if (box == null || itemString == null) {
            return;
        }
        // Matches on toString of each item and selects the first match only. Null items are
        // skipped, and nothing changes when no item matches.
        int itemCount = box.getItemCount();
        for (int idx = 0; idx < itemCount; idx++) {
            Object item = box.getItemAt(idx);
            if (item != null && item.toString().equals(itemString)) {
                box.setSelectedIndex(idx);
                return;
            }
        }
    }

    /**
     * Return a copy of the given list minus any potential nulls
     * 
     * @param <T>
     *            the element type of the given list
     * @param dirtyList
     * @return a copy of the given list that doesn't contain any nulls
     */
    public static <T> List<T> cleanListOfNulls(List<? extends T> dirtyList,
            boolean logNulls) {
        // A null list gives a new empty ArrayList, not null, even though the log message says
        // null.
        if (dirtyList == null) {
            if (logNulls) {
                logger.warning("dirtyList was null, returning null");
            }
            return new ArrayList<T>();
        }
        List<T> returnList;
        // The copy's list type follows the input: an ArrayList for random-access inputs and a
        // LinkedList otherwise. This keeps index access cost similar to the source.
        if (dirtyList instanceof RandomAccess) {
            returnList = new ArrayList<T>();
        } else {
            returnList = new LinkedList<T>();
        }
        boolean hasNulls = false;
        for (T currentObj : dirtyList) {
            if (currentObj != null) {
                returnList.add(currentObj);
            } else {
                hasNulls = true;
            }
        }
        if (hasNulls && logNulls) {
            logger.warning("Nulls found in given list");
        }
        return returnList;
    }

    /**
     * Return a copy of the given {@link Collection} minus any potential
     * nulls
     * 
     * @param <T>
     *            the element type of the given collection
     * @param dirtyList
     *            a {@link Collection} with potential nulls
     * @return a copy of the given collection that doesn't contain any nulls
     */
    public static <T> Collection<T> cleanCollectionOfNulls(
            Collection<? extends T> dirtyList, boolean logNulls) {
        // Behaves like cleanListOfNulls. A null input yields an empty list, and the result is
        // always a List.
        if (dirtyList == null) {
            if (logNulls) {
                logger.warning("dirtyList was null, returning null");
            }
            return new ArrayList<T>();
        }
        List<T> returnList;
        if (dirtyList instanceof RandomAccess) {
            returnList = new ArrayList<T>();
        } else {
            returnList = new LinkedList<T>();
        }
        boolean hasNulls = false;
        for (T currentObj : dirtyList) {
            if (currentObj != null) {
                returnList.add(currentObj);
            } else {
                hasNulls = true;
            }
        }
        if (hasNulls && logNulls) {
            logger.warning("Nulls found in given collection");
        }
        return returnList;
    }

    /**
     * Return a copy of the given {@link Set} minus any potential nulls
     * 
     * @param <T>
     *            the element type of the given set
     * @param dirtySet
     *            a {@link Set} with potential nulls
     * @return a copy of the given set that doesn't contain any nulls
     */
    public static <T> Set<T> cleanSetOfNulls(Set<? extends T> dirtySet,
            boolean logNulls) {
        // The result is a HashSet whatever the input Set type was, so any ordering (for example
        // TreeSet or LinkedHashSet) is lost.
        Set<T> returnSet = new HashSet<T>();
        if (dirtySet == null) {
            if (logNulls) {
                logger.warning("dirtySet was null, returning null");
            }
            return returnSet;
        }
        boolean hasNulls = false;
        for (T currentObj : dirtySet) {
            if (currentObj != null) {
                returnSet.add(currentObj);
            } else {
                hasNulls = true;
            }
        }
        if (hasNulls && logNulls) {
            logger.warning("Null found in given list");
        }
        return returnSet;
    }

    /**
     * Return a copy of the given array minus any potential nulls
     * 
     * @param <T>
     *            the type of the given array
     * @param dirtyArray
     * @return a copy of the given array that doesn't contain any nulls, or null if the given array is null
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] cleanArrayOfNulls(T[] dirtyArray, boolean logNulls) {
        List<T> cleanList = new ArrayList<T>();
        // Unlike the collection variants, a null array returns null and not an empty array,
        // despite the log text. endsWith relies on its own null check before calling this.
        if (dirtyArray == null) {
            if (logNulls) {
                logger.warning("Null array found, returning empty array");
            }
            return null;
        }
        boolean hasNulls = false;
        for (T currentObj : dirtyArray) {
            if (currentObj != null) {
                cleanList.add(currentObj);
            } else {
                hasNulls = true;
            }
        }
        if (hasNulls && logNulls) {
            logger.warning("Nulls found in given Array");
        }
        // The zero-length array is built with the input's runtime component type, so toArray
        // allocates a result of that same type. For example, a String[] of {"a", null, "b"}
        // becomes a String[] of length 2.
        T[] returnArray = (T[]) Array.newInstance(dirtyArray.getClass()
                .getComponentType(), 0);
        returnArray = cleanList.toArray(returnArray);
        return returnArray;
    }

    public static boolean isValidAid(String neType, String fullAidString) {
        return isValidAid(neType, fullAidString, false);
    }

    public static boolean isValidAid(String neType, String fullAidString,
            boolean isEqpt) {
        if (fullAidString == null) {
            return false;
        }

        // AIDs containing "%HLINK" are never valid.
        if (fullAidString.contains("%HLINK")) {
            return false;
        }

        AidHelperI helper = AidHelperFactory.createAidHelper(fullAidString);

        // equipment AIDs must have no valid port, all other AIDs must have one
        if (!(isValidPort(helper.getPort()) ^ isEqpt)) {
            return false;
        }

        // Each supported NE type maps to its own table of allowed slots. Any other type, including
        // null, throws instead of returning false.
        int[] slotArray = null;
        if ("32-SLOT".equals(neType)) {
            slotArray = ConstantsI.DD_SLOT_ARRAY;
        } else if ("14-SLOT".equals(neType)) {
            slotArray = ConstantsI.SD_SLOT_ARRAY;
        } else if ("7-SLOT".equals(neType)) {
            slotArray = ConstantsI.COMPACT_SLOT_ARRAY;
        } else if ("2-SLOT".equals(neType)) {
            slotArray = ConstantsI.TWOSLOT_SLOT_ARRAY;
        } else {
            throw new IllegalArgumentException("NE is not supported by SLAT");
        }

        return isValidSlot(slotArray, helper.getSlot());
    }

    /**
     * Checks if a slot is valid in a give a slot array
     * 
     * @param slotArray
     *            the slot array to check against
     * @return true is valid, false otherwise
     */
    public static boolean isValidSlot(int[] slotArray, int slot) {
        // The slot is valid only if it appears in slotArray. A null array throws
        // NullPointerException.
        for (int currentInvalidSlot : slotArray) {
            if (currentInvalidSlot == slot) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidPort(int port) {
        // -1 is the only port value treated as "no port". Every other value, including other
        // negatives, counts as valid.
        switch (port) {
        case -1:
            return false;
        default:
            return true;
        }
    }
}
