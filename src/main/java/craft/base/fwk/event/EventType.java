package craft.base.fwk.event;

/**
 * Kinds of craft events. STATE_CHANGE events carry the changed CraftState as their source.
 */
public enum EventType {
    /**
     * The only kind; listeners test for it before casting the source to CraftState.
     */
    STATE_CHANGE
}
