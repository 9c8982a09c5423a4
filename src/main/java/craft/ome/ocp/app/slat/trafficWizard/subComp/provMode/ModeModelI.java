/*
 * Get and set contract for the current mode, read and written by ModeController.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.provMode;

public interface ModeModelI
{
    public ProvisioningMode getViewMode();
    public void setViewMode(ProvisioningMode newMode);
}
