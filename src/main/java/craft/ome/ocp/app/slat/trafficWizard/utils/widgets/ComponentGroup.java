package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * A quick and dirty way a generic grouping of conmponents can be organized and turned to/off. Careful
 * though, as for now, there is no support for adding components to the internal collection, so these
 * should be invoked with care.
 */
public class ComponentGroup extends Component {

    private static final long serialVersionUID = 1L;

    // Array of components that will be turned on and off when this component is told to do so. //
    private Component[] componentArray;

    private String labelString;

    /**
     * The components array is stored as given. The first element must be a JLabel if
     * setLabelString is used.
     */
    public ComponentGroup(String labelString, Component... components) {
        SlatTrafficWizardUtils.validateParameters(labelString); // Lazy way //
        SlatTrafficWizardUtils.validateParameters((Object[]) components); // Lazy way //

        this.labelString = labelString;
        this.componentArray = components;
    }

    /** {@inheritDoc} */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        for (Component currentComponent : componentArray) {
            // A null element would throw here; whether null elements are rejected depends on
            // validateParameters.
            currentComponent.setVisible(visible);
        }
    }

    // The first component is expected to be the group's label
    public void setLabelString(String newString) {
        Component component = componentArray[0];
        if (component != null) {
            // The cast throws ClassCastException if the first component is not a JLabel. This
            // changes only the label text; labelString and toString are left unchanged.
            JLabel label = (JLabel) component;
            label.setText(newString);
        }
    }

    /**
     * @return the labelString
     */
    public String getLabelString() {
        return labelString;
    }

    /**
     * This will return the basic string version of this object.
     */
    @Override
    public String toString() {
        // An empty string is returned for a null label, so that toString never returns null.
        return labelString != null ? labelString : "";
    }
}
