/*
 * Holds a shelf id and circuit packs by integer key, copied into a TreeMap so that iteration runs
 * in ascending key order.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class RefreshDataPackage implements RefreshDataPackageI {
	private SortedMap<Integer, SlatCircuitPackI> inventoryMap = new TreeMap<Integer, SlatCircuitPackI>();
	private int shelfId;
	
	public RefreshDataPackage(Map<Integer, ? extends SlatCircuitPackI> inventoryMap, int shelfId){
		this.inventoryMap.putAll(inventoryMap);
		this.shelfId = shelfId;
	}
	
	public SortedMap<Integer, SlatCircuitPackI> getInventoryData(){
		// Returns the internal map itself, so changes made by a caller alter this package.
		return this.inventoryMap;
	}
	
	public int getShelfId(){
		return this.shelfId;
	}
}
