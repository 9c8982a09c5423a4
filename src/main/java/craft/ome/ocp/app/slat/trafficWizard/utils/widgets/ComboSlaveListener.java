package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * Copies the master combo's selection into the slave combo by matching toString() text, unless
 * slavery is disabled on the slave.
 */
public class ComboSlaveListener implements ItemListener {

    private JComboBox masterCombo;

    private JComboBox slaveCombo;
    private ServiceCombo slaveServiceCombo;
    private WavelengthCombo slaveClientWavelengthCombo;

    /**
     * This will create a listener that makes it much easier to get one combo to listen to another
     * combo. The slave must also be either a wavelength combo or a service combo in this case.
     *
     * @param masterCombo
     * @param slaveCombo
     */
    public ComboSlaveListener(JComboBox masterCombo, JComboBox slaveCombo) {
        this.masterCombo = masterCombo;
        this.slaveCombo = slaveCombo;

        // Only a ServiceCombo or a WavelengthCombo slave can disable slavery; any other JComboBox
        // always follows the master.
        if (slaveCombo instanceof ServiceCombo) {
            this.slaveServiceCombo = (ServiceCombo) slaveCombo;
        }
        if (slaveCombo instanceof WavelengthCombo) {
            this.slaveClientWavelengthCombo = (WavelengthCombo) slaveCombo;
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events are handled, because a selection change also fires a DESELECTED
        // event for the previous item.
        if ((ItemEvent.SELECTED == e.getStateChange()) && !isSlaveryDisabled()) {
            Object selectedItem = masterCombo.getSelectedItem();
            setSelectedByString(slaveCombo, (selectedItem == null) ? null : selectedItem.toString());
        }

    }

    /**
     * This method determines whether slavery has been disabled on the slave. Recall that the slave must
     * be either a wavelength combo or service combo.
     *
     * @return True if slavery is disabled on the slave. False otherwise.
     */
    private boolean isSlaveryDisabled() {

        // Check the service //////////////////////////////////////////////////

        if (slaveServiceCombo != null) {
            return slaveServiceCombo.isSlaveryDisabled();
        }

        // Check the wavelength ///////////////////////////////////////////////

        if (slaveClientWavelengthCombo != null) {
            return slaveClientWavelengthCombo.isSlaveryDisabled();
        }

        // Otherwise, slavery is not disabled.
        return false;
    }

    /**
     * From a combo and string argument, this utility method will properly select this specified string
     * in the provided combo. Duplicate entries may cause improper behavior.
     *
     * @param comboBox
     * @param selectionString
     */
    private void setSelectedByString(JComboBox comboBox, String selectionString) {
        if ((selectionString == null) || (comboBox == null)) {
            return;
        }

        // First, find the proper object to select //
        int itemCount = comboBox.getItemCount();
        for (int index = 0; index < itemCount; index++) {
            Object currentItem = comboBox.getItemAt(index);
            if (currentItem == null) { // how did this happen?
                continue;
            }
            if (selectionString.equals(currentItem.toString())) {
                // The first entry whose text matches is selected. If nothing matches, the slave's
                // selection stays as it was.
                comboBox.setSelectedItem(currentItem);
                break; // no reason to continue the search;
            }
        }

    }

}
