/*
 * Creates AID helpers as CraftAidWrapper instances. An AID counts as valid when building one
 * raises no IllegalArgumentException, which the wrapper throws for null.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

public class AidHelperFactory
{
    private AidHelperFactory()
    {
    }

    public static AidHelperI createAidHelper(String fullAid)
    {
        return new CraftAidWrapper(fullAid);
    }

    public static boolean isValidAid(String fullAid)
    {
        try
        {
            createAidHelper(fullAid);
        }
        catch(IllegalArgumentException ex)
        {
            return false;
        }

        return true;
    }
}
