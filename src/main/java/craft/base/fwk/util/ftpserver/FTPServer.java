/*
 * Runs an FTPDaemon for one configured user and reports each outcome to an FTPServerListener
 * through status constants from FTPResource. startConnection first stops any running daemon, then
 * probes the port. If something there accepts connections, it reports FTP_EXIST and returns true
 * without starting. If the port is busy but refuses connections, it reports FTP_PORT_IN_USE.
 * Otherwise it configures and starts a new daemon with itself as the daemon listener;
 * stopConnection and cancelOperation shut it down again.
 */
package craft.base.fwk.util.ftpserver;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public class FTPServer implements FTPResource, FTPDListener {

    protected FTPServerListener listener = null;
    private String ftpUser = null;
    private FTPDaemon ftp = null;

    public FTPServer(FTPServerListener listener) {
        this.listener = listener;
    }

    protected void cancelOperation() {
        stopFtp();
    }

    /**
     * The stop must come before the fields are nulled, because stopFtp uses ftp, ftpUser and
     * listener.
     */
    public void cleanUp() {
        stopConnection();
        ftp = null;
        listener = null;
        ftpUser = null;
    }

    public boolean startConnection(String ftpUser, String password, int port) {
        return startFtp(ftpUser, password, port);
    }

    public void stopConnection() {
        stopFtp();
    }

    @Override
    public void stateChanged(FTPDEvent e) {
    }

    private boolean startFtp(String ftpUser, String password, int port) {

        try {
            if (ftp != null) {
                stopFtp();
            }
            if (!isPortFree(port)) {
                if (isServiceRunningOnPort(port)) {
                    listener.ftpStatusMessage(FTP_EXIST);
                    return true;
                } else {
                    listener.ftpStatusMessage(FTP_PORT_IN_USE);
                    return false;
                }
            }

            ftp = new FTPDaemon(port);
            ftp.addFTPDListener(this);
            // Connection timeout 60, at most two connections, no anonymous login, and only the
            // given user is added.
            ftp.setClientConnectionsTimeout(60);
            ftp.setMaxNumberOfConnections(2);
            ftp.setAllowAnonymous(false);
            this.ftpUser = ftpUser;
            ftp.addUser(ftpUser, password, ".");
            ftp.start();

            listener.ftpStatusMessage(FTP_OPENED);

            return true;
        } catch (Exception e) {
            // Any exception during setup reports FTP_CONNECTION_ERROR and returns false.
            listener.ftpStatusMessage(FTP_CONNECTION_ERROR);
            return false;
        }

    }

    /**
     * Binding a ServerSocket tests whether the port is free. An IOException means it is taken, a
     * SecurityException is treated as free, and the socket is closed at once so the daemon can
     * bind afterwards.
     */
    private static boolean isPortFree(int port) {
        ServerSocket serverSocket = null;

        try {
            // try to create a ServerSocket on the local host
            serverSocket = new ServerSocket(port);
        } catch (IOException excp) {
            // should be an BindException meaning the port is in use
            return false;
        } catch (SecurityException excp) {   // wasn't allowed to bind to this port
            return true;
        }

        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException excp) {
        }

        return true;
    }

    private static boolean isServiceRunningOnPort(int port) {
        Socket socket = null;

        try {
            // try to connect to the port on the local host
            socket = new Socket("127.0.0.1", port);
        } catch (UnknownHostException excp) {
            System.err.println("FileXferOperation.isServiceRunningOnPort: UnknownHostException on port " + port);
            return false;
        } catch (IOException excp) {
            return false;
        } catch (SecurityException excp) {   // wasn't allowed to connect to this port
            return false;
        }

        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException excp) {
            System.out.println("FileXferOperation.isServiceRunningOnPort: exception on closing socket!");
        }

        return true;
    }

    /**
     * Does nothing when no daemon exists. Exceptions are swallowed, so FTP_CLOSED may not be
     * reported, but finally always clears ftp so the next start builds a new daemon.
     */
    private void stopFtp() {
        if (ftp == null) {
            return;
        }

        try {
            ftp.removeUser(ftpUser);
            ftp.close();
            ftp.removeFTPDListener(this);
            listener.ftpStatusMessage(FTP_CLOSED);

        } catch (Exception e) {
        } finally {
            ftp = null;
        }
    }
}
