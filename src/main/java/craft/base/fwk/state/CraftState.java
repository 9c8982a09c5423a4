package craft.base.fwk.state;

/**
 * One state value: the source of a STATE_CHANGE craft event.
 */
public class CraftState {

    private final STATENAME name;
    private final STATE state;

    public CraftState(STATENAME name, STATE state) {
        this.name = name;
        this.state = state;
    }

    public STATENAME getName() {
        return name;
    }

    public STATE getState() {
        return state;
    }

    /**
     * For logs, e.g. "LOGIN=LOGGED_IN".
     */
    public String toString() {
        return name + "=" + state;
    }
}
