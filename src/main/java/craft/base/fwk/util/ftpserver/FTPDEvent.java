package craft.base.fwk.util.ftpserver;

import java.util.EventObject;

/**
 * Sent to {@link FTPDListener}s when an {@link FTPDaemon} starts or stops; the source is the daemon.
 */
public class FTPDEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    /**
     * Carries nothing but its source; listeners reach the daemon through getSource().
     */
    public FTPDEvent(FTPDaemon source) {
        super(source);
    }
}
