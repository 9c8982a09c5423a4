package craft.base.fwk.util.ftpserver;

/**
 * Told when an {@link FTPDaemon} starts or stops.
 */
public interface FTPDListener {

    /**
     * Called on the thread that runs start() or close(), while that daemon is locked.
     */
    void stateChanged(FTPDEvent e);
}
