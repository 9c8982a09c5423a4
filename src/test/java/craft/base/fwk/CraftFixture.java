package craft.base.fwk;

import static org.junit.Assert.assertTrue;

import craft.base.app.security.login.Login;
import craft.base.fwk.event.EventType;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.state.CraftState;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import ne.NeStandIn;

/**
 * A craft as the start runs it, for the tests: the stand-in network element on a free port of
 * 127.0.0.1 (or none, offline), Craft.start() with systemExitOnLogout off, and the windows it
 * opens, driven on the Swing thread as a user would (fields filled, buttons clicked). Records
 * every LOGIN value set. close() closes the dialogs, logs out and stops the stand-in.
 */
public final class CraftFixture {

    /**
     * Applies to each Swing call and to each wait separately.
     */
    public static final long TIMEOUT_MS = 10 * 1000;
    public static final Path SEED = Path.of("stubs/ne/seed.tl1");

    /** Null offline. */
    public final NeStandIn ne;
    public final Craft craft;
    /** Every LOGIN value set, in order. */
    public final List<STATE> loginStates = new CopyOnWriteArrayList<STATE>();

    private CraftFixture(NeStandIn ne, String address, int port) throws IOException {
        this(ne, address, port, "advanced");
    }

    private CraftFixture(NeStandIn ne, String address, int port, String slatType) throws IOException {
        this.ne = ne;
        craft = new Craft(address, port, slatType);
        craft.systemExitOnLogout = false;
        // Added before start(), so LOGIN changes made during start are recorded too.
        craft.eventManager.addMyEventListener(event -> {
            if (event.getId() == EventType.STATE_CHANGE
                    && ((CraftState) event.getSource()).getName() == STATENAME.LOGIN) {
                loginStates.add(((CraftState) event.getSource()).getState());
            }
        });
        craft.start();
    }

    /** The stand-in with its seed, and the craft started on it. */
    public static CraftFixture start() throws IOException {
        NeStandIn ne = NeStandIn.start(0, SEED);
        return start(ne, ne.getPort());
    }

    /** The stand-in with its seed, and the craft started on it with this slat type (basic, advanced). */
    public static CraftFixture start(String slatType) throws IOException {
        NeStandIn ne = NeStandIn.start(0, SEED);
        try {
            return new CraftFixture(ne, "127.0.0.1", ne.getPort(), slatType);
        } catch (IOException | RuntimeException e) {
            ne.stop();
            throw e;
        }
    }

    /** The craft started on 127.0.0.1:port, which leads to this stand-in. */
    public static CraftFixture start(NeStandIn ne, int port) throws IOException {
        try {
            return new CraftFixture(ne, "127.0.0.1", port);
        } catch (IOException | RuntimeException e) {
            ne.stop();
            throw e;
        }
    }

    /** The craft started offline ("Craft offline"). */
    public static CraftFixture offline() throws IOException {
        return new CraftFixture(null, Craft.OFFLINE, 0);
    }

