package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferenceSystemReader;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferenceSystemWriter;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.HMITableC;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.SortHandlerI;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Persists column order, column widths and, for HMITableC tables, sort settings under the given
 * preference node. All keys end in the column model index.
 */
public class TablePreferencesHandler {
    // Preference name prefixes; the column model index is appended as "_" + index
    public static String COLUMN_INDEX_PROPERTY = "column_index";
    public static String COLUMN_WIDTH_PROPERTY = "column_width";
    public static String COLUMN_SORT_DIRECTION_PROPERTY = "column_sort_direction";
    public static String COLUMN_SORT_PRIORITY_PROPERTY = "column_sort_priority";

    private PreferenceSystemWriter prefSysWriter;
    private PreferencesCache prefsCache;
    private JTable theTable;
    private TableModel tableModel;
    private TableColumnModel tableColumnModel;
    private String thePrefNodeName;
    private PreferenceSystemReader prefSysReader;

    public TablePreferencesHandler(JTable table, String prefNodeName) {
        // Will use the Preferences system to store preferences for the given table. On subsequent runs of
        // this object's client, the table using this object will be rearranged to match their preference
        // settings, if any.

        // Note: Expects the given table parameter to be a fully constructed JTable instance, ready for
        // use by the client application

        this(table, prefNodeName, false);       // By default, use non-system (i.e. per user) preferences
    }

    /**
     * An empty node name is rejected as well, also with NullPointerException.
     */
    public TablePreferencesHandler(JTable table, String prefNodeName, boolean writeToSystemNode) {
        // Will use the Preferences system to store preferences for the given table. On subsequent runs of
        // this object's client, the table using this object will be rearranged to match their preference
        // settings, if any.

        // Note: Expects the given table parameter to be a fully constructed JTable instance, ready for
        // use by the client application

        if ((table == null) || (prefNodeName == null) || (prefNodeName.length() == 0))
            throw new NullPointerException("null/zero length argument passed to constructor");

        theTable = table;
        tableModel = table.getModel();
        tableColumnModel = theTable.getColumnModel();

        thePrefNodeName = prefNodeName;

        // Construct our chain of persistence mechanisms...

        prefSysReader = new PreferenceSystemReader(prefNodeName);
        prefSysWriter = new PreferenceSystemWriter(prefNodeName, writeToSystemNode);    // Writes directly to the preferences system
        // The reader and the writer are separate objects opened on the same node name. Changes
        // reach the writer through the cache.
        prefsCache = new PreferencesCache(prefSysWriter);                               // Writes to prefSysWriter

        // We need to initialize our table from what may be prior preferences...

        readAndSetPreferences();

        // We need to hang some listeners on our table to monitor for column resizes,
        // column moves, or new/removed columns...

        // Add a column model listener to our table's column model
        tableColumnModel.addColumnModelListener(new TablePreferencesColumnModelListener(prefsCache, theTable));

        // Column width changes are tracked per column. Loop over each of our columns and associate
        // a TablePreferences property listener with it...

        for (int ndex = 0; ndex < tableColumnModel.getColumnCount(); ndex++)
            tableColumnModel.getColumn(ndex).addPropertyChangeListener(new TablePreferencesPropertyListener(prefsCache, theTable));

        // If the table instance is of type HMITableC, then we also need to monitor
        // and track changes in the column sorting settings...

        if (theTable instanceof HMITableC) {
            // The sort listener is attached only after readAndSetPreferences has restored the
            // criteria. If getSortHandler returns null, sorting is neither restored nor tracked.
            SortHandlerI sortHandler = ((HMITableC) theTable).getSortHandler();
            if (sortHandler != null)
                sortHandler.addSortCriteriaListener(new TablePreferencesSortCriteriaListener(prefsCache));
        }
    } // TablePreferencesHandler()

    public void flushPreferences() {
        // Flushes preferences held by the persistence chain to the OS subsystem.
        // This method should be invoked just before exiting the client application.

        prefsCache.flushPreferences();
    } // flushPreferences()

    /**
     * Reads the stored width for the column's model index and records it in the cache. It does not
     * attach a width listener to the column.
     */
    public void initializeColumnWidth(TableColumn tableColumn) {
        // Call this method whenever a new column has been added to the underlying table model and
        // is ready for initializing from the user's preferences...

        TableColumnWidthInitializer.initColumnWidth(tableColumn, prefSysReader, prefsCache);
    } // initializeColumnWidth()

    /**
     * Must run before any listener is attached. initColumnOrder removes and re-adds every column,
     * and an attached column model listener would rewrite the order preferences at each step of
     * that rebuild.
     */
    private void readAndSetPreferences() {
        // Initializes the JTable instance managed by this object from the user's persisted preferences.
        // Called by the constructor: restores column order, column widths and, for HMI tables,
        // the sort settings.

        TableColumnOrderInitializer.initColumnOrder(theTable, prefSysReader, prefsCache);

        // Now that the columns are in their proper order, we next need to have a look at
        // their individual widths.

        TableColumnWidthInitializer.initColumnWidths(tableColumnModel, prefSysReader, prefsCache);

        // If the initially given table is an HMITableC, then we also need to
        // track down any sort criteria that need to be reset in the table, too
        // Do this work using the sort handler object associated with the HMI table

        if (theTable instanceof HMITableC) {
            SortHandlerI sortHandler = ((HMITableC) theTable).getSortHandler();
            if (sortHandler != null)
                TableSortSettingsInitializer.initSortingSettings(sortHandler, prefSysReader, prefsCache);
        }

        // Whether it was needed or not, flush the cache to the Preferences subsystem

        prefsCache.flushPreferences();
    } // readAndSetPreferences()
} // class TablePreferencesHandler
