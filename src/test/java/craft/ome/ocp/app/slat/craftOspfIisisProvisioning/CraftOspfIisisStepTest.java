package craft.ome.ocp.app.slat.craftOspfIisisProvisioning;

import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Craft OSPF/IISIS Provisioning as a user runs it on the stand-in (the craft port LAN-1-15 has a
 * non-default IP address and no OSPF circuit): refresh, apply an OSPF circuit, delete it, confirm;
 * a zero virtual link refused; a DENY shown.
 */
public class CraftOspfIisisStepTest {

    private static final String STEP = "Craft OSPF/IISIS Provisioning";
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
        fixture.awaitComment("Succeeded editing 'Craft OSPF/IISIS Provisioning' attributes");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_OSPF_CIRCUIT applied = circuit();
        assertEquals(1, applied.getPayloadLineCount());
        assertEquals("0.0.0.5", applied.get_netarea(0));
        assertEquals("15", applied.get_cost(0));
        assertEquals("NULL", applied.get_authtype(0));
        assertEquals("OSPF", onEdt(protocol::getSelectedItem));
        assertEquals("0.0.0.5", onEdt(netArea::getText));
        assertEquals("15", onEdt(cost::getText));

        // Delete it.
        fixture.clearComments();
        click(fixture.button("Delete"));
        fixture.awaitComment("Succeeded 'Deleting'");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals(0, circuit().getPayloadLineCount());
        assertEquals("NONE", onEdt(protocol::getSelectedItem));

        // Confirm Completion.
        fixture.clearComments();
        click(fixture.button("Confirm Completion"));
        fixture.awaitComment("Confirming 'Craft Ospf IISIS Provisioning' attributes");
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
        assertFalse(onEdt(apply::isEnabled));
        assertEquals("Area Virtual Link cannot be 0.0.0.0", onEdt(apply::getToolTipText));
    }

    @Test
    public void denyOfAMissingCircuitIsShown() {
        fixture.clearComments();
        click(fixture.button("Delete"));
        String comments = fixture.awaitComment("Failed to delete OSPF circuit for " + CRAFT_PORT);
        assertTrue(comments, comments.contains("Entity does not exist"));
    }
}
