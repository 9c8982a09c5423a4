package craft.ome.ocp.app.slat.ndpProvisioning;

import static craft.base.app.slat.fwk.SlatFixture.field;
import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_NDP;

import java.awt.Container;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * NDP Provisioning as a user runs it on the stand-in (NDP enabled on shelf 1): refresh, apply;
 * a DENY shown. The step checks no value the user can type (the shelf AID is read-only).
 */
public class NdpStepTest {

    private static final String STEP = "NDP Provisioning";

    private SlatFixture fixture;
    private Container step;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start();
        // The shelf is set before the step is selected, so its refresh reads shelf 1.
        fixture.setShelf();
        step = fixture.select(STEP);
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    private String adminState() {
        RTRV_NDP rtrv = new RTRV_NDP();
        rtrv.sendData[1] = "SHELF-1";
        fixture.send(rtrv);
        // The admin state is read by its response index, from the first payload line.
        return rtrv.getTL1AttrValue(0, RTRV_NDP.ADMINSTATE_resp_index);
    }

    @Test
    public void refreshAndApply() {
        // Refresh: shelf 1, NDP enabled.
        JTextComponent aid = field(step, "Shelf AID");
        JComboBox state = next(step, "State", JComboBox.class);
        assertEquals("SHELF-1", onEdt(aid::getText));
        assertEquals("ENABLED", onEdt(() -> String.valueOf(state.getSelectedItem())));

        // Apply: NDP disabled.
        onEdt(() -> {
            state.setSelectedItem("DISABLED");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        fixture.awaitComment("Succeeded editing 'NDP Provisioning' attributes");
        fixture.awaitComment("Succeeded refreshing");
        assertEquals("DISABLED", adminState());
        assertEquals("DISABLED", onEdt(() -> String.valueOf(state.getSelectedItem())));
    }

    @Test
    public void denyIsShown() throws Exception {
        // The NDP entry is gone from the network element behind the step's back.
        standIn("DLT-NDP::SHELF-1:77;");
        JComboBox state = next(step, "State", JComboBox.class);
        onEdt(() -> {
            state.setSelectedItem("DISABLED");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        String comments = fixture.awaitComment("Failed editing 'NDP Provisioning' attributes");
        // The NE's reason must reach the comments.
        assertTrue(comments, comments.contains("Entity does not exist: SHELF-1"));
    }

    /** Sends a command to the stand-in on a connection of its own and expects COMPLD. */
    private void standIn(String command) throws IOException {
        // A connection of its own, so nothing passes through the fixture's session.
        String reply = SlatFixture.sendRaw(fixture.craft.ne, command);
        assertTrue(reply, reply.contains("COMPLD"));
    }
}
