package craft.ome.ocp.app.slat.colan;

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
 * The COLAN Provisioning step on the stand-in, as a user runs it: Refresh, Delete, Add and Edit
 * through the step's buttons and dialogs; the seed has COLAN-1-X (IP, OSPF circuit, default
 * gateway) and the LAN of COLAN-1-A.
 */
public class ColanProvisioningTest {

    private SlatFixture f;

    @Before
    public void setUp() throws Exception {
        f = SlatFixture.start();
        f.setShelf();
        f.select("COLAN Provisioning");
    }

    @After
    public void tearDown() {
        if (f != null) {
            f.close();
        }
    }

    @Test
    public void deleteAddAndEditAColanPort() {
        assertEquals(Arrays.asList("COLAN-1-X", "COLAN-1-A"), f.column(0));
        assertEquals("192.0.2.1", cell("COLAN-1-X", 1));
        assertEquals("192.0.2.254", cell("COLAN-1-X", 6));
        assertEquals("OSPF", cell("COLAN-1-X", 10));

        // Delete: the LAN of COLAN-1-A goes.
        f.selectRow("COLAN-1-A");
        f.clearComments();
        click(f.button("Delete"));
        click(SlatFixture.button(SlatFixture.dialog("Delete ..."), "OK"));
        f.awaitComment("Succeeded refreshing");
        assertEquals(0, f.send(rtrvLan("COLAN-1-A")).getPayloadLineCount());
        assertEquals(Arrays.asList("COLAN-1-X"), f.column(0));

        // Add: COLAN-1-A (the port left) with an IP address and its LAN.
        f.clearComments();
        click(f.button("Add ..."));
        JDialog add = SlatFixture.dialog("Add ...");
        fill(add, "IP Address", "198.51.100.129");
        fill(add, "Subnet Mask", "255.255.255.192");
        choose(add, "Port Enabled", "YES");
        // The step refuses Proxy ARP ON in the NE's Standalone OSPF configuration.
        AbstractButton ok = SlatFixture.button(add, "OK");
        assertFalse(onEdt(ok::isEnabled));
        assertEquals("Proxy ARP must be OFF in Standalone OSPF configuration", onEdt(ok::getToolTipText));
        choose(add, "Proxy ARP", "OFF");
        click(ok);
        f.awaitComment("Succeeded refreshing");
        assertTrue(f.comments(), f.comments().contains("Succeeded creating COLAN-1-A"));
        RTRV_IP ip = f.send(rtrvIp("COLAN-1-A"));
        assertEquals("198.51.100.129", ip.get_ipaddr(0));
        assertEquals("255.255.255.192", ip.get_netmask(0));
        assertEquals("198.51.100.129", cell("COLAN-1-A", 1));
        assertEquals(1, f.send(rtrvLan("COLAN-1-A")).getPayloadLineCount());
        assertEquals("YES", cell("COLAN-1-A", 5));

        // Edit: the subnet mask of COLAN-1-A.
        f.selectRow("COLAN-1-A");
        f.clearComments();
        click(f.button("Edit ..."));
        JDialog edit = SlatFixture.dialog("Edit ...");
        fill(edit, "Subnet Mask", "255.255.255.224");
        click(SlatFixture.button(edit, "OK"));
        f.awaitComment("Succeeded refreshing");
        assertTrue(f.comments(), f.comments().contains("Succeeded editing COLAN-1-A"));
        assertEquals("255.255.255.224", f.send(rtrvIp("COLAN-1-A")).get_netmask(0));
        assertEquals("255.255.255.224", cell("COLAN-1-A", 2));

        // Edit: Port Enabled NO takes the LAN of COLAN-1-A away.
        f.selectRow("COLAN-1-A");
        f.clearComments();
        click(f.button("Edit ..."));
        edit = SlatFixture.dialog("Edit ...");
        choose(edit, "Port Enabled", "NO");
        click(SlatFixture.button(edit, "OK"));
        f.awaitComment("Succeeded refreshing");
        assertEquals(0, f.send(rtrvLan("COLAN-1-A")).getPayloadLineCount());
        assertEquals("NO", cell("COLAN-1-A", 5));

        // Confirm Completion.
        click(f.button("Confirm Completion"));
        f.awaitComment("'COLAN Provisioning' step confirmed.");
    }

