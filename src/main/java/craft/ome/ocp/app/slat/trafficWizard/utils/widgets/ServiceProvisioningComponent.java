package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import craft.base.fwk.util.hmi.sectioncontainer.SectionHeader;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Section header whose expanded state drives the visibility of a list of other components.
 * Expanding shows every listed component except those whose toString matches an ignore string.
 * Collapsing hides all of them.
 */
public class ServiceProvisioningComponent extends SectionHeader
{
    /**
     * Serial version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * List of components contained in this panel
     */
    private final List<Component> serviceList = new ArrayList<Component>();
    
    /**
     * Listener instance
     */
    private ServiceListener listener = new ServiceListener();
    
    /** Array of strings we wish to ignore, matched against the components' toString */
    private String[] ignoreArray;
    
    /**
     * Creates a section header that sets up visibility of all components passes to it
     * if it is expanded
     * @param expanded the expanded status by default
     */
    public ServiceProvisioningComponent(boolean expanded)
    {
        super("ServiceProvisioning",true);
        this.setShowBirdBeak(true);
        this.setExpanded(expanded);
        // Removing the listener before adding it keeps it registered once, so one toggle triggers
        // one visibility pass.
        this.removeItemListener(listener);
        this.addItemListener(listener);
        // Starts empty so isIgnored can loop without a null check and nothing is ignored until
        // setIgnoreStrings is called.
        ignoreArray = new String[] {};
    }

    /**
     * Sets all the components that need to be added to the visibility list
     * @param serviceList list of components which will be affect by this section header
     */
    public void setServiceComponents(final List<? extends Component> serviceList)
    {
        //synchronize the list
        synchronized (serviceList)
        {
            // Replaces the previous contents by copying, so later changes to the caller's list are
            // not seen here.
            this.serviceList.clear();
            this.serviceList.addAll(serviceList);
            
            // Applies the current expanded state to the new components straight away rather than
            // waiting for the next toggle.
            updateVisibility();
        }
    }

    /**
     * Clears all the components that need to be added to the visibility list
     */
    public void clearServiceComponents()
    {
        //synchronize the list
        synchronized (serviceList)
        {
            // Components removed here keep whatever visibility they last had; they are not shown
            // or hidden again.
            serviceList.clear();
        }
    }
    
    /**
     * Updates the visibility of the components
     */
    public void updateVisibility()
    {
      //initialize the visibility
        boolean visible = isExpanded();
        
        //synchronize the list
        synchronized (serviceList)
        {
            for (Component currentComponent : serviceList)
            {
                if (currentComponent != null)
                {
                    //check for ignored items first, if expanded
                    if (visible)
                    {
                        // When expanded, an ignored component is left untouched and keeps its
                        // current visibility; it is not hidden. When collapsed, ignored components
                        // are hidden like the rest.
                        if (!isIgnored(currentComponent))
                            currentComponent.setVisible(visible);
                    }
                    else
                    {
                        //if not visible, no checks required
                        currentComponent.setVisible(visible);
                    }
                }
            }
        }  
    }

    /**
     * Checks whether a component should be ignored at update visibility
     * @param component the component to check
     * @return true if the component is null or its toString matches an ignore string
     */
    private boolean isIgnored(Component component)
    {
        if (component == null)
            return true;
        
        // Matching needs the whole toString result to be equal; a partial match does not count.
        String componentString = component.toString();
        
        //check for a compare
        for (String currentIgnoreString : ignoreArray)
        {
            //do a comparison
            if (componentString.equals(currentIgnoreString))
                return true;
        }
        
        return false;
    }

    /**
     * A list of strings that match the toString return of the object that needs to be ignored
     * @param strings the strings to ignore
     */
    public void setIgnoreStrings(String... strings)
    {
        SlatTrafficWizardUtils.validateParameters(strings);
        // The array is stored as passed, not copied. A new ignore list only takes effect on the
        // next updateVisibility call.
        ignoreArray = strings;
    }
    
    //~ INNER CLASSES ========================================================================================

    /**
     * This class is the listener to the panel itself to watch for expand/contract actions and updates the
     * visibility of all the fields accordingly
     */
    private class ServiceListener implements ItemListener
    {
        /**
         * (non-Javadoc)
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        @Override
        public void itemStateChanged(ItemEvent e)
        {
            // Runs for both selection and deselection events, reading isExpanded at the time of
            // the event.
            updateVisibility(); 
        }
    }
}
