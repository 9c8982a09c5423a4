package craft.base.app.alarms.banner;

import static craft.base.fwk.CraftFixture.onEdt;
import static org.junit.Assert.assertEquals;

import craft.base.fwk.CraftFixture;
import craft.base.fwk.gui.CraftContainer;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

/**
 * The banner of the NE window as the start shows it, when the network element goes away.
 */
public class AlarmBannerTest {

    private CraftFixture fixture;

    @After
    public void close() {
        // Null when start threw, so the cleanup does not hide that error behind a
        // NullPointerException.
        if (fixture != null) {
            fixture.close();
        }
    }

    @Test
    public void lostNetworkElementTurnsTheIndicatorOffAndWarns() throws Exception {
        fixture = CraftFixture.start();
        fixture.loginAndAccept("ADMIN", "ADMIN", "Default");
        CraftContainer window = fixture.neWindow();

        // Stopping the network element ends the association, and the craft reports it in the Loss
        // of Association dialog checked below.
        fixture.ne.stop();

        // The dialog text must match exactly and is closed with ok.
        assertEquals("The Craft lost association with the Network Element.",
                CraftFixture.answer(fixture.ne.getTid() + " - Loss of Association", "ok"));
        // the communication indicator is the banner's first button
        assertEquals("?", onEdt(() -> ((AbstractButton) window.getAlarmBanner().getComponent(0)).getText()));
    }
}
