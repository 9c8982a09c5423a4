package craft.ome.ocp.app.slat.reversePort;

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
import craft.base.fwk.tl1.cmds.RTRV_RP_IPNAT;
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
 * Reverse Port NAT Provisioning as a user runs it on the stand-in (shelf 1 in a Private IP GNE
 * configuration): refresh, add an entry, delete it, confirm; a refused RNE IP subnet; a DENY
 * shown.
 */
public class ReversePortStepTest {

    private static final String STEP = "Reverse Port NAT Provisioning";

    private SlatFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        // Set before setShelf and select, so the step's first refresh already sees the Private IP
        // configuration.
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
     * Reads one entry by AID straight from the NE; zero payload lines means the entry does not
     * exist.
     */
    private RTRV_RP_IPNAT retrieve(String aid) {
        RTRV_RP_IPNAT rtrv = new RTRV_RP_IPNAT();
        rtrv.sendData[1] = aid;
        return fixture.send(rtrv);
    }

    private JDialog openAdd() {
        click(fixture.button("Add ..."));
        return SlatFixture.dialog("Add ...");
    }

    /** Fills the add dialog's ports and RNE address. */
    private static void fill(JDialog add, String dcnPort, String rneIp, String rnePort) {
        // The fields are found off the event thread, then all three are typed in one onEdt call.
        JTextComponent dcn = field(add, "DCN Port");
        JTextComponent ip = field(add, "RNE IP Address");
        JTextComponent port = field(add, "RNE Port");
        onEdt(() -> {
            type(dcn, dcnPort);
            type(ip, rneIp);
            type(port, rnePort);
            return null;
        });
    }

    @Test
    public void refreshAddDeleteAndConfirm() {
        // Refresh: the seeded entry.
        int seeded = fixture.column(0).indexOf("IPNAT-1-1");
        assertTrue(seeded >= 0);
        assertEquals("2022", fixture.column(2).get(seeded));
        assertEquals("192.0.2.60", fixture.column(3).get(seeded));

        // Add IPNAT-1-2: UDP, DCN port 2161 to 192.0.2.61 port 161.
        JDialog add = openAdd();
        AidWidget aid = next(add, "Aid", AidWidget.class);
        JComboBox protocol = next(add, "Protocol", JComboBox.class);
        onEdt(() -> {
            List<JComboBox> aidParts = all(aid, JComboBox.class);
            // The last combo of the AID widget holds the entry number, so selecting 2 makes the
            // AID IPNAT-1-2.
            aidParts.get(aidParts.size() - 1).setSelectedItem("2");
            protocol.setSelectedItem("UDP");
            return null;
        });
        fill(add, "2161", "192.0.2.61", "161");
        fixture.clearComments();
        click(button(add, "OK"));
        fixture.awaitComment("Succeeded creating IPNAT-1-2");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_RP_IPNAT entry = retrieve("IPNAT-1-2");
        assertEquals(1, entry.getPayloadLineCount());
        assertEquals("UDP", entry.get_proto(0));
        assertEquals("2161", entry.get_dcnport(0));
        assertEquals("192.0.2.61", entry.get_rneip(0));
        assertEquals("161", entry.get_rneport(0));
        int row = fixture.column(0).indexOf("IPNAT-1-2");
        assertTrue(row >= 0);
        assertEquals("192.0.2.61", fixture.column(3).get(row));

        // Delete IPNAT-1-2: the dialog shows the row's protocol and DCN port.
        fixture.selectRow("IPNAT-1-2");
        click(fixture.button("Delete"));
        JDialog delete = SlatFixture.dialog("Delete ...");
        // The delete dialog is filled from the selected row, so its AID, DCN port and protocol
        // must match the entry just added.
        JTextComponent deleteAid = field(delete, "Aid");
        JTextComponent deleteDcnPort = field(delete, "DCN Port");
        assertEquals("IPNAT-1-2", onEdt(deleteAid::getText));
        assertEquals("2161", onEdt(deleteDcnPort::getText));
        assertEquals("UDP", onEdt(next(delete, "Protocol", JComboBox.class)::getSelectedItem));
        fixture.clearComments();
        click(button(delete, "OK"));
        fixture.awaitComment("Succeeded deleting IPNAT-1-2");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals(0, retrieve("IPNAT-1-2").getPayloadLineCount());
        assertFalse(fixture.column(0).contains("IPNAT-1-2"));
        // Only the new entry goes, and the seeded one stays.
        assertTrue(fixture.column(0).contains("IPNAT-1-1"));

        // Confirm Completion.
        click(fixture.button("Confirm Completion"));
        fixture.awaitComment("'" + STEP + "' step confirmed.");
    }

    @Test
    public void reservedRneSubnetIsRefused() {
        JDialog add = openAdd();
        AbstractButton ok = button(add, "OK");
        // The form refuses this RNE address before anything is sent: OK is disabled and its
        // tooltip gives the reason.
        fill(add, "2161", "164.254.0.5", "161");
        assertFalse(onEdt(ok::isEnabled));
        assertEquals("The subnet 164.254.0.5 cannot be added as a value for RNE IP", onEdt(ok::getToolTipText));
    }

    @Test
    public void denyOfAnExistingEntryIsShown() {
        JDialog add = openAdd();
        // The AID is left at what the dialog offers. The failure comment shows this is IPNAT-1-1,
        // which the seed already has, so the NE denies the create.
        fill(add, "2023", "192.0.2.62", "23");
        fixture.clearComments();
        click(button(add, "OK"));
        String comments = fixture.awaitComment("Failed creating IPNAT-1-1");
        assertTrue(comments, comments.contains("Entity already exists"));
        AbstractButton cancel = button(add, "Cancel");
        // Waits until Cancel is enabled again; the dialog must then still be showing so the user
        // can correct the entry.
        waitFor("dialog usable again", cancel::isEnabled);
        assertTrue(onEdt(add::isShowing));
    }

    @Test
    public void addStaysDisabledAtTheEntryLimit() throws Exception {
        // Enters IPNAT-1-2 through IPNAT-1-512 behind the step's back, 511 entries with DCN ports
        // 3002 to 3512. With the seeded IPNAT-1-1, the AIDs run from 1 to 512.
        for (int i = 2; i <= 512; i++) {
            SlatFixture.sendRaw(fixture.craft.ne,
                    "ENT-RP-IPNAT::IPNAT-1-" + i + ":1::PROTO=TCP,DCNPORT=" + (3000 + i) + ",RNEIP=192.0.2.60,RNEPORT=22;");
        }
        // The refresh loads the entries entered behind the step's back into the table before Add
        // is checked.
        fixture.refresh();
        AbstractButton add = fixture.button("Add ...");
        assertFalse(onEdt(add::isEnabled));
        assertEquals("Maximum number of entries has been reached", onEdt(add::getToolTipText));
    }
}
