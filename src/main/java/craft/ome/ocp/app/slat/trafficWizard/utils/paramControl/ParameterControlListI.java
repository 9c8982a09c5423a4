/*
 * Defines the contract for looking up which parameter labels to hide for a circuit pack.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.paramControl;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

public interface ParameterControlListI {
	public String[] getHiddenParameters(SlatCircuitPackI circuitPack);
}
