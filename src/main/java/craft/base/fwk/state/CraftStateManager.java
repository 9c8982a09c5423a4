package craft.base.fwk.state;

import craft.base.fwk.event.CraftEvent;
import craft.base.fwk.event.CraftEventManager;
import craft.base.fwk.event.EventType;

import java.util.EnumMap;

/**
 * Holds the state values of one craft and announces every set as a STATE_CHANGE event (source:
 * the new CraftState) through the craft's event manager. LOGIN starts as PRE_LOGIN.
 */
public class CraftStateManager {

    /**
     * EnumMap is not thread safe, so every access locks on it.
     */
    private final EnumMap<STATENAME, STATE> values = new EnumMap<STATENAME, STATE>(STATENAME.class);
    private final CraftEventManager eventManager;

    public CraftStateManager(CraftEventManager eventManager) {
        this.eventManager = eventManager;
        // Other names read null until first set.
        values.put(STATENAME.LOGIN, STATE.PRE_LOGIN);
    }

    /**
     * Stores the value and fires the event, also when the value is unchanged.
     */
    public void setStateValue(STATENAME name, STATE value) {
        synchronized (values) {
            values.put(name, value);
        }
        // Fired outside the lock so delivery never blocks other threads' reads; sets from two
        // threads may fire in a different order than they were stored.
        if (eventManager != null) {
            eventManager.fireEvent(new CraftEvent(new CraftState(name, value), EventType.STATE_CHANGE));
        }
    }

    /**
     * Returns null for a state that was never set.
     */
    public STATE getStateValue(STATENAME name) {
        synchronized (values) {
            return values.get(name);
        }
    }
}
