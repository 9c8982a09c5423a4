/*
 * Runs the wizard's first steps end to end on the NeStandIn through SlatFixture. Each test starts
 * its own wizard, usually selects the shelf and a step, and then works the step's buttons,
 * dialogs, fields and combo boxes the way a user does, with all Swing access going through onEdt.
 * After each job it waits for the step's comments and checks the element with a new retrieve sent
 * by wizard.send. It then checks the screen after wizard.refresh through table columns or fields.
 * Some tests change the element from a second session mid-way to see how the step copes.
 */
package craft.ome.ocp.app.slat;

import static craft.base.app.slat.fwk.SlatFixture.all;
import static craft.base.app.slat.fwk.SlatFixture.button;
import static craft.base.app.slat.fwk.SlatFixture.choose;
import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.answer;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.dialog;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.CraftFixture;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_GRE;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RMV_MEMBER;
import craft.base.fwk.tl1.cmds.RTRV_ADJ_LINE;
import craft.base.fwk.tl1.cmds.RTRV_CLLI;
import craft.base.fwk.tl1.cmds.RTRV_DHCP;
import craft.base.fwk.tl1.cmds.RTRV_GRE;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_MEMBER;
import craft.base.fwk.tl1.cmds.RTRV_SECU_DFLT;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

/**
 * The first steps of the wizard as a user drives them after login: each job (apply, add, edit,
 * delete, remove/restore) through the step's own buttons and dialogs, checked on the stand-in
 * by a fresh retrieve and on the screen by the next Refresh.
 */
public class SlatStepsTest {

    /**
     * Set by each test; it stays null if SlatFixture.start fails, hence the check in close.
     */
    private SlatFixture wizard;