    @Test
    public void changeAndDeleteTheDefaultGateway() throws IOException {
        // Edit: the default gateway of COLAN-1-X (typing it anew clears its cost).
        f.selectRow("COLAN-1-X");
        f.clearComments();
        click(f.button("Edit ..."));
        JDialog edit = SlatFixture.dialog("Edit ...");
        fill(edit, "Default Gateway", "192.0.2.253");
        fill(edit, "Default Gateway Cost", "1");
        click(SlatFixture.button(edit, "OK"));
        answer("Loss of OSPF communication on port", "yes");
        f.awaitComment("Succeeded refreshing");
        assertTrue(f.comments(), f.comments().contains("Succeeded editing COLAN-1-X"));
        assertTrue(routes(), routes().contains("IPADDR=0.0.0.0,NETMASK=0.0.0.0,NEXTHOP=192.0.2.253,CIRCUIT=COLAN-1-X"));
        assertEquals("192.0.2.253", cell("COLAN-1-X", 6));

        // Delete: COLAN-1-X with its default gateway route.
        f.selectRow("COLAN-1-X");
        f.clearComments();
        click(f.button("Delete"));
        click(SlatFixture.button(SlatFixture.dialog("Delete ..."), "OK"));
        f.awaitComment("Succeeded refreshing");
        assertTrue(f.comments(), f.comments().contains("Succeeded deleting COLAN-1-X"));
        assertFalse(routes(), routes().contains("IPADDR=0.0.0.0"));
    }

    @Test
    public void refreshCorrectsHostOnly() throws IOException {
        // Host only is switched on behind the step's back; the GNE configuration wants it OFF.
        assertTrue(SlatFixture.sendRaw(f.craft.ne, "ED-IP::COLAN-1-X:7::HOSTONLY=ON;").contains("COMPLD"));
        f.clearComments();
        click(f.button("Refresh"));
        String message = answer("Data Potentially Inconsistent", "yes");
        assertTrue(message, message.contains("Host Only = ON (should be OFF)"));
        f.awaitComment("Succeeded refreshing");
        assertEquals("OFF", f.send(rtrvIp("COLAN-1-X")).get_hostonly(0));
    }

    @Test
    public void showsADenyOfTheNe() throws IOException {
        f.selectRow("COLAN-1-A");
        click(f.button("Edit ..."));
        JDialog edit = SlatFixture.dialog("Edit ...");
        AbstractButton ok = SlatFixture.button(edit, "OK");
        choose(edit, "Proxy ARP", "OFF");
        choose(edit, "Routing Protocol", "OSPF");
        fill(edit, "Network Area", "0.0.0.0");
        fill(edit, "Cost", "10");

        // Another manager has entered an OSPF circuit on COLAN-1-A under a circuit AID of another
        // shelf, which the step does not list: the step's ENT-OSPF-CIRCUIT is denied.
        assertTrue(SlatFixture.sendRaw(f.craft.ne, "ENT-OSPF-CIRCUIT::COLAN-1-A:7::NETAREA=0.0.0.0,CIRCUITAID=COLAN-9-A;").contains("COMPLD"));
        f.clearComments();
        click(ok);
        String comments = f.awaitComment("Failed editing COLAN-1-A");
        assertTrue(comments, comments.contains("Failed to create OSPF circuit for COLAN-1-A - Entity already exists"));
        assertTrue(onEdt(edit::isShowing));
    }

    @Test
    public void refreshPassesOverAnIisisCircuitWithAShortAid() throws IOException {
        // An IISIS circuit whose AID is only the start of COLAN-1-X.
        assertTrue(SlatFixture.sendRaw(f.craft.ne, "ENT-IISIS-CIRCUIT::COLAN-1:7::;").contains("COMPLD"));
        f.refresh();
        assertEquals("OSPF", cell("COLAN-1-X", 10));
    }

    @Test
    public void refreshLeavesShelf10Out() throws IOException {
        assertTrue(SlatFixture.sendRaw(f.craft.ne, "ENT-OSPF-CIRCUIT::COLAN-10-X:7::NETAREA=0.0.0.0;").contains("COMPLD"));
        f.refresh();
        assertEquals(Arrays.asList("COLAN-1-X", "COLAN-1-A"), f.column(0));
    }


    /** The static routes of the NE, as it answers them. */
    private String routes() throws IOException {
        return SlatFixture.sendRaw(f.craft.ne, "RTRV-IPSTATICRT::SHELF-1:9;");
    }

    /** The cell of the table row of the AID. */
    private String cell(String aid, int column) {
        return f.column(column).get(f.column(0).indexOf(aid));
    }

    /** Types the text into the field after the label, as a user does. */
    private static void fill(JDialog dialog, String label, String text) {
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
}
