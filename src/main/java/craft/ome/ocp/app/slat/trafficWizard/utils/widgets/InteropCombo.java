package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Action;
import javax.swing.JComboBox;

public class InteropCombo extends JComboBox implements ConstantsI {

    private static final long serialVersionUID = 1L;

    private final Map<String, Action> interopActionMap = new ConcurrentHashMap<>();
    private ItemListener interopListener = new InteropListener();
    private static AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Create a new Interop Combo with a set of preloaded contents.
     */
    public InteropCombo() {
        this(new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "1600G", "MOR +", "OME OTNWT (NGM) Client",
                "Other"});
    } // end Ctor

    /**
     * Create a new Interop Combo that will automatically use the given set of items.
     *
     * @param items
     */
    public InteropCombo(final Object[] items) {
        super(items);

        // Set the listener up, so it can be toggled a bunch of times ...
        this.removeItemListener(interopListener);
        this.addItemListener(interopListener);
    } // end Ctor

    /**
     * Provide the combo with a circuit pack, in order to determine what entries should appear and what
     * do not.
     *
     * @param circuitPack
     */
    public void setCardInfo(CardInfo circuitPack) {
        // Removing and adding items fires item events, so matching actions can run while the list
        // is being rebuilt.
        removeAllItems();

        // circuitPack must not be null here; only a null SlatCircuitPackI is handled, by returning
        // an empty list.
        final Object[] itemArray = getItemArray(circuitPack.getSlatCircuitPackI());
        for (Object currentItem : itemArray) {
            addItem(currentItem);
        }
    } // end setCardInfo

    /**
     * Determine the contents that go into this array.
     *
     * @param circuitPack
     * @return
     */
    private Object[] getItemArray(SlatCircuitPackI circuitPack) {
        // A null circuit pack produces an empty combo.
        if (circuitPack == null) {
            return new Object[]{};
        }

        // By default, here is the item array to use ... //
        Object[] returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "1600G", "MOR +", "Other"};

        // Then, filter out any possible results down here //
        final String type = circuitPack.getType();

        // SMUX cards cannot interop with the 1600G //
        if (type.equals("SMUX") || type.equals("2G5MOTR") || type.equals("L2MOTR")) {
            returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "OME OTNWT (NGM) Client", "Other"};
        }
        else if (RulesHelper.is2x10OtrCard(circuitPack)) {
            returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "OME OTNWT (NGM) Client", "Other"};
        }

        // Cards with an OTSC can interop with everything //
        else if (type.endsWith("OTSC")) {
            returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "1600G", "MOR +", "OME OTNWT (NGM) Client",
                    "Other"};
        }

        // If the card has been started with a 40G ... then only 6500 and user-specific interop is needed
        else if (type.startsWith("40G")) {
            returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "Other"};
        }

        // AllWaveWT cards can't interop with the MOR+ //
        else if (type.endsWith("WT")) {
            returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "1600G", "Other"};
        }

        // Other OSIC cards can only handle 6500 stuff //
        else if (RulesHelper.isOSICCard(circuitPack)) {
            returnArray = new Object[]{"6500 Photonic layer / CPL (50GHz Mux)", "6500 Photonic layer / CPL (100GHz Mux)", "Other"};
        }

        return returnArray;
    }

    /**
     * Add all entries of the given map to the internal action map. Previously saved actions with the
     * same keys will be replaced.
     *
     * @param actionMap
     */
    public void addActionMap(Map<String, ? extends Action> actionMap) {
        // The map is a ConcurrentHashMap, so null keys or null values throw NullPointerException.
        this.interopActionMap.putAll(actionMap);
    }

    /**
     * Add an action to the internal collection. If an entry previously existed, then it will be
     * overwritten.
     *
     * @param key
     * @param value
     * @return The previous action associated with this key, if it existed. Otherwise, returns null.
     */
    public Action addAction(String key, Action value) {
        return this.interopActionMap.put(key, value);
    }

    /**
     * Remove an entry in the action mao.
     *
     * @param key
     * @return The previously contained value, if it existed. Returns null otherwise.
     */
    public Action removeAction(String key) {
        return this.interopActionMap.remove(key);
    }

    /**
     * Returns the action pointed to by the given key. Returns null if the key is not associated with an
     * appropriate action.
     *
     * @param key
     * @return The appropriate action associated with this key, if it existss. Null otherwise.
     */
    public Action getAction(String key) {
        return this.interopActionMap.get(key);
    }

    /**
     * Helper method to reset the internal state of the map. This can be useful for changing what is
     * pointed to by the key implementation and value implementation.
     */
    public void clearAllActions() {
        this.interopActionMap.clear();
    }

    /**
     * Deactivated, the combo stops firing actions on selection, for example during a programmatic
     * change.
     */
    public void deactivateInteropListener() {
        removeItemListener(interopListener);
    }

    public void activateInteropListener() {
        // Removing first keeps this call safe to repeat without registering the listener twice.
        removeItemListener(interopListener);
        addItemListener(interopListener);
    }

    /**
     * @return a view of the collection of actions backed by the internal map. Actions are not
     *         prioritized in any particular order.
     */
    public Collection<Action> getActions() {
        // This is a live view: later additions and removals are visible through it.
        return this.interopActionMap.values();
    }

    public Map<String, Action> getInternalActionMap() {
        return Collections.unmodifiableMap(this.interopActionMap);
    }

    /**
     * Listener that will create an Action Event for the action under consideration.
     */
    private class InteropListener implements ItemListener {

        /** {@inheritDoc} */
        @Override
        public void itemStateChanged(ItemEvent e) {

            // This only matters whenever the event is selected as items ... //
            if (ItemEvent.SELECTED != e.getStateChange()) {
                return;
            }

            // Get the appropriate item and make sure it exists, because otherwise the operation doesn't matter. //
            final Object item = e.getItem();
            if (item == null) {
                return; // No way to match strings!
            }

            // Use the string only at this point. //
            final String itemString = item.toString();

            // Go through the event collection, and make use of any event that is there. //
            for (String currentKey : interopActionMap.keySet()) {

                // Always match this ENTIRELY ... //
                if (itemString.equals(currentKey)) {

                    // The key is taken from the same map, but it could be removed concurrently,
                    // hence the null check.
                    final Action action = interopActionMap.get(currentKey);
                    if (action == null) {
                        continue;
                    }

                    // Create the event, in order to run the action //
                    action.actionPerformed(new ActionEvent(InteropCombo.this, idCounter.getAndIncrement(), currentKey));

                } // end if

            } // end for

        } // end itemStateChanged
    } // end InteropListener
} // end InteropCombo
