package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

// Listens for changes in the column arrangement of associated JTable object and then updates
// the preferences system accordingly.
class TablePreferencesColumnModelListener implements TableColumnModelListener {
    protected boolean debug = false;

    private PreferencesCache prefsCache;    // We tell it what changed and it writes the changes out
    private JTable AssociatedTable = null;

    /**
     * Both arguments are required; a null one throws NullPointerException.
     */
    public TablePreferencesColumnModelListener(PreferencesCache prefsCache, JTable associatedTable) {
        if ((prefsCache == null) || (associatedTable == null))
            throw new NullPointerException("passed null argument");

        this.prefsCache = prefsCache;
        this.AssociatedTable = associatedTable;
    }

    public void columnMarginChanged(ChangeEvent changeEvent) {
        // Column margins are not persisted
    }

    public void columnSelectionChanged(ListSelectionEvent selectionEvent) {
        // We don't persist column selection settings
    }

    /**
     * An added column shifts the view positions of others, so every column's position is
     * rewritten.
     */
    public void columnAdded(TableColumnModelEvent tableColumnModelEvent) {
        // We need to write out new column order preferences
        writeColumnOrderPreferences();

    }   // columnAdded()

    /**
     * DefaultTableColumnModel also reports moves whose from and to indexes are equal. These leave
     * the order unchanged and are skipped.
     */
    public void columnMoved(TableColumnModelEvent tableColumnModelEvent) {
        // We need to write out any new arrangements of columns in order to track
        // which are still in use

        int columnIndex = tableColumnModelEvent.getFromIndex();
        int newColumnIndex = tableColumnModelEvent.getToIndex();

        if (newColumnIndex != columnIndex)
            writeColumnOrderPreferences();
    } // columnMoved()

    public void columnRemoved(TableColumnModelEvent tableColumnModelEvent) {
        // We need to update the column order preferences
        writeColumnOrderPreferences();

        // We do not persist widths of columns directly - that is done by the
        // associated TablePreferencesPropertyListener objects that are
        // tasked with watching for changes in column widths
    }

    /**
     * Covers every model column, including hidden ones. convertColumnIndexToView returns -1 for
     * those, which is the same marker TableColumnOrderInitializer reads as "not shown".
     */
    private void writeColumnOrderPreferences() {
        // Write out the view indexes of each column in the table model
        int columnCount = AssociatedTable.getModel().getColumnCount();

        for (int columnModelIndex = 0; columnModelIndex < columnCount; columnModelIndex++) {
            // Notes: columnModelIndex = the index of the column in the TableModel,
            //        columnViewIndex = the position of that column in the view (-1 if not shown)

            int columnViewIndex = AssociatedTable.convertColumnIndexToView(columnModelIndex);
            prefsCache.setIntPreference(TablePreferencesHandler.COLUMN_INDEX_PROPERTY + "_" + columnModelIndex, columnViewIndex);
        }

        // And write out our cache to the Java preference subsystem too
        prefsCache.writePreferences();
    } // writeColumnOrderPreferences()

    private void debug(String msg) {
        if (debug)
            System.out.println("TablePreferencesColumnModelListener: " + msg);
    }
}
