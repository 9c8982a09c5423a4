package craft.base.fwk.tl1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import craft.base.fwk.Craft;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.tl1.cmds.SET_SID;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import ne.NeStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Two stand-in network elements on 127.0.0.1 and 127.0.0.2, same port: commands sent by TID reach
 * the right one.
 */
public class TL1ManagerTest {

    private NeStandIn first;
    private NeStandIn second;
    private TL1Manager manager;

    @Before
    public void startElements() throws Exception {
        first = NeStandIn.start(0, NeStandIn.DEFAULT_SEED);
        second = NeStandIn.start(InetAddress.getByName("127.0.0.2"), first.getPort(), NeStandIn.DEFAULT_SEED);
        Craft craft = new Craft("127.0.0.1", first.getPort(), "advanced");
        craft.setUserData("ADMIN", "ADMIN");
        manager = new TL1Manager(craft);
    }

    @After
    public void stopElements() {
        manager.closeRemoteSession("NE-A");
        manager.closeRemoteSession("NE-B");
        first.stop();
        second.stop();
    }

    @Test
    public void commandByTidReachesItsElement() {
        assertTrue(manager.openRemoteSession("NE-A", "127.0.0.1"));
        assertTrue(manager.openRemoteSession("NE-B", "127.0.0.2"));
        assertTrue(manager.isCommsEstablished("NE-A"));
        assertTrue(manager.isCommsEstablished("NE-B"));
        assertFalse(manager.isCommsEstablished("NE-C"));

        SET_SID sid = new SET_SID();
        sid.sendData[SET_SID.sid_send_index] = "NE-B";
        assertEquals("COMPLD", manager.sendTL1ToTid(sid, "NE-B").getLastStatus());
        assertEquals("NE-B", second.getTid());
        assertEquals("NE-STANDIN", first.getTid());
        assertEquals("NE-B", retrieveSid("NE-B"));
        assertEquals("NE-STANDIN", retrieveSid("NE-A"));

        manager.closeRemoteSession("NE-B");
        assertFalse(manager.isCommsEstablished("NE-B"));
        assertTrue(manager.isCommsEstablished("NE-A"));
    }

    @Test
    public void refusedLoginStaysRefusedOnRetry() {
        Craft craft = new Craft("127.0.0.1", first.getPort(), "advanced");
        craft.setUserData("ADMIN", "WRONG");
        manager = new TL1Manager(craft);
        // Both calls use the same TID and the wrong password, so a retry after a refused login
        // must be refused as well.
        assertFalse(manager.openRemoteSession("NE-A", "127.0.0.1"));
        assertFalse(manager.openRemoteSession("NE-A", "127.0.0.1"));
    }

    @Test
    public void sendToATidWithoutSessionFailsCleanly() {
        RTRV_SYS sys = new RTRV_SYS();
        // NE-C has no session, so the send returns null and leaves the not-connected message on
        // the command.
        assertNull(manager.sendTL1ToTid(sys, "NE-C"));
        assertEquals(TL1Session.NOT_CONNECTED_MESSAGE, sys.defaultErrorMessage);
    }

    @Test
    public void loginDroppedByTheElementIsRefused() throws Exception {
        try (ServerSocket dropper = new ServerSocket(first.getPort(), 1, InetAddress.getByName("127.0.0.3"))) {
            new Thread(() -> {
                // Reads the login command up to its terminating semicolon or the end of the
                // stream, then closes without replying. IOExceptions are ignored, for example when
                // the server socket closes first.
                try (Socket s = dropper.accept()) {
                    int c;
                    while ((c = s.getInputStream().read()) != ';' && c != -1) {
                    }
                } catch (IOException e) {
                }
            }).start();
            assertFalse(manager.openRemoteSession("NE-D", "127.0.0.3"));
        }
    }

    /** The TID in the header of the element's reply. */
    private String retrieveSid(String tid) {
        RTRV_SYS sys = new RTRV_SYS();
        sys.sendData[RTRV_SYS.SHELF_send_index] = "SHELF-1";
        // The command is routed by TID, so the reply comes from whichever element holds that TID's
        // session. Its first partial response carries that element's SID.
        TL1_Message_Def reply = manager.sendTL1ToTid(sys, tid);
        assertEquals("COMPLD", reply.getLastStatus());
        return reply.partialResponses.get(0).getSid();
    }
}
