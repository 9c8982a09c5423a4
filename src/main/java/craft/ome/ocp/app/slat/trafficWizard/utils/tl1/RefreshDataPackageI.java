/*
 * Gives a read-only view of a refresh result: inventory sorted by integer key, plus the shelf id.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.util.SortedMap;

public interface RefreshDataPackageI {
	public SortedMap<Integer, SlatCircuitPackI> getInventoryData();
	public int getShelfId();
}
