package craft.base.fwk.util.ftpserver;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.filesystem.nativefs.NativeFileSystemFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * An FTP server on one port of this machine, from which a network element fetches files (and to
 * which it may put them). Only the users added here can log in, each inside its own root folder.
 * The settings are taken when start() is called; the work is done by the Apache FtpServer library.
 */
public class FTPDaemon {

    private final int port;
    /**
     * Read when a user is added and when start() runs; a later change does not reach users already
     * added or a server already started.
     */
    private int timeoutSeconds = 300;
    private int maxConnections = 10;
    /**
     * ConcurrentHashMap rejects null keys, hence the null checks before a name is looked up or
     * removed.
     */
    private final Map<String, BaseUser> users = new ConcurrentHashMap<String, BaseUser>();
    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being told of a change.
     */
    private final List<FTPDListener> listeners = new CopyOnWriteArrayList<FTPDListener>();
    private FtpServer server = null;

    /**
     * The port is bound by start().
     */
    public FTPDaemon(int port) {
        this.port = port;
    }

    public void addFTPDListener(FTPDListener listener) {
        listeners.add(listener);
    }

    public void removeFTPDListener(FTPDListener listener) {
        listeners.remove(listener);
    }

    /**
     * A client that sends nothing for this many seconds is disconnected.
     */
    public void setClientConnectionsTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    /**
     * At most this many clients are logged in at the same time.
     */
    public void setMaxNumberOfConnections(int max) {
        maxConnections = max;
    }

    /**
     * Anonymous login is never allowed; the only caller turns it off.
     */
    public void setAllowAnonymous(boolean allow) {
    }

    /**
     * Lets the user log in with the password; the user sees rootDir (relative to the working
     * folder, "." being the working folder itself) as "/" and nothing above it. A user added
     * again gets the new password and folder.
     */
    public void addUser(String user, String password, String rootDir) {
        BaseUser account = new BaseUser();
        account.setName(user);
        account.setPassword(password);
        // Resolved against the working folder at the time of this call, not at login.
        account.setHomeDirectory(Paths.get(rootDir).toAbsolutePath().normalize().toString());
        account.setMaxIdleTime(timeoutSeconds);
        account.setEnabled(true);
        List<Authority> authorities = new ArrayList<Authority>();
        authorities.add(new WritePermission());
        // Allows each user maxConnections logins in all and maxConnections from one address.
        authorities.add(new ConcurrentLoginPermission(maxConnections, maxConnections));
        account.setAuthorities(authorities);
        users.put(user, account);
    }

    /**
     * The user can no longer log in; a null or unknown name is ignored.
     */
    public void removeUser(String user) {
        if (user != null) {
            users.remove(user);
        }
    }

    /**
     * Binds the port and starts serving. Throws when the port cannot be bound.
     */
    public synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setPort(port);
        listenerFactory.setIdleTimeout(timeoutSeconds);

        ConnectionConfigFactory connectionConfig = new ConnectionConfigFactory();
        connectionConfig.setMaxLogins(maxConnections);

        NativeFileSystemFactory fileSystem = new NativeFileSystemFactory();
        // Each user's root folder must already exist, because the server does not create it.
        fileSystem.setCreateHome(false);

        FtpServerFactory serverFactory = new FtpServerFactory();
        serverFactory.addListener("default", listenerFactory.createListener());
        serverFactory.setConnectionConfig(connectionConfig.createConnectionConfig());
        serverFactory.setUserManager(new Accounts());
        serverFactory.setFileSystem(fileSystem);

        // server is set only after start() succeeds, so a failed start leaves the daemon stopped,
        // fires no event and can be retried.
        FtpServer created = serverFactory.createServer();
        created.start();
        server = created;
        fireStateChanged();
    }

    /**
     * Stops serving and frees the port; open sessions are closed.
     */
    public synchronized void close() {
        if (server == null) {
            return;
        }
        try {
            // Even if stop() throws, the daemon counts as stopped and the listeners are told.
            server.stop();
        } finally {
            server = null;
            fireStateChanged();
        }
    }

    private void fireStateChanged() {
        FTPDEvent event = new FTPDEvent(this);
        // Listeners run on the caller's thread while the daemon's lock is held; a call back to
        // start() or close() from that thread re-enters the lock.
        for (FTPDListener listener : listeners) {
            listener.stateChanged(event);
        }
    }

    /**
     * The users of this daemon, as the library asks for them. Accounts are kept in memory only.
     */
    private class Accounts implements UserManager {

        public User getUserByName(String name) {
            return name == null ? null : users.get(name);
        }

        public String[] getAllUserNames() {
            return users.keySet().toArray(new String[0]);
        }

        public void delete(String name) {
            removeUser(name);
        }

        public void save(User user) {
            // A copy is stored, so later changes to the passed user do not reach the login data.
            users.put(user.getName(), new BaseUser(user));
        }

        public boolean doesExist(String name) {
            return name != null && users.containsKey(name);
        }

        public User authenticate(Authentication authentication) throws AuthenticationFailedException {
            if (authentication instanceof UsernamePasswordAuthentication) {
                UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
                BaseUser account = users.get(login.getUsername());
                // Passwords are compared as plain text; an unknown name and a wrong password fail
                // with the same exception.
                if (account != null && account.getPassword().equals(login.getPassword())) {
                    return account;
                }
            }
            throw new AuthenticationFailedException("Authentication failed");
        }

        public String getAdminName() {
            // No account has admin rights.
            return null;
        }

        public boolean isAdmin(String name) {
            return false;
        }
    }
}
