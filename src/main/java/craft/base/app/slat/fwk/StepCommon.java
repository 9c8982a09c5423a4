package craft.base.app.slat.fwk;

import java.io.Serializable;

/**
 * Product hook of the slat: the wizard makes one per NE window from the class name its StepsData
 * gives, and a product subclass decides how the GNE comms configuration blocks steps. This base
 * class blocks a step only when it carries block reasons.
 */
public class StepCommon implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The GNE comms configuration key (for example "STANDALONE_ARP"), or null while it is unknown.
	 */
	protected String commsConfig = null;

	/**
	 * Reads the comms configuration of the NE and blocks or unblocks the steps it concerns. Called
	 * after the shelf is set and when the NE or shelf changes. Does nothing here.
	 */
	public void processCommsConfig() {
	}

	/**
	 * Returns the tooltip telling why the step is blocked, or null when it is not blocked.
	 */
	public String getReasonIfStepBlocked(StepListEntry step) {
		String[] blockReasons = step.getBlockReasons();
		// Null or empty reasons mean the step is not blocked. Any reason gives the same tooltip,
		// and StepListEntry takes a non-null tooltip as the blocked state.
		if (blockReasons != null && blockReasons.length > 0) {
			return "Blocked";
		}
		return null;
	}
}
