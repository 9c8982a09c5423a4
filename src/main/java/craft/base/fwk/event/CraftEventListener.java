package craft.base.fwk.event;

/**
 * Receives the events of one craft. Called on the AWT event thread.
 */
public interface CraftEventListener {

    /**
     * Runs on the AWT event thread, so it may touch Swing directly; a RuntimeException is logged
     * and skipped.
     */
    void craftEventOccurred(CraftEvent event);
}
