/*
 * Keeps one remote TL1 session per target identifier plus one local session, and routes commands
 * to them. openRemoteSession creates, starts and logs in a session using the credentials held by
 * the Craft object; sendTL1ToTid and isCommsEstablished look sessions up by identifier, and
 * closeRemoteSession logs out and drops them. startSession blocks for up to ten seconds while a
 * session comes up.
 */
package craft.base.fwk.tl1;

import craft.base.fwk.Craft;
import craft.base.fwk.tl1.cmds.ACT_USER;
import craft.base.fwk.tl1.cmds.CANC_USER;

import java.util.ArrayList;

public class TL1Manager {
    ArrayList<RemoteSession> sessions = new ArrayList<RemoteSession>();
    TL1Session localSession;

    Craft myCraft;

    public TL1Manager(Craft craft1) {
        myCraft = craft1;
    }

    public boolean openRemoteSession(String tid, String ip) {
        RemoteSession newSession = null;
        // The new session is listed before startSession runs, because startSession finds it by
        // identifier; a failed start or a login not returning COMPLD closes and removes it again,
        // leaving no entry for that identifier.
        if ((newSession = getSessionForTid(tid)) == null) {
            newSession = new RemoteSession(tid, ip, myCraft);
            sessions.add(newSession);
            if (startSession(tid)) {
                ACT_USER login = new ACT_USER();
                // ACT_USER takes the user name in slot 1 and the password in slot 2 of its send
                // data.
                login.sendData[1] = myCraft.getUserName();
                login.sendData[2] = myCraft.getPassword();
                newSession.sendTl1Command(login);
                System.err.println(login.getLastStatus());
                if ("COMPLD".equals(login.getLastStatus()))
                    return true;
                else {
                    newSession.closeSession();
                    sessions.remove(newSession);
                    return false;
                }
            } else {
                newSession.closeSession();
                sessions.remove(newSession);
                return false;
            }
        } else {
            // An existing session is reused; if not ready it is restarted but not logged in again.
            if (newSession.isSessionReady()) {
                return true;
            } else {
                return startSession(tid);
            }
        }
    }

    public void closeRemoteSession(String tid) {
        RemoteSession stopSession = getSessionForTid(tid);
        if (stopSession != null) {
            // The logout is sent while the connection is still open, then the session is closed
            // and forgotten.
            CANC_USER logout = new CANC_USER();
            logout.sendData[1] = myCraft.getUserName();
            stopSession.sendTl1Command(logout);
            stopSession.closeSession();
            sessions.remove(stopSession);
        }
    }

    private RemoteSession getSessionForTid(String tid) {
        RemoteSession temp = null;
        // Linear scan returning the first session whose identifier equals tid, or null when none
        // does.
        for (int i = 0; i < sessions.size(); i++) {
            temp = sessions.get(i);
            if (temp.getTid().equals(tid)) {
                return temp;
            }
        }
        return null;
    }

    public void setLocalSession(TL1Session local) {
        localSession = local;
    }

    public TL1_Message_Def sendTL1ToTid(TL1_Message_Def command, String tid) {
        RemoteSession messageSession = getSessionForTid(tid);
        // A session that is known but not ready is restarted before the send. With no session,
        // the command fails as an unconnected send does: null, with the not-connected message.
        if ((messageSession == null) || (!messageSession.isSessionReady())) {
            if (messageSession != null) {
                if (!messageSession.isSessionReady()) {
                    this.startSession(tid);
                }
            } else {
                command.clearResponse();
                command.defaultErrorMessage = TL1Session.NOT_CONNECTED_MESSAGE;
                return null;
            }
        }
        // After a restart the command is sent whether or not the session became ready.
        return messageSession.sendTl1Command(command);
    }

    public TL1_Message_Def sendLocalMessage(TL1_Message_Def command) {
        // Requires setLocalSession to have been called first; the local session is used without a
        // null check.
        return localSession.sendTL1Command(command);
    }

    public boolean isCommsEstablished(String tid) {
        RemoteSession testSession = null;
        if ((testSession = getSessionForTid(tid)) != null) {
            return testSession.isSessionReady();
        } else {
            return false;
        }
    }

    private boolean startSession(String tid) {
        RemoteSession sessionToStart = getSessionForTid(tid);
        if (sessionToStart == null)
            return false;
        sessionToStart.startSession();
        int count = 0;
        long waitStart = System.currentTimeMillis();
        // wait at most 10 seconds for the session to become ready
        if (!sessionToStart.isSessionReady()) {
            // wait must hold the session's monitor; it returns once the session object is notified
            // or 10000 ms pass, and an interrupt just ends it early. Readiness is read again
            // afterwards, so a session that came up in time gives true.
            synchronized (sessionToStart) {
                try {
                    sessionToStart.wait(10000);
                } catch (InterruptedException e) {
                }
            }
        }
        System.err.println(System.currentTimeMillis() - waitStart);
        return sessionToStart.isSessionReady();
    }
}
