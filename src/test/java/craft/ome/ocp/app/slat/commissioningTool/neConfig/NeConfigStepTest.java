package craft.ome.ocp.app.slat.commissioningTool.neConfig;

import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.DLT_IP;
import craft.base.fwk.tl1.cmds.DLT_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_AUTOEQUIP;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * NE Configuration of the basic (commissioning) wizard as a user runs it on the stand-in: the
 * first step's refresh selects shelf 1 and unblocks the other steps; Apply edits the shelf and its
 * system options, and enters the shelf IP address while the shelf has none; a site ID of zero is
 * refused; a DENY is shown.
 */
public class NeConfigStepTest {

    private SlatFixture fixture;
    private Container step;

    @Before
    public void open() throws Exception {
        // The basic wizard opens on NE Configuration and refreshes it.
        fixture = SlatFixture.start("basic");
        // The basic wizard opens on this step, so it is taken as shown and not selected.
        step = (Container) fixture.shownStep();
        // The fields are read only after the first refresh has selected shelf 1.
        waitFor("shelf 1 selected", () -> fixture.craft.craft.getSelectedShelfNumber() == 1);
    }

    @After
    public void close() {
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
        // A released Shift key types no character, so the text set just before stays as it is.
        KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
        // Called directly and not through the event queue; callers run this inside onEdt.
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyReleased(release);
        }
    }

    private String text(String label) {
        JTextComponent f = field(step, label);
        return onEdt(f::getText);
    }

    private void apply(String awaited) {
        // Cleared so that the awaited comment belongs to this Apply only.
        fixture.clearComments();
        click(fixture.button("Apply"));
        fixture.awaitComment(awaited);
    }

    @Test
    public void refreshAndApply() {
        // Refresh: shelf 1 of the stand-in, now the selected shelf; it has no OSPF circuit of its
        // own, so no network area.
        assertEquals("1", text("Shelf Number"));
        assertEquals("LAB-SITE", text("Site Name"));
        assertEquals("192.0.2.10", text("Shelf IP Address"));
        // An empty network area means shelf 1 has no OSPF circuit of its own.
        assertEquals("", text("OSPF Network Area"));

        // The shelf IP address can be entered only while the shelf has none.
        DLT_IP dlt = new DLT_IP();
        dlt.sendData[1] = "SHELF-1";
        // The shelf IP is deleted on the NE, then the step is refreshed so that it shows the empty
        // field, now enabled.
        assertEquals("COMPLD", fixture.send(dlt).getLastStatus());
        fixture.refresh();
        JTextComponent ip = field(step, "Shelf IP Address");
        assertEquals("", onEdt(ip::getText));
        assertTrue(onEdt(ip::isEnabled));

        // Apply: site name and location (ED-SHELF), shelf IP and network area (ENT-IP and the
        // shelf's OSPF circuit), alarm correlation and auto facility provisioning (ED-SYS), shelf
        // auto-equipping (ED-AUTOEQUIP).
        JTextComponent netarea = field(step, "OSPF Network Area");
        JTextComponent siteName = field(step, "Site Name");
        JTextComponent location = field(step, "Location");
        JComboBox almcorr = next(step, "Alarm Correlation", JComboBox.class);
        // These labels end in two spaces and must be matched as written.
        JComboBox autoprovfac = next(step, "Auto Facility Provisioning  ", JComboBox.class);
        JComboBox autoequip = next(step, "Shelf AutoEquipping  ", JComboBox.class);
        onEdt(() -> {
            // The same address is entered again, now through the step's ENT-IP.
            type(ip, "192.0.2.10");
            type(netarea, "0.0.0.1");
            type(siteName, "NEW-SITE");
            type(location, "ROW-2");
            almcorr.setSelectedItem("ON");
            autoprovfac.setSelectedItem("ON");
            autoequip.setSelectedItem("DISABLED");
            return null;
        });
        apply("Succeeded editing 'NE Configuration' attributes");
        // Waits for the refresh after the edit, so the widget checks below see what the NE
        // returned.
        fixture.awaitComment("Succeeded refreshing");

        RTRV_SHELF shelf = new RTRV_SHELF();
        shelf.sendData[1] = "SHELF-1";
        fixture.send(shelf);
        assertEquals("NEW-SITE", shelf.get_sitename(0));
        assertEquals("ROW-2", shelf.get_location(0));
        RTRV_IP rtrvIp = new RTRV_IP();
        rtrvIp.sendData[1] = "SHELF-1";
        assertEquals("192.0.2.10", String.valueOf(fixture.send(rtrvIp).get_ipaddr(0)));
        RTRV_OSPF_CIRCUIT circuit = new RTRV_OSPF_CIRCUIT();
        circuit.sendData[1] = "SHELF-1";
        assertEquals("0.0.0.1", String.valueOf(fixture.send(circuit).get_netarea(0)));
        RTRV_SYS sys = new RTRV_SYS();
        sys.sendData[1] = "SHELF-1";
        assertEquals("ON", String.valueOf(fixture.send(sys).get_ALMCORR(0)));
        assertEquals("ON", String.valueOf(sys.get_autoprovfac(0)));
        RTRV_AUTOEQUIP rtrvAutoequip = new RTRV_AUTOEQUIP();
        rtrvAutoequip.sendData[1] = "SHELF-1";
        assertEquals("DISABLED", String.valueOf(fixture.send(rtrvAutoequip).get_mode(0)));

        assertEquals("NEW-SITE", onEdt(siteName::getText));
        assertEquals("ROW-2", onEdt(location::getText));
        assertEquals("192.0.2.10", onEdt(ip::getText));
        // With the shelf holding an IP address again, the field is locked.
        assertFalse(onEdt(ip::isEnabled));
        assertEquals("0.0.0.1", onEdt(netarea::getText));
        assertEquals("ON", onEdt(() -> String.valueOf(almcorr.getSelectedItem())));
        assertEquals("ON", onEdt(() -> String.valueOf(autoprovfac.getSelectedItem())));
        assertEquals("DISABLED", onEdt(() -> String.valueOf(autoequip.getSelectedItem())));
    }

    @Test
    public void sdhjModeEnablesAutoEquipping() {
        JComboBox nemode = next(step, "NE Mode", JComboBox.class);
        JComboBox autoequip = next(step, "Shelf AutoEquipping  ", JComboBox.class);
        onEdt(() -> {
            // Set to DISABLED first, so ENABLED afterwards can only come from the change to SDHJ.
            autoequip.setSelectedItem("DISABLED");
            nemode.setSelectedItem("SDHJ");
            return null;
        });
        assertEquals("ENABLED", onEdt(() -> String.valueOf(autoequip.getSelectedItem())));
    }

    @Test
    public void siteIdZeroIsRefused() {
        AbstractButton applyButton = fixture.button("Apply");
        JTextComponent netarea = field(step, "OSPF Network Area");
        JTextComponent siteId = field(step, "Site ID");
        onEdt(() -> {
            // A network area is given, so the only refusal reported is the zero site ID.
            type(netarea, "0.0.0.1");
            type(siteId, "0");
            return null;
        });
        assertFalse(onEdt(applyButton::isEnabled));
        assertEquals("Site ID cannot be changed to zero", onEdt(applyButton::getToolTipText));
    }

    @Test
    public void denyIsShown() {
        // The shelf disappears behind the step's back, so ED-SHELF is denied.
        DLT_SHELF dlt = new DLT_SHELF();
        dlt.sendData[1] = "SHELF-1";
        // The shelf is deleted without a refresh, so the step still shows it and sends ED-SHELF.
        assertEquals("COMPLD", fixture.send(dlt).getLastStatus());
        JTextComponent netarea = field(step, "OSPF Network Area");
        JTextComponent siteName = field(step, "Site Name");
        onEdt(() -> {
            type(netarea, "0.0.0.1");
            type(siteName, "OTHER-SITE");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        // The returned comments must carry the NE's reason for the denial.
        String comments = fixture.awaitComment("Failed editing 'NE Configuration' attributes");
        assertTrue(comments, comments.contains("Entity does not exist: SHELF-1"));
    }
}
