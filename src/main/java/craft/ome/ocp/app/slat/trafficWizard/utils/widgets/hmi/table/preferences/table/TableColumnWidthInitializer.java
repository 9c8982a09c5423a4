package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferenceSystemReader;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

// Helper class for initializing the column width of a given JTable instance
class TableColumnWidthInitializer {
    /**
     * Only columns currently in the column model are visited, so stored widths of hidden columns
     * are left untouched.
     */
    public static void initColumnWidths(TableColumnModel tableColumnModel,
                                         PreferenceSystemReader prefSysReader, PreferencesCache prefsCache) {

        // Iterate over all columns, setting the column widths one at a time. Update
        // the preference cache with any changes too.
        int tableColumns = tableColumnModel.getColumnCount();

        for (int column = 0; column < tableColumns; column++) {
            TableColumn tableColumn = tableColumnModel.getColumn(column);
            initColumnWidth(tableColumn, prefSysReader, prefsCache);
        }
    } // initColumnWidths()

    public static void initColumnWidth(TableColumn tableColumn,
                                        PreferenceSystemReader prefSysReader, PreferencesCache prefsCache) {

        // Do the opposite of what we do in the TablePreferencesPropertyListener class.

        // Get the width preference for the current column. If the user added a new
        // column, no width preference exists for it yet, so the column's current
        // preferred width is used as the default.

        String propertyName = TablePreferencesHandler.COLUMN_WIDTH_PROPERTY + "_" + tableColumn.getModelIndex();
        // The key uses the model index, so a width follows its column when it is moved. Without a
        // stored value the current preferred width is kept, and it is written to the cache either
        // way.
        int prefColumnWidth = prefSysReader.getIntPreference(propertyName, tableColumn.getPreferredWidth());
        tableColumn.setPreferredWidth(prefColumnWidth);

        // Finally, push our changes into the cache too
        prefsCache.setIntPreference(propertyName, prefColumnWidth);
    } // initColumnWidth()
} // TableColumnWidthInitializer class
