/*
 * Exercises TL1Helper and TL1Helper2 inside a real CraftContainer window. Setup starts a NeStandIn
 * on a free port, opens a TL1Session to it, logs in with ACT_USER and builds the window on the
 * Swing thread. The tests read each outcome from the alarm banner's combo box history and, for a
 * failure, from the option dialog the helper shows. Swing objects are created, read and disposed
 * through invokeAndWait, and a send that ends in a dialog runs on the pool.
 */
package craft.base.fwk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.fwk.Craft;
import craft.base.fwk.CraftFixture;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.ACT_USER;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.tl1.cmds.SET_SID;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ne.NeStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TL1Helper and TL1Helper2 in a real NE window after a real login on the stand-in: results go to
 * the banner's command history, failures show their reason.
 */
public class TL1HelperTest {

    private NeStandIn ne;
    private Craft craft;
    private CraftContainer container;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Before
    public void login() throws Exception {
        // Port 0 lets the element pick a free port, which getPort reads back.
        ne = NeStandIn.start(0, NeStandIn.DEFAULT_SEED);
        craft = new Craft("127.0.0.1", ne.getPort(), "advanced");
        craft.systemExitOnLogout = false;
        craft.tl1Session = new TL1Session("127.0.0.1", ne.getPort(), craft.stateManager);
        craft.tl1Session.open();
        ACT_USER login = new ACT_USER();
        login.sendData[1] = "ADMIN";
        login.sendData[2] = "ADMIN";
        // The window is built only after a COMPLD login.
        assertEquals("COMPLD", craft.tl1Session.sendTL1Command(login).getLastStatus());
        SwingUtilities.invokeAndWait(() -> container = new CraftContainer(craft, ne.getTid()));
    }

    @After
    public void close() throws Exception {
        // Teardown disposes the window on the Swing thread, then closes the session, then stops
        // the element.
        SwingUtilities.invokeAndWait(() -> container.dispose());
        craft.tl1Session.close();
        ne.stop();
        pool.shutdownNow();
    }

    @Test
    public void compldIsRecorded() throws Exception {
        RTRV_SYS sys = new RTRV_SYS();
        sys.sendData[RTRV_SYS.SHELF_send_index] = "SHELF-1";
        assertTrue(TL1Helper.sendCommand(container, "System", "Retrieve system", sys));
        SET_SID sid = new SET_SID();
        sid.sendData[SET_SID.sid_send_index] = "NE-HELPER";
        // allCMPLD tells whether every command sent by sendCommands ended in COMPLD.
        assertTrue(TL1Helper2.sendCommands(container, "SID", "Set SID", sid).allCMPLD());
        List<String> history = history();
        // The helper records a "... " entry when a command starts and a "... done" entry when it
        // completes.
        assertTrue(history.toString(), history.contains("Retrieve system ..."));
        assertTrue(history.toString(), history.contains("Retrieve system ... done"));
        assertTrue(history.toString(), history.contains("Set SID ... done"));
        // SET_SID renamed the element, as getTid shows.
        assertEquals("NE-HELPER", ne.getTid());
    }

    @Test
    public void timeoutReportsItsText() throws Exception {
        // The silent socket never accepts or replies, so the command can only time out.
        // Try-with-resources closes the socket after the test.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            craft.tl1Session.close();
            // This session gets a null state manager.
            craft.tl1Session = new TL1Session("127.0.0.1", silent.getLocalPort(), null);
            craft.tl1Session.open();
            RTRV_SYS sys = new RTRV_SYS();
            sys.messageTimeout = 300;
            // The cast picks the Callable overload of submit, so the Future carries the Boolean
            // result. Running on the pool keeps this thread free to close the failure dialog.
            Future<Boolean> sent = pool.submit((Callable<Boolean>) () -> TL1Helper.sendCommand(container, "System", "Retrieve system", sys));
            // The dialog text is the history entry, then ".  Reason: " with two blanks, then the
            // session's timeout message.
            assertEquals("Retrieve system ... failed.  Reason: Command Timed Out (it might still eventually Complete - try the refresh button)",
                    closeFailureDialog());
            // sendCommand reports the failure as false, and ten seconds bounds the wait for it.
            assertFalse(sent.get(10, TimeUnit.SECONDS));
            assertTrue(history().contains("Retrieve system ... failed"));
        }
    }

    /** Waits for the failure dialog, closes it and returns its message. */
    private String closeFailureDialog() throws Exception {
        long end = System.currentTimeMillis() + CraftFixture.TIMEOUT_MS;
        // Polls every 50 ms until CraftFixture.TIMEOUT_MS runs out and takes the first showing
        // JDialog as the failure dialog.
        while (System.currentTimeMillis() < end) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    JOptionPane pane = (JOptionPane) find(window, JOptionPane.class);
                    // String.valueOf copes with a message object that is not a String.
                    String message = String.valueOf(pane.getMessage());
                    SwingUtilities.invokeAndWait(() -> window.dispose());
                    return message;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no failure dialog");
    }

    /** The entries of the banner's command history, newest first. */
    private List<String> history() throws Exception {
        List<String> items = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            // The first JComboBox found depth-first in the alarm banner holds the command history.
            // It is read on the Swing thread.
            JComboBox<?> box = (JComboBox<?>) find(container.getAlarmBanner(), JComboBox.class);
            for (int i = 0; i < box.getItemCount(); i++) {
                items.add(String.valueOf(box.getItemAt(i)));
            }
        });
        return items;
    }

    /**
     * Depth-first search in child order that tests a component before its children. It returns the
     * first match, or null if there is none.
     */
    private static Component find(Component c, Class<?> type) {
        if (type.isInstance(c)) {
            return c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                Component found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
