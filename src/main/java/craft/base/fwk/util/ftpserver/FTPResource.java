package craft.base.fwk.util.ftpserver;

/**
 * A local FTP service that a network element can fetch files from. The status messages below are
 * what the service reports to its {@link FTPServerListener}.
 */
public interface FTPResource {

    /** The service was started and serves the working folder. */
    String FTP_OPENED = "FTP server started";

    /** The service was stopped. */
    String FTP_CLOSED = "FTP server stopped";

    /** Another FTP service already answers on the port; it is used as it is. */
    String FTP_EXIST = "An FTP server is already running on the port";

    /** The port is held by something that does not answer; the service was not started. */
    String FTP_PORT_IN_USE = "The FTP port is in use";

    /** The service could not be started. */
    String FTP_CONNECTION_ERROR = "The FTP server could not be started";

    /**
     * Starts serving the working folder to the one user on the port. Returns false when no
     * service could be had.
     */
    boolean startConnection(String ftpUser, String password, int port);

    /** Stops the service this resource started. */
    void stopConnection();

    /** Stops the service and drops the listener. */
    void cleanUp();
}
