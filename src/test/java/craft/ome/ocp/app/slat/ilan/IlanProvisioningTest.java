package craft.ome.ocp.app.slat.ilan;

import static craft.base.fwk.CraftFixture.answer;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;

import java.io.IOException;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The ILAN Provisioning step on the stand-in, as a user runs it: Refresh, Delete, Add and Edit
 * through the step's buttons and dialogs; the seed has the LANs ILAN-1-IN and ILAN-1-OUT.
 */
public class IlanProvisioningTest {

    private SlatFixture f;

    @Before
    public void setUp() throws Exception {
        f = SlatFixture.start();
        f.setShelf();
        f.select("ILAN Provisioning");
    }

    @After
    public void tearDown() {
        if (f != null) {
            f.close();
        }
    }

    @Test
    public void deleteAddAndEditAnIlanPort() {
        // Column 0 holds the port AIDs in the order they are listed.
        assertEquals(Arrays.asList("ILAN-1-IN", "ILAN-1-OUT"), f.column(0));

        // Delete: the LAN of ILAN-1-OUT goes.
        f.selectRow("ILAN-1-OUT");
        f.clearComments();
        click(f.button("Delete"));
        // Delete asks for confirmation first; nothing is sent until OK is clicked.
        click(SlatFixture.button(SlatFixture.dialog("Delete ..."), "OK"));
        f.awaitComment("Succeeded refreshing");
        // Checks the NE itself, not only the table.
        assertEquals(0, f.send(rtrvLan("ILAN-1-OUT")).getPayloadLineCount());
        assertEquals(Arrays.asList("ILAN-1-IN"), f.column(0));

        // Add: ILAN-1-OUT (the port left) numbered, enabled, with an OSPF circuit.
        f.clearComments();
        click(f.button("Add ..."));
        JDialog add = SlatFixture.dialog("Add ...");
        fill(add, "IP Address", "198.51.100.65");
        fill(add, "Subnet Mask", "255.255.255.252");
        choose(add, "Port Enabled", "YES");
        choose(add, "Routing Protocol", "OSPF");
        fill(add, "Network Area", "0.0.0.0");
        click(SlatFixture.button(add, "OK"));
        f.awaitComment("Succeeded refreshing");
        // Checked after the refresh, by which time the create comment is in.
        assertTrue(f.comments(), f.comments().contains("Succeeded creating ILAN-1-OUT"));
        assertEquals(1, f.send(rtrvLan("ILAN-1-OUT")).getPayloadLineCount());
        RTRV_IP ip = f.send(rtrvIp("ILAN-1-OUT"));
        assertEquals("198.51.100.65", ip.get_ipaddr(0));
        assertEquals(1, f.send(rtrvOspfCircuit("ILAN-1-OUT")).getPayloadLineCount());
        assertEquals(2, f.column(0).size());
        // Column 1 holds the IP address, 4 whether the port is enabled, 5 the routing protocol and
        // 7 the cost.
        assertEquals("198.51.100.65", cell("ILAN-1-OUT", 1));
        assertEquals("YES", cell("ILAN-1-OUT", 4));
        assertEquals("OSPF", cell("ILAN-1-OUT", 5));

        // Edit: the circuit's cost; the step asks before it deletes and re-enters the circuit.
        f.selectRow("ILAN-1-OUT");
        f.clearComments();
        click(f.button("Edit ..."));
        JDialog edit = SlatFixture.dialog("Edit ...");
        fill(edit, "Cost", "20");
        click(SlatFixture.button(edit, "OK"));
        // Answered after OK, while the step waits for the reply before it deletes the circuit.
        answer("Loss of OSPF communication on port", "yes");
        f.awaitComment("Succeeded refreshing");
        assertTrue(f.comments(), f.comments().contains("Succeeded editing ILAN-1-OUT"));
        assertEquals("20", f.send(rtrvOspfCircuit("ILAN-1-OUT")).get_cost(0));
        assertEquals("20", cell("ILAN-1-OUT", 7));

        // Confirm Completion.
        click(f.button("Confirm Completion"));
        f.awaitComment("'ILAN Provisioning' step confirmed.");
    }

    @Test
    public void refusesOspfAndIisisOnAnUnnumberedPortAndShowsADeny() throws IOException {
        f.selectRow("ILAN-1-IN");
        click(f.button("Edit ..."));
        JDialog edit = SlatFixture.dialog("Edit ...");
        AbstractButton ok = SlatFixture.button(edit, "OK");
        fill(edit, "Network Area", "0.0.0.0");
        fill(edit, "Cost", "10");
        fill(edit, "IP Address", "0.0.0.0");
        fill(edit, "Subnet Mask", "0.0.0.0");
        choose(edit, "Routing Protocol", "OSPF/IISIS");
        assertFalse(onEdt(ok::isEnabled));
        assertEquals("Cannot set both, OSPF and IISIS, on unnumbered ILAN port", onEdt(ok::getToolTipText));

        // Blank address and mask with OSPF alone are accepted, so OK can be clicked.
        fill(edit, "IP Address", "");
        fill(edit, "Subnet Mask", "");
        choose(edit, "Routing Protocol", "OSPF");

        // Another manager has entered an OSPF circuit on ILAN-1-IN under a circuit AID of another
        // shelf, which the step does not list: the step's ENT-OSPF-CIRCUIT is denied.
        assertTrue(SlatFixture.sendRaw(f.craft.ne, "ENT-OSPF-CIRCUIT::ILAN-1-IN:7::NETAREA=0.0.0.0,CIRCUITAID=ILAN-9-IN;").contains("COMPLD"));
        f.clearComments();
        click(ok);
        String comments = f.awaitComment("Failed editing ILAN-1-IN");
        assertTrue(comments, comments.contains("Failed to create OSPF circuit for ILAN-1-IN - Entity already exists"));
        // After a failure the dialog stays open with what was typed.
        assertTrue(onEdt(edit::isShowing));
    }

    /** The cell of the table row of the AID. */
    private String cell(String aid, int column) {
        // The AID must be listed; otherwise indexOf gives -1 and get throws.
        return f.column(column).get(f.column(0).indexOf(aid));
    }

    /** Types the text into the field after the label, as a user does. */
    private static void fill(JDialog dialog, String label, String text) {
        // The field after the label is used, so labels must match the dialog's text exactly.
        JTextComponent field = SlatFixture.field(dialog, label);
        onEdt(() -> {
            type(field, text);
            return null;
        });
    }

    /** Selects the item in the combo box after the label. */
    private static void choose(JDialog dialog, String label, String item) {
        JComboBox<?> comboBox = SlatFixture.next(dialog, label, JComboBox.class);
        onEdt(() -> {
            comboBox.setSelectedItem(item);
            return null;
        });
    }


    /**
     * Only built here; the caller sends it through the fixture.
     */
    private static RTRV_LAN rtrvLan(String aid) {
        RTRV_LAN cmd = new RTRV_LAN();
        cmd.sendData[1] = aid;
        return cmd;
    }

    private static RTRV_IP rtrvIp(String aid) {
        RTRV_IP cmd = new RTRV_IP();
        cmd.sendData[1] = aid;
        return cmd;
    }

    private static RTRV_OSPF_CIRCUIT rtrvOspfCircuit(String aid) {
        RTRV_OSPF_CIRCUIT cmd = new RTRV_OSPF_CIRCUIT();
        cmd.sendData[1] = aid;
        return cmd;
    }
}
