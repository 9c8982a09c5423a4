/*
 * Drives the OSC OSPF Provisioning step through its Add, Edit and Delete dialogs against the
 * network element the fixture starts, and checks each change twice: by a direct retrieve on the
 * network element and in the step's table. open seeds an OSC card, its two port pluggables and a
 * circuit on port 2 over a raw connection before setShelf and select, so the step's first refresh
 * already lists that circuit. Each action clears the comments first, so awaitComment can match
 * only messages from that action. Each action also waits for "Succeeded refreshing" before reading
 * the table, because the table is rebuilt after every change.
 */
package craft.ome.ocp.app.slat.oscOspf;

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
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OSC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;

import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * OSC OSPF Provisioning as a user runs it on the stand-in, with a two-port OSC card in slot 2 of
 * shelf 1 whose port 2 carries an OSPF circuit: refresh, add a circuit on port 1, edit it, delete
 * it, confirm; a zero virtual link refused; a DENY shown.
 */
public class OscOspfStepTest {

    private static final String STEP = "OSC OSPF Provisioning";

    private SlatFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        // The OSC card and its two port pluggables, and an OSPF circuit on port 2.
        send("ENT-EQPT::2XOSC-1-2:1::NTK554BA:CTYPE=2XOSC,PROVPEC=NTK554BA:IS;");
        send("ENT-EQPT::SFP-1-2-1:1::NTK592NA:CTYPE=SFP,PROVPEC=NTK592NA:IS;");
        send("ENT-EQPT::SFP-1-2-2:1::NTK592NA:CTYPE=SFP,PROVPEC=NTK592NA:IS;");
        // This seeded circuit is the only row the refresh shows, and the edit and deny tests
        // select it. Port 1 stays without a circuit, so it is the free port that Add offers.
        send("ENT-OSPF-CIRCUIT::OSC-1-2-2:1::NETAREA=0.0.0.1,COST=10,AUTHTYPE=NULL,AREADEFCOST=1,DEADINVL=40,"
                + "HELLOINVL=10,RETRANSINVL=5,TRANSDELAY=1,PRIORITY=1,AREA=OFF;");
        fixture.setShelf();
        fixture.select(STEP);
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    /** Sends a command, as text, to the stand-in on a connection of its own; it must complete. */
    private void send(String text) throws IOException {
        // The command text is put before the reply in the assertion message, so a failed seed
        // shows which command was refused.
        String reply = SlatFixture.sendRaw(fixture.craft.ne, text);
        assertTrue(text + reply, reply.contains("COMPLD"));
    }

    /**
     * Returns the same command object once send has filled in its reply, so callers read payload
     * lines and attributes from it. Zero payload lines means no circuit exists under the AID.
     */
    private RTRV_OSPF_CIRCUIT circuit(String aid) {
        RTRV_OSPF_CIRCUIT rtrv = new RTRV_OSPF_CIRCUIT();
        rtrv.sendData[1] = aid;
        return fixture.send(rtrv);
    }

    private JDialog open(String button, String title) {
        click(fixture.button(button));
        return SlatFixture.dialog(title);
    }

