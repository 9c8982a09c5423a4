/*
 * Exposes data as a map from string keys to Properties sets.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1;

import java.util.Map;
import java.util.Properties;

public interface TL1DataStructI {
	
	public Map<String, Properties> getData();
	
}