    @After
    public void close() {
        if (wizard != null) {
            wizard.close();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Types into the field as a user does (text set, key released) on the Swing thread. */
    private static void type(JTextComponent field, String text) {
        // onEdt takes a task with a result, so the typing task returns null.
        onEdt(() -> {
            CraftFixture.type(field, text);
            return null;
        });
    }

    private static String text(JTextComponent field) {
        return onEdt(field::getText);
    }

    private static Object selected(JComboBox<?> box) {
        return onEdt(box::getSelectedItem);
    }

    /** Index of the reply's payload line whose AID (column 0) is aid. */
    private static int row(TL1_Message_Def reply, String aid) {
        // Asserting presence first makes a missing AID fail with the list of AIDs seen, instead of
        // an index of -1.
        List<String> aids = aids(reply);
        assertTrue(aid + " in " + aids, aids.contains(aid));
        return aids.indexOf(aid);
    }

    private static List<String> aids(TL1_Message_Def reply) {
        List<String> aids = new ArrayList<String>();
        // Column 0 of each payload line is its AID, and String.valueOf turns a missing one into
        // "null".
        for (Object[] line : reply.payloadLines) {
            aids.add(String.valueOf(line[0]));
        }
        return aids;
    }

    /** Chooses the AID in the widget: its type (unless null), then its component values in order. */
    private static void chooseAid(Container dialog, String type, String... values) {
        // The widget follows the "Aid" label, and its combo boxes are taken in screen order.
        AidWidget aid = next(dialog, "Aid", AidWidget.class);
        int first = 0;
        // With a type given, the first combo box is the type and the values start at combo 1.
        // chooseAid(add, "OC192 Facility", null, "5", "2") leaves combo 1 alone, sets combo 2 to
        // "5" and sets combo 3 to "2".
        if (type != null) {
            choose(onEdt(() -> all(aid, JComboBox.class).get(0)), type);
            first = 1;
        }
        for (int i = 0; i < values.length; i++) {
            // index is a fresh variable on each pass, so the lambda can capture it.
            int index = first + i;
            // A null value leaves that combo box at its current choice.
            if (values[i] != null) {
                choose(onEdt(() -> all(aid, JComboBox.class).get(index)), values[i]);
            }
        }
    }

    /** Clicks the step button that opens the dialog with this title. */
    private JDialog open(String buttonText, String title) {
        click(wizard.button(buttonText));
        return dialog(title);
    }

    private static void ok(JDialog dialog) {
        click(button(dialog, "OK"));
    }

    private Container step() {
        return (Container) wizard.shownStep();
    }

    // ------------------------------------------------------------------ the steps

    @Test
    public void neIdentificationRefusesAnEmptyNameAndAppliesNameAndClli() throws Exception {
        // No shelf is set: the test works on the step shown right after login.
        wizard = SlatFixture.start();
        Container step = step();
        JTextComponent name = field(step, "NE Name");
        JTextComponent clli = field(step, "CLLI");
        assertEquals("NE-STANDIN", text(name));
        assertEquals("STANDINLAB1", text(clli));
        AbstractButton apply = wizard.button("Apply");

        // Clearing the name disables Apply at once, and the tooltip names the empty mandatory
        // field.
        type(name, "");
        assertFalse(onEdt(apply::isEnabled));
        assertEquals("NE Name: mandatory field", onEdt(apply::getToolTipText));

        type(name, "NE-RENAMED");
        type(clli, "RENAMEDCLLI");
        wizard.clearComments();
        click(apply);
        // Once the refresh is reported, the edit comment is checked in the same comments.
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Succeeded editing 'NE Identification' attributes"));
        // Applying the name renames the element's TID.
        assertEquals("NE-RENAMED", wizard.craft.ne.getTid());
        assertEquals("RENAMEDCLLI", wizard.send(new RTRV_CLLI()).get_clli(0));

        // Blanking both fields and refreshing shows that the fields are filled again from the
        // element, not left as typed.
        type(name, "");
        type(clli, "");
        wizard.refresh();
        assertEquals("NE-RENAMED", text(name));
        assertEquals("RENAMEDCLLI", text(clli));
    }

    @Test
    public void neConfigurationSelectsTheShelfAndAppliesASiteName() throws Exception {
        wizard = SlatFixture.start();
        // setShelf makes SHELF-1 the shelf the steps work on.
        wizard.setShelf();
        assertEquals("SHELF-1", wizard.craft.craft.getSelectedShelfId());
        JTextComponent siteName = field(step(), "Site Name");
        assertEquals("LAB-SITE", text(siteName));

        type(siteName, "NEW-SITE");
        wizard.clearComments();
        click(wizard.button("Apply"));
        wizard.awaitComment("Succeeded editing 'NE Configuration' attributes");
        // Slot 1 of sendData is the shelf AID.
        RTRV_SHELF shelf = new RTRV_SHELF();
        shelf.sendData[1] = "SHELF-1";
        assertEquals("NEW-SITE", wizard.send(shelf).get_sitename(0));

        type(siteName, "");
        wizard.refresh();
        assertEquals("NEW-SITE", text(siteName));
    }

    @Test
    public void dccGccAddsEditsAndDeletesThroughItsDialogs() throws Exception {
        wizard = SlatFixture.start();
        wizard.setShelf();
        wizard.select("DCC/GCC Provisioning");
        // The step's table starts with the one seeded DCC.
        assertEquals(List.of("OC192-1-5-1"), wizard.column(0));

        // add a LAPD section DCC on port 2
        JDialog add = open("Add ...", "Add ...");
        // Type OC192 Facility, combo 1 left as is, then 5 and 2, which gives OC192-1-5-2.
        chooseAid(add, "OC192 Facility", null, "5", "2");
        choose(next(add, "Protocol", JComboBox.class), "LAPD");
        wizard.clearComments();
        ok(add);
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Succeeded creating OC192-1-5-2"));
        RTRV_LLSDCC dcc = wizard.send(new RTRV_LLSDCC());
        // row finds the new DCC's line among those the retrieve returned.
        assertEquals("LAPD", dcc.get_protocol(row(dcc, "OC192-1-5-2")));
        // an IS-IS circuit of metric 25 on the seeded DCC, entered by another session
        ENT_IISIS_CIRCUIT circuit = new ENT_IISIS_CIRCUIT();
        // Slot 1 is the AID, slot 2 the metric and slot 6 SECTION, and the other slots stay unset.
        circuit.sendData[1] = "OC192-1-5-1";
        circuit.sendData[2] = "25";
        circuit.sendData[6] = "SECTION";
        assertEquals("COMPLD", wizard.send(circuit).getLastStatus());
        // The refreshed table lists the seeded and the added DCC.
        wizard.refresh();
        assertEquals(List.of("OC192-1-5-1", "OC192-1-5-2"), wizard.column(0));

        // edit the frame size of the seeded DCC: its circuit is entered again with the metric loaded
        wizard.selectRow("OC192-1-5-1");
        JDialog edit = open("Edit ...", "Edit ...");
        // The dialog shows the selected row's AID and the metric 25 that the other session set
        // above.
        assertEquals("OC192-1-5-1", text(field(edit, "Aid")));
        assertEquals("25", text(field(edit, "Circuit Metric")));
        type(field(edit, "Frame Size"), "1000");
        wizard.clearComments();
        ok(edit);
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Succeeded editing OC192-1-5-1"));
        dcc = wizard.send(new RTRV_LLSDCC());
        assertEquals("1000", dcc.get_l2info(row(dcc, "OC192-1-5-1")));
        RTRV_IISIS_CIRCUIT circuits = wizard.send(new RTRV_IISIS_CIRCUIT());
        // String.valueOf compares the metric as text, whatever type the getter returns.
        assertEquals("25", String.valueOf(circuits.get_cktdefmetric(row(circuits, "OC192-1-5-1"))));
        wizard.refresh();
        // Column 4 of the first row shows the new frame size after the refresh.
        assertEquals("1000", wizard.column(4).get(0));

        // delete the added one
        wizard.selectRow("OC192-1-5-2");
        JDialog delete = open("Delete", "Delete ...");
        // Delete also takes its AID from the selected row.
        assertEquals("OC192-1-5-2", text(field(delete, "Aid")));
        wizard.clearComments();
        ok(delete);
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Succeeded deleting OC192-1-5-2"));
        // aids lists what the element holds, so only the seeded DCC may remain.
        assertEquals(List.of("OC192-1-5-1"), aids(wizard.send(new RTRV_LLSDCC())));
        wizard.refresh();
        assertEquals(List.of("OC192-1-5-1"), wizard.column(0));

        // a Delete opened on the seeded DCC and cancelled; after a refresh no row is selected and
        // a new Delete names no port
        wizard.selectRow("OC192-1-5-1");
        click(button(open("Delete", "Delete ..."), "Cancel"));
        wizard.refresh();
        delete = open("Delete", "Delete ...");
        assertEquals("", text(field(delete, "Aid")));
        click(button(delete, "Cancel"));
    }

    @Test
    public void fiberTypeEditsTheTargetSpanLoss() throws Exception {
        wizard = SlatFixture.start();
        wizard.setShelf();
        wizard.select("Fiber Type Provisioning");
        // The row is selected before Edit so that the dialog loads that line's values.
        wizard.selectRow("ADJ-1-3-5");
        JDialog edit = open("Edit ...", "Edit ...");
        // The dialog shows the current target span loss of 14.0 before the change.
        assertEquals("14.0", text(field(edit, "Target Span Loss")));
        type(field(edit, "Target Span Loss"), "16.5");
        wizard.clearComments();
        ok(edit);
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Succeeded editing ADJ-1-3-5"));
        RTRV_ADJ_LINE line = wizard.send(new RTRV_ADJ_LINE());
        // The retrieve must show 16.5 for the edited line.
        assertEquals("16.5", line.get_targspanloss(row(line, "ADJ-1-3-5")));
        wizard.refresh();
        assertEquals("16.5", wizard.column(4).get(0));
    }

    @Test
    public void greTunnelAddsAndDeletesAndShowsADenyInTheComments() throws Exception {
        wizard = SlatFixture.start();
        wizard.setShelf();
        wizard.select("GRE Tunnel Provisioning");
        // One tunnel, GRE-1-IP-1, is there at the start.
        assertEquals(List.of("GRE-1-IP-1"), wizard.column(0));

        JDialog add = open("Add ...", "Add ...");
        // With no type combo, the values fill combos 0 to 2 as 1, IP and 2, which gives
        // GRE-1-IP-2.
        chooseAid(add, null, "1", "IP", "2");
        type(field(add, "IP Destination Address"), "192.0.2.61");
        type(field(add, "IP Source Address"), "192.0.2.10");
        wizard.clearComments();
        ok(add);
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Succeeded creating GRE-1-IP-2"));
        RTRV_GRE gre = wizard.send(new RTRV_GRE());
        assertEquals("192.0.2.61", gre.get_ipdestaddr(row(gre, "GRE-1-IP-2")));
        wizard.refresh();
        assertEquals(List.of("GRE-1-IP-1", "GRE-1-IP-2"), wizard.column(0));

        wizard.selectRow("GRE-1-IP-2");
        JDialog delete = open("Delete", "Delete ...");
        wizard.clearComments();
        ok(delete);
        wizard.awaitComment("Succeeded refreshing");
        // After the delete, the retrieve lists only the first tunnel.
        assertEquals(List.of("GRE-1-IP-1"), aids(wizard.send(new RTRV_GRE())));
        wizard.refresh();
        assertEquals(List.of("GRE-1-IP-1"), wizard.column(0));

        // a tunnel another session enters while the dialog is open: the element denies the add
        JDialog again = open("Add ...", "Add ...");
        chooseAid(again, null, "1", "IP", "3");
        type(field(again, "IP Destination Address"), "192.0.2.62");
        type(field(again, "IP Source Address"), "192.0.2.10");
        // Slot 1 carries the same AID the open dialog is about to add.
        ENT_GRE other = new ENT_GRE();
        other.sendData[1] = "GRE-1-IP-3";
        assertEquals("COMPLD", wizard.send(other).getLastStatus());
        wizard.clearComments();
        ok(again);
        String comments = wizard.awaitComment("Failed creating GRE-1-IP-3");
        // The failure comment carries the AID and the element's reason.
        assertTrue(comments, comments.contains("Failed creating GRE-1-IP-3 - Entity already exists: GRE-1-IP-3"));
        // The dialog is still showing after the failed add, so it is cancelled and its closing
        // awaited.
        click(button(again, "Cancel"));
        waitFor("add dialog closed", () -> !again.isShowing());
    }

    @Test
    public void memberAddsRemovesRestoresAndDeletesAShelf() throws Exception {
        wizard = SlatFixture.start();
        wizard.setShelf();
        wizard.select("Member Provisioning");

        JDialog add = open("Add ...", "Add ...");
        // The single value 3, in the only combo box, gives SHELF-3.
        chooseAid(add, null, "3");
        type(field(add, "IP Address"), "192.0.2.30");
        wizard.clearComments();
        ok(add);
        wizard.awaitComment("Succeeded refreshing");
        RTRV_MEMBER members = wizard.send(new RTRV_MEMBER());
        assertEquals("192.0.2.30", members.get_ipaddr(row(members, "SHELF-3")));
        wizard.refresh();
        // The table lists the existing SHELF-2 before the new SHELF-3.
        assertEquals(List.of("SHELF-2", "SHELF-3"), wizard.column(0));

        // Pairs of button text and the primary state expected after it: Remove From Service leads
        // to OOS-MA and Restore To Service to IS, which is why the loop steps by two.
        String[] jobs = {"Remove From Service", "OOS-MA", "Restore To Service", "IS"};
        for (int i = 0; i < jobs.length; i += 2) {
            wizard.selectRow("SHELF-3");
            wizard.clearComments();
            click(wizard.button(jobs[i]));
            // Only the removal asks for confirmation. answer closes the "Removing from service"
            // dialog with ok and returns its message.
            if (jobs[i].startsWith("Remove")) {
                assertEquals("By performing this action the selected Shelf shall be made Out Of Service.",
                        answer("Removing from service", "ok"));
            }
            wizard.awaitComment("Succeeded refreshing");
            members = wizard.send(new RTRV_MEMBER());
            assertEquals(jobs[i], jobs[i + 1], members.get_pst(row(members, "SHELF-3")));
            // Row 1 of column 6 belongs to SHELF-3, shown after SHELF-2, and the job name serves
            // as the assertion message.
            assertEquals(jobs[i], jobs[i + 1], wizard.column(6).get(1));
        }

        // out of service again, by another session, as Delete needs
        RMV_MEMBER remove = new RMV_MEMBER();
        remove.sendData[1] = "SHELF-3";
        assertEquals("COMPLD", wizard.send(remove).getLastStatus());
        // The refresh lets the step see the state the other session set before Delete is opened.
        wizard.refresh();
        wizard.selectRow("SHELF-3");
        JDialog delete = open("Delete", "Delete ...");
        wizard.clearComments();
        ok(delete);
        wizard.awaitComment("Succeeded refreshing");
        assertEquals(List.of("SHELF-2"), aids(wizard.send(new RTRV_MEMBER())));
        wizard.refresh();
        assertEquals(List.of("SHELF-2"), wizard.column(0));
    }

    @Test
    public void craftAccessAppliesTheDhcpServerState() throws Exception {
        wizard = SlatFixture.start();
        wizard.setShelf();
        wizard.select("Craft Access Provisioning");
        JComboBox<?> server = next(step(), "Server State", JComboBox.class);
        // The DHCP server state starts as ENABLED.
        assertEquals("ENABLED", String.valueOf(selected(server)));

        choose(server, "DISABLED");
        wizard.clearComments();
        click(wizard.button("Apply"));
        wizard.awaitComment("Succeeded editing 'Craft Access Provisioning' attributes");
        RTRV_DHCP dhcp = wizard.send(new RTRV_DHCP());
        // The DHCP server of LAN-1-15 holds the applied state.
        assertEquals("DISABLED", dhcp.get_server(row(dhcp, "LAN-1-15")));
        wizard.refresh();
        // After the refresh, the combo box shows what the element now holds.
        assertEquals("DISABLED", String.valueOf(selected(server)));
    }

    @Test
    public void securityAppliesIntrusionDetection() throws Exception {
        wizard = SlatFixture.start();
        wizard.setShelf();
        wizard.select("Security Provisioning");
        JComboBox<?> intrusion = next(step(), "Intrusion Detection", JComboBox.class);
        // Intrusion detection starts as IDOFF.
        assertEquals("IDOFF", String.valueOf(selected(intrusion)));

        choose(intrusion, "SBIDON");
        wizard.clearComments();
        click(wizard.button("Apply"));
        // For this step the test waits for the refresh, then looks for the step's own success text
        // among the comments.
        wizard.awaitComment("Succeeded refreshing");
        assertTrue(wizard.comments(), wizard.comments().contains("Successfully provisioned security information"));
        // Row 0, column 9 of the retrieve must now read SBIDON.
        assertEquals("SBIDON", wizard.send(new RTRV_SECU_DFLT()).getTL1AttrValue(0, 9));
        wizard.refresh();
        assertEquals("SBIDON", String.valueOf(selected(intrusion)));
    }
}