    @Test
    public void refreshAddEditDeleteAndConfirm() {
        // Refresh: only the OSC circuit, not the one of COLAN-1-X.
        assertEquals("[OSC-1-2-2]", fixture.column(0).toString());
        assertEquals("0.0.0.1", fixture.column(1).get(0));

        // Add on the free port 1 of slot 2: the OSC facility and the circuit are entered.
        JDialog add = open("Add ...", "Add ...");
        // The Add dialog preselects the first free OSC port; port 1 here, because port 2 already
        // carries a circuit.
        AidWidget aid = next(add, "Aid", AidWidget.class);
        assertEquals("OSC-1-2-1", onEdt(aid::toString));
        JTextComponent netArea = field(add, "Network Area");
        JTextComponent addCost = field(add, "Cost");
        onEdt(() -> {
            type(netArea, "0.0.0.2");
            type(addCost, "20");
            return null;
        });
        fixture.clearComments();
        click(button(add, "OK"));
        fixture.awaitComment("Succeeded creating OSC-1-2-1");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_OSPF_CIRCUIT added = circuit("OSC-1-2-1");
        assertEquals(1, added.getPayloadLineCount());
        assertEquals("0.0.0.2", added.get_netarea(0));
        assertEquals("20", added.get_cost(0));
        // Add must also have entered the OSC facility on port 1, which RTRV-OSC confirms with one
        // payload line.
        RTRV_OSC osc = new RTRV_OSC();
        osc.sendData[1] = "OSC-1-2-1";
        assertEquals(1, fixture.send(osc).getPayloadLineCount());
        // The row is looked up by AID rather than assumed, since the test does not fix the table
        // order. Column 2 holds the cost.
        int row = fixture.column(0).indexOf("OSC-1-2-1");
        assertEquals("20", fixture.column(2).get(row));
        // Both ports are used now.
        assertFalse(onEdt(fixture.button("Add ...")::isEnabled));

        // Edit its cost.
        fixture.selectRow("OSC-1-2-1");
        JDialog edit = open("Edit ...", "Edit ...");
        JTextComponent cost = field(edit, "Cost");
        JTextComponent editLink = field(edit, "Area Virtual Link");
        assertEquals("OSC-1-2-1", onEdt(field(edit, "Aid")::getText));
        assertEquals("20", onEdt(cost::getText));
        onEdt(() -> {
            type(cost, "30");
            type(editLink, "192.0.2.60");
            return null;
        });
        fixture.clearComments();
        click(button(edit, "OK"));
        fixture.awaitComment("Succeeded editing OSC-1-2-1");
        fixture.awaitComment("Succeeded refreshing");
        RTRV_OSPF_CIRCUIT edited = circuit("OSC-1-2-1");
        assertEquals("30", edited.get_cost(0));
        assertEquals("0.0.0.2", edited.get_netarea(0));
        assertEquals("192.0.2.60", edited.get_areavlink(0));
        assertEquals("30", fixture.column(2).get(fixture.column(0).indexOf("OSC-1-2-1")));

        // Delete it.
        fixture.selectRow("OSC-1-2-1");
        JDialog delete = open("Delete", "Delete ...");
        assertEquals("OSC-1-2-1", onEdt(field(delete, "Aid")::getText));
        fixture.clearComments();
        click(button(delete, "OK"));
        fixture.awaitComment("Succeeded deleting OSC-1-2-1");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals(0, circuit("OSC-1-2-1").getPayloadLineCount());
        // After the delete, only the seeded circuit on port 2 remains in the table.
        assertEquals("[OSC-1-2-2]", fixture.column(0).toString());

        // Confirm Completion.
        click(fixture.button("Confirm Completion"));
        fixture.awaitComment("'" + STEP + "' step confirmed.");
    }

    @Test
    public void zeroVirtualLinkIsRefused() {
        fixture.selectRow("OSC-1-2-2");
        JDialog edit = open("Edit ...", "Edit ...");
        AbstractButton ok = button(edit, "OK");
        JTextComponent virtualLink = field(edit, "Area Virtual Link");
        onEdt(() -> {
            type(virtualLink, "0.0.0.0");
            return null;
        });
        // The OK button is disabled and its tooltip carries the reason, so no command is sent for
        // 0.0.0.0.
        assertFalse(onEdt(ok::isEnabled));
        assertEquals("Area Virtual Link cannot be 0.0.0.0", onEdt(ok::getToolTipText));
    }

    @Test
    public void denyOfAMissingCircuitIsShown() {
        // The circuit goes away behind the screen's back; the edit's delete is then refused.
        DLT_OSPF_CIRCUIT dlt = new DLT_OSPF_CIRCUIT();
        // The circuit is removed directly on the network element while the step's table still
        // lists it, so the dialog's request meets a missing entity.
        dlt.sendData[1] = "OSC-1-2-2";
        assertEquals("COMPLD", fixture.send(dlt).getLastStatus());
        fixture.selectRow("OSC-1-2-2");
        JDialog edit = open("Edit ...", "Edit ...");
        JTextComponent virtualLink = field(edit, "Area Virtual Link");
        onEdt(() -> {
            type(virtualLink, "");
            return null;
        });
        fixture.clearComments();
        click(button(edit, "OK"));
        String comments = fixture.awaitComment("Failed editing OSC-1-2-2");
        assertTrue(comments, comments.contains("Entity does not exist"));
        AbstractButton cancel = button(edit, "Cancel");
        // Polls until Cancel is enabled again, which shows the dialog stays open and usable after
        // the failure instead of closing.
        waitFor("dialog usable again", cancel::isEnabled);
    }
}
