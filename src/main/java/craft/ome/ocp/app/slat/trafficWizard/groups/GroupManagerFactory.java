package craft.ome.ocp.app.slat.trafficWizard.groups;

import craft.base.app.slat.fwk.Processor;

/**
 * The group manager factory.
 * 
 */
public class GroupManagerFactory
{
    /**
     * No instances; managers come only from createGroupManager.
     */
    private GroupManagerFactory()
    {
    }

    /**
     * Returns a new group manager. For encapsulation help just do this and
     * then call the public API.
     * 
     * @param processor
     *            the processor handed to the group manager.
     * @return the group manager.
     */
    public static GroupManagerI createGroupManager(Processor processor)
    {
        // Every call builds a new manager, so nothing is shared between callers.
        return new GroupManager(processor);
    }
  
}
