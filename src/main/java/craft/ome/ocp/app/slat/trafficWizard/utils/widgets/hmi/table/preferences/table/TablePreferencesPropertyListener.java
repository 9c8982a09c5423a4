package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

// This class specifically listens for only width changes, no others. Such change
// events get forwarded on to this listener via the associated TableColumn object
// it is tied to. A change in the column order would NOT get forwarded on to the
// column objects, per their interface definitions.

class TablePreferencesPropertyListener implements PropertyChangeListener {
    protected boolean debug = false;

    private PreferencesCache prefsCache;    // For simplicity in this class, we simply tell the cache what
                                            // changed, and it writes those changes (or not, depending upon
                                            // how it has been constructed)

    private JTable theTable;   // Width changes are only recorded while this table is showing

    public TablePreferencesPropertyListener(PreferencesCache prefsCache, JTable table) {
        if ((prefsCache == null) || (table == null))
            throw new NullPointerException("passed null argument");

        this.prefsCache = prefsCache;
        this.theTable = table;
    }

    /**
     * The isShowing check keeps width changes made while the table is not displayed, such as
     * initial layout, from overwriting stored widths. The cache is written for every width event
     * from a showing table, even if the source is not a TableColumn.
     */
    public void propertyChange(PropertyChangeEvent propEvent) {
        // This gets called for every width change on any table column the handler is configured for.
        // It also gets called for property changes OTHER than width changes, so we need to first make
        // sure it's a width setting that is changing...

        if ((theTable.isShowing()) && (propEvent.getPropertyName() == "width")) {
            // Is it a table column object that is feeding us these event fragments...
            Object evtSource = propEvent.getSource();

            if (evtSource instanceof TableColumn) {
                // Correlate the column index and width properties
                TableColumn tableColumn = (TableColumn) evtSource;

                // Update our preferences cache with the current width value

                if (propEvent.getNewValue() != null) {
                    Object newValue = propEvent.getNewValue();

                    // New values that are not Integer are not stored.
                    if (newValue instanceof Integer) {
                        int width = ((Integer) newValue).intValue();
                        // Keyed by model index so the width stays with the column regardless of
                        // its view position.
                        prefsCache.setIntPreference(TablePreferencesHandler.COLUMN_WIDTH_PROPERTY + "_" + tableColumn.getModelIndex(), width);
                    } // isInstanceOf(Integer)
                } // newValue != null

                if (debug)
                    debug("Width change from table column: " + tableColumn.getIdentifier().toString() + " old = " + propEvent.getOldValue() + " new = " + propEvent.getNewValue());
            } // isInstanceOf(TableColumn)

            // Write the preferences...
            prefsCache.writePreferences();
        }
    } // propertyChange()

    private void debug(String msg) {
        if (debug)
            System.out.println("TablePreferencesPropertyListener: " + msg);
    }
} // class TablePreferencesPropertyListener
