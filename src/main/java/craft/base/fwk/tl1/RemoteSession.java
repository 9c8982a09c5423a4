package craft.base.fwk.tl1;

import craft.base.fwk.Craft;
import craft.base.fwk.state.CraftStateManager;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;

import java.io.IOException;

/**
 * A TL1 session to a second network element, known by its TID and reached at its IP address on
 * the craft's TL1 port (the same port as the local network element). It wraps a TL1Session with
 * a state manager of its own, so a lost remote connection never touches the craft's states.
 * startSession() connects on its own thread and calls notifyAll() on this object when the attempt
 * ends, which TL1Manager waits for.
 */
public class RemoteSession {

    private final String tid;
    private final String ip;
    /** TL1SESSION of this session only: ASSOCIATED while connected. */
    private final CraftStateManager sessionState = new CraftStateManager(null);
    private final TL1Session session;

    public RemoteSession(String tid, String ip, Craft craft) {
        this.tid = tid;
        this.ip = ip;
        // Nothing is opened here; startSession connects.
        session = new TL1Session(ip, craft.getTl1Port(), sessionState);
    }

    /**
     * Connects asynchronously; notifyAll() on this session follows success or failure.
     */
    public void startSession() {
        // open() can block for the connect timeout, so it runs off the caller's thread.
        Thread connector = new Thread(new Runnable() {
            public void run() {
                try {
                    session.open();
                } catch (IOException e) {
                    System.err.println("Cannot connect to " + tid + " at " + ip + ": " + e.getMessage());
                }
                // notifyAll needs this object's monitor. It also runs after a failed connect, so a
                // woken waiter must check isSessionReady.
                synchronized (RemoteSession.this) {
                    RemoteSession.this.notifyAll();
                }
            }
        }, "TL1 remote session " + tid);
        // Daemon, so a hanging connect does not keep the JVM alive.
        connector.setDaemon(true);
        connector.start();
    }

    public boolean isSessionReady() {
        return sessionState.getStateValue(STATENAME.TL1SESSION) == STATE.ASSOCIATED;
    }

    /**
     * Same contract as TL1Session.sendTL1Command.
     */
    public TL1_Message_Def sendTl1Command(TL1_Message_Def msg) {
        return session.sendTL1Command(msg);
    }

    /**
     * Closes the connection on purpose; the session is no longer ready.
     */
    public void closeSession() {
        session.close();
        // Set here because TL1Session.close() reports no state change when the session is closed
        // on purpose.
        sessionState.setStateValue(STATENAME.TL1SESSION, STATE.LOST_ASSOCIATION);
    }

    public String getTid() {
        return tid;
    }
}