    /** Closes open dialogs (ending the steps that wait on them), logs out and stops the stand-in. */
    public void close() {
        try {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            // Repeats because ending one dialog can let a step open another. It gives up after
            // TIMEOUT_MS even if dialogs keep coming.
            while (onEdt(CraftFixture::disposeDialogs) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            // Login windows of this craft still around after logout are disposed as well.
            onEdt(() -> {
                craft.logout();
                for (Window w : Window.getWindows()) {
                    if (w instanceof Login && ((Login) w).getCraft() == craft) {
                        w.dispose();
                    }
                }
                return null;
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (ne != null) {
                ne.stop();
            }
        }
    }

    /** Title and message of every showing dialog, to say what a wait ran into. */
    private static List<String> openDialogs() {
        List<String> open = new ArrayList<String>();
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                List<JOptionPane> panes = all((JDialog) w, JOptionPane.class);
                // Only the first option pane's message is added.
                open.add(((JDialog) w).getTitle() + (panes.isEmpty() ? "" : ": " + panes.get(0).getMessage()));
            }
        }
        return open;
    }

    private static boolean disposeDialogs() {
        boolean found = false;
        for (Window w : Window.getWindows()) {
            // Any showing AWT dialog is disposed, including those of other crafts in the JVM.
            if (w instanceof Dialog && w.isShowing()) {
                w.dispose();
                found = true;
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ the windows

    /** The login window of this craft, once showing. */
    public Login login() {
        return waitFor("login window", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Login && w.isShowing() && ((Login) w).getCraft() == craft) {
                    return (Login) w;
                }
            }
            return null;
        });
    }

    /** Fills the login form (domain, user, password unless null) and clicks Login. */
    public void login(String user, String password, String domain) {
        Login login = login();
        AbstractButton button = onEdt(() -> {
            find(login, null, JComboBox.class).setSelectedItem(domain);
            type(find(login, "usernamebox", JTextComponent.class), user);
            if (password != null) {
                type(find(login, "passwordbox", JTextComponent.class), password);
            }
            return find(login, "loginbutton", AbstractButton.class);
        });
        click(button);
    }

    /** Logs in with the given domain and accepts the security banner. */
    public void loginAndAccept(String user, String password, String domain) {
        login(user, password, domain);
        JDialog banner = dialog("Security Banner");
        click(onEdt(() -> find(banner, "banneracceptbutton", AbstractButton.class)));
    }

    /** The NE window of this craft, once showing. */
    public CraftContainer neWindow() {
        return waitFor("NE window", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof CraftContainer && w.isShowing() && ((CraftContainer) w).craft == craft) {
                    return (CraftContainer) w;
                }
            }
            return null;
        });
    }

    /** A showing dialog with this title. */
    public static JDialog dialog(String title) {
        return waitFor("dialog " + title, () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                    return (JDialog) w;
                }
            }
            return null;
        });
    }

    /**
     * Waits for the option pane dialog with this title, clicks its button ("ok", "yes", "no"),
     * waits until it is gone and returns its message.
     */
    public static String answer(String title, String buttonKey) {
        JDialog dialog = dialog(title);
        // The button text comes from the look and feel, for example the key
        // "OptionPane.yesButtonText", so it follows the locale.
        String text = UIManager.getString("OptionPane." + buttonKey + "ButtonText");
        String message = onEdt(() -> String.valueOf(find(dialog, null, JOptionPane.class).getMessage()));
        click(onEdt(() -> {
            for (AbstractButton b : all(dialog, AbstractButton.class)) {
                if (text.equals(b.getText())) {
                    return b;
                }
            }
            throw new AssertionError("no button " + text + " in " + title);
        }));
        waitFor(title + " closed", () -> !dialog.isShowing());
        return message;
    }

    // ------------------------------------------------------------------ Swing helpers

    /** The first component of this type (and name, unless null) inside the container. */
    public static <T> T find(Container root, String name, Class<T> type) {
        for (T c : all(root, type)) {
            // Requires a Component type; the cast fails otherwise.
            if (name == null || name.equals(((Component) c).getName())) {
                return c;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + name);
    }

    private static <T> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /** Sets the text and releases a key in the field, as typing ends (the forms listen for keys). */
    public static void type(JTextComponent field, String text) {
        field.setText(text);
        // A released Shift key fires the key listeners without inserting a character.
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED));
    }

    /** Clicks later on the Swing thread: the click may open a modal dialog. */
    public static void click(AbstractButton button) {
        // Checked on the Swing thread, so a disabled button fails the test in the test thread.
        assertTrue(button.getName() + " " + button.getText() + " enabled", onEdt(button::isEnabled));
        // doClick on a button that opens a modal dialog does not return until the dialog closes.
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Runs on the Swing thread and returns the result; fails after TIMEOUT_MS. */
    public static <T> T onEdt(Callable<T> work) {
        FutureTask<T> task = new FutureTask<T>(work);
        SwingUtilities.invokeLater(task);
        try {
            return task.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // Assertion failures thrown on the Swing thread reach the test with their own type.
            // Checked exceptions come wrapped in AssertionError.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new AssertionError(cause);
        } catch (TimeoutException e) {
            // The task is not cancelled and may still run later.
            throw new AssertionError("Swing thread busy for " + TIMEOUT_MS + " ms");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    /** Polls the check on the Swing thread until it gives a value other than null or false. */
    public static <T> T waitFor(String what, Callable<T> check) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            T value = onEdt(check);
            // Both null and false mean "not yet"; any other value, including 0 or "", ends the
            // wait.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The check always runs at least once, and the deadline is tested only after a check
            // fails.
            if (System.currentTimeMillis() > end) {
                // Lists showing dialogs, since a modal dialog is a common reason a wait stalls.
                throw new AssertionError("timed out waiting for " + what + "; dialogs open: " + onEdt(CraftFixture::openDialogs));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until LOGIN has been set to this value. */
    public void awaitLoginState(STATE state) {
        // Uses contains, so a value that was set and later replaced still satisfies the wait.
        waitFor("LOGIN = " + state, () -> loginStates.contains(state));
    }
}
