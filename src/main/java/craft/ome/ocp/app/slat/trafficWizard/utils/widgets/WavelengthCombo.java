package craft.ome.ocp.app.slat.trafficWizard.utils.widgets;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * This combo does stuff wavelength related.
 *  
 */
public class WavelengthCombo extends JComboBox implements ItemListener
{
    private static final long serialVersionUID = 1L;
    /**
     * Every built-in array starts with this entry, so it is the first item of a rebuilt list and
     * the item left selected when a previous choice is not in the new list.
     */
    public static final String INVALID_WAVELENGTH = "0.00";
    
    /** Flag that allows this combo to be enabled/disabled even when it has a master combo */
    private boolean slaveryDisabled = false;
    
    /** Master combo object. It can be null */
    private JComboBox masterCombo = null;
    
    /** All the possible wavelengths */
    public static final String[] allWavelengths = new String[] {"0.00",
        "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", "1531.12", "1531.51", "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86", "1534.25",
        "1534.64", "1535.04", "1535.43", "1535.82", "1536.22", "1536.61", "1537.00", "1537.40", "1537.79", "1538.19", "1538.58", "1538.98", "1539.37", "1539.77", "1540.16", "1540.56",
        "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94", "1543.33", "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", "1546.92",
        "1547.32", "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72", "1550.12", "1550.52", "1550.92", "1551.32", "1551.72", "1552.12", "1552.52", "1552.93", "1553.33", 
        "1553.73", "1554.13", "1554.54", "1554.94", "1555.34", "1555.75", "1556.15", "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98", "1559.39", "1559.79",
        "1560.20", "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", "1563.05", "1563.45", "1563.86", "1564.27", "1564.68", "1565.09"};

    /** AM1 wavelength array; the default subset */ 
    private static final String[] am1Wavelengths = new String[] {"0.00",
        "1528.77", "1529.55", "1530.33", "1531.12", "1531.90", "1532.68", "1533.47", "1534.25", "1535.04", "1535.82",
        "1536.61", "1537.40", "1538.19", "1538.98", "1539.77", "1540.56", "1541.35",
        
        "1547.72", "1548.51", "1549.32", "1550.12", "1550.92", "1551.72", "1552.52", "1553.33", "1554.13", "1554.94",
        "1555.75", "1556.55", "1557.36", "1558.17", "1558.98", "1559.79", "1560.61"};
    
    /** L Band */
    public static final String[] lbandWavelengths = new String[] {"0.00",
        "1570.01", "1570.42", "1570.83", "1571.24", "1571.65", "1572.06", "1572.48", "1572.89", "1573.30", "1573.71",
        "1574.13", "1574.54", "1574.95", "1575.37", "1575.78", "1576.20", "1576.61",
        "1577.03", "1577.44", "1577.86", "1578.27", "1578.69", "1579.10", "1579.52", "1579.93", "1580.35", "1580.77",
        "1581.18", "1581.60", "1582.02", "1582.44", "1582.85", "1583.27", "1583.69", "1584.11", "1584.53", "1584.95",
        "1585.36", "1585.78", "1586.20", "1586.62", "1587.04", "1587.46", "1587.88", "1588.30", "1588.73", "1589.15",
        "1589.57", "1589.99", "1590.41", "1590.83", "1591.26", "1591.68", "1592.10", "1592.52", "1592.95", "1593.37",
        "1593.79", "1594.22", "1594.64", "1595.06", "1595.49", "1595.91", "1596.34", "1596.76", "1597.19", "1597.62",
        "1598.04", "1598.47", "1598.89", "1599.32", "1599.75", "1600.17", "1600.60", "1601.03", "1601.46", "1601.88",
        "1602.31", "1602.74", "1603.17", "1603.60", "1604.03", "1604.46", "1604.88", "1605.31", "1605.74", 
        "1606.17", "1606.60", "1607.04", "1607.47", "1607.90", "1608.33", "1608.76"};
    
    
    /** OCLD wavelength array */
    public static final String[] OCLDWavelengths = new String[] {"0.00",
        "1527.60", "1527.99", "1528.38", "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", "1531.12",
        "1531.51", "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86", "1534.25", "1534.64", "1535.04",
        "1535.43", "1535.82", "1536.22", "1536.61", "1537.00", "1537.40", "1537.79", "1538.19", "1538.58", "1538.98",
        "1539.37", "1539.77", "1540.16", "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94",
        "1543.33", "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", "1546.92",
        "1547.32", "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72", "1550.12", "1550.52", "1550.92",
        "1551.32", "1551.72", "1552.12", "1552.52", "1552.93", "1553.33", "1553.73", "1554.13", "1554.54", "1554.94",
        "1555.34", "1555.75", "1556.15", "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98",
        "1559.39", "1559.79", "1560.20", "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", "1563.05",
        "1563.45", "1563.86", "1564.27", "1564.68", "1565.09", "1565.49", "1568.77", "1569.18", "1569.59"};
    /**
     * Colourless OCLD wavelength array
     */
    public static final String[] colourless_OCLDWavelengths = new String[] {"0.00",
        "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", "1531.12", "1531.51", "1531.90", "1532.29",
        "1532.68", "1533.07", "1533.47", "1533.86", "1534.25", "1534.64", "1535.04", "1535.43", "1535.82", "1536.22",
        "1536.61", "1537.00", "1537.40", "1537.79", "1538.19", "1538.58", "1538.98", "1539.37", "1539.77", "1540.16",
        "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94", "1543.33", "1543.73", "1544.13",
        "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", "1546.92", "1547.32", "1547.72", "1548.11",
        "1548.51", "1548.91", "1549.32", "1549.72", "1550.12", "1550.52", "1550.92", "1551.32", "1551.72", "1552.12",
        "1552.52", "1552.93", "1553.33", "1553.73", "1554.13", "1554.54", "1554.94", "1555.34", "1555.75", "1556.15",
        "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98", "1559.39", "1559.79", "1560.20",
        "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", "1563.05", "1563.45", "1563.86", "1564.27",
        "1564.68", "1565.09", "1565.50","1565.90","1566.31","1566.72"};
    
