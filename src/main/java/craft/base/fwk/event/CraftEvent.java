package craft.base.fwk.event;

import java.util.EventObject;

/**
 * An event sent through the craft event manager. For STATE_CHANGE the source is always the
 * CraftState that was set.
 */
public class CraftEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final EventType id;

    /**
     * The source must not be null: EventObject rejects a null source.
     */
    public CraftEvent(Object source, EventType id) {
        super(source);
        this.id = id;
    }

    public EventType getId() {
        return id;
    }
}
