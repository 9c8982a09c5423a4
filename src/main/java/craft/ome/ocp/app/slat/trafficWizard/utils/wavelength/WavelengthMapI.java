/*
 * Declares the lookup from a PEC code to its wavelength strings.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.wavelength;

import java.util.List;

public interface WavelengthMapI {

    public List<String> getWavelengthList(String pec);

}
