package craft.base.fwk.util.ftpserver;

/**
 * Told about the state of an {@link FTPResource}; the message is one of its FTP_* constants.
 */
public interface FTPServerListener {

    /**
     * The message can be shown as it is or matched with equals against the FTPResource constants.
     */
    void ftpStatusMessage(String message);
}
