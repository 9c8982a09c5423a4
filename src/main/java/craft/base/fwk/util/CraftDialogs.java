package craft.base.fwk.util;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Standard message dialogs of the craft windows.
 */
public class CraftDialogs {

    /**
     * Shows an error dialog and waits until it is closed. Called from another thread, the dialog
     * is shown on the AWT event thread and the caller waits for it.
     */
    public static void DisplayFailure(final Component parent, final String title, final String message) {
        Runnable show = new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
            }
        };
        // On the event thread the dialog runs directly, because invokeAndWait throws an Error when
        // called from that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(show);
            } catch (InterruptedException e) {
                // The interrupt status is restored and the caller returns without waiting for the
                // dialog to close.
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                // A failure inside the dialog is reported, not rethrown to the caller.
                ErrorReporting.display(CraftDialogs.class.getName(), "DisplayFailure", e.getCause());
            }
        }
    }

    /**
     * Queues a warning dialog on the AWT event thread and returns at once, so it can be called
     * from an event listener.
     */
    public static void DisplayDelayedWarning(final Component parent, final String title, final String message) {
        // The dialog shows only after the current event has been handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
            }
        });
    }
}
