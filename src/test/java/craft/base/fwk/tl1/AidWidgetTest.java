/*
 * The port component's ranges depend on a shared slot value that the item listener sets from the
 * widget's text. The test checks that DynamicAidWidget reads those ranges again after the listener
 * has run.
 */
package craft.base.fwk.tl1;

import static org.junit.Assert.assertEquals;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.junit.Test;

/**
 * DynamicAidWidget re-reads ranges after the listener has seen a change.
 */
public class AidWidgetTest {

    private static AidComponent comp(String name, int from, int to) {
        return new AidComponent(name, new AidComponentRange[] {new AidComponentRange(from, to, 1)});
    }

    @Test
    public void dynamicWidgetRereadsPortsWhenTheSlotChanges() {
        // One-element arrays let the anonymous class and the lambda change values they capture.
        final int[] currentSlot = {0};
        AidComponent slot = comp("slot", 3, 5);
        AidComponent port = new AidComponent("port", null) {
            @Override
            public AidComponentRange[] getRanges() {
                // slot n offers the single port 10 * n
                return new AidComponentRange[] {new AidComponentRange(10 * currentSlot[0], 10 * currentSlot[0], 1)};
            }
        };
        AidDef def = new AidDef("OSC", new AidGroup[] {new AidGroup(true, "OSC", "OSC", new Aid[] {
                new Aid("OSC OSPF", "OSC", "OSC", true, new AidComponent[] {comp("shelf", 1, 1), slot, port})})});
        final DynamicAidWidget[] holder = new DynamicAidWidget[1];
        ItemListener listener = e -> {
            // The guard skips events fired before the widget is assigned to holder.
            if (e.getStateChange() == ItemEvent.SELECTED && holder[0] != null) {
                // Field 2 of the text is the slot, for example "OSC-1-5-50" gives 5.
                currentSlot[0] = Integer.parseInt(holder[0].toString().split("-")[2]);
            }
        };
        holder[0] = new DynamicAidWidget(def, 1, true, true, listener);
        holder[0].reset();
        // Reset picks slot 3, the listener sets 3 and the port range becomes 30 to 30.
        assertEquals("OSC-1-3-30", holder[0].toString());
        holder[0].fixComboBoxTo(1, "5", false);
        // Slot 5 reaches the listener before the ports are read again, giving 50, not 30.
        assertEquals("OSC-1-5-50", holder[0].toString());
    }
}
