/*
 * Runs Port Filtering Provisioning on shelf 1 after GneAccess puts the network element into the
 * PRIVATEIP GNE mode; the last test shows that Add is disabled in OSPF mode. The seeded entry
 * IPFILTER-1-1 uses TCP. The main test adds IPFILTER-1-2 through the Add dialog, checks it with
 * RTRV-IPFILTER and in the table, then deletes it. Two failure paths are covered: a disabled OK
 * with its reason in the tooltip, and a DENY that leaves the dialog open.
 */
package craft.ome.ocp.app.slat.portFilter;

import static craft.base.app.slat.fwk.SlatFixture.all;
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
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.cmds.RTRV_IPFILTER;
import craft.ome.ocp.app.slat.GneAccess;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Port Filtering Provisioning as a user runs it on the stand-in (shelf 1 in a Private IP GNE
 * configuration): refresh, add an IP filter entry, delete it, confirm; a bad port refused; a DENY
 * shown.
 */
public class PortFilterStepTest {

    private static final String STEP = "Port Filtering Provisioning";

    private SlatFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        // The mode is set before setShelf and select, so the step's first refresh already reads
        // PRIVATEIP.
        GneAccess.set(fixture.craft.ne, "PRIVATEIP");
        fixture.setShelf();
        fixture.select(STEP);
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    /**
     * Zero payload lines in the returned command means no filter entry exists under the AID.
     */
    private RTRV_IPFILTER retrieve(String aid) {
        RTRV_IPFILTER rtrv = new RTRV_IPFILTER();
        rtrv.sendData[1] = aid;
        return fixture.send(rtrv);
    }

    private JDialog openAdd() {
        click(fixture.button("Add ..."));
        return SlatFixture.dialog("Add ...");
    }

    @Test
    public void refreshAddDeleteAndConfirm() {
        // Refresh: the seeded entry, protocol included.
        assertTrue(fixture.column(0).contains("IPFILTER-1-1"));
        assertEquals("TCP", fixture.column(1).get(fixture.column(0).indexOf("IPFILTER-1-1")));

        // Add IPFILTER-1-2: RNE, BLOCK, UDP, port 161.
        JDialog add = openAdd();
        AidWidget aid = next(add, "Aid", AidWidget.class);
        JComboBox location = next(add, "Location", JComboBox.class);
        JComboBox action = next(add, "Action", JComboBox.class);
        JComboBox protocol = next(add, "Protocol", JComboBox.class);
        JTextComponent startPort = field(add, "Destination Start Port");
        onEdt(() -> {
            // The AID widget is built from several combo boxes. Setting the last one to "2"
            // selects entry number 2, giving IPFILTER-1-2, and the others keep their defaults.
            List<JComboBox> aidParts = all(aid, JComboBox.class);
            aidParts.get(aidParts.size() - 1).setSelectedItem("2");
            location.setSelectedItem("RNE");
            action.setSelectedItem("BLOCK");
            protocol.setSelectedItem("UDP");
            type(startPort, "161");
            return null;
        });
        fixture.clearComments();
        click(button(add, "OK"));
        fixture.awaitComment("Succeeded creating IPFILTER-1-2");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_IPFILTER entry = retrieve("IPFILTER-1-2");
        assertEquals(1, entry.getPayloadLineCount());
        assertEquals("RNE", entry.get_location(0));
        assertEquals("BLOCK", entry.get_action(0));
        // The protocol is read by its response index rather than by a named getter.
        assertEquals("UDP", entry.getDataAt(0, RTRV_IPFILTER.PROTO_resp_index));
        assertEquals("161", entry.get_deststartport(0));
        // The row is found by AID. Column 1 holds the protocol and column 4 the destination start
        // port.
        int row = fixture.column(0).indexOf("IPFILTER-1-2");
        assertTrue(row >= 0);
        assertEquals("UDP", fixture.column(1).get(row));
        assertEquals("161", fixture.column(4).get(row));

        // Delete IPFILTER-1-2.
        fixture.selectRow("IPFILTER-1-2");
        click(fixture.button("Delete"));
        JDialog delete = SlatFixture.dialog("Delete ...");
        JTextComponent deleteAid = field(delete, "Aid");
        assertEquals("IPFILTER-1-2", onEdt(deleteAid::getText));
        fixture.clearComments();
        click(button(delete, "OK"));
        fixture.awaitComment("Succeeded deleting IPFILTER-1-2");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals(0, retrieve("IPFILTER-1-2").getPayloadLineCount());
        assertFalse(fixture.column(0).contains("IPFILTER-1-2"));
        // Deleting IPFILTER-1-2 must leave the seeded entry in place.
        assertTrue(fixture.column(0).contains("IPFILTER-1-1"));

        // Confirm Completion.
        click(fixture.button("Confirm Completion"));
        fixture.awaitComment("'" + STEP + "' step confirmed.");
    }

    @Test
    public void portOutOfRangeIsRefused() {
        JDialog add = openAdd();
        AbstractButton ok = button(add, "OK");
        JTextComponent startPort = field(add, "Destination Start Port");
        onEdt(() -> {
            // 70000 is above the 65535 limit named in the tooltip, so OK is disabled and nothing
            // is sent.
            type(startPort, "70000");
            return null;
        });
        assertFalse(onEdt(ok::isEnabled));
        assertTrue(onEdt(ok::getToolTipText), onEdt(ok::getToolTipText).contains("not an integer between 1 and 65535"));
    }

    @Test
    public void denyOfAnExistingEntryIsShown() {
        JDialog add = openAdd();
        JTextComponent startPort = field(add, "Destination Start Port");
        onEdt(() -> {
            // Only the port is typed, so the dialog's default AID stays IPFILTER-1-1, as the
            // awaited failure message shows. That entry already exists, so the network element
            // denies the entry.
            type(startPort, "80");
            return null;
        });
        fixture.clearComments();
        click(button(add, "OK"));
        String comments = fixture.awaitComment("Failed creating IPFILTER-1-1");
        assertTrue(comments, comments.contains("Entity already exists"));
        AbstractButton cancel = button(add, "Cancel");
        // Waits until Cancel is enabled again, then checks that the dialog is still showing, so
        // the user can change the values and retry.
        waitFor("dialog usable again", cancel::isEnabled);
        assertTrue(onEdt(add::isShowing));
    }

    @Test
    public void addIsDisabledOutsidePrivateIp() throws Exception {
        // The step reads the GNE mode only on refresh, so refresh follows the switch to OSPF
        // before Add is checked.
        GneAccess.set(fixture.craft.ne, "OSPF");
        fixture.refresh();
        AbstractButton add = fixture.button("Add ...");
        assertFalse(onEdt(add::isEnabled));
        assertEquals("The Filter entries can be added only in STANDALONE PRIVATEIP and  REDUNDANT PRIVATEIP GNE configuration modes", onEdt(add::getToolTipText));
    }
}
