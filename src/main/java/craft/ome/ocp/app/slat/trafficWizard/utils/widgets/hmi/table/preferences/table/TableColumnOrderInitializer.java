package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferenceSystemReader;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

// Helper class for initializing the column orders of a given JTable instance
class TableColumnOrderInitializer {
    /**
     * Rebuilds the view columns from the stored "column_index_<modelIndex>" values. A stored -1
     * leaves the column out of the view. A column with no stored value uses its model index as its
     * position. On return the cache holds consecutive view positions 0..n-1 for the shown columns
     * and -1 for the hidden ones.
     */
    public static void initColumnOrder(JTable table, PreferenceSystemReader prefSysReader, PreferencesCache prefsCache) {
        // Read in the column order settings. Important issues:  1. user might have added
        // a new column. 2. user might have removed a column.  Need to translate incoming
        // preferences (i.e. the preference nodes should store the correct index positions
        // of each column AND the list of columns in each model. As one last step, push
        // the revised column order preferences back into the system.

        // Small local class used for our sorting
        class PreferenceToModelIndexMap implements Comparable {
            // Local class used to associate a given preference index with a table
            // model index

            public int modelIndex;
            /**
             * Stored position. It may have gaps or repeats after columns were added or removed, so
             * it is only used for ordering.
             */
            public int preferredViewIndex;

            PreferenceToModelIndexMap(int modelIndex,
                                      int preferredViewIndex) {
                this.modelIndex = modelIndex;
                this.preferredViewIndex = preferredViewIndex;
            }

            public int compareTo(Object obj) {
                // Must support the Comparable interface for later sorting

                if (!(obj instanceof PreferenceToModelIndexMap))
                    throw new IllegalArgumentException("argument not instance of PreferenceToModelIndexMap");

                PreferenceToModelIndexMap that = (PreferenceToModelIndexMap) obj;

                // Ties on position are broken by model index. For example, a new column defaulting
                // to position 2 and a stored column at position 2 keep the lower model index
                // first.
                if (this.preferredViewIndex < that.preferredViewIndex)
                    return (-1);
                else
                if (this.preferredViewIndex > that.preferredViewIndex)
                    return (1);
                else
                if (this.modelIndex < that.modelIndex)
                    return (-1);
                else
                if (this.modelIndex > that.modelIndex)
                    return (1);
                else
                    return (0);
            }
        } // PreferenceToModelIndexMap local class

        // The count comes from the TableModel rather than the column model, so columns that are
        // currently hidden are still visited.
        int numTableColumns = table.getModel().getColumnCount();
        ArrayList prefColumnIndexes = new ArrayList(numTableColumns);

        // Retrieve column index preferences for each of the columns in the table
        // model. If a column index preference does not exist for any given table
        // model column, it is assumed to be a new column and its model index is
        // used as the preferred position.
        for (int modelIndex = 0; modelIndex < numTableColumns; modelIndex++) {
            String propertyName = TablePreferencesHandler.COLUMN_INDEX_PROPERTY + "_" + modelIndex;
            int prefColumnIndex = prefSysReader.getIntPreference(propertyName, modelIndex);

            // Only -1 hides a column. Any other negative value is kept and sorts ahead of position
            // 0.
            if (prefColumnIndex != -1)
                // Column is to be shown, so add a PreferenceToModelIndexMap object to our ArrayList container
                prefColumnIndexes.add(new PreferenceToModelIndexMap(modelIndex, prefColumnIndex));
            else
                // Column is marked as not shown, so it keeps no column index value
                prefsCache.setIntPreference(propertyName, -1);
        }

        // Sort the PreferencesToModelIndexMap array. After it is sorted, the 'preferredViewIndex'
        // members for each object will ascend from 0 to max. However, the model index members
        // will most likely be out of order. That's OK, we use the initializer method for just
        // this purpose anyway...
        Collections.sort(prefColumnIndexes);

        // The user may have removed columns too, so we need to delete all of the current columns
        // from the view and iteratively reinsert those listed in the above container to produce
        // the proper ordering. First, delete all existing columns from the view.

        TableColumnModel columnModel = table.getColumnModel();
        // Always removes index 0, because each removal shifts the remaining columns down.
        while (columnModel.getColumnCount() > 0)
            columnModel.removeColumn(columnModel.getColumn(0));

        // Now rebuild the view using the ordering contained within the above container

        for (int prefIndex = 0; prefIndex < prefColumnIndexes.size(); prefIndex++) {
            PreferenceToModelIndexMap indexMap = (PreferenceToModelIndexMap) (prefColumnIndexes.get(prefIndex));

            int columnModelIndex = indexMap.modelIndex; // This is where the column actually is in the TableModel

            // Make sure preference settings are consistent with the current view
            String propertyName = TablePreferencesHandler.COLUMN_INDEX_PROPERTY + "_" + columnModelIndex;
            // Renumbers the stored positions to the actual view order. For example, stored 0, 5, 9
            // become 0, 1, 2.
            prefsCache.setIntPreference(propertyName, prefIndex);

            // Create a TableColumn for the TableModel column pointed to by the contents of indexMap
            TableColumn newColumn = new TableColumn(columnModelIndex);
            // The new column has default width and settings, so widths must be restored after this
            // loop.
            table.addColumn(newColumn);     // Calling addColumn(TableColumn) is a convenience method that
                                            // uses TableColumnModel.addColumn(TableColumn), which maintains
                                            // the order in which the columns were added.
        }
    } // initColumnOrder()

} // TableColumnOrderInitializer class
