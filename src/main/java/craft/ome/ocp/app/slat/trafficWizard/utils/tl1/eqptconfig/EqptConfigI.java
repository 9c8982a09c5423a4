/*
 * Contract for supplying a slot-keyed circuit pack map; both shown layouts list sixteen packs.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.eqptconfig;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.util.Map;

public interface EqptConfigI {
    public static final int CARD_NUM = 16;

    public Map<Integer, SlatCircuitPackI> getEqptMap();

}
