package craft.base.fwk;

import craft.base.app.security.login.Login;
import craft.base.fwk.event.CraftEvent;
import craft.base.fwk.event.CraftEventListener;
import craft.base.fwk.event.CraftEventManager;
import craft.base.fwk.event.EventType;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.state.CraftState;
import craft.base.fwk.state.CraftStateManager;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;
import craft.base.fwk.tl1.TL1Manager;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.CANC_USER;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The craft of one network element, and the program start:
 * {@code Craft <ne-address> <tl1-port> [basic|advanced]} or {@code Craft offline [basic|advanced]}
 * (slat type advanced by default). It holds the state and event managers and the TL1 session,
 * shows the login, opens the NE window once LOGIN = LOGGED_IN and logs out when that window is
 * closed. Steps read the selected shelf and the slat type from it.
 */
public class Craft {

    /** Given in place of the NE address, it answers every command from canned replies. */
    public static final String OFFLINE = "offline";

    private static final String USAGE = "usage: Craft <ne-address> <tl1-port> [basic|advanced]\n"
                                      + "       Craft offline [basic|advanced]";

    /** Time given to CANC-USER at logout, so closing the window never hangs long. */
    private static final int LOGOUT_TIMEOUT_MS = 5 * 1000;

    public final CraftEventManager eventManager;
    public final CraftStateManager stateManager;
    /** The NE address, or OFFLINE. */
    public final String ipAddress;
    /**
     * Clear it to keep the JVM running after logout.
     */
    public boolean systemExitOnLogout = true;
    public TL1Session tl1Session = null;
    /** Sessions to other network elements by TID; created at start with the local session. */
    public TL1Manager tl1Manager = null;
    /** True once the user logs out, so the loss of association that follows is not reported. */
    public volatile boolean logoutOccured = false;

    private final int tl1Port;
    private final String slatType;
    private String userName = null;
    private String password = null;
    /**
     * volatile, so a read from another thread sees the shelf last set.
     */
    private volatile String selectedShelfId = null;
    private Login login = null;
    private CraftContainer container = null;

    public Craft(String ipAddress, int tl1Port, String slatType) {
        this.ipAddress = ipAddress;
        this.tl1Port = tl1Port;
        this.slatType = slatType;
        eventManager = new CraftEventManager();
        stateManager = new CraftStateManager(eventManager);
    }

    public static void main(String[] args) {
        String address = null;
        // Stays 0 when offline; it is then only passed on and shown in messages.
        int port = 0;
        int next;
        // "offline" is accepted in any case but stored as OFFLINE, so the exact equals test in
        // start() matches.
        if (args.length >= 1 && OFFLINE.equalsIgnoreCase(args[0])) {
            address = OFFLINE;
            next = 1;
        } else if (args.length >= 2) {
            address = args[0];
            try {
                port = Integer.parseInt(args[1]);
            } catch (NumberFormatException e) {
                // -1 marks text that is not a number, so the range check below rejects it.
                port = -1;
            }
            // usage() exits with status 2, so nothing after it runs.
            if (port < 1 || port > 65535) {
                usage();
            }
            next = 2;
        } else {
            usage();
            // usage() never returns, but Java's definite-assignment rule needs this return before
            // next is read.
            return;
        }
        String type = "advanced";
        if (args.length > next) {
            // Lowercased, so "BASIC" is accepted and stored as "basic".
            type = args[next].toLowerCase();
            if (!type.equals("basic") && !type.equals("advanced")) {
                usage();
            }
        }
        // More than one argument after the address (and port) is rejected.
        if (args.length > next + 1) {
            usage();
        }

        Craft craft = new Craft(address, port, type);
        try {
            craft.start();
        } catch (IOException e) {
            String message = "Cannot connect to " + address + ":" + port + ": " + e.getMessage();
            System.err.println(message);
            if (!GraphicsEnvironment.isHeadless()) {
                JOptionPane.showMessageDialog(null, message, "Craft", JOptionPane.ERROR_MESSAGE);
            }
            // Status 1 for a failed connection, against 2 for bad arguments.
            System.exit(1);
        }
    }

    private static void usage() {
        System.err.println(USAGE);
        System.exit(2);
    }

