package craft.base.fwk.event;

import java.awt.EventQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers the events of one craft to its listeners. Listeners show Swing dialogs, so delivery
 * happens on the AWT event thread: directly when the event is fired there, otherwise through
 * invokeLater (never invokeAndWait, so a fire from any thread cannot block on the event thread).
 */
public class CraftEventManager {

    /**
     * Copy-on-write, so listeners can be added or removed while an event is being delivered.
     */
    private final CopyOnWriteArrayList<CraftEventListener> listeners = new CopyOnWriteArrayList<CraftEventListener>();

    public void addMyEventListener(CraftEventListener listener) {
        if (listener != null) {
            // A listener added twice still gets each event once; null is ignored.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeMyEventListener(CraftEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the event to every listener registered at the time of the call. A listener that
     * throws does not stop delivery to the others.
     */
    public void fireEvent(final CraftEvent event) {
        // Snapshot taken now: a listener added before a queued delivery runs misses this event,
        // and one removed still gets it.
        final Object[] targets = listeners.toArray();
        Runnable delivery = new Runnable() {
            public void run() {
                for (Object target : targets) {
                    try {
                        ((CraftEventListener) target).craftEventOccurred(event);
                    } catch (RuntimeException e) {
                        // Only RuntimeException is caught; an Error still stops delivery to the
                        // remaining listeners.
                        e.printStackTrace();
                    }
                }
            }
        };
        if (EventQueue.isDispatchThread()) {
            // On the event thread, listeners finish before fireEvent returns; from any other
            // thread it returns at once.
            delivery.run();
        } else {
            EventQueue.invokeLater(delivery);
        }
    }
}
