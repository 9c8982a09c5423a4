/*
 * Supplies another sixteen-entry slot-keyed layout, built the same way as the full layout but with
 * several positions given as EMPTY. Each call returns a new map.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.eqptconfig;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.util.HashMap;
import java.util.Map;

public class FirstConfig implements EqptConfigI {

	public Map<Integer, SlatCircuitPackI> getEqptMap() {

		String idStrings[] = {
		        "EMPTY-17-1",
		        "EMPTY-17-2",
		        "TMUX-17-3",
		        "TMUX-17-4",
		        "10G-17-5",
		        "10G-17-6",
		        "XC-17-7",
		        "XC-17-8",
		        "2G5-17-9",
		        "10G-17-10",
		        "10G-17-11",
		        "EMPTY-17-12",
		        "EMPTY-17-13",
		        "EMPTY-17-14",
		        "SP-17-15",
		        "SP-17-16"
		};

		SlatCircuitPackI circuitPack;
		Map<Integer, SlatCircuitPackI> returnMap = new HashMap<Integer, SlatCircuitPackI> ();

		for (String currentString: idStrings) {
			circuitPack = new SlatCircuitPack(currentString, "NTK111AA");
			// Keyed by the slot the pack reports; a repeated slot would overwrite the earlier
			// entry.
			returnMap.put(circuitPack.getSlot(), circuitPack);
		}

		return returnMap;
	}

}
