/*
 * Callback for observers of ModeController, given the previous and the newly selected mode.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.provMode;

public interface ModeListener
{
    public void modeChanged(ProvisioningMode oldMode, ProvisioningMode newMode);
}
