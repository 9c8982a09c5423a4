/*
 * Turns action events into provisioning-mode changes. The event's action command is matched
 * against each ProvisioningMode's display text, and the match is stored in the shared mode model.
 * The main panel is then refreshed and registered listeners are told. Listeners hear of a change
 * only when the mode really changed from a non-null previous mode.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.provMode;

import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class ModeController implements ActionListener
{
    private TrafficProvisioningMainI tpp;
    private ModeModelI modeModel;
    private final ArrayList<ModeListener> listenerList;

    public ModeController(TrafficProvisioningMainI tpp, ModeModelI modeModel)
    {
        this.listenerList = new ArrayList<ModeListener>();
        this.tpp = tpp;
        this.modeModel = modeModel;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        String actionCommand = e.getActionCommand();
        // Read before the loop so it can be compared with the model's mode afterwards.
        ProvisioningMode oldMode = modeModel.getViewMode();

        for(ProvisioningMode currentViewMode : ProvisioningMode.values())
        {
            // For example, the command "Regen Mode" selects REGEN. A command matching no mode
            // changes nothing and skips the refresh. A match refreshes even if it equals the
            // current mode, and always before any listener is notified.
            if(currentViewMode.toString().equals(actionCommand))
            {
                modeModel.setViewMode(currentViewMode);
                tpp.refresh();
                break;
            }
        }

        if( (oldMode != null) && !(oldMode.equals(modeModel.getViewMode()) ) )
        {
            for(ModeListener currentListener : listenerList)
            {
                currentListener.modeChanged(oldMode, modeModel.getViewMode());
            }
        }
    }

    public void addListener(ModeListener listener)
    {
        if(listener == null)
        {
            return;
        }

        // Removing first keeps each listener registered at most once and moves a re-added one to
        // the end of the notification order.
        listenerList.remove(listener);
        listenerList.add(listener);
    }

    public void clearListeners()
    {
        listenerList.clear();
    }
}
