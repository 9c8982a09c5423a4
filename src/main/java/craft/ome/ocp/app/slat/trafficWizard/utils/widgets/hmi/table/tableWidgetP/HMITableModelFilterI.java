/*
 * Callback that gives a boolean verdict for a row identified by its bottom-model index.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

public interface HMITableModelFilterI
{
	public boolean filter(int bottomModelRowIndex);
}
