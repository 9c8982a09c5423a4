/*
 * Supplies fixed MOR interop values; the base actionPerformed writes all seven widgets, gcc
 * included, and disables them.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;

public class MorAction extends InteropAction {

	private static final long serialVersionUID = 1L;

	public MorAction(InteropParmHolder parmHolder) {
		super(parmHolder);
	}

	@Override
	protected String getPowerForAid(AidHelperI aid) {
		if (aid == null) {
			System.err.println("MorAction.getPowerForAid(): Warning AID is null");
		}
		// Always -10.0, whatever the AID.
		return "-10.0";
	}

	@Override
	protected void setParamValues() {
		// Replaced once setCircuitPack runs.
		ditherValue = "ON";
		amValue = "AM1";
		modeValue = "EP";
		gccValue = "GCC0 (IISIS)";
	}

}
