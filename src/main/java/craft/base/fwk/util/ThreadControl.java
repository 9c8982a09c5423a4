package craft.base.fwk.util;

import javax.swing.SwingUtilities;

/**
 * Runs work on the AWT event thread.
 */
public class ThreadControl {

    /**
     * Runs the work at once when called on the AWT event thread; from any other thread it is
     * queued with invokeLater and the call returns without waiting.
     */
    public static void runWithAwtEventThread(Runnable work) {
        if (SwingUtilities.isEventDispatchThread()) {
            work.run();
        } else {
            // Queued work runs after events already waiting, and its exceptions arise on the event
            // thread, not in the caller.
            SwingUtilities.invokeLater(work);
        }
    }
}
