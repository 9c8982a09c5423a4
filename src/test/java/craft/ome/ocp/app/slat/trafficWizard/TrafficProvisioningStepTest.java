/*
 * Drives the Traffic Provisioning step's card viewer, popup menus and provisioning dialogs through
 * Swing, and checks the results with TL1 retrievals of OTM2, OC192, cross-connect, DCC and circuit
 * data. A card on the VisualCanvas is located by scanning the canvas's middle row for modules that
 * show a tooltip, and each module is identified by the module id carried on its right-click popup
 * menu. card(), tooltip(), mouse(), menu() and choose() all build on that lookup. Provisioning
 * tests pick a menu item, fill the dialog, with nth() reaching per-card widgets in dual dialogs,
 * then click OK and confirm, wait for the success and refresh comments, and compare retrieved
 * facilities and card tooltips. Each test gets a fresh fixture from open() and releases it in
 * close().
 */
package craft.ome.ocp.app.slat.trafficWizard;

import static craft.base.app.slat.fwk.SlatFixture.all;
import static craft.base.app.slat.fwk.SlatFixture.button;
import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.answer;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalnovel.tools.zui.controller.widget.ZuiAbstractAction;
import com.jalnovel.tools.zui.engine.VisualCanvas;
import com.jalnovel.tools.zui.lib.GenericModuleId;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.ENT_EQPT;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_CRS_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_OC192;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OTM2;
import craft.base.fwk.util.hmi.sectioncontainer.SectionHeader;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Traffic Provisioning as a user runs it on the stand-in (14-slot shelf 1: a 10G amplifier in slot
 * 3, a 2x10G OTSC with a tunable line pluggable in slot 5, plain OTSCs in slots 7 and 8, a 10GWT
 * with its OTM2 in slot 10): the shelf drawn and refreshed, the create, regen-pair create and edit
 * jobs opened from a card's popup menu, GCC0 created and deleted, a zero wavelength refused, a
 * DENY shown.
 */
public class TrafficProvisioningStepTest {

    private static final String STEP = "Traffic Provisioning";
    /**
     * Title of every create and edit dialog, single or dual.
     */
    private static final String DIALOG = "Provisioning Dialog";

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

    // ------------------------------------------------------------------ the card viewer

    private VisualCanvas canvas() {
        // Takes the first VisualCanvas under the step's window; going through edt() lets waitFor
        // conditions that call tooltip() use it too.
        return edt(() -> all(fixture.slat, VisualCanvas.class).get(0));
    }

