package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import javax.swing.JComboBox;

/**
 * A combo box for service type information. Can be used as a slave combo box for 
 * masters, as well.
 *
 */
public class ServiceCombo extends JComboBox {

    private static final long serialVersionUID = 1L;

    // Not ideal: Slot and port for the specific port where this service combo is ment
    private int slot;
    private int port;

    private boolean slaveryDisabled;
    
    public ServiceCombo() {
        super();
    }
    
    /**
     * Create a new combo box, with the provided object array as its initial items.
     * @param objects
     */
    public ServiceCombo(Object[] objects) {
        super(objects);
    }

    /**
     * Pair the appropriate slot and port values with the internal data.
     * @param slot
     * @param port
     */
    public void setSlotAndPort(int slot, int port) {
        setSlot(slot);
        setPort(port);
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getPort() {
        return port;
    }

    public int getSlot() {
        return slot;
    }
    
    public boolean isSlaved() {
        // The combo counts as slaved whenever a master is set, whether or not slavery has been
        // disabled.
        return masterCombo != null;
    }
    
    private JComboBox masterCombo;
    
    public void setMasterCombo(JComboBox master) {
        masterCombo = master;
    }
    
    public void populateFromMasterValues() {
        if(masterCombo == null) return;
        this.removeAllItems();
        int count = masterCombo.getItemCount();
        for(int index = 0; index < count; index++) {
            // Any items already in the combo are replaced by the master's items, in the master's
            // order.
            this.addItem(masterCombo.getItemAt(index));
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setEnabled(boolean b) {
        // While the combo is slaved and slavery is not disabled, every enable or disable request
        // is ignored, leaving the combo as resetSlavery set it.
        if(masterCombo != null && !slaveryDisabled) {
            return;
        }
        super.setEnabled(b);
    }
    
    /**
     * Define a point where the combo can no longer be slaved to another one.
     */
    public void disableSlavery() {
        // Disabling slavery does not enable the combo; that happens only on a later setEnabled
        // call.
        this.slaveryDisabled = true;
    }
    
    /**
     * Define a point where the combo can be slaved to another one. If the combo
     * has a master, it is immediately disabled
     */
    public void resetSlavery() {
        this.slaveryDisabled = false;
        if(masterCombo != null) {
            // super.setEnabled is called directly because the overridden setEnabled would ignore
            // the request now that slavery is active.
            super.setEnabled(false);
        }
    }

    /**
     * @return the slaveryDisabled
     */
    public boolean isSlaveryDisabled() {
        return slaveryDisabled;
    }
}
