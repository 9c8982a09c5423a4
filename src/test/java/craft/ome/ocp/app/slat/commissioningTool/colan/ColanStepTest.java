package craft.ome.ocp.app.slat.commissioningTool.colan;

import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.ome.ocp.app.slat.GneAccess;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * COLAN Provisioning of the basic (commissioning) wizard as a user runs it on the stand-in, once
 * NE Configuration has selected shelf 1 (standalone Proxy ARP GNE configuration): refresh, apply a new COLAN-X address with its default
 * gateway; a bad address refused; a DENY shown.
 */
public class ColanStepTest {

    /**
     * The step is selected by this title, so it must match the wizard's label exactly.
     */
    private static final String STEP = "COLAN Provisioning";

    private SlatFixture fixture;
    private Container step;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start("basic");
        // NE Configuration's refresh selects shelf 1; waiting here keeps the COLAN commands and
        // this step's refresh on that shelf.
        waitFor("shelf 1 selected", () -> fixture.craft.craft.getSelectedShelfNumber() == 1);
        // The GNE configuration the basic wizard's Proxy ARP GNE step (not in this source) sets,
        // and the proxy ARP it wants on the COLAN port.
        GneAccess.set(fixture.craft.ne, "ARP");
        // Proxy ARP is set on COLAN-1-X before the step is selected, so the step's first refresh
        // already reads it.
        ED_IP proxyArp = new ED_IP();
        proxyArp.sendData[1] = "COLAN-1-X";
        proxyArp.set_proxyarp("ON");
        assertEquals("COMPLD", fixture.send(proxyArp).getLastStatus());
        // Selected last, so its refresh shows every setting made above.
        step = fixture.select(STEP);
    }

    @After
    public void close() {
        // Null when start threw, and there is nothing to close.
        if (fixture != null) {
            fixture.close();
        }
    }

    /**
     * Sets the text and releases a key in the field as typing ends. The release goes to the
     * field's own listeners, since the window need not hold the keyboard focus under Xvfb.
     */
    static void type(JTextComponent field, String text) {
        field.setText(text);
        // A released Shift key types no character, so the release cannot change the text that
        // setText has just put in the field.
        KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
        // The listeners are called directly and not through the event queue, so the caller must
        // already be on the EDT, as every onEdt call here is.
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyReleased(release);
        }
    }

    private String text(String label) {
        JTextComponent f = field(step, label);
        return onEdt(f::getText);
    }

    /** The static routes of shelf 1 as "destination/mask via nexthop on circuit". */
    private List<String> routes() {
        RTRV_IPSTATICRT rtrv = new RTRV_IPSTATICRT();
        rtrv.sendData[1] = "SHELF-1";
        fixture.send(rtrv);
        // One entry per payload line; an empty list when the shelf has no static route.
        List<String> routes = new ArrayList<String>();
        for (int i = 0; i < rtrv.getPayloadLineCount(); i++) {
            routes.add(rtrv.get_ipaddr(i) + "/" + rtrv.get_netmask(i) + " via " + rtrv.get_nexthop(i) + " on "
                    + rtrv.get_circuit(i));
        }
        return routes;
    }

    @Test
    public void refreshAndApply() {
        // Refresh: COLAN-1-X of the stand-in and its default gateway (a static route on it).
        assertEquals("192.0.2.1", text("IP Address"));
        assertEquals("255.255.255.0", text("Subnet Mask"));
        assertEquals("192.0.2.254", text("Default Gateway"));

        // Apply: a new address and a new default gateway (the static route follows the gateway).
        JTextComponent ip = field(step, "IP Address");
        JTextComponent gateway = field(step, "Default Gateway");
        JTextComponent gatewayMask = field(step, "Default Gateway Subnet Mask");
        onEdt(() -> {
            type(ip, "192.0.2.5");
            type(gateway, "192.0.2.253");
            type(gatewayMask, "255.0.0.0");
            return null;
        });
        assertEquals("192.0.0.0", text("Static Route Destination"));
        // Cleared so the awaited comments can only come from this Apply.
        fixture.clearComments();
        click(fixture.button("Apply"));
        fixture.awaitComment("Succeeded editing 'COLAN Provisioning' attributes");
        // Waits for the refresh after the edit, so the field checks below read values that came
        // back from the NE.
        fixture.awaitComment("Succeeded refreshing");

        RTRV_IP rtrvIp = new RTRV_IP();
        rtrvIp.sendData[1] = "COLAN-1-X";
        assertEquals("192.0.2.5", String.valueOf(fixture.send(rtrvIp).get_ipaddr(0)));
        assertTrue(routes().toString(), routes().contains("192.0.0.0/255.0.0.0 via 192.0.2.253 on COLAN-1-X"));

        assertEquals("192.0.2.5", text("IP Address"));
        assertEquals("192.0.2.253", text("Default Gateway"));
        assertEquals("192.0.0.0", text("Static Route Destination"));
    }

    @Test
    public void badAddressIsRefused() {
        AbstractButton applyButton = fixture.button("Apply");
        JTextComponent ip = field(step, "IP Address");
        onEdt(() -> {
            type(ip, "192.0.2.300");
            return null;
        });
        // The octet 300 is above 255, so Apply stays disabled and its tooltip names the refused
        // field.
        assertFalse(onEdt(applyButton::isEnabled));
        String reason = onEdt(applyButton::getToolTipText);
        assertTrue(reason, reason.startsWith("IP Address"));
    }

    @Test
    public void denyIsShown() {
        // A route with the key of the one the apply enters already exists (on another port). The
        // apply replaces the default gateway route (DLT, then ENT-IPSTATICRT); the NE denies one of
        // them, and the step shows the denial with the NE's comment and fails.
        ENT_IPSTATICRT route = new ENT_IPSTATICRT();
        route.sendData[1] = "SHELF-1";
        route.set_ipaddr("192.0.0.0");
        route.set_netmask("255.0.0.0");
        route.set_nexthop("192.0.2.253");
        route.set_circuit("COLAN-1-A");
        route.set_cost("2");
        // Same destination, mask and next hop as the route the Apply enters, but on COLAN-1-A, so
        // the NE refuses the Apply's route.
        assertEquals("COMPLD", fixture.send(route).getLastStatus());
        JTextComponent gateway = field(step, "Default Gateway");
        JTextComponent gatewayMask = field(step, "Default Gateway Subnet Mask");
        onEdt(() -> {
            type(gateway, "192.0.2.253");
            type(gatewayMask, "255.0.0.0");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        // The refresh is awaited rather than a failure comment, because the NE may deny either the
        // delete or the create.
        String comments = fixture.awaitComment("Succeeded refreshing");
        // (?s) lets . cross line breaks in the collected comments.
        assertTrue(comments, comments.matches("(?s).*Failed to (create|delete) IP static routes? for COLAN-1-X - Entity .*"));
        assertFalse(comments, comments.contains("Succeeded editing"));
    }
}