    /** Runs on the Swing thread, also when called from it (inside a wait). */
    private static <T> T edt(Callable<T> work) {
        // Off the Swing thread the work goes through onEdt. On it, the work is called directly,
        // runtime exceptions pass through unchanged, and checked ones are wrapped in
        // AssertionError.
        if (!SwingUtilities.isEventDispatchThread()) {
            return onEdt(work);
        }
        try {
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A point of the canvas on the card with this AID, found as the mouse finds it: along the middle
     * row, the middle of each module that has a tooltip is tried.
     */
    private Point card(final String aid) {
        final VisualCanvas canvas = canvas();
        return edt(new Callable<Point>() {
            public Point call() {
                // Only the middle row is scanned, so a card must cross the canvas's vertical
                // centre to be found.
                int y = canvas.getHeight() / 2;
                int start = -1;
                // x runs one past the last pixel, where isOnModule is forced false, so a module
                // touching the right edge still ends its run; for example, with width 400 and a
                // module from 350, x = 400 closes it at point 375.
                for (int x = 0; x <= canvas.getWidth(); x++) {
                    boolean isOnModule = x < canvas.getWidth() && canvas.getToolTipText(new MouseEvent(canvas,
                            MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, x, y, 0, false)) != null;
                    if (isOnModule && start < 0) {
                        start = x;
                    } else if (!isOnModule && start >= 0) {
                        // A run is closed at the first pixel without a tooltip, and its midpoint
                        // is probed; a run from 100 to 159 closes at x = 160 and is probed at 130.
                        Point point = new Point((start + x) / 2, y);
                        // A run whose popup carries another AID is dropped, and the scan goes on
                        // to the next run.
                        if (aid.equals(aidAt(canvas, point))) {
                            return point;
                        }
                        start = -1;
                    }
                }
                // The scan reached the right edge without any run's popup naming this AID.
                throw new AssertionError("card " + aid + " not drawn");
            }
        });
    }

    /** The AID carried by the popup menu the right button opens at the point; the menu is closed. */
    private static String aidAt(VisualCanvas canvas, Point point) {
        // The right-button press is flagged as a popup trigger and sent straight to the canvas;
        // the menu selection is read right after the dispatch, so the popup must be open by the
        // time dispatchEvent returns.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON3_DOWN_MASK, point.x, point.y, 1, true, MouseEvent.BUTTON3));
        JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        // Closing the menu right away keeps the next probe from finding a stale popup in the
        // selected path.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        // The first menu item holds the module id as a client property; its getSuffix(1) is what
        // gets compared with AIDs such as OTSC-1-5, and a missing id gives null, which never
        // matches.
        GenericModuleId id = (GenericModuleId) ((JComponent) menu.getComponent(0))
                .getClientProperty(ZuiAbstractAction.MODULE_ID_PROPERTY);
        return id == null ? null : id.getSuffix(1);
    }

    private String tooltip(String aid) {
        VisualCanvas canvas = canvas();
        Point point = card(aid);
        // The tooltip at a card's point is its state text, for example Unprovisioned
        // Configuration.
        return edt(() -> canvas.getToolTipText(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED,
                System.currentTimeMillis(), 0, point.x, point.y, 0, false)));
    }

    /**
     * Sends one event of the given kind at the card's point, with click count 1; the callers use
     * it for a right-button popup press and a left-button click.
     */
    private void mouse(String aid, int id, int modifiers, int button, boolean popupTrigger) {
        VisualCanvas canvas = canvas();
        Point point = card(aid);
        onEdt(() -> {
            canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), modifiers, point.x, point.y,
                    1, popupTrigger, button));
            return null;
        });
    }

    /** Opens the card's popup menu with the right button, reads its item texts and closes it. */
    private List<String> menu(String aid) {
        JPopupMenu menu = openMenu(aid);
        return onEdt(() -> {
            List<String> items = new ArrayList<String>();
            for (JMenuItem item : all(menu, JMenuItem.class)) {
                items.add(item.getText());
            }
            // The menu is hidden on the Swing thread after its texts are read, so each call leaves
            // no popup showing.
            menu.setVisible(false);
            return items;
        });
    }

    private JPopupMenu openMenu(String aid) {
        mouse(aid, MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3, true);
        return popup();
    }

    private static JPopupMenu popup() {
        // Waits until any showing window contains a showing JPopupMenu, and returns the first one
        // found.
        return waitFor("popup menu", () -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing()) {
                    for (JPopupMenu menu : all(w, JPopupMenu.class)) {
                        if (menu.isShowing()) {
                            return menu;
                        }
                    }
                }
            }
            return null;
        });
    }

    /** Chooses the item of the card's popup menu. */
    private void choose(String aid, String item) {
        JPopupMenu menu = openMenu(aid);
        // The item is found on the Swing thread and clicked outside it; an unknown text fails with
        // the item and the AID in the message.
        click(onEdt(() -> {
            for (JMenuItem menuItem : all(menu, JMenuItem.class)) {
                if (item.equals(menuItem.getText())) {
                    return menuItem;
                }
            }
            throw new AssertionError("no item " + item + " for " + aid);
        }));
    }

    // ------------------------------------------------------------------ dialogs and the stand-in

    /** The n-th (from 0) component of the type after the label: the dual dialog has one per card. */
    private static <T> T nth(Container root, String label, Class<T> type, int n) {
        // Walks every component in tree order. A label matches its text after trimming, with or
        // without a trailing colon, and widgets of the type that follow it are counted from 0,
        // across later labels too. In the regen dialog, AID with n = 1 gives the second text
        // field, OTSC-1-8-1; if a match has too few widgets after it, later matching labels are
        // tried.
        return onEdt(() -> {
            List<Component> components = all(root, Component.class);
            for (int i = 0; i < components.size(); i++) {
                String text = components.get(i) instanceof JLabel
                        ? String.valueOf(((JLabel) components.get(i)).getText()).trim() : null;
                if (label.equals(text) || (label + ":").equals(text)) {
                    int found = 0;
                    for (int j = i + 1; j < components.size(); j++) {
                        if (type.isInstance(components.get(j)) && found++ == n) {
                            return type.cast(components.get(j));
                        }
                    }
                }
            }
            throw new AssertionError("no " + type.getSimpleName() + " " + n + " after " + label);
        });
    }

    private static void choose(JDialog dialog, String label, int n, String item) {
        SlatFixture.choose(nth(dialog, label, JComboBox.class, n), item);
    }

    /** Clicks OK and confirms the operation. */
    private void ok(JDialog dialog) {
        // Clearing first makes the later awaitComment match only this operation. The Confirmation
        // question is checked and then answered with ok.
        fixture.clearComments();
        click(button(dialog, "OK"));
        assertEquals("Execute Provisioning Operation?", answer("Confirmation", "ok"));
    }

    private void enterEquipment(String aid, String pec) {
        ENT_EQPT eqpt = new ENT_EQPT();
        eqpt.sendData[1] = aid;
        eqpt.set_pec(pec);
        // Every piece of equipment a test adds must be accepted with COMPLD before the UI is
        // driven.
        assertEquals("COMPLD", fixture.send(eqpt).getLastStatus());
    }

    /** Refreshes, switches to TPT mode and opens the TPT create dialog on both port pairs of slots 5 and 6. */
    private JDialog tptDialogOnSlots5And6() {
        // Refreshing first makes the UI read any cards the test just entered. The wait, keyed on
        // the 10GWT tooltip changing, holds until the mode switch has regrouped the cards.
        // Choosing 5-6-ALL in the Slots dialog then opens the dual dialog for both port pairs of
        // slots 5 and 6.
        fixture.refresh();
        click(fixture.button("Transponder Protection Tray Mode"));
        waitFor("TPT groups", () -> "Invalid Provisioning Configuration".equals(tooltip("10GWT-1-10")));
        choose("OTSC-1-5", "Create TPT OTM Traffic");
        SlatFixture.choose(next(SlatFixture.dialog("Slots: "), "Select TPT Port Pairs on Port 1, 3 or both",
                JComboBox.class), "5-6-ALL");
        answer("Slots: ", "ok");
        return SlatFixture.dialog(DIALOG);
    }

    private RTRV_OTM2 otm2(String aid) {
        RTRV_OTM2 rtrv = new RTRV_OTM2();
        rtrv.sendData[1] = aid;
        return fixture.send(rtrv);
    }

    private List<String> crossConnects() {
        RTRV_CRS_OTM2 rtrv = new RTRV_CRS_OTM2();
        // Each payload line becomes from>to, for example OC192-1-7-2>OTM2-1-7-1, so a whole list
        // can be compared at once.
        rtrv.sendData[1] = "OTM2-1-ALL";
        fixture.send(rtrv);
        List<String> ends = new ArrayList<String>();
        for (int i = 0; i < rtrv.getPayloadLineCount(); i++) {
            ends.add(rtrv.get_fromaid(i) + ">" + rtrv.get_toaid(i));
        }
        return ends;
    }

    private int gccLines(String aid) {
        RTRV_LLSDCC dcc = new RTRV_LLSDCC();
        dcc.sendData[1] = aid;
        RTRV_OSPF_CIRCUIT circuit = new RTRV_OSPF_CIRCUIT();
        circuit.sendData[1] = aid;
        // Sum of DCC lines and OSPF circuit lines for the AID: 2 after GCC0 (OSPF) has created one
        // of each, 0 once both are deleted.
        return fixture.send(dcc).getPayloadLineCount() + fixture.send(circuit).getPayloadLineCount();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void refreshDrawsTheShelfSelectsAndRedrawsByMode() {
        // The sections and the four modes.
        Container step = (Container) fixture.shownStep();
        // Collects the label texts inside every SectionHeader of the shown step, so the four
        // section names can be checked regardless of order.
        List<String> sections = onEdt(() -> {
            List<String> texts = new ArrayList<String>();
            for (SectionHeader header : all(step, SectionHeader.class)) {
                for (JLabel label : all(header, JLabel.class)) {
                    texts.add(label.getText());
                }
            }
            return texts;
        });
        assertTrue(sections.toString(), sections.containsAll(
                Arrays.asList("Provisioning Mode", "Provisioning Rules", "Card Viewer", "Details Section")));
        for (String mode : new String[] {"Unprotected Mode", "Regen Mode", "Protected Mode",
                "Transponder Protection Tray Mode"}) {
            assertNotNull(fixture.button(mode));
        }

        // The seeded cards are drawn on the canvas, outlined by state; the details table lists them.
        VisualCanvas canvas = canvas();
        // Requires a real layout, since the card scan depends on the canvas width.
        assertTrue(onEdt(() -> canvas.isShowing() && canvas.getWidth() > 300));
        assertEquals("Editable Configuration", tooltip("10G-1-3"));
        assertEquals("Unprovisioned Configuration", tooltip("OTSC-1-5"));
        assertEquals("Unprovisioned Configuration", tooltip("OTSC-1-7"));
        assertEquals("Unprovisioned Configuration", tooltip("OTSC-1-8"));
        assertEquals("Editable Configuration", tooltip("10GWT-1-10"));
        assertEquals("Invalid Provisioning Configuration", tooltip("EMPTY-1-12"));
        JTable details = fixture.table();
        // Column 0 holds slots and column 1 codes, both in slot order; the row at index 4 is slot
        // 10, whose column 2 is then checked.
        assertEquals(Arrays.asList("3", "5", "7", "8", "10", "15"), fixture.column(0));
        assertEquals(Arrays.asList("NTK526JA", "NTK530PA", "NTK530ZZ", "NTK530ZZ", "NTK530WZ", "NTK555CA"),
                fixture.column(1));
        assertEquals("10GWT", fixture.column(2).get(4));

        // Refresh reads the shelf again: a card entered on the stand-in is drawn in slot 12.
        enterEquipment("OTSC-1-12", "NTK530ZZ");
        // Only after this refresh does the card entered in slot 12 appear on the canvas and in the
        // table.
        fixture.refresh();
        assertEquals("Unprovisioned Configuration", tooltip("OTSC-1-12"));
        assertTrue(fixture.column(0).contains("12"));

        // A left click on a card selects its row.
        mouse("OTSC-1-8", MouseEvent.MOUSE_CLICKED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, false);
        // Selection follows the click asynchronously, so the row is polled until it shows slot 8.
        waitFor("row of slot 8 selected", () -> details.getSelectedRow() >= 0
                && "8".equals(String.valueOf(details.getValueAt(details.getSelectedRow(), 0))));

        // Another mode redraws the groups and names the menu after it.
        assertTrue(menu("OTSC-1-7").contains("Create Unprotected OTM Traffic"));
        click(fixture.button("Regen Mode"));
        // The 10GWT card turns invalid once the regen grouping applies, which marks the switch as
        // done.
        waitFor("regen groups", () -> "Invalid Provisioning Configuration".equals(tooltip("10GWT-1-10")));
        assertEquals("Unprovisioned Configuration", tooltip("OTSC-1-7"));
        assertTrue(menu("OTSC-1-7").contains("Create Regen OTM Traffic"));

        // Confirm Completion.
        click(fixture.button("Confirm Completion"));
        // The confirmation names OTM Traffic Wizard, not STEP.
        fixture.awaitComment("'OTM Traffic Wizard' step confirmed.");
    }

    @Test
    public void createUnprotectedOtmTraffic() {
        choose("OTSC-1-7", "Create Unprotected OTM Traffic");
        JDialog create = SlatFixture.dialog(DIALOG);
        // The dialog comes up pre-filled with the card's first port and a default service.
        assertEquals("OTSC-1-7-1", onEdt(field(create, "Aid")::getText));
        assertEquals("OC192/STM64 to 10.7G OTU2", String.valueOf(
                onEdt(next(create, "Services", JComboBox.class)::getSelectedItem)).trim());
        choose(create, "Tx wavelength (nm)", 0, "1530.33");
        choose(create, "Client Tx wavelength (nm)", 0, "1531.12");
        JTextComponent osid = field(create, "Optical System Identifier");
        onEdt(() -> {
            type(osid, "SITE7");
            return null;
        });
        ok(create);
        fixture.awaitComment("Succeeded creating OTM2-1-7-1");
        fixture.awaitComment("Succeeded refreshing");

        // The OTM, its client facility and the cross-connect between them.
        RTRV_OTM2 otm = otm2("OTM2-1-7-1");
        // The OTM2 must exist with the OSID and line wavelength chosen in the dialog.
        assertEquals(1, otm.getPayloadLineCount());
        assertEquals("SITE7", otm.get_osid(0));
        assertEquals("1530.33", otm.get_ochtxwvlngthprov(0));
        RTRV_OC192 oc192 = new RTRV_OC192();
        oc192.sendData[1] = "OC192-1-7-2";
        assertEquals(1, fixture.send(oc192).getPayloadLineCount());
        // The create also makes the client facility on port 2 and exactly one cross-connect, from
        // that client to the OTM2.
        assertEquals(Arrays.asList("OC192-1-7-2>OTM2-1-7-1"), crossConnects());
        assertEquals("Provisioned Configuration", tooltip("OTSC-1-7"));
        // Only the card that was provisioned changes state; its neighbour in slot 8 stays
        // unprovisioned.
        assertEquals("Unprovisioned Configuration", tooltip("OTSC-1-8"));
    }

    @Test
    public void createOnPortOneOfThe2x10GCard() {
        choose("OTSC-1-5", "Create Unprotected OTM Traffic");
        // Port 1, 3 or both: port 1.
        JDialog ports = SlatFixture.dialog("Ports: ");
        // On the 2x10G card, a port dialog comes first, and it defaults to port 1 of slot 5.
        assertEquals("5-1", String.valueOf(onEdt(next(ports, "Select Port 1, 3 or both", JComboBox.class)::getSelectedItem)));
        answer("Ports: ", "ok");
        JDialog create = SlatFixture.dialog(DIALOG);
        assertEquals("OTSC-1-5-1", onEdt(field(create, "Aid")::getText));
        // The tunable pluggable's wavelengths, from SingleWavelengths.txt.
        JComboBox<?> wavelength = nth(create, "Tx wavelength (nm)", JComboBox.class, 0);
        // The tunable pluggable offers exactly 8 wavelengths, with 1535.82 last.
        assertEquals(8, (int) onEdt(wavelength::getItemCount));
        assertEquals("1535.82", onEdt(() -> String.valueOf(wavelength.getItemAt(7))));
        choose(create, "Tx wavelength (nm)", 0, "1531.90");
        ok(create);
        fixture.awaitComment("Succeeded creating OTSC-1-5-1");
        fixture.awaitComment("Succeeded refreshing");

        assertEquals("1531.90", otm2("OTM2-1-5-1").get_ochtxwvlngthprov(0));
        RTRV_OC192 oc192 = new RTRV_OC192();
        oc192.sendData[1] = "OC192-1-5-2";
        assertEquals(1, fixture.send(oc192).getPayloadLineCount());
        assertEquals("Provisioned Configuration", tooltip("OTSC-1-5"));
    }

    @Test
    public void createALinkedRegenPair() {
        click(fixture.button("Regen Mode"));
        waitFor("regen groups", () -> "Invalid Provisioning Configuration".equals(tooltip("10GWT-1-10")));
        choose("OTSC-1-7", "Create Regen OTM Traffic");
        JDialog dual = SlatFixture.dialog(DIALOG);
        // The regen dialog has one column per card: index 0 is slot 7 and index 1 is slot 8, each
        // with its own wavelengths.
        assertEquals("OTSC-1-7-1", onEdt(nth(dual, "AID", JTextComponent.class, 0)::getText));
        assertEquals("OTSC-1-8-1", onEdt(nth(dual, "AID", JTextComponent.class, 1)::getText));
        choose(dual, "Tx wavelength (nm)", 0, "1530.33");
        choose(dual, "Tx wavelength (nm)", 1, "1531.12");
        choose(dual, "Client Tx wavelength (nm)", 0, "1531.90");
        choose(dual, "Client Tx wavelength (nm)", 1, "1532.68");
        ok(dual);
        fixture.awaitComment("Succeeded creating OTSC-1-7-1");
        fixture.awaitComment("Succeeded refreshing");

        // One OTM on each card and the regen cross-connect between them.
        assertEquals("1530.33", otm2("OTM2-1-7-1").get_ochtxwvlngthprov(0));
        assertEquals("1531.12", otm2("OTM2-1-8-1").get_ochtxwvlngthprov(0));
        // The regen link is a single cross-connect between the two OTM2s, from slot 7 to slot 8.
        assertEquals(Arrays.asList("OTM2-1-7-1>OTM2-1-8-1"), crossConnects());
        assertEquals("Provisioned Configuration", tooltip("OTSC-1-7"));
        assertEquals("Provisioned Configuration", tooltip("OTSC-1-8"));
    }

    @Test
    public void createTptOnBothPortPairs() {
        // A second 2x10G card in slot 6; the port 3 pairs get client pluggables that carry OTU2.
        for (String[] eqpt : new String[][] {{"OTSC-1-6", "NTK530PA"}, {"PXFP-1-6-1", "NTK589ZZ"},
                {"P10GSEL-1-6-2", "NTK588ZZ"}, {"PXFP-1-5-3", "NTK589ZZ"}, {"P10GSOEL-1-5-4", "NTK588ZZ"},
                {"PXFP-1-6-3", "NTK589ZZ"}, {"P10GSOEL-1-6-4", "NTK588ZZ"}}) {
            enterEquipment(eqpt[0], eqpt[1]);
        }
        JDialog dual = tptDialogOnSlots5And6();
        // The item text includes its surrounding spaces and must be passed exactly as listed.
        choose(dual, "Port 3 Services", 0, " 11.05G OTU2 to 11.05G OTU2 ");
        choose(dual, "Port 3 Services", 1, " 11.05G OTU2 to 11.05G OTU2 ");
        ok(dual);
        fixture.awaitComment("Succeeded creating");
        fixture.awaitComment("Succeeded refreshing");

        // Port 1 stays OC192 at 10.7G; the port 3 client OTU2 facilities get the port 3 rate.
        assertEquals("10G709", otm2("OTM2-1-5-1").get_oturate(0));
        assertEquals("11G05", otm2("OTM2-1-5-4").get_oturate(0));
        assertEquals("11G05", otm2("OTM2-1-6-4").get_oturate(0));
    }

    @Test
    public void editWithGccCreateAndDelete() {
        // Edit the OSID and create GCC0 with an OSPF circuit.
        choose("10GWT-1-10", "Edit Unprotected OTM Traffic");
        JDialog edit = SlatFixture.dialog(DIALOG);
        JTextComponent osid = field(edit, "Optical System Identifier");
        // The edit dialog is pre-filled from the existing OTM2-1-10-1.
        assertEquals("SITE10", onEdt(osid::getText));
        onEdt(() -> {
            type(osid, "SITE10B");
            return null;
        });
        // Choosing GCC0 (OSPF) should create one DCC and one OSPF circuit, which gccLines counts
        // as 2.
        choose(edit, "GCC0", 0, "GCC0 (OSPF)");
        ok(edit);
        fixture.awaitComment("Succeeded editing OTM2-1-10-1");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals("SITE10B", otm2("OTM2-1-10-1").get_osid(0));
        assertEquals(2, gccLines("OTM2-1-10-1"));

        // The refreshed edit dialog shows the new OSID; GCC0 "None" deletes the DCC and circuit.
        choose("10GWT-1-10", "Edit Unprotected OTM Traffic");
        edit = SlatFixture.dialog(DIALOG);
        assertEquals("SITE10B", onEdt(field(edit, "Optical System Identifier")::getText));
        choose(edit, "GCC0", 0, "None");
        ok(edit);
        fixture.awaitComment("Succeeded editing OTM2-1-10-1");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals(0, gccLines("OTM2-1-10-1"));
        assertEquals("Editable Configuration", tooltip("10GWT-1-10"));
    }

    @Test
    public void gccOspfKeepsTheIisisCircuitOfAnotherPort() {
        // An IISIS circuit on another port is neither asked about nor deleted.
        ENT_IISIS_CIRCUIT iisis = new ENT_IISIS_CIRCUIT();
        iisis.sendData[1] = "OTM2-1-7-1";
        iisis.set_carrier("GCC0");
        // The IISIS circuit sits on slot 7's OTM2, not on the edited slot 10.
        assertEquals("COMPLD", fixture.send(iisis).getLastStatus());
        choose("10GWT-1-10", "Edit Unprotected OTM Traffic");
        JDialog edit = SlatFixture.dialog(DIALOG);
        choose(edit, "GCC0", 0, "GCC0 (OSPF)");
        ok(edit);
        fixture.awaitComment("Succeeded editing OTM2-1-10-1");
        assertEquals(2, gccLines("OTM2-1-10-1"));
        RTRV_IISIS_CIRCUIT circuit = new RTRV_IISIS_CIRCUIT();
        circuit.sendData[1] = "OTM2-1-7-1";
        // The edit on slot 10 must leave slot 7's IISIS circuit in place.
        assertEquals(1, fixture.send(circuit).getPayloadLineCount());
    }

    @Test
    public void tptDialogForBothPortPairsOfTwo2x10GCards() {
        // A second 2x10G card beside the seeded one; neither has pluggables on ports 3 and 4.
        enterEquipment("OTSC-1-6", "NTK530PA");
        JDialog dual = tptDialogOnSlots5And6();
        // With no pluggables on ports 3 and 4, the dual dialog still opens, with slot 6 as its
        // second card.
        assertEquals("OTSC-1-6-1", onEdt(nth(dual, "AID", JTextComponent.class, 1)::getText));
        // The first card's line wavelengths come from its tunable pluggable, the same 8 as on port
        // 1.
        assertEquals(8, (int) onEdt(nth(dual, "Tx wavelength (nm)", JComboBox.class, 0)::getItemCount));
    }

    @Test
    public void zeroWavelengthIsRefused() {
        choose("OTSC-1-7", "Create Unprotected OTM Traffic");
        JDialog create = SlatFixture.dialog(DIALOG);
        AbstractButton ok = button(create, "OK");
        // With the dialog untouched, the wavelength is still zero, so OK stays disabled and its
        // tooltip gives the reason.
        assertFalse(onEdt(ok::isEnabled));
        assertEquals("A nonzero wavelength is required to provision traffic", onEdt(ok::getToolTipText));
    }

    @Test
    public void denyOfAnEditIsShown() {
        // The amplifier has no OTM2 facility on the stand-in.
        choose("10G-1-3", "Edit Unprotected OTM Traffic");
        JDialog edit = SlatFixture.dialog(DIALOG);
        choose(edit, "Tx wavelength (nm)", 0, "1530.33");
        ok(edit);
        String comments = fixture.awaitComment("Failed editing OTM2-1-3-1");
        assertTrue(comments, comments.contains("Entity does not exist: OTM2-1-3-1"));
        // The failed edit leaves the dialog open and creates nothing.
        assertTrue(onEdt(edit::isShowing));
        assertEquals(0, otm2("OTM2-1-3-1").getPayloadLineCount());
    }
}
