package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import craft.base.fwk.util.hmi.sectioncontainer.SectionHeader;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * A collapsible "Advanced" section header that shows or hides its registered components as it
 * expands or collapses.
 */
public class AdvancedComponent extends SectionHeader {

    private static final long serialVersionUID = 1L;

    private final List<Component> advancedList = new ArrayList<Component>();

    private AdvancedListener listener = new AdvancedListener();

    // List of strings corresponding to components that should be ignored. Components //
    // such as this are hidden when this component collapses, but are not //
    // shown again when it expands. //
    private String[] ignoreArray;

    /**
     * Create a new component that can be either expanded or collapsed. When collapsed, any components
     * that are a part of the advanced list will disappear until part of the view has been revealed.
     *
     * @param expanded Should this be expanded by default at startup
     */
    public AdvancedComponent(boolean expanded) {
        super("Advanced", true);

        setShowBirdBeak(true);
        setExpanded(expanded);

        // Add the required listener to update when really necessary //
        this.removeItemListener(listener);
        this.addItemListener(listener);

        ignoreArray = new String[0]; // Start off with no components to ignore.
    }

    /**
     * Replace the collection of components to be shown or hidden whenever this component is expanded
     * or collapsed.
     *
     * @param advancedList
     */
    public void setAdvancedComponents(List<? extends Component> advancedList) {
        synchronized (this.advancedList) {
            this.advancedList.clear();
            this.advancedList.addAll(advancedList);
            // Visibility is applied immediately, so newly registered components match the current
            // expanded state.
            updateVisibility();
        }
    }

    /**
     * Clear the associated component list. This will not affect whether the component is toggled.
     */
    public void clearAdvancedComponents() {
        synchronized (advancedList) {
            // The cleared components keep whatever visibility they last had.
            advancedList.clear();
        }
    }

    /**
     * Expanding shows only the components that are not ignored; collapsing hides every component,
     * ignored ones included. Ignored components therefore stay hidden after the first collapse.
     */
    public void updateVisibility() {
        boolean visible = this.isExpanded();
        synchronized (advancedList) {
            for (Component currentComponent : advancedList) {
                if (currentComponent != null) {
                    if (visible) {
                        if (!isIgnored(currentComponent)) {
                            currentComponent.setVisible(visible);
                        }
                    }

                    // When hidden, set all components to invisible //
                    else {
                        currentComponent.setVisible(visible);
                    }
                }
            }
        }
    }

    /**
     * Attempt to determine whether or not this component is ignored, by comparing its string form
     * against the ignore strings.
     *
     * @param component
     * @return True if the component is ignored. False otherwise.
     */
    private boolean isIgnored(Component component) {
        if (component == null) {
            return true;
        }

        // Try to ignore based on component string //////////////////////////////////

        String componentString = component.toString();
        for (String currentIgnoreString : ignoreArray) {
            // Matching compares the whole toString() of the component. Component.toString includes
            // the component name and bounds, so a match also depends on the component's size and
            // position.
            if (componentString.equals(currentIgnoreString)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Set the strings of the components that should not be shown again when this component expands.
     *
     * @param strings
     */
    public void setIgnoreStrings(String... strings) {
        SlatTrafficWizardUtils.validateParameters((Object[]) strings);

        // The caller's array is stored directly, so later changes to that array change what is
        // ignored.
        this.ignoreArray = strings;
    }

    /* ========================================================================================== *
     *                                               Listener Utilities                           *
     * ========================================================================================== */

    /**
     * Listener that updates the visibility of the advanced components when the expanded state changes.
     */
    private class AdvancedListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            // Called for every item event, so the visibility follows each expand or collapse
            // toggle.
            updateVisibility(); // Set up the new visibility of the components
        }
    }

}
