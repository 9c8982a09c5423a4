package craft.ome.ocp.app.slat.trafficWizard.utils;

/**
 * Access to the type, shelf, slot and port parts of an AID.
 */
public interface AidHelperI
{
    /**
     * Returned by the numeric getters when a part is absent or not numeric.
     */
    public static final int INVALID = -1;
 
    /**
     * Hash used when the full AID is null, keeping hashCode consistent with equals.
     */
    public static final int DEFAULT_HASHCODE = 3570;

    public String getType();
    public int getShelfId();
    public int getSlot();
    public int getPort();
    public String getFullAid();
}
