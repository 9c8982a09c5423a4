package craft.ome.ocp.app.slat.trafficWizard.groups;

import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;

import java.util.List;

/**
 * Dedicated interface to get the group for selected slots.
 * 
 */
public interface GroupManagerI
{
	/**
	 * Processes the slotSelectionPairs and returns a populated list of
	 * protection groups.
	 * 
	 * @param provisioningMain
	 *            The provisioningMain.
	 * @param currentSlots
	 *            slot selected and its CardInfo.
	 * @return a List of protection groups.
	 */
	List<GroupI> getGroups(TrafficProvisioningMainI provisioningMain, List<Pair<Integer, CardInfo>> currentSlots);
}
