/*
 * Forwards ZUI events to the main object. Each event that has an id passes the suffix returned by
 * getSuffix(1) to updateDetailsSelection. A null event or id is only reported on standard error.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.misc;

import com.jalnovel.tools.zui.controller.ZuiListenerI;
import com.jalnovel.tools.zui.data.ZuiEvent;

public class ZuiSelectionController implements ZuiListenerI 
{
    private TrafficProvisioningMainI main = null;
    public ZuiSelectionController( TrafficProvisioningMainI main ) 
    {
        this.main = main;
    }
    
    public void eventOccured(ZuiEvent event) 
    {
        if (( event != null ) && ( event.getId() != null ))
        {
            main.updateDetailsSelection( event.getId().getSuffix( 1 ));
        }
        else
        {
            System.err.println( "ZuiSelectionController.eventOccurred: Invalid event info, ZUI error?" );
        }
    }
}
