package craft.base.fwk;

import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;
import craft.base.fwk.tl1.cmds.CANC_USER;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.SwingUtilities;

import ne.NeStandIn;

import org.junit.After;
import org.junit.Test;

/**
 * The start as main joins it: Craft.start() on the stand-in (or offline), login in the window,
 * the NE window, and logout when that window is closed.
 */
public class CraftTest {

    private CraftFixture fixture;

    @After
    public void close() {
        // Null when start itself threw, since the fixture is then never assigned.
        if (fixture != null) {
            fixture.close();
        }
    }

    @Test
    public void loginOpensTheNeWindowWithTheBannerOnTop() throws Exception {
        fixture = CraftFixture.start();
        fixture.loginAndAccept("ADMIN", "ADMIN", "Default");
        CraftContainer window = fixture.neWindow();
        assertEquals(STATE.LOGGED_IN, fixture.craft.stateManager.getStateValue(STATENAME.LOGIN));
        assertEquals(fixture.ne.getTid(), onEdt(window::getTitle));
        // An assertion failing inside onEdt comes back out as the same Error, so the test still
        // fails on this thread.
        onEdt(() -> {
            BorderLayout layout = (BorderLayout) window.getContentPane().getLayout();
            assertSame(window.getAlarmBanner(), layout.getLayoutComponent(BorderLayout.NORTH));
            return null;
        });
    }

    @Test
    public void closingTheNeWindowSendsCancUserAndClosesTheSession() throws Exception {
        NeStandIn ne = NeStandIn.start(0, CraftFixture.SEED);
        StringBuffer sent = new StringBuffer();
        fixture = CraftFixture.start(ne, relay(ne.getPort(), sent));
        fixture.loginAndAccept("ADMIN", "ADMIN", "Default");
        CraftContainer window = fixture.neWindow();

        // Posted later on the Swing thread, as a window manager close would arrive, so a dialog it
        // opens cannot block the test thread.
        SwingUtilities.invokeLater(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        waitFor("NE window closed", () -> !window.isDisplayable());

        // (?s) lets .* cross line breaks in the recorded stream; the message is also the failure
        // text, showing everything sent.
        assertTrue(sent.toString(), sent.toString().matches("(?s).*CANC-USER:[^:;]*:ADMIN:\\d+.*"));
        assertTrue(fixture.craft.logoutOccured);
        CANC_USER again = new CANC_USER();
        again.sendData[1] = "ADMIN";
        // A second CANC-USER must get no answer because the session is already closed.
        assertNull(fixture.craft.tl1Session.sendTL1Command(again));
        assertNotEquals(STATE.LOST_ASSOCIATION, fixture.craft.stateManager.getStateValue(STATENAME.TL1SESSION));
    }

    @Test
    public void offlineLogsInOnCannedAnswers() throws Exception {
        fixture = CraftFixture.offline();
        fixture.loginAndAccept("ADMIN", "ADMIN", "Default");
        CraftContainer window = fixture.neWindow();
        assertEquals(STATE.LOGGED_IN, fixture.craft.stateManager.getStateValue(STATENAME.LOGIN));
        assertEquals("FAKE_TID", onEdt(window::getTitle));
    }

    /** A relay on 127.0.0.1 to the stand-in for one connection; keeps the command text it passes on. */
    private static int relay(int nePort, StringBuffer sent) throws IOException {
        // Port 0 picks a free port, backlog 1 and the loopback address limit it to the one local
        // craft connection.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // The server socket is a resource here, so it stops listening once the single
            // connection ends.
            try (server; Socket craft = server.accept(); Socket ne = new Socket(InetAddress.getLoopbackAddress(), nePort)) {
                // Replies go back unrecorded; daemon threads keep a stuck relay from holding the
                // JVM open.
                Thread back = new Thread(() -> copy(ne, craft, null));
                back.setDaemon(true);
                back.start();
                copy(craft, ne, sent);
            } catch (IOException e) {
                // relay closed
            }
        }, "relay");
        thread.setDaemon(true);
        thread.start();
        // The socket is already bound, so a connect before accept() runs simply waits in the
        // backlog.
        return server.getLocalPort();
    }

    private static void copy(Socket from, Socket to, StringBuffer seen) {
        byte[] buffer = new byte[4096];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int count;
            while ((count = in.read(buffer)) >= 0) {
                if (seen != null) {
                    // Each chunk is decoded alone; US-ASCII maps one byte to one char, so splits
                    // between reads cannot corrupt text.
                    seen.append(new String(buffer, 0, count, "US-ASCII"));
                }
                out.write(buffer, 0, count);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        }
    }
}
