/*
 * Runs a real TL1Session against a ServerSocket on the loopback address, with the test itself
 * playing the network element. Setup accepts the session's connection on a pool thread. Each test
 * then reads the commands the session writes, up to ';', pulls out their ctag and writes back
 * hand-made replies. sendTL1Command blocks until a reply, a timeout or a failure, so the tests
 * call it on the pool while the test thread plays the peer.
 */
package craft.base.fwk.tl1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import craft.base.fwk.event.CraftEventManager;
import craft.base.fwk.state.CraftStateManager;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;
import craft.base.fwk.tl1.cmds.CANC_USER;
import craft.base.fwk.tl1.cmds.RTRV_LAN;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The session's rules against a tiny peer on 127.0.0.1 that answers as the test script says.
 */
public class TL1SessionTest {

    /**
     * Captures the fourth colon-separated field, the ctag: "RTRV-LAN:::7" splits into "RTRV-LAN",
     * "", "" and "7".
     */
    private static final Pattern CTAG = Pattern.compile("^[^:]*:[^:]*:[^:]*:([^:;]*)");

    private ServerSocket server;
    private Socket peer;
    private InputStream fromCraft;
    private OutputStream toCraft;
    private CraftStateManager stateManager;
    private TL1Session session;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Before
    public void connect() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of one is enough for the
        // session's single connection.
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // accept blocks, so it runs on the pool while this thread calls open. The 5 second limit
        // keeps a failed connect from hanging setup.
        Future<Socket> accepted = pool.submit(() -> server.accept());
        stateManager = new CraftStateManager(new CraftEventManager());
        session = new TL1Session("127.0.0.1", server.getLocalPort(), stateManager);
        session.open();
        peer = accepted.get(5, TimeUnit.SECONDS);
        fromCraft = peer.getInputStream();
        toCraft = peer.getOutputStream();
    }

    @After
    public void disconnect() throws Exception {
        // Closing the session before shutdownNow lets blocked sends end. peer is still null when
        // setup failed before the accept returned.
        session.close();
        pool.shutdownNow();
        if (peer != null) {
            peer.close();
        }
        server.close();
    }

    /** Reads one command up to its ';' and returns its ctag. */
    private String readCtag() throws IOException {
        StringBuilder command = new StringBuilder();
        int c;
        // Stops at ';' or at end of stream (-1). The ';' is consumed but not appended.
        while ((c = fromCraft.read()) >= 0 && c != ';') {
            command.append((char) c);
        }
        // trim drops line breaks or blanks before the verb so that the pattern's '^' anchors on
        // it.
        Matcher m = CTAG.matcher(command.toString().trim());
        assertTrue("command: " + command, m.find());
        return m.group(1);
    }

    private void reply(String text) throws IOException {
        toCraft.write(text.getBytes(StandardCharsets.US_ASCII));
        toCraft.flush();
    }

    private static String compld(String ctag, String comment) {
        return "\r\n\r\n   NE-1 24-01-02 03:04:05\r\nM  " + ctag + " COMPLD\r\n"
                + "   \"LAN-1-15::CONFIG=AUTO,PORT=ENABLED\"\r\n   /* " + comment + " */\r\n;\r\n<";
    }

    @Test
    public void repliesOutOfOrderReachTheirCommandsByCtag() throws Exception {
        RTRV_LAN first = new RTRV_LAN();
        RTRV_LAN second = new RTRV_LAN();
        Future<TL1_Message_Def> firstResult = pool.submit(() -> session.sendTL1Command(first));
        // Each ctag is read before the next send starts, so the first command is on the wire
        // before the second.
        String ctag1 = readCtag();
        Future<TL1_Message_Def> secondResult = pool.submit(() -> session.sendTL1Command(second));
        String ctag2 = readCtag();

        // acknowledgement, an autonomous message, then the replies in reverse order
        reply("IP " + ctag1 + "\r\n<");
        // Neither pending command may receive this autonomous message.
        reply("\r\n\r\n   NE-1 24-01-02 03:04:05\r\n*C 17 REPT ALM EQPT\r\n   \"SHELF-1:CR,PWR,SA\"\r\n;");
        reply(compld(ctag2, "second"));
        reply(compld(ctag1, "first"));

        // The session returns the same command object it was given, now filled from the reply.
        assertSame(first, firstResult.get(5, TimeUnit.SECONDS));
        assertSame(second, secondResult.get(5, TimeUnit.SECONDS));
        assertEquals("first", first.getLastComment());
        assertEquals("second", second.getLastComment());
        assertEquals("COMPLD", first.getLastStatus());
        assertEquals(1, first.getPayloadLineCount());
        assertEquals("AUTO", first.getDataAt(0, RTRV_LAN.CONFIG_resp_index));
        // The session takes the TID from the header of the replies it read.
        assertEquals("NE-1", session.getTid());
    }

    @Test
    public void noReplyTimesOutWithTheTimeoutText() throws Exception {
        CANC_USER cancel = new CANC_USER();
        cancel.sendData[1] = "ADMIN";
        // A short timeout lets the send give up well inside the 5 second wait below. The command
        // is read but never answered.
        cancel.messageTimeout = 300;
        Future<TL1_Message_Def> result = pool.submit(() -> session.sendTL1Command(cancel));
        readCtag();
        // On timeout sendTL1Command returns null and leaves the timeout text in
        // defaultErrorMessage.
        assertNull(result.get(5, TimeUnit.SECONDS));
        assertEquals("Command Timed Out (it might still eventually Complete - try the refresh button)",
                cancel.defaultErrorMessage);
    }

    @Test
    public void denyGivesStatusAndErrorCode() throws Exception {
        CANC_USER cancel = new CANC_USER();
        cancel.sendData[1] = "NOBODY";
        Future<TL1_Message_Def> result = pool.submit(() -> session.sendTL1Command(cancel));
        String ctag = readCtag();
        reply("\r\n\r\n   NE-1 24-01-02 03:04:05\r\nM  " + ctag + " DENY\r\n   IENE\r\n"
                + "   /* Entity does not exist */\r\n;");
        assertSame(cancel, result.get(5, TimeUnit.SECONDS));
        assertEquals("DENY", cancel.getLastStatus());
        assertEquals("IENE", cancel.getDataAt(0, 0));
        assertEquals("Entity does not exist", cancel.getLastComment());
    }

    @Test
    public void closedConnectionIsLostAssociation() throws Exception {
        peer.close();
        // The close is noticed on the session's own thread, so the state is polled every 20 ms for
        // up to 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while (stateManager.getStateValue(STATENAME.TL1SESSION) != STATE.LOST_ASSOCIATION
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(STATE.LOST_ASSOCIATION, stateManager.getStateValue(STATENAME.TL1SESSION));
        CANC_USER cancel = new CANC_USER();
        // Once the association is lost, a send returns null with an error text set and no reply is
        // waited for.
        assertNull(session.sendTL1Command(cancel));
        assertNotNull(cancel.defaultErrorMessage);
    }
}
