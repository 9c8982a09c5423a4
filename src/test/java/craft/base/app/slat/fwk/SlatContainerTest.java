/*
 * One test drives a bare Processor with actions that record their calls; the other starts the
 * wizard through SlatFixture and drives its step list. Calls go into a CopyOnWriteArrayList
 * because the actions run apart from the test thread, which polls the list with waitFor. List,
 * tooltip and button state is read through onEdt, and every outcome that comes later is awaited
 * rather than asserted at once. The wizard fixture is closed after each test that made one.
 */
package craft.base.app.slat.fwk;

import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JList;

import org.junit.After;
import org.junit.Test;

/**
 * The wizard framework: the Processor's order and end calls, and
 * the step list of the NE window (numbering, blocked steps and their skipping).
 */
public class SlatContainerTest {

    /**
     * Stays null in the Processor test, which starts no wizard; close checks for that.
     */
    private SlatFixture wizard;

    @After
    public void close() {
        if (wizard != null) {
            wizard.close();
        }
    }

    /** An action that records its calls; start() gives the result, or throws for null. */
    private static SlatActionInterface action(List<String> calls, String name, Boolean result) {
        // The call is recorded before any throw, so a failing start still leaves its "start"
        // entry.
        return new SlatActionInterface() {
            public boolean start() {
                calls.add("start " + name);
                if (result == null) {
                    throw new IllegalStateException("start of " + name + " fails");
                }
                return result;
            }

            public void end() {
                calls.add("end " + name);
            }

            public void errorEnd() {
                calls.add("errorEnd " + name);
            }
        };
    }

    @Test
    public void processorRunsActionsInOrderAndEndsEachByTheResultOfStart() {
        List<String> calls = new CopyOnWriteArrayList<String>();
        // Actions are put after the Processor has started and run one at a time in the order put.
        Processor processor = new Processor(null);
        processor.start();
        processor.putAction(action(calls, "a", true));
        processor.putAction(action(calls, "b", false));
        // A start that throws counts as failure: errorEnd runs for c, and d still runs after it.
        processor.putAction(action(calls, "c", null));
        processor.putAction(action(calls, "d", true));

        // Each action leaves exactly two entries, so eight means all four have ended.
        waitFor("four actions run", () -> calls.size() == 8);
        assertEquals(Arrays.asList("start a", "end a", "start b", "errorEnd b", "start c", "errorEnd c",
                "start d", "end d"), calls);
    }

    @Test
    public void stepsAreNumberedAndBlockedUntilNeConfigurationSetsTheShelfAndNavigationSkipsBlockedSteps()
            throws Exception {
        wizard = SlatFixture.start();
        List<String> titles = wizard.titles();
        // The first two titles are checked in order; the others only for presence.
        assertEquals(List.of("NE Identification", "NE Configuration"), titles.subList(0, 2));
        assertTrue(titles.toString(), titles.containsAll(List.of("DCC/GCC Provisioning", "Fiber Type Provisioning",
                "GRE Tunnel Provisioning", "Member Provisioning", "Security Provisioning", "Craft Access Provisioning")));

        // Before the shelf is known: every later step is blocked with its reason and cannot be chosen.
        assertNull(wizard.craft.craft.getSelectedShelfId());
        // The tooltip of a blocked step gives its reason.
        StepListEntry dcc = wizard.entry("DCC/GCC Provisioning");
        assertTrue(dcc.getIsStepBlocked());
        assertEquals("Shelf undefined. See the NE Configuration step.", onEdt(dcc.getLabelBox()::getToolTipText));
        JList list = wizard.list();
        int dccIndex = wizard.indexOf("DCC/GCC Provisioning");
        int greIndex = wizard.indexOf("GRE Tunnel Provisioning");
        // Choosing the blocked GRE step is refused: the selection stays on step 0, where Previous
        // is off.
        onEdt(() -> {
            list.setSelectedIndex(greIndex);
            return null;
        });
        assertEquals(0, (int) onEdt(list::getSelectedIndex));
        assertFalse(onEdt(wizard.slat.getPreviousButton()::isEnabled));

        // NEXT leads to NE Configuration, whose refresh sets the shelf and unblocks the steps.
        click(wizard.slat.getNextButton());
        // The refresh of NE Configuration sets SHELF-1 as the shelf, which lifts the DCC/GCC block
        // and clears its tooltip.
        waitFor("steps unblocked", () -> !dcc.getIsStepBlocked());
        assertEquals("SHELF-1", wizard.craft.craft.getSelectedShelfId());
        assertNull(onEdt(dcc.getLabelBox()::getToolTipText));
        wizard.awaitComment("Succeeded refreshing the 'NE Configuration' data.");

        // Steps blocked again (as StepCommon does for unsupported steps) are skipped both ways.
        wizard.select("DCC/GCC Provisioning");
        // blockStep takes a step title and a reason; it is called on the event thread like the
        // other list changes.
        onEdt(() -> {
            wizard.slat.blockStep("NDP Provisioning", "Unsupported here");
            wizard.slat.blockStep("Fiber Type Provisioning", "Unsupported here");
            return null;
        });
        // Old comments are cleared so the success awaited next is the GRE Tunnel refresh, not an
        // earlier one.
        wizard.clearComments();
        click(wizard.slat.getNextButton());
        waitFor("GRE Tunnel shown", () -> list.getSelectedIndex() == greIndex);
        wizard.awaitComment("Succeeded refreshing");
        click(wizard.slat.getPreviousButton());
        waitFor("DCC/GCC shown", () -> list.getSelectedIndex() == dccIndex);
        // The test ends only once the wizard is idle on DCC/GCC, so no work is left running when
        // close is called.
        wizard.awaitIdle("back on DCC/GCC");
    }
}