    /** 100G OCLD cards wavelengths */
    public static final String[] oneHundredG_OCLDWavelengths = new String[] {"0.00",
        "1527.99", "1528.38", "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", 
        "1531.12", "1531.51", "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86", 
        "1534.25", "1534.64", "1535.04", "1535.43", "1535.82", "1536.22", "1536.61", "1537.00", 
        "1537.40", "1537.79", "1538.19", "1538.58", "1538.98", "1539.37", "1539.77", "1540.16", 
        "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94", "1543.33", 
        "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", 
        "1546.92", "1547.32", "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72", 
        "1550.12", "1550.52", "1550.92", "1551.32", "1551.72", "1552.12", "1552.52", "1552.93", 
        "1553.33", "1553.73", "1554.13", "1554.54", "1554.94", "1555.34", "1555.75", "1556.15", 
        "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98", "1559.39", 
        "1559.79", "1560.20", "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", 
        "1563.05", "1563.45", "1563.86", "1564.27", "1564.68", "1565.09", "1565.50"};
    
    /** 100G WL3 OCLD card wavelengths */
    public static final String[] oneHundredG_WL3OCLDWavelengths = new String[] {"0.00",
        "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72",
        "1531.12", "1531.51", "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86",
        "1534.25", "1534.64", "1535.04", "1535.43", "1535.82", "1536.22", "1536.61", "1537.00",
        "1537.40", "1537.79", "1538.19", "1538.58", "1538.98", "1539.37", "1539.77", "1540.16",
        "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94", "1543.33",
        "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52",
        "1546.92", "1547.32", "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72",
        "1550.12", "1550.52", "1550.92", "1551.32", "1551.72", "1552.12",
        "1551.72", "1552.12", "1552.52", "1552.93", "1553.33", "1553.73", "1554.13", "1554.54",
        "1554.94", "1555.34", "1555.75", "1556.15", "1556.55", "1556.96", "1557.36", "1557.77",
        "1558.17", "1558.58", "1558.98", "1559.39", "1559.79", "1560.20", "1560.61", "1561.01",
        "1561.42", "1561.83", "1562.23", "1562.64", "1563.05", "1563.45", "1563.86", "1564.27",
        "1564.68", "1565.09", "1565.50", "1566.72"};
    
    /** 40G-U OCLD wavelength array */
    public static final String[] fortyG_UOCLDWavelengths = new String[] {"0.00", "1527.99", "1528.38", "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", "1531.12",
        "1531.51", "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86", "1534.25", "1534.64", "1535.04",
        "1535.43", "1535.82", "1536.22", "1536.61", "1537.00", "1537.40", "1537.79", "1538.19", "1538.58", "1538.98",
        "1539.37", "1539.77", "1540.16", "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94",
        "1543.33", "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", "1546.92",
        "1547.32", "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72", "1550.12", "1550.52", "1550.92",
        "1551.32", "1551.72", "1552.12", "1552.52", "1552.93", "1553.33", "1553.73", "1554.13", "1554.54", "1554.94",
        "1555.34", "1555.75", "1556.15", "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98",
        "1559.39", "1559.79", "1560.20", "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", "1563.05",
        "1563.45", "1563.86", "1564.27", "1564.68", "1565.09"};
    
