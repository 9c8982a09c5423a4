/*
 * Starts FTPServer on a free local port and uses an Apache Commons Net FTPClient as the peer. The
 * status messages the server passes to its callback are collected in messages and compared as a
 * whole list. The cases cover a download, a refused password, a port already taken, and a stop
 * while a client is logged in. Teardown disconnects the client, cleans up the server and deletes
 * the served file.
 */
package craft.base.fwk.util.ftpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Serves the working folder on a free local port and talks to it as a network element would.
 */
public class FTPServerTest {

    private static final String USER = "neuser";
    private static final String PASSWORD = "Secret1!";

    private final List<String> messages = new CopyOnWriteArrayList<String>();
    /**
     * messages::add is the callback, so the list keeps the messages in the order they were
     * reported.
     */
    private final FTPServer ftpServer = new FTPServer(messages::add);
    private final FTPClient client = new FTPClient();
    private int port;
    private File served;

    @Before
    public void setUp() throws IOException {
        // Binding a probe to port 0 and closing it yields a port number that is free when the
        // server starts.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        // The file is created in the working folder, which the server serves, so the client can
        // fetch it by its bare name.
        served = File.createTempFile("ftpserver-test", ".txt", new File("."));
        Files.write(served.toPath(), "load list\r\n".getBytes(StandardCharsets.US_ASCII));
        // Five second timeouts make a server that does not answer fail the test instead of hanging
        // it.
        client.setConnectTimeout(5000);
        client.setDefaultTimeout(5000);
    }

    @After
    public void tearDown() throws IOException {
        // cleanUp runs even when a test fails, and the temporary file is removed after it.
        if (client.isConnected()) {
            client.disconnect();
        }
        ftpServer.cleanUp();
        Files.deleteIfExists(served.toPath());
    }

    @Test
    public void userFetchesFileFromWorkingFolder() throws IOException {
        assertTrue(ftpServer.startConnection(USER, PASSWORD, port));
        assertEquals(List.of(FTPResource.FTP_OPENED), messages);

        client.connect("127.0.0.1", port);
        assertTrue(client.login(USER, PASSWORD));
        // Passive mode has the client open the data connection to the server. Binary mode keeps
        // the CR LF bytes unchanged, so the byte comparison below is exact.
        client.enterLocalPassiveMode();
        client.setFileType(FTP.BINARY_FILE_TYPE);
        ByteArrayOutputStream fetched = new ByteArrayOutputStream();
        assertTrue(client.retrieveFile(served.getName(), fetched));
        assertArrayEquals(Files.readAllBytes(served.toPath()), fetched.toByteArray());
        client.logout();
    }

    @Test
    public void wrongPasswordIsRefused() throws IOException {
        assertTrue(ftpServer.startConnection(USER, PASSWORD, port));

        client.connect("127.0.0.1", port);
        assertFalse(client.login(USER, "wrong"));
        // 530 is the FTP "not logged in" reply code.
        assertEquals(530, client.getReplyCode());
    }

    @Test
    public void busyPortReportsPortInUse() throws IOException {
        // The port is held by a socket that is bound but does not answer.
        try (Socket holder = new Socket()) {
            holder.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));

            assertFalse(ftpServer.startConnection(USER, PASSWORD, port));
        }
        // A failed start reports only FTP_PORT_IN_USE, with no FTP_OPENED before it.
        assertEquals(List.of(FTPResource.FTP_PORT_IN_USE), messages);
    }

    @Test
    public void stopConnectionClosesThePort() throws IOException {
        assertTrue(ftpServer.startConnection(USER, PASSWORD, port));
        client.connect("127.0.0.1", port);
        assertTrue(client.login(USER, PASSWORD));

        ftpServer.stopConnection();

        // Stopping with a client still logged in reports FTP_CLOSED after FTP_OPENED.
        assertEquals(List.of(FTPResource.FTP_OPENED, FTPResource.FTP_CLOSED), messages);
        // A refused connect (ConnectException) shows that nothing listens on the port any more.
        try (Socket again = new Socket("127.0.0.1", port)) {
            fail("port still open after stopConnection");
        } catch (ConnectException expected) {
        }
    }
}
