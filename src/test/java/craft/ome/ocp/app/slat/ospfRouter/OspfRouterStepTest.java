/*
 * Exercises OSPF Router Provisioning on shelf 1, whose seeded router has ID 192.0.2.10. The step
 * keeps Apply disabled while a router exists, so creating one first needs Delete and its
 * confirmation popup, which deleteWithOk answers. router() reads the network element directly to
 * check what the step sent. Every test starts from a fresh fixture with the step selected after
 * setShelf.
 */
package craft.ome.ocp.app.slat.ospfRouter;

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
import craft.base.fwk.tl1.cmds.DLT_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_ROUTER;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * OSPF Router Provisioning as a user runs it on the stand-in (shelf 1 has a router): refresh,
 * delete the router, create it again, confirm; a bad router ID refused; a DENY shown.
 */
public class OspfRouterStepTest {

    private static final String STEP = "OSPF Router Provisioning";

    private SlatFixture fixture;
    private Container step;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        fixture.setShelf();
        step = fixture.select(STEP);
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    /**
     * Zero payload lines in the returned command means SHELF-1 has no router.
     */
    private RTRV_OSPF_ROUTER router() {
        RTRV_OSPF_ROUTER rtrv = new RTRV_OSPF_ROUTER();
        rtrv.sendData[1] = "SHELF-1";
        return fixture.send(rtrv);
    }

    /**
     * The comments are cleared before the click, so the "Deleting" messages that callers await can
     * only come from this delete. answer presses ok in the popup that names "Deleting OSPF
     * Router".
     */
    private void deleteWithOk() {
        fixture.clearComments();
        click(fixture.button("Delete"));
        answer("Deleting OSPF Router", "ok");
    }

    @Test
    public void refreshDeleteCreateAndConfirm() {
        // Refresh: the seeded router; Apply is locked while it exists.
        JTextComponent routerId = field(step, "Router ID");
        assertEquals("192.0.2.10", onEdt(routerId::getText));
        AbstractButton apply = fixture.button("Apply");
        assertFalse(onEdt(apply::isEnabled));

        // Delete, after the OK of the popup.
        deleteWithOk();
        fixture.awaitComment("Succeeded 'Deleting'");
        fixture.awaitComment("Succeeded refreshing");
        // The network element has no router any more, and the refresh empties the Router ID field.
        assertEquals(0, router().getPayloadLineCount());
        assertEquals("", onEdt(routerId::getText));

        // Create it again with another ID and ASBR on.
        JComboBox asbr = next(step, "Autonomous System Border Router", JComboBox.class);
        onEdt(() -> {
            type(routerId, "192.0.2.11");
            asbr.setSelectedItem("ON");
            return null;
        });
        fixture.clearComments();
        click(apply);
        fixture.awaitComment("Succeeded editing 'OSPF Router Provisioning' attributes");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_OSPF_ROUTER created = router();
        assertEquals(1, created.getPayloadLineCount());
        assertEquals("192.0.2.11", created.get_routerid(0));
        assertEquals("ON", created.get_asbr(0));
        assertEquals("192.0.2.11", onEdt(routerId::getText));
        assertEquals("ON", onEdt(asbr::getSelectedItem));
        // With the router present again, Apply is locked once more.
        assertFalse(onEdt(apply::isEnabled));

        // Confirm.
        fixture.clearComments();
        click(fixture.button("Confirm"));
        // This step uses a "Confirm" button, not "Confirm Completion", and reports "Confirming"
        // rather than "step confirmed".
        fixture.awaitComment("Confirming 'OSPF Router Provisioning' attributes");
    }

    @Test
    public void badRouterIdIsRefused() {
        // The router is deleted first so that Apply is no longer locked by an existing router and
        // its state depends only on the typed ID.
        deleteWithOk();
        fixture.awaitComment("Succeeded refreshing");
        JTextComponent routerId = field(step, "Router ID");
        AbstractButton apply = fixture.button("Apply");
        onEdt(() -> {
            // A first octet of 300 is above 255, so this is not a valid IPv4 address. Only the
            // start of the tooltip is checked.
            type(routerId, "300.1.2.3");
            return null;
        });
        assertFalse(onEdt(apply::isEnabled));
        String tip = onEdt(apply::getToolTipText);
        assertTrue(tip, tip != null && tip.startsWith("Router ID"));
    }

    @Test
    public void denyOfAMissingRouterIsShown() {
        // The router goes away behind the screen's back; Delete is then refused.
        DLT_OSPF_ROUTER dlt = new DLT_OSPF_ROUTER();
        // Removing the router directly leaves the step still showing it, so the step's delete goes
        // out and is denied.
        dlt.sendData[1] = "SHELF-1";
        assertEquals("COMPLD", fixture.send(dlt).getLastStatus());
        deleteWithOk();
        String comments = fixture.awaitComment("Failed 'Deleting'");
        assertTrue(comments, comments.contains("Entity does not exist"));
    }
}
