/*
 * Drives the Static Routes Provisioning step through its Swing dialogs with a SlatFixture, and
 * checks each outcome against RTRV_IPSTATICRT retrievals for SHELF-1. Each test gets a fresh
 * fixture from open() and releases it in close(). The add and delete flows follow the same order:
 * clear the comment log, click OK, wait for the success comment and then the refresh comment, and
 * only then compare the retrieved payload with the table columns. The remaining tests cover a
 * field check that keeps OK disabled, and a failed create that leaves its dialog open.
 */
package craft.ome.ocp.app.slat.staticRoutes;

import static craft.base.app.slat.fwk.SlatFixture.button;
import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Static Routes Provisioning as a user runs it on the stand-in (shelf 1 has the route
 * 203.0.113.0/24 via 192.0.2.254): refresh, add a route, delete it, confirm; a bad IP address
 * refused; a DENY shown.
 */
public class StaticRoutesStepTest {

    /**
     * Used both to select the step and to build the confirmation comment expected at the end of
     * the main test.
     */
    private static final String STEP = "Static Routes Provisioning";

    private SlatFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        fixture.setShelf();
        fixture.select(STEP);
    }

    @After
    public void close() {
        // start() may have thrown before assigning the field; skipping close() then keeps the
        // original failure from being masked by a NullPointerException.
        if (fixture != null) {
            fixture.close();
        }
    }

    /** The routes of shelf 1 on the stand-in. */
    private RTRV_IPSTATICRT routes() {
        RTRV_IPSTATICRT rtrv = new RTRV_IPSTATICRT();
        // The target AID goes in sendData[1]; the routes are then read from the command that send
        // returns.
        rtrv.sendData[1] = "SHELF-1";
        return fixture.send(rtrv);
    }

    /**
     * Scans the payload lines in order and returns the first index whose ipaddr equals the given
     * one, or -1 when none does; after the delete, the test expects -1 for 198.51.100.0.
     */
    private int routeLine(RTRV_IPSTATICRT rtrv, String ipaddr) {
        for (int i = 0; i < rtrv.getPayloadLineCount(); i++) {
            if (ipaddr.equals(rtrv.get_ipaddr(i))) {
                return i;
            }
        }
        return -1;
    }

    private JDialog openAdd() {
        click(fixture.button("Add ..."));
        return SlatFixture.dialog("Add ...");
    }

    /** Fills the Add dialog's route fields. */
    private void fill(JDialog add, String ipaddr, String netmask, String nexthop, String cost) {
        JTextComponent ip = field(add, "IP Address");
        JTextComponent mask = field(add, "Subnet Mask");
        JTextComponent hop = field(add, "Next Hop");
        JTextComponent costField = field(add, "Cost");
        // The fields are looked up before this block, and all typing happens in one Swing-thread
        // call; the lambda returns null only because onEdt expects a value.
        onEdt(() -> {
            type(ip, ipaddr);
            type(mask, netmask);
            type(hop, nexthop);
            type(costField, cost);
            return null;
        });
    }

    @Test
    public void refreshAddDeleteAndConfirm() {
        // Refresh: the seeded route.
        assertTrue(fixture.column(0).contains("203.0.113.0"));
        // The seeded route's row index is reused on column 2 to read that same row's next hop.
        int seeded = fixture.column(0).indexOf("203.0.113.0");
        assertEquals("192.0.2.254", fixture.column(2).get(seeded));

        // Add 198.51.100.0/24 via 192.0.2.1, cost 5, on the COLAN-X circuit.
        JDialog add = openAdd();
        fill(add, "198.51.100.0", "255.255.255.0", "192.0.2.1", "5");
        JComboBox circuit = next(add, "Circuit", JComboBox.class);
        JTextComponent description = field(add, "description");
        onEdt(() -> {
            // The circuit is chosen by its range entry; the retrieval further down expects it back
            // as COLAN-1-X.
            circuit.setSelectedItem("COLAN-[0..254]-X");
            type(description, "lab");
            return null;
        });
        // Clearing first means awaitComment can match only comments from this OK, not an earlier
        // success.
        fixture.clearComments();
        click(button(add, "OK"));
        fixture.awaitComment("Succeeded creating static route 198.51.100.0/255.255.255.0 via 192.0.2.1 on SHELF-1");
        // Waiting for the refresh ensures the table has been rebuilt before its columns are read
        // below.
        fixture.awaitComment("Succeeded refreshing");
        RTRV_IPSTATICRT after = routes();
        int line = routeLine(after, "198.51.100.0");
        assertTrue(line >= 0);
        assertEquals("192.0.2.1", after.get_nexthop(line));
        assertEquals("5", after.get_cost(line));
        assertEquals("COLAN-1-X", after.get_circuit(line));
        assertEquals("lab", after.get_description(line));
        int row = fixture.column(0).indexOf("198.51.100.0");
        assertTrue(row >= 0);
        assertEquals("5", fixture.column(3).get(row));
        assertEquals("lab", fixture.column(6).get(row));

        // Delete it.
        fixture.selectRow("198.51.100.0");
        click(fixture.button("Delete"));
        JDialog delete = SlatFixture.dialog("Delete ...");
        assertEquals("SHELF-1", onEdt(field(delete, "Aid")::getText));
        assertEquals("192.0.2.1", onEdt(field(delete, "Next Hop")::getText));
        fixture.clearComments();
        click(button(delete, "OK"));
        fixture.awaitComment("Succeeded deleting static route 198.51.100.0/255.255.255.0 via 192.0.2.1 on SHELF-1");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals(-1, routeLine(routes(), "198.51.100.0"));
        assertFalse(fixture.column(0).contains("198.51.100.0"));
        // The seeded route must survive deleting the added one.
        assertTrue(fixture.column(0).contains("203.0.113.0"));

        // Confirm Completion.
        click(fixture.button("Confirm Completion"));
        fixture.awaitComment("'" + STEP + "' step confirmed.");
    }

    @Test
    public void badIpAddressIsRefused() {
        JDialog add = openAdd();
        // An octet of 300 lies outside 0 to 255, so the address field fails its check while the
        // other fields are valid.
        fill(add, "300.1.1.1", "255.255.255.0", "192.0.2.1", "5");
        AbstractButton ok = button(add, "OK");
        // Validation shows up as a disabled OK, with the reason in its tooltip rather than in a
        // message dialog.
        assertFalse(onEdt(ok::isEnabled));
        assertEquals("IP Address: invalid value in IP address field [1]", onEdt(ok::getToolTipText));
    }

    @Test
    public void denyOfAnExistingRouteIsShown() {
        JDialog add = openAdd();
        // The seeded route is entered again, so the create must fail.
        fill(add, "203.0.113.0", "255.255.255.0", "192.0.2.254", "1");
        fixture.clearComments();
        click(button(add, "OK"));
        String comments = fixture.awaitComment("Failed creating static route 203.0.113.0/255.255.255.0 via 192.0.2.254 on SHELF-1");
        // The comment text is the assertion message, so a mismatch prints what was actually
        // logged.
        assertTrue(comments, comments.contains("Entity already exists"));
        AbstractButton cancel = button(add, "Cancel");
        // The check waits until Cancel is usable again, then confirms that the failed create left
        // the dialog open.
        waitFor("dialog usable again", cancel::isEnabled);
        assertTrue(onEdt(add::isShowing));
    }
}
