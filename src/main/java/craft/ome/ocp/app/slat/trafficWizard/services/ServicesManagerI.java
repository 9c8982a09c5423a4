/*
 * Contract for listing the services a circuit pack offers in a provisioning mode. Extra state can
 * narrow the choice.
 */
package craft.ome.ocp.app.slat.trafficWizard.services;

import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

public interface ServicesManagerI {
	public Service[] getServices(SlatCircuitPackI circuitPack, ProvisioningMode provMode);
	public Service[] getServices(SlatCircuitPackI circuitPack, ProvisioningMode provMode, Object stateObject);
}
