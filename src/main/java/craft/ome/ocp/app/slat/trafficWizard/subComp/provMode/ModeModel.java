/*
 * Holds the current provisioning mode as a plain mutable field with no checks. A null initial mode
 * keeps ModeController from notifying listeners on the first change.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.provMode;

public class ModeModel implements ModeModelI
{
    private ProvisioningMode currentViewMode; 
    
    public ModeModel(ProvisioningMode initMode)
    {
        this.currentViewMode = initMode;
    }
    
    public ProvisioningMode getViewMode()
    {
        return currentViewMode;
    }

    public void setViewMode(ProvisioningMode newView)
    {
        currentViewMode = newView;
    }

}
