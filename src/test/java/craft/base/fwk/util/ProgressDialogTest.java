/*
 * Drives ProgressDialog on the Swing event thread the way a long job would. Each dialog test
 * builds and shows a dialog with invokeAndWait and blocks in waitForVisibility until it opens. It
 * then clicks a button found by its text and checks whether the dialog is still visible. A third
 * test uses SignalledEvent directly, waking its waiter with a bare notifyAll before sending the
 * real signal.
 */
package craft.base.fwk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Shows progress dialogs as a long job would and presses their OK button: only a dialog built
 * with close support goes away. The wait for the window to open outlasts a stray wakeup.
 */
public class ProgressDialogTest {

    private ProgressDialog dialog;

    @Before
    public void needsDisplay() {
        // Without a display the tests are skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless());
    }

    @After
    public void dispose() throws Exception {
        // The field is null when the test was skipped before a dialog was built.
        if (dialog != null) {
            SwingUtilities.invokeAndWait(dialog::dispose);
        }
    }

    /**
     * The timeout fails the test instead of letting it hang if a wait never returns.
     */
    @Test(timeout = 20000)
    public void closeableDialogClosesOnOk() throws Exception {
        SwingUtilities.invokeAndWait(() -> dialog = new ProgressDialog((Frame) null, "Backup", "Saving",
                null, OptionDialog.Options.OK_CANCEL, OptionDialog.Options.ok, true, false));
        showAndWait();

        SwingUtilities.invokeAndWait(() -> dialog.showComplete(50));
        press("OK");

        assertFalse(dialog.isVisible());
    }

    @Test(timeout = 20000)
    public void dialogWithoutCloseSupportStaysOpen() throws Exception {
        SwingUtilities.invokeAndWait(() -> dialog = new ProgressDialog((Frame) null, "Restore", "Working",
                OptionDialog.OK, false));
        showAndWait();

        press("OK");

        assertTrue(dialog.isVisible());
    }

    /** The event behind waitForVisibility: a wakeup with no signal keeps its waiter waiting. */
    @Test(timeout = 20000)
    public void visibilityWaitOutlastsAStrayWakeup() throws Exception {
        SignalledEvent opened = new SignalledEvent(true, false);
        // An array, so the lambda can store the wait's result; -1 marks that the wait has not
        // returned.
        int[] result = {-1};
        Thread waiter = new Thread(() -> {
            try {
                result[0] = opened.waitForSignal();
            } catch (InterruptedException e) {
            }
        });
        waiter.start();
        // Waits until the thread is parked, so the notify below cannot fire before the wait starts
        // and be lost.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }

        // notifyAll needs the event's monitor, and it wakes any thread waiting on that object
        // without a signal.
        synchronized (opened) {
            opened.notifyAll();
        }
        waiter.join(300);
        // After 300 ms the waiter must still be blocked, because the bare wakeup has to be
        // ignored.
        assertTrue(waiter.isAlive());

        opened.signal();
        waiter.join();
        assertEquals(SignalledEvent.SIGNALLED, result[0]);
    }

    private void showAndWait() throws Exception {
        SwingUtilities.invokeAndWait(() -> dialog.setVisible(true));
        dialog.waitForVisibility();
    }

    private void press(String text) throws Exception {
        AbstractButton button = find(dialog, text);
        assertNotNull("no button " + text, button);
        SwingUtilities.invokeAndWait(button::doClick);
    }

    /**
     * Searches depth-first in component order and returns the first button whose text matches
     * exactly, or null if none does.
     */
    private static AbstractButton find(Container parent, String text) {
        for (Component child : parent.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton found = find((Container) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
