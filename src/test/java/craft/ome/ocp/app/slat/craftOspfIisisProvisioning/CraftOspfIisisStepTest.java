package craft.ome.ocp.app.slat.craftOspfIisisProvisioning;

import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.answer;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;

import java.awt.Container;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Craft OSPF/IISIS Provisioning as a user runs it on the stand-in (the craft port LAN-1-15 has a
 * non-default IP address and no OSPF circuit): refresh, apply an OSPF circuit, delete it, confirm;
 * an IISIS circuit applied, then Apply again; a zero virtual link refused; a DENY shown.
 */
public class CraftOspfIisisStepTest {

    private static final String STEP = "Craft OSPF/IISIS Provisioning";
    /**
     * This is the craft port of the default shelf; the 32-slot test uses LAN-1-41 instead.
     */
    private static final String CRAFT_PORT = "LAN-1-15";

    private SlatFixture fixture;
    private Container step;
    private JComboBox protocol;
    private JTextComponent netArea;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        fixture.setShelf();
        step = fixture.select(STEP);
        // Widgets are found by the label before them and shared by the tests. Each test gets a new
        // fixture, so they always belong to that test's own step.
        protocol = next(step, "Routing Protocol", JComboBox.class);
        netArea = field(step, "Network Area");
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    private RTRV_OSPF_CIRCUIT circuit() {
        RTRV_OSPF_CIRCUIT rtrv = new RTRV_OSPF_CIRCUIT();
        // Slot 1 of the command is the AID, and the retrieve goes to the NE directly rather than
        // through the step.
        rtrv.sendData[1] = CRAFT_PORT;
        return fixture.send(rtrv);
    }

    private RTRV_IISIS_CIRCUIT iisisCircuit() {
        RTRV_IISIS_CIRCUIT rtrv = new RTRV_IISIS_CIRCUIT();
        rtrv.sendData[1] = CRAFT_PORT;
        return fixture.send(rtrv);
    }

    @Test
    public void refreshApplyDeleteAndConfirm() {
        // Refresh: no circuit on the craft port.
        assertEquals("NONE", onEdt(protocol::getSelectedItem));
        assertFalse(onEdt(netArea::isEnabled));

        // Apply an OSPF circuit with network area 0.0.0.5 and cost 15.
        JTextComponent cost = field(step, "Cost");
        onEdt(() -> {
            protocol.setSelectedItem("OSPF");
            type(netArea, "0.0.0.5");
            type(cost, "15");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        // The edit comment comes before the refresh comment, and waiting for both makes the
        // widgets read below hold the refreshed values.
        fixture.awaitComment("Succeeded editing 'Craft OSPF/IISIS Provisioning' attributes");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_OSPF_CIRCUIT applied = circuit();
        assertEquals(1, applied.getPayloadLineCount());
        assertEquals("0.0.0.5", applied.get_netarea(0));
        assertEquals("15", applied.get_cost(0));
        // No authentication was entered, so the NE reports NULL as the circuit's auth type.
        assertEquals("NULL", applied.get_authtype(0));
        assertEquals("OSPF", onEdt(protocol::getSelectedItem));
        assertEquals("0.0.0.5", onEdt(netArea::getText));
        assertEquals("15", onEdt(cost::getText));

        // Delete it.
        fixture.clearComments();
        click(fixture.button("Delete"));
        fixture.awaitComment("Succeeded 'Deleting'");
        fixture.awaitComment("Succeeded refreshing");
        // Zero payload lines means the NE no longer has a circuit on LAN-1-15.
        assertEquals(0, circuit().getPayloadLineCount());
        assertEquals("NONE", onEdt(protocol::getSelectedItem));

        // Confirm Completion.
        fixture.clearComments();
        click(fixture.button("Confirm Completion"));
        fixture.awaitComment("Confirming 'Craft Ospf IISIS Provisioning' attributes");
    }

    @Test
    public void iisisCircuitThenApplyAgain() {
        final JTextComponent metric = field(step, "Circuit Default Metric");
        onEdt(new Callable<Void>() {
            public Void call() {
                protocol.setSelectedItem("IISIS");
                type(metric, "15");
                return null;
            }
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        fixture.awaitComment("Succeeded refreshing");
        assertEquals("15", iisisCircuit().get_cktdefmetric(0));

        // Apply again with metric 20: the step reads the circuit back and asks before it re-enters it.
        onEdt(new Callable<Void>() {
            public Void call() {
                type(metric, "20");
                return null;
            }
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        // A second Apply on an existing IISIS circuit brings up this confirmation, and answering
        // yes lets the step re-enter the circuit with metric 20.
        answer("Loss of IISIS communication on port", "yes");
        fixture.awaitComment("Succeeded refreshing");
        assertTrue(fixture.comments(), fixture.comments().contains("Succeeded editing 'Craft OSPF/IISIS Provisioning' attributes"));
        assertEquals("20", iisisCircuit().get_cktdefmetric(0));
        // Joins both widget values in one event-thread call, so IISIS and 20 give IISIS 20.
        assertEquals("IISIS 20", onEdt(new Callable<String>() {
            public String call() {
                return protocol.getSelectedItem() + " " + metric.getText();
            }
        }));
    }

    @Test
    public void zeroVirtualLinkIsRefused() {
        JTextComponent virtualLink = field(step, "Area Virtual Link");
        onEdt(() -> {
            protocol.setSelectedItem("OSPF");
            type(netArea, "0.0.0.5");
            type(virtualLink, "0.0.0.0");
            return null;
        });
        AbstractButton apply = fixture.button("Apply");
        // The form refuses the value itself: Apply is disabled and its tooltip gives the reason.
        assertFalse(onEdt(apply::isEnabled));
        assertEquals("Area Virtual Link cannot be 0.0.0.0", onEdt(apply::getToolTipText));
    }

    @Test
    public void deleteOnA32SlotShelfTakesTheCircuitOfSlot41() throws Exception {
        // A 32-slot shelf, whose craft port LAN-1-41 has an OSPF circuit, before the step is first shown.
        fixture.close();
        // A new fixture whose NE is switched to a 32-slot model and given a circuit on LAN-1-41
        // before setShelf and select, so the step's first refresh sees that shelf.
        fixture = SlatFixture.start();
        assertTrue(SlatFixture.sendRaw(fixture.craft.ne, "ED-NETYPE:::7::MODEL=OPTICAL-32-SLOT;").contains("COMPLD"));
        assertTrue(SlatFixture.sendRaw(fixture.craft.ne, "ENT-OSPF-CIRCUIT::LAN-1-41:7::NETAREA=0.0.0.0;").contains("COMPLD"));
        fixture.setShelf();
        fixture.select(STEP);
        fixture.clearComments();
        click(fixture.button("Delete"));
        fixture.awaitComment("Succeeded 'Deleting'");
        // A reply line for the circuit would start with the quoted AID, so its absence shows the
        // Delete removed the circuit of slot 41.
        assertFalse(SlatFixture.sendRaw(fixture.craft.ne, "RTRV-OSPF-CIRCUIT::LAN-1-41:7;").contains("\"LAN-1-41"));
    }

    @Test
    public void denyOfAMissingCircuitIsShown() {
        fixture.clearComments();
        // The seed has no circuit on LAN-1-15, so the NE denies this Delete and the step must
        // report the denial.
        click(fixture.button("Delete"));
        String comments = fixture.awaitComment("Failed to delete OSPF circuit for " + CRAFT_PORT);
        assertTrue(comments, comments.contains("Entity does not exist"));
    }
}