    /** 10G wavelength array */
    public static final String[] tenG_Wavelengths = new String[] {"0.00", "1570.42", "1572.06", "1573.71", "1575.37", "1577.03", "1578.69", "1580.35",
        "1582.02", "1582.85", "1583.69", "1584.53", "1585.36", "1586.20", "1587.88", "1590.41", "1592.10", "1593.79",
        "1594.64", "1595.49", "1596.34", "1600.60", "1601.46", "1602.31", "1603.17", "1604.03", "1605.74"};
    
    /** PXFP NTK583AA Wavelengths */
    public static final String[] PXFP_NTK583AA_Wavelengths = new String[] {"0.00",
        "1528.38", "1528.77", "1529.16", "1529.55", "1529.94", "1530.33", "1530.72", "1531.12", "1531.51",
        "1531.90", "1532.29", "1532.68", "1533.07", "1533.47", "1533.86", "1534.25", "1534.64", "1535.04", "1535.43",
        "1535.82", "1536.22", "1536.61", "1537.00", "1537.40", "1537.79", "1538.19", "1538.58", "1538.98", "1539.37",
        "1539.77", "1540.16", "1540.56", "1540.95", "1541.35", "1541.75", "1542.14", "1542.54", "1542.94", "1543.33",
        "1543.73", "1544.13", "1544.53", "1544.92", "1545.32", "1545.72", "1546.12", "1546.52", "1546.92", "1547.32",
        "1547.72", "1548.11", "1548.51", "1548.91", "1549.32", "1549.72", "1550.12", "1550.52", "1550.92", "1551.32",
        "1551.72", "1552.12", "1552.52", "1552.93", "1553.33", "1553.73", "1554.13", "1554.54", "1554.94", "1555.34",
        "1555.75", "1556.15", "1556.55", "1556.96", "1557.36", "1557.77", "1558.17", "1558.58", "1558.98", "1559.39",
        "1559.79", "1560.20", "1560.61", "1561.01", "1561.42", "1561.83", "1562.23", "1562.64", "1563.05", "1563.45",
        "1563.86", "1564.27", "1564.68", "1565.09", "1565.50", "1565.90", "1566.31", "1566.72", "1567.13", "1567.54",
        "1567.95", "1568.36", "1568.77"};
    
    
    //When false, the subset array is shown instead of the full array
    private boolean useAllWavelengths = false;
    
    /** All array */
    private String[] allArray;
    
    /** Subset array */
    private String[] subsetArray;
    
    /** Override array */
    private String[] overrideArray;

    /**
     * Creates a new {@code WavelengthCombo} instance.
     */
    public WavelengthCombo()
    {
        // Starts on the AM1 subset, because useAllWavelengths is false until a non-AM1 type is
        // selected.
        this(allWavelengths,am1Wavelengths);
    }

    /**
     * Creates a {@code WavelengthCombo} instance with the above values
     * @param allArray each string is a wavelength to display when the wavelength type is "all"
     * @param subsetArray each string is a wavelength to display when the wavelength type is not "all"
     */
    public WavelengthCombo(final String[] allArray, final String[] subsetArray)
    {
        //perform null check
        if (allArray == null || subsetArray == null)
            throw new IllegalArgumentException("Arrays cannot be null");
        
        // Unlike the override array, these arrays are kept by reference. Changes the caller makes
        // to them show up on the next rebuild.
        this.allArray = allArray;
        this.subsetArray = subsetArray;
        
        // updateWavelengths calls the event dispatch thread check, so this constructor has to run
        // on that thread. It rebuilds from the all or subset array only and ignores any override.
        updateWavelengths();
    }

    /**
     * Updates the wavelengths list based on the values
     */
    public void updateWavelengths()
    {
        //throw exception
        SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
        
        //keep a note of the value 
        Object lastSelected = getSelectedItem();
        
      //remove all items
        this.removeAllItems();
        
        //add the items
        if (useAllWavelengths)
            addArraytoCombo(allArray);
        else
            addArraytoCombo(subsetArray); 
        
        //restore the selected item if possible
        if (lastSelected != null)
            setSelectedItem(lastSelected);
    }
    
