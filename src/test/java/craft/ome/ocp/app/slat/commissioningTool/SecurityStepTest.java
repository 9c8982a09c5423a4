package craft.ome.ocp.app.slat.commissioningTool;

import static craft.base.app.slat.fwk.SlatFixture.next;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;

import craft.base.app.slat.fwk.SlatFixture;
import craft.base.fwk.tl1.cmds.RTRV_RADIUS_PROXY;
import craft.base.fwk.tl1.cmds.RTRV_SECU_DFLT;

import java.awt.Container;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Security Provisioning of the basic (commissioning) wizard on the stand-in: once NE
 * Configuration has selected shelf 1, its Apply changes the shelf's password rules. Also the
 * advanced wizard's Security Provisioning, whose Apply sends a RADIUS proxy status change alone.
 */
public class SecurityStepTest {

    private SlatFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = SlatFixture.start("basic");
        // Polls until the wizard has selected shelf 1, the shelf the step's Apply acts on.
        waitFor("shelf 1 selected", () -> fixture.craft.craft.getSelectedShelfNumber() == 1);
    }

    @After
    public void close() {
        if (fixture != null) {
            fixture.close();
        }
    }

    private String passwordRules() {
        RTRV_SECU_DFLT rtrv = new RTRV_SECU_DFLT();
        rtrv.sendData[1] = "SHELF-1";
        // Row 0, field 10 of the reply holds the password rules. String.valueOf turns a null value
        // into the text null instead of throwing.
        return String.valueOf(fixture.send(rtrv).getDataAt(0, 10));
    }

    @Test
    public void applyAfterNeConfiguration() {
        Container step = fixture.select("Security Provisioning");
        JComboBox rules = next(step, "Password Rules", JComboBox.class);
        assertEquals("Standard", onEdt(() -> String.valueOf(rules.getSelectedItem())));
        // The combo shows Standard while the NE holds STD, so the step maps display names to NE
        // values.
        assertEquals("STD", passwordRules());

        onEdt(() -> {
            rules.setSelectedItem("Complex");
            return null;
        });
        fixture.clearComments();
        click(fixture.button("Apply"));
        fixture.awaitComment("Successfully provisioned security information");
        // Waits for both comments: first the provisioning, then the refresh that reloads the combo
        // checked below.
        fixture.awaitComment("Succeeded refreshing the 'Security' data.");

        assertEquals("CMPLX", passwordRules());
        assertEquals("Complex", onEdt(() -> String.valueOf(rules.getSelectedItem())));
    }

    @Test
    public void radiusProxyStatusAloneIsApplied() throws Exception {
        // Replaces the basic fixture from setup with the default one, whose shelf has to be set
        // explicitly.
        fixture.close();
        fixture = SlatFixture.start();
        fixture.setShelf();
        Container step = fixture.select("Security Provisioning");
        SlatFixture.choose(next(step, "Server Status", JComboBox.class), "ENABLE");
        fixture.clearComments();
        click(fixture.button("Apply"));
        fixture.awaitComment("Successfully provisioned security information");
        RTRV_RADIUS_PROXY rtrv = new RTRV_RADIUS_PROXY();
        // Slot 2 narrows the retrieve to AUTHENTICATION, and the same slot in row 0 of the reply
        // must hold ENABLE.
        rtrv.setSendTL1AttrValue(2, "AUTHENTICATION");
        assertEquals("ENABLE", fixture.send(rtrv).getTL1AttrValue(0, 2));
    }
}
