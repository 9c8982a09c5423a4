package craft.base.fwk.tl1;

import java.awt.event.ItemEvent;
import java.util.EventListener;

import javax.swing.JComboBox;

/**
 * An AidWidget whose later components depend on earlier ones (e.g. the free ports of the chosen
 * slot): when a component changes, the listener is told first (so it can update the ranges) and
 * the combo boxes after it are then refilled from their components' getRanges().
 */
public class DynamicAidWidget extends AidWidget {

    private static final long serialVersionUID = 1L;

    private boolean refilling;

    public DynamicAidWidget(AidDef aidDef, int shelfId, boolean a, boolean b, EventListener listener) {
        super(aidDef, shelfId, a, b, listener);
        // tell the listener the initial selection, so dependent ranges follow it
        refillAfter(-1, true);
    }

    @Override
    protected void componentChanged(int index, ItemEvent e) {
        // The listener runs first so it can change the ranges the refill then reads.
        super.componentChanged(index, e);
        // Refilling fires events on later boxes; the flag stops those from starting another
        // refill, while the listener still gets them.
        if (e.getStateChange() == ItemEvent.SELECTED && !refilling) {
            refillAfter(index, false);
        }
    }

    @Override
    public void reset() {
        super.reset();
        refillAfter(-1, true);
    }

    /** Refills the combo boxes after index from their current ranges, keeping selections still offered. */
    private void refillAfter(int index, boolean notifyFirst) {
        if (notifyFirst && !componentComboBoxes.isEmpty()) {
            JComboBox<String> first = componentComboBoxes.get(0);
            Object item = first.getSelectedItem();
            if (item != null) {
                // A synthetic SELECTED event, as if the first component had just been chosen.
                fireItemEvent(new ItemEvent(first, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
            }
        }
        refilling = true;
        try {
            // index -1 refills every box, including the first.
            for (int i = index + 1; i < componentComboBoxes.size(); i++) {
                Object current = componentComboBoxes.get(i).getSelectedItem();
                fillComboBox(i, current == null ? null : current.toString());
            }
        } finally {
            refilling = false;
        }
    }
}
