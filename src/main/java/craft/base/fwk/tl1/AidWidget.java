package craft.base.fwk.tl1;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel to choose an AID of an AidDef: a combo box of the AID forms (when there is more than
 * one) and one combo box per component of the chosen form, filled from the component's current
 * ranges. toString() gives the AID text, e.g. "OC3-1-3-1". Changes are passed on as item events
 * to the listener given at construction (when it is an ItemListener).
 */
public class AidWidget extends JPanel {

    private static final long serialVersionUID = 1L;

    protected final AidDef aidDef;
    protected final int shelfId;
    protected final ItemListener listener;
    /** The AID forms of all groups, as offered in the type combo box. */
    protected final List<AidChoice> choices = new ArrayList<AidChoice>();
    protected final JComboBox<AidChoice> aidTypeComboBox = new JComboBox<AidChoice>();
    protected final JPanel componentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
    /** One combo box per component of the current Aid. */
    protected final List<JComboBox<String>> componentComboBoxes = new ArrayList<JComboBox<String>>();

    /** Values fixed by fixComboBoxTo, by component index, and whether they lock the combo box. */
    private final Map<Integer, String> fixedValues = new HashMap<Integer, String>();
    private final Map<Integer, Boolean> fixedLocks = new HashMap<Integer, Boolean>();
    private boolean typeLocked;
    private boolean widgetEnabled = true;
    /**
     * Set while the combo boxes are refilled, so the item events that filling fires neither
     * rebuild again nor reach the listener.
     */
    private boolean rebuilding;

    /** An entry of the type combo box. */
    protected static class AidChoice {
        final AidGroup group;
        final Aid aid;

        AidChoice(AidGroup group, Aid aid) {
            this.group = group;
            this.aid = aid;
        }

        @Override
        public String toString() {
            if (aid.getReadableName() != null) {
                return aid.getReadableName();
            }
            return group.getDescription() != null ? group.getDescription() : aid.getPrefix();
        }
    }

