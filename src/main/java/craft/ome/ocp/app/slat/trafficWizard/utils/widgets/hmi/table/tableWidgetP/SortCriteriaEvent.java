/*
 * Event that carries only its source; it is passed to sortCriteriaChanged.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.util.EventObject;

public class SortCriteriaEvent extends EventObject
{

	public SortCriteriaEvent(Object source)
	{
		super(source);
	}

}