    /**
     * Adds an array of objects to the combo box
     * @param objects the items to add; ignored if null
     */
    private void addArraytoCombo(Object[] objects)
    {
        //throw exception
        SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
        
        if (objects == null)
            return;
        
        for (Object currentObject : objects)
        {
            // When the first item goes into an empty combo, the default Swing model selects it.
            // After a rebuild, "0.00" is selected until updateWavelengths restores the earlier
            // choice. For a non-editable combo, setSelectedItem does nothing if that choice is not
            // in the new list, so "0.00" stays selected.
            addItem(currentObject);
        }
    }
    
    /**
     * Allows a list to be set for override. Passing null removes the override
     * and restores the regular wavelengths.
     * @param newArray the wavelengths to show, or null
     */
    public void setOverrideArray(final String[] newArray)
    {
        // Re-enables first so that a previous override with too few items does not leave the combo
        // disabled. While slaved, this call has no effect unless slavery is disabled.
        this.setEnabled(true);
        
        if (newArray == null)
        {
            overrideArray = null;
            updateWavelengths();
            return;
        }
        
        //set the override array
        overrideArray = new String[newArray.length];
        // Copied so that later edits to the caller's array cannot change the override list.
        System.arraycopy(newArray, 0, overrideArray, 0, newArray.length);
        
        //now clear the combo and add the items
        removeAllItems();
        addArraytoCombo(overrideArray);
        
        // Fewer than two items means there is at most the single "0.00" entry and nothing real to
        // choose, so the combo is disabled.
        if (getItemCount() < 2)
            this.setEnabled(false);
    }
    
    /**
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        //we only need select events
        if (e.getStateChange() != ItemEvent.SELECTED)
            return;
        
        //get the text of the selected item
        String itemString = e.getItem().toString();
        
        //any selection other than AM1 shows all wavelengths
        boolean newWavelengthType = !("AM1".equals(itemString));
        
        //If the new wavelength type is different from current then a refresh is needed.
        if (newWavelengthType != getWavelengthType())
        {
            // The flag is stored even while an override is active. Clearing the override with
            // setOverrideArray(null) then rebuilds from the right array.
            setWavelengthType(newWavelengthType);

            // Only update the combobox if overrideArray is not used
            if (overrideArray == null)
            {
                // With an override in place, the items shown stay as they are; only the stored
                // type changes.
                updateWavelengths();
            }
        }
    }

    /**
     * @return true if all wavelengths are shown, false if the subset is shown
     */
    public boolean getWavelengthType()
    {
        return useAllWavelengths;
    }

    /**
     * @param all true to show all wavelengths, false to show the subset
     */
    public void setWavelengthType(boolean all)
    {
        // Only sets the flag; call updateWavelengths for the combo items to change.
        this.useAllWavelengths = all;
    }

    /**
     * @return true if this combo has a master combo
     */
    public boolean isSlaved()
    {
        return masterCombo != null;
    }
    
    /**
     * A representative of this combo value is the master combo
     * @param master
     */
    public void setMasterCombo(JComboBox master)
    {
        this.masterCombo = master;
    }
    
    /**
     * Updates the list to populate from the master combo
     */
    public void populateFromMasterValues()
    {
        //just return if there is no master combo
        if (masterCombo == null)
            return;
        
        // Copies the master's items in the same order, sharing the same objects. The earlier
        // selection is not restored, so the master's first item ends up selected.
        this.removeAllItems();
        
        int count = masterCombo.getItemCount();
        
        for (int i = 0; i < count; i++)
            this.addItem(masterCombo.getItemAt(i));
    }
    
    /**
     * @see javax.swing.JComboBox#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b)
    {
        // While a master combo is set and slavery is not disabled, every enable or disable request
        // is ignored, including the ones from setOverrideArray.
        if (masterCombo == null || slaveryDisabled)
            super.setEnabled(b);
    }
    
    /**
     * Sets the flag to disable slavery for this combo 
     */
    public void disableSlavery()
    { slaveryDisabled = true; }
    
    /**
     * Puts slavery back on
     */
    public void resetSlavery()
    { 
        // Calls super directly because the overridden setEnabled would ignore the request once a
        // master is set and slavery is back on.
        slaveryDisabled = false;
        if (masterCombo != null)
            super.setEnabled(false);
    }

    /**
     * Gets the value of the flag that determes if slavery is disabled
     * @return value of the flag that allows this combo to be edited irrespective of whether it is a slave or not
     */
    public boolean isSlaveryDisabled()
    { return slaveryDisabled; }
}