    /**
     * @param aidDef   the AID rule to offer
     * @param shelfId  the shelf to preselect in the "shelf" component
     * @param a        kept for the callers' shape (always true)
     * @param b        kept for the callers' shape
     * @param listener receives item events when the selection changes (an ItemListener), may be null
     */
    public AidWidget(AidDef aidDef, int shelfId, boolean a, boolean b, EventListener listener) {
        super(new FlowLayout(FlowLayout.LEFT, 4, 2));
        this.aidDef = aidDef;
        this.shelfId = shelfId;
        // Any other listener type is dropped, and events then go nowhere.
        this.listener = listener instanceof ItemListener ? (ItemListener) listener : null;

        if (aidDef != null) {
            for (AidGroup group : aidDef.getAidGroups()) {
                if (group != null) {
                    // Choices follow group order, then AID order; null groups and AIDs are
                    // skipped.
                    for (Aid aid : group.getAids()) {
                        if (aid != null) {
                            choices.add(new AidChoice(group, aid));
                        }
                    }
                }
            }
        }
        // Items are added before the item listener, so filling the box fires nothing; the first
        // choice ends up selected.
        for (AidChoice choice : choices) {
            aidTypeComboBox.addItem(choice);
        }
        aidTypeComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (rebuilding) {
                    return;
                }
                // Only a new selection rebuilds; the DESELECTED event of the old form is still
                // passed on.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    rebuildComponents();
                }
                fireItemEvent(e);
            }
        });
        // With one form the box stays hidden but still holds the current choice.
        if (choices.size() > 1) {
            add(aidTypeComboBox);
        }
        add(componentPanel);
        rebuildComponents();
    }

    /** @return the Aid currently chosen, or null when the AidDef has none. */
    protected Aid getCurrentAid() {
        AidChoice choice = (AidChoice) aidTypeComboBox.getSelectedItem();
        return choice == null ? null : choice.aid;
    }

    /** Rebuilds the component combo boxes of the current Aid from the components' current ranges. */
    protected void rebuildComponents() {
        rebuilding = true;
        // finally clears the flag even when filling throws, or the widget would stop reacting to
        // changes.
        try {
            componentPanel.removeAll();
            componentComboBoxes.clear();
            Aid aid = getCurrentAid();
            if (aid != null) {
                AidComponent[] components = aid.getComponents();
                for (int i = 0; i < components.length; i++) {
                    JComboBox<String> comboBox = new JComboBox<String>();
                    // Added to the list first, since fillComboBox finds the box by index.
                    componentComboBoxes.add(comboBox);
                    // With no kept value, the fixed value is selected, else the shelfId for a
                    // "shelf" component, else the first value.
                    fillComboBox(i, null);
                    final int index = i;
                    comboBox.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            if (!rebuilding) {
                                componentChanged(index, e);
                            }
                        }
                    });
                    if (components[i].getName() != null && components.length > 0) {
                        comboBox.setToolTipText(components[i].getName());
                    }
                    // Dashes between the boxes mirror the AID text, e.g. OC3-1-3-1.
                    if (i > 0) {
                        componentPanel.add(new JLabel("-"));
                    }
                    componentPanel.add(comboBox);
                }
            }
            // New boxes start enabled; this reapplies the widget state and the locks.
            applyEnabledState();
        } finally {
            rebuilding = false;
        }
        revalidate();
        repaint();
    }

    /**
     * Refills the combo box of component i from getRanges() (read again every time), keeping the
     * given (or current) selection when it is still offered; a fixed value wins.
     */
    protected void fillComboBox(int i, String keep) {
        Aid aid = getCurrentAid();
        if (aid == null || i < 0 || i >= componentComboBoxes.size()) {
            return;
        }
        AidComponent component = aid.getComponents()[i];
        JComboBox<String> comboBox = componentComboBoxes.get(i);
        List<String> values = component.getValues();
        // Clearing and adding fire item events, which reach componentChanged unless rebuilding is
        // set.
        comboBox.removeAllItems();
        for (String value : values) {
            comboBox.addItem(value);
        }
        // Order of precedence: fixed value, then keep, then the shelfId for a "shelf" component.
        String wanted = fixedValues.get(i);
        if (wanted == null) {
            wanted = keep;
        }
        if (wanted == null && component.getName() != null && component.getName().equalsIgnoreCase("shelf")) {
            wanted = String.valueOf(shelfId);
        }
        if (wanted != null) {
            // A fixed value missing from the ranges is appended so it can still be shown; a kept
            // or shelf value that is no longer offered is dropped and the box keeps its first
            // item.
            if (fixedValues.containsKey(i) && !values.contains(wanted)) {
                comboBox.addItem(wanted);
            }
            if (values.contains(wanted) || fixedValues.containsKey(i)) {
                comboBox.setSelectedItem(wanted);
            }
        }
    }

    /** Called when the combo box of component index changes; passes the event on. */
    protected void componentChanged(int index, ItemEvent e) {
        fireItemEvent(e);
    }

    protected void fireItemEvent(ItemEvent e) {
        if (listener != null) {
            listener.itemStateChanged(e);
        }
    }

    private void applyEnabledState() {
        aidTypeComboBox.setEnabled(widgetEnabled && !typeLocked);
        for (int i = 0; i < componentComboBoxes.size(); i++) {
            // No entry means unlocked.
            boolean locked = Boolean.TRUE.equals(fixedLocks.get(i));
            componentComboBoxes.get(i).setEnabled(widgetEnabled && !locked);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Kept apart from the locks, so enabling the widget again leaves locked boxes disabled.
        widgetEnabled = enabled;
        applyEnabledState();
    }

    /** Shows a border around the widget. */
    public void setVisibleBorder() {
        setBorder(BorderFactory.createEtchedBorder());
    }

    /** Selects and locks the AID form with this readable name (or group description); unknown labels are ignored. */
    public void fixToAidPanel(String label) {
        fixToAidPanel(label, false);
    }

    /**
     * Selects the AID form whose readable name (or group description or name) is label; unknown
     * labels are ignored.
     *
     * @param presetOnly true to only preselect the form (a new entry's default), false to keep
     *                   the user from choosing another form
     */
    public void fixToAidPanel(String label, boolean presetOnly) {
        AidChoice found = null;
        // A readable name match anywhere beats a group description or name match.
        for (AidChoice choice : choices) {
            if (label != null && label.equals(choice.aid.getReadableName())) {
                found = choice;
                break;
            }
        }
        if (found == null) {
            for (AidChoice choice : choices) {
                if (label != null && (label.equals(choice.group.getDescription())
                        || label.equals(choice.group.getName()))) {
                    found = choice;
                    break;
                }
            }
        }
        if (found == null) {
            return;
        }
        // A different form fires the type box listener, which rebuilds the components and notifies
        // the listener.
        if (aidTypeComboBox.getSelectedItem() != found) {
            aidTypeComboBox.setSelectedItem(found);
        }
        // Calling again with presetOnly true unlocks the form; an unknown label returns earlier
        // and leaves the lock as it was.
        typeLocked = !presetOnly;
        applyEnabledState();
    }

    /** Selects value in the combo box of component index and locks it; null releases it. */
    public void fixComboBoxTo(int componentIndex, String value) {
        fixComboBoxTo(componentIndex, value, false);
    }

    /**
     * Selects value in the combo box of component index (0 = first component, usually the
     * shelf); a null value releases an earlier fix.
     *
     * @param presetOnly true to only preselect the value (a new entry's default), false to
     *                   disable the combo box
     */
    public void fixComboBoxTo(int componentIndex, String value, boolean presetOnly) {
        if (value == null) {
            // The box keeps its current selection until the next refill.
            fixedValues.remove(componentIndex);
            fixedLocks.remove(componentIndex);
        } else {
            fixedValues.put(componentIndex, value);
            // Kept by index, so the fix also applies after a rebuild and to whatever form is
            // chosen later.
            fixedLocks.put(componentIndex, !presetOnly);
            if (componentIndex >= 0 && componentIndex < componentComboBoxes.size()) {
                JComboBox<String> comboBox = componentComboBoxes.get(componentIndex);
                // The boxes made here have the default model, so the cast holds; adding and
                // selecting notify the listener.
                if (((javax.swing.DefaultComboBoxModel<String>) comboBox.getModel()).getIndexOf(value) < 0) {
                    comboBox.addItem(value);
                }
                comboBox.setSelectedItem(value);
            }
        }
        applyEnabledState();
    }

    /** Refills all component combo boxes from their current ranges and goes back to the first values (fixed values stay). */
    public void reset() {
        // keep is null on rebuild, so boxes without a fixed value fall back to the shelf or the
        // first value.
        rebuildComponents();
    }

    /** @return the AID of the current selection, e.g. "OC3-1-3-1" ("" when there is no AID). */
    @Override
    public String toString() {
        Aid aid = getCurrentAid();
        if (aid == null) {
            return "";
        }
        String[] values = new String[componentComboBoxes.size()];
        for (int i = 0; i < values.length; i++) {
            Object selected = componentComboBoxes.get(i).getSelectedItem();
            // An empty box gives null to buildAid.
            values[i] = selected == null ? null : selected.toString();
        }
        return aid.buildAid(values);
    }
}
