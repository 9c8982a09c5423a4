/*
 * Drives the SSH and HTTP Server Provisioning step through its widgets on the NeStandIn with
 * SlatFixture. Setup starts the wizard, selects the shelf and opens the step. Fields are found by
 * their label text, and every read or change of a widget goes through onEdt. After an action the
 * test waits for the step's comments, then checks the element with a fresh retrieve and the screen
 * with the refreshed fields.
 */
package craft.ome.ocp.app.slat.SSH;

import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_HTTP;
import craft.base.fwk.tl1.cmds.RTRV_SSH;
import craft.base.fwk.tl1.cmds.RTRV_TELNET;

import java.awt.Container;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SSH and HTTP Server Provisioning as a user runs it on the stand-in (shelf 1: SSH 10 sessions,
 * telnet 8, HTTP and HTTPS on): refresh, apply, confirm; 18 SSH sessions refused; a DENY shown.
 */
public class SshStepTest {

    /**
     * Title by which fixture.select finds the step.
     */
    private static final String STEP = "SSH and HTTP Server Provisioning";

    private SlatFixture fixture;
    private Container step;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        fixture.setShelf();
        step = fixture.select(STEP);
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    /**
     * Slot 1 of sendData is the AID. The bound type lets the caller use the typed getters of the
     * returned reply.
     */
    private <T extends craft.base.fwk.tl1.TL1_Message_Def> T retrieve(T rtrv) {
        rtrv.sendData[1] = "SHELF-1";
        return fixture.send(rtrv);
    }

    @Test
    public void refreshApplyAndConfirm() {
        // Refresh: the seeded values.
        JTextComponent maxSessions = field(step, "Maximum SSH active sessions");
        JTextComponent idleTimeout = field(step, "Idle Timeout (minutes)");
        JTextComponent telnetSessions = field(step, "Maximum telnet active sessions");
        JComboBox https = next(step, "HTTPS server active state", JComboBox.class);
        assertEquals("10", onEdt(maxSessions::getText));
        assertEquals("30", onEdt(idleTimeout::getText));
        assertEquals("8", onEdt(telnetSessions::getText));
        assertEquals("ON", onEdt(() -> String.valueOf(https.getSelectedItem())));

        // Apply: 12 SSH sessions (telnet cut to 6 first), idle timeout 45, HTTPS off.
        onEdt(() -> {
            type(maxSessions, "12");
            type(idleTimeout, "45");
            https.setSelectedItem("OFF");
            return null;
        });
        // Clearing first means awaitComment only sees the comments of this Apply.
        fixture.clearComments();
        click(fixture.button("Apply"));
        // The step reports the edit and then refreshes itself, and both comments are awaited
        // before any check.
        fixture.awaitComment("Succeeded editing 'SSH and HTTP Server Provisioning' attributes");
        fixture.awaitComment("Succeeded refreshing");
        // Each retrieve is a new command, so its values come from the element and not from the
        // step.
        RTRV_SSH ssh = retrieve(new RTRV_SSH());
        assertEquals("12", ssh.get_maxsessions(0));
        assertEquals("45", ssh.get_idletimeout(0));
        assertEquals("6", retrieve(new RTRV_TELNET()).get_maxsessions(0));
        assertEquals("OFF", retrieve(new RTRV_HTTP()).get_https(0));
        // The refreshed fields show what the element now holds.
        assertEquals("12", onEdt(maxSessions::getText));
        assertEquals("45", onEdt(idleTimeout::getText));
        assertEquals("6", onEdt(telnetSessions::getText));
        assertEquals("OFF", onEdt(() -> String.valueOf(https.getSelectedItem())));

        // Confirm Completion.
        fixture.clearComments();
        click(fixture.button("Confirm Completion"));
        // Only the step's comment is checked for Confirm Completion.
        fixture.awaitComment("Confirming 'SSH and HTTP Server Provisioning' attributes");
    }

    @Test
    public void eighteenSshSessionsAreRefused() {
        JTextComponent maxSessions = field(step, "Maximum SSH active sessions");
        AbstractButton apply = fixture.button("Apply");
        onEdt(() -> {
            type(maxSessions, "18");
            return null;
        });
        // The limit is checked as the value is typed: Apply turns disabled and its tooltip gives
        // the reason.
        assertFalse(onEdt(apply::isEnabled));
        assertEquals("Number of SSH sessions cannot exceed 17", onEdt(apply::getToolTipText));
    }

    @Test
    public void denyIsShown() throws Exception {
        // The SSH server entry is gone from the network element behind the step's back.
        standIn("DLT-SSH::SHELF-1:77;");
        JTextComponent idleTimeout = field(step, "Idle Timeout (minutes)");
        onEdt(() -> {
            type(idleTimeout, "45");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        // awaitComment returns the comment text, which must carry the element's DENY reason.
        String comments = fixture.awaitComment("Failed editing 'SSH and HTTP Server Provisioning' attributes");
        assertTrue(comments, comments.contains("Entity does not exist"));
    }

    /** Sends a command to the stand-in on a connection of its own and expects COMPLD. */
    private void standIn(String command) throws IOException {
        // sendRaw uses a connection separate from the wizard's session.
        String reply = SlatFixture.sendRaw(fixture.craft.ne, command);
        assertTrue(reply, reply.contains("COMPLD"));
    }
}