    /**
     * Opens the TL1 session (offline or to the NE) and shows the login window.
     */
    public void start() throws IOException {
        // Registered before the session exists, so no LOGIN change the session fires is missed.
        eventManager.addMyEventListener(new StartListener());
        if (OFFLINE.equals(ipAddress)) {
            tl1Session = new TL1Session(stateManager);
        } else {
            tl1Session = new TL1Session(ipAddress, tl1Port, stateManager);
        }
        // If this throws, neither the TL1 manager nor the login window is created; main reports
        // and exits with 1.
        tl1Session.open();
        tl1Manager = new TL1Manager(this);
        tl1Manager.setLocalSession(tl1Session);
        // The login window is built and shown on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                login = new Login(Craft.this, tl1Session);
                login.setVisible(true);
            }
        });
    }

    /**
     * Logs out: CANC-USER for the logged-in user, heartbeat and AO thread stopped, connection
     * closed, NE window closed; then exits when systemExitOnLogout is set.
     */
    public void logout() {
        // Set first, so the loss of association caused by the closing below is not reported.
        logoutOccured = true;
        if (tl1Session != null) {
            // CANC-USER is sent only when setUserData gave a user name.
            if (userName != null) {
                CANC_USER cancel = new CANC_USER();
                cancel.sendData[1] = userName;
                cancel.messageTimeout = LOGOUT_TIMEOUT_MS;
                tl1Session.sendTL1Command(cancel);
            }
            tl1Session.cancelHeartbeat();
            tl1Session.stopAoThread();
            tl1Session.close();
        }
        // Nulled so a later logout does not dispose the window again.
        if (container != null) {
            container.dispose();
            container = null;
        }
        if (systemExitOnLogout) {
            System.exit(0);
        }
    }

    /** Opens the NE window, titled with the TID from the NE's replies. */
    private void openNeWindow() {
        if (login != null) {
            login.dispose();
            login = null;
        }
        // Falls back to the address when there is no session or no TID yet.
        String tid = tl1Session != null ? tl1Session.getTid() : null;
        if (tid == null) {
            tid = ipAddress;
        }
        container = new CraftContainer(this, tid);
        // The container does nothing on close by itself, so closing the window always goes through
        // logout().
        container.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                logout();
            }
        });
        container.setSize(1024, 768);
        container.setLocationRelativeTo(null);
        container.setVisible(true);
    }

    /** Opens the NE window on the first LOGIN = LOGGED_IN. */
    private class StartListener implements CraftEventListener {
        public void craftEventOccurred(CraftEvent event) {
            if (event.getId() == EventType.STATE_CHANGE) {
                CraftState state = (CraftState) event.getSource();
                // container == null lets only the first LOGGED_IN open the window; repeated events
                // (the state manager fires even for unchanged values) do nothing. It runs on the
                // event thread, so the check cannot race openNeWindow.
                if (state.getName() == STATENAME.LOGIN && state.getState() == STATE.LOGGED_IN && container == null) {
                    openNeWindow();
                }
            }
        }
    }

    public void setUserData(String user, String pass) {
        userName = user;
        password = pass;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The program always runs interactively (login in a window), so this is true from the start.
     */
    public boolean isContainerVisible() {
        return true;
    }

    /** The TL1 port of the local network element; remote ones are reached on the same port. */
    public int getTl1Port() {
        return tl1Port;
    }

    /** "basic" or "advanced". */
    public String getSlatType() {
        return slatType;
    }

    /** The AID of the selected shelf ("SHELF-n"), or null when none is selected. */
    public String getSelectedShelfId() {
        return selectedShelfId;
    }

    /** Set by the wizard's NE Configuration step (through SlatContainer.setShelfId). */
    public void setSelectedShelfId(String shelfId) {
        selectedShelfId = shelfId;
    }

    /** The n of "SHELF-n"; 0 when no shelf is selected. */
    public int getSelectedShelfNumber() {
        // A local copy of the volatile field, so the null check and the parse see the same value.
        String shelf = selectedShelfId;
        if (shelf == null) {
            return 0;
        }
        // Without a dash, lastIndexOf gives -1 and the whole text is parsed: "SHELF-3" gives 3,
        // "SHELF-X" gives 0.
        int dash = shelf.lastIndexOf('-');
        try {
            return Integer.parseInt(shelf.substring(dash + 1).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
