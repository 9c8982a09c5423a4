package craft.base.app.upgrade;

import craft.base.fwk.tl1.cmds.RTRV_UPGRD_STATE;

/**
 * The upgrade state of the network element as read from an RTRV-UPGRD-STATE reply. Any state
 * other than IDLE means an upgrade is in progress.
 */
public class UpgradeState {

    private static final String IDLE = "IDLE";

    private final String state;

    private UpgradeState(String state) {
        this.state = state;
    }

    /**
     * @param reply a filled-in RTRV-UPGRD-STATE
     * @return the state of the first reply line, or null when the reply carries no state
     */
    public static UpgradeState extractUpgradeState(RTRV_UPGRD_STATE reply) {
        // No reply, no payload or no lines means no known state: null, not an exception.
        if (reply == null || reply.payloadLines == null || reply.getPayloadLineCount() == 0) {
            return null;
        }
        // Only the first reply line is read; any further lines are ignored.
        String state = reply.getTL1AttrValue(0, RTRV_UPGRD_STATE.STATE_resp_index);
        if (state == null || state.length() == 0) {
            return null;
        }
        return new UpgradeState(state);
    }

    public boolean isUpgradeInProgress() {
        // Ignores case, and any text other than IDLE counts as an upgrade in progress.
        return !IDLE.equalsIgnoreCase(state);
    }
}
