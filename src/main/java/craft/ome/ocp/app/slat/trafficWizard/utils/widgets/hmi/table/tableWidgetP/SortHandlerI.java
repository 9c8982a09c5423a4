/*
 * Contract for sorting by several attributes: a direction and a priority per attribute, listener
 * registration, and clearing all criteria.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

public interface SortHandlerI
{
	public static final int MAX_PRIORITY = 5;
	/**
	 * HMITableModelC also returns -1 as the priority when it has no sorting layer.
	 */
	public static final int NOT_SORTED = -1;
	public static final int ASCENDING = 0;
	public static final int DESCENDING = 1;

	public void addSortCriteriaListener(SortCriteriaListener listener);
	public void removeSortCriteriaListener(SortCriteriaListener listener);

	public int getAttributeCount();

	public int getSortingDirection(int attributeIndex);
	public int getSortingPriority(int attributeIndex);

// public methods for changing sort criteria values

	public void setSortingDirection(int attributeIndex, int direction);

	public void clearSortingCriteria();
}
