package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferenceSystemReader;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.SortHandlerI;

import java.util.ArrayList;
import java.util.Collections;

// Helper class for initializing the sort settings of a given JTable instance
class TableSortSettingsInitializer {
    /**
     * Stored priorities are replaced in the cache by consecutive ranks in the order they are
     * applied.
     */
    public static void initSortingSettings(SortHandlerI sortHandler, PreferenceSystemReader prefSysReader, PreferencesCache prefsCache) {
        // Initialize the sort settings of the given sortHandler, which is used to manage
        // the sorting information and behavior for a given JTable.

        // Will be initialized from the values read in from the preferences subsystem.
        // This class is only used by this sorting method, so it's not made
        // available anywhere else

        class SortSettings implements Comparable {
            public int columnModelIndex;
            public int priority;
            public int direction;

            SortSettings(int columnModelIndex, int priority, int direction) {
                this.columnModelIndex = columnModelIndex;
                this.priority = priority;
                this.direction = direction;
            }

            public int compareTo(Object obj) {
                // Orders by sort priority, then by column model index

                if (!(obj instanceof SortSettings))
                    throw new IllegalArgumentException("argument not instance of SortSettings");

                SortSettings that = (SortSettings) obj;

                if (this.priority < that.priority)
                    return (-1);
                else
                if (this.priority > that.priority)
                    return (1);
                else
                if (this.columnModelIndex < that.columnModelIndex)
                    return (-1);
                else
                if (this.columnModelIndex > that.columnModelIndex)
                    return (1);
                else
                    return (0);
            }
        } // SortSettings local class

        // Our first order of business is to get the list of attributes in the table to
        // sort. Then, once the priority numbers for each column sort are given to us,
        // we can sort the list.

        // Obtain the sort and priority preferences for each column in the table. If a
        // column has both values negative, then it is assumed the column should be skipped
        // for sorting purposes.

        int tableColumns = sortHandler.getAttributeCount();
        // The count comes from the sort handler, not from the table's column model.
        ArrayList sortedColumns = new ArrayList(tableColumns);

        for (int columnModelIndex = 0; columnModelIndex < tableColumns; columnModelIndex++) {
            String propertyName = TablePreferencesHandler.COLUMN_SORT_PRIORITY_PROPERTY + "_" + columnModelIndex;

            // Get the priority number for this column. A missing preference
            // defaults to -1.

            int sortPriority = prefSysReader.getIntPreference(propertyName, -1);
            // Even the -1 default is written back, so the cache holds an entry for every
            // attribute.
            prefsCache.setIntPreference(propertyName, sortPriority);

            // Now find the sort direction for this column
            propertyName = TablePreferencesHandler.COLUMN_SORT_DIRECTION_PROPERTY + "_" + columnModelIndex;
            int sortDirection = prefSysReader.getIntPreference(propertyName, -1);
            prefsCache.setIntPreference(propertyName, sortDirection);

            // A column is skipped only if both values are negative. For example, priority -1 with
            // direction 1 is kept and sorts ahead of priority 0.
            if ((sortPriority < 0) && (sortDirection < 0))
                continue;   // Skip past the current column

            // We've found a column previously used in the sorting criteria
            // Add it as a valid sorting criteria to our container

            SortSettings sortSettings = new SortSettings(columnModelIndex, sortPriority, sortDirection);
            sortedColumns.add(sortSettings);
        } // for(...)

        // Sort the ArrayList container using our Comparable in SortSettings

        Collections.sort(sortedColumns);

        // Now that the collection has been sorted by priority, get each column one
        // by one and set their proper column sorting in the table...

        sortHandler.clearSortingCriteria();

        // Criteria were cleared first, so anything not in the stored preferences is dropped.
        // Directions are set in ascending priority order.
        for (int priority = 0; priority < sortedColumns.size(); priority++) {
            SortSettings sortSettings = (SortSettings) sortedColumns.get(priority);
            sortHandler.setSortingDirection(sortSettings.columnModelIndex, sortSettings.direction);

            // The sort handler assigns priorities in the order the sorting directions are set,
            // so record the column's processing order here as its stored sort priority.

            String propertyName = TablePreferencesHandler.COLUMN_SORT_PRIORITY_PROPERTY + "_" + sortSettings.columnModelIndex;
            // Ranks replace the stored priorities. For example, stored 2 and 5 become 0 and 1.
            // Skipped columns keep the -1 written earlier.
            prefsCache.setIntPreference(propertyName, priority);
        } // for(...)
    } // initSortingSettings()

} // TableSortSettingsInitializer class
