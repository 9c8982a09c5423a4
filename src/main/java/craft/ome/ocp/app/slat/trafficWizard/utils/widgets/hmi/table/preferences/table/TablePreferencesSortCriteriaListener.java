package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.common.PreferencesCache;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.SortCriteriaEvent;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.SortCriteriaListener;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.SortHandlerI;

/**
 * The attribute number is used as the column model index in the keys, matching what
 * TableSortSettingsInitializer reads back.
 */
class TablePreferencesSortCriteriaListener implements SortCriteriaListener {
    // Each time a sort parameter changes, the sort priority and direction of
    // every attribute are stored in the preferences cache and written out

    private PreferencesCache prefsCache;        // Does the actual work

    public TablePreferencesSortCriteriaListener(PreferencesCache prefsCache) {
        if (prefsCache == null)
            throw new NullPointerException("received null argument");

        this.prefsCache = prefsCache;
    } // TablePreferencesSortCriteriaListener()

    /**
     * The event source must be a SortHandlerI; anything else throws ClassCastException.
     */
    public void sortCriteriaChanged(SortCriteriaEvent event) {
        // This method is invoked by the associated sort handler object whenever
        // one of the sort parameters changes.
        SortHandlerI sortHandler = (SortHandlerI) event.getSource();

        for (int attributeNumber = 0; attributeNumber < sortHandler.getAttributeCount(); attributeNumber++) {
            int sortPriority = sortHandler.getSortingPriority(attributeNumber);
            int sortDirection = sortHandler.getSortingDirection(attributeNumber);

            prefsCache.setIntPreference(TablePreferencesHandler.COLUMN_SORT_PRIORITY_PROPERTY + "_" + attributeNumber, sortPriority);
            prefsCache.setIntPreference(TablePreferencesHandler.COLUMN_SORT_DIRECTION_PROPERTY + "_" + attributeNumber, sortDirection);
            prefsCache.writePreferences();
        }
    } // sortCriteriaChanged()

} // TablePreferencesSortCriteriaListener class
