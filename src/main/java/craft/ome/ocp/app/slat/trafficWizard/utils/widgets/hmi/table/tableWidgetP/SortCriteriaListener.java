/*
 * Listener that receives a SortCriteriaEvent through sortCriteriaChanged.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.util.EventListener;

public interface SortCriteriaListener extends EventListener
{
	public void sortCriteriaChanged(SortCriteriaEvent event);
}
