/*
 * Builds a fixed sixteen-entry equipment layout keyed by slot. Each identifier string in the table
 * becomes a circuit pack with the same second constructor argument, and the key is whatever slot
 * that pack reports. A new map is built on every call.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.eqptconfig;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.util.HashMap;
import java.util.Map;

public class AllConfig implements EqptConfigI {

    public Map<Integer, SlatCircuitPackI> getEqptMap() {

        String idStrings[] = {
                "10GWT-17-1",
                "10GELWT-17-2",
                "10GOTNWT-17-3",
                "10GOTR-17-4",
                "10GOTSC-17-5",
                "10GOTSC-17-6",
                "XC-17-7",
                "XC-17-8",
                "SMUX-17-9",
                "SMUX-17-10",
                "40GOCLD-17-11",
                "40GOCI-17-12",
                "40GOCLD-17-13",
                "EMPTY-17-14",
                "SP-17-15",
                "SP-17-16"
        };

        SlatCircuitPackI circuitPack;
        Map<Integer, SlatCircuitPackI> returnMap = new HashMap<Integer, SlatCircuitPackI> ();

        for (String currentString: idStrings) {
            circuitPack = new SlatCircuitPack(currentString, "NTK111AA");
            // HashMap.put replaces an earlier entry with an equal key, so two strings reporting
            // one slot would keep only the later pack.
            returnMap.put(circuitPack.getSlot(), circuitPack);
        }

        return returnMap;
    }

}
