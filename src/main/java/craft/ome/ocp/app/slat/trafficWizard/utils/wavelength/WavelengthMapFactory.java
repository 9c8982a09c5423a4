package craft.ome.ocp.app.slat.trafficWizard.utils.wavelength;

public class WavelengthMapFactory {

    /**
     * no public constructor
     */
    private WavelengthMapFactory() {
        // nothing to do
    }

    public static WavelengthMapI createWavelengthMap() {
        // Each call builds a new map and re-reads the resource; no instance is cached.
        return new BaseWavelengthMap();
    }

}
