/*
 * Builds and owns a chain of table models on top of a caller-supplied bottom model: an optional
 * filtering layer first, then an optional sorting layer above it, with this object on top
 * re-firing their events as its own. setWrappedTableModel tears the old chain down before building
 * a new one, so listener and back links only ever point at the current chain. Sorting and
 * filtering calls go to the matching layer when it exists and are ignored otherwise. This object's
 * own row conversions are identity, because any reordering happens in the layers below it.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class HMITableModelC extends LayeredTableModelC
{
	private boolean SortingEnabled;
	private boolean FilteringEnabled;
	private HMISortableTableModelC SortableTableModel;
	private HMIFilterableTableModelC FilterableTableModel;
	/**
	 * The caller's model at the bottom of the chain; destroyModelStack stops its walk when it
	 * reaches this reference.
	 */
	private TableModel BottomModelInManagedStack;

	public HMITableModelC(TableModel wrappedTableModel)
	{
		// Defaults to sorting on and filtering off.
		this(wrappedTableModel, true, false);
	}

	public HMITableModelC(TableModel wrappedTableModel, boolean enableSorting, boolean enableFiltering)
	{
		SortableTableModel = null;
		FilterableTableModel = null;
		BottomModelInManagedStack = null;

		SortingEnabled = enableSorting;
		FilteringEnabled = enableFiltering;

		setWrappedTableModel(wrappedTableModel);
	}

// public methods declared in this class

	public void setWrappedTableModel(TableModel newBottomModel)
	{
		// Must run before the field is replaced on the next line, because the teardown walk uses
		// the old bottom model to know where to stop.
		destroyModelStack();
		BottomModelInManagedStack = newBottomModel;
		createModelStack();
		fireTableStructureChanged();
	}

// private methods declared in this class

	private void createModelStack()
	{
		// Example: with both flags on the chain becomes bottom <- filter <- sort <- this; with
		// only sorting it becomes bottom <- sort <- this.
		TableModel topOfCurrentTableModelStack = BottomModelInManagedStack;

		if(FilteringEnabled)
		{
			FilterableTableModel = new HMIFilterableTableModelC(topOfCurrentTableModelStack);
			topOfCurrentTableModelStack = FilterableTableModel;
		}
		else
			FilterableTableModel = null;

		if(SortingEnabled)
		{
			SortableTableModel = new HMISortableTableModelC(topOfCurrentTableModelStack);
			topOfCurrentTableModelStack = SortableTableModel;
		}
		else
			SortableTableModel = null;

		// With both flags off, this object wraps the bottom model directly; if that model is also
		// null, no listener is registered.
		WrappedTableModel = topOfCurrentTableModelStack;

		if(WrappedTableModel != null)
		{
			WrappedTableModel.addTableModelListener(this);

			if(WrappedTableModel instanceof LayeredTableModelC)
			{
				((LayeredTableModelC) WrappedTableModel).WrappingTableModel = this;
				((LayeredTableModelC) WrappedTableModel).associateTableWithModel(getAssociatedTable());
			}
		}
	}

	private void destroyModelStack()
	{
		if(WrappedTableModel != null)
		{
			// Each pass of the walk below unlinks one level from the level above it. The cast
			// assumes every model between this object and the bottom is a LayeredTableModelC,
			// which holds for chains built by createModelStack.
			LayeredTableModelC modelAboveCurrentLevelToClean = this;
			TableModel currentLevelOfStackToClean = WrappedTableModel;

			// Clears the table reference on every layer while the downward links still exist,
			// since the clearing follows WrappedTableModel.
			if(WrappedTableModel instanceof LayeredTableModelC)
				((LayeredTableModelC) WrappedTableModel).unassociateTableWithModel();

			while(currentLevelOfStackToClean != BottomModelInManagedStack)
			{
				LayeredTableModelC currentLayeredLevelOfStackToClean = (LayeredTableModelC) currentLevelOfStackToClean;

				currentLayeredLevelOfStackToClean.removeTableModelListener(modelAboveCurrentLevelToClean);
				currentLayeredLevelOfStackToClean.WrappingTableModel = null;

				modelAboveCurrentLevelToClean.WrappedTableModel = null;
				modelAboveCurrentLevelToClean = currentLayeredLevelOfStackToClean;
				// Still valid here because the previous line cleared the link of the level above,
				// not of this one.
				currentLevelOfStackToClean = currentLayeredLevelOfStackToClean.getWrappedTableModel();
			}

			// The bottom model only loses its listener; its own fields are left alone because it
			// need not be a layered model.
			currentLevelOfStackToClean.removeTableModelListener(modelAboveCurrentLevelToClean);
			modelAboveCurrentLevelToClean.WrappedTableModel = null;
		}
	}

	public int convertRowIndexToModel(int viewRowIndex)
	{
		return viewRowIndex;
	}

	public int convertRowIndexToView(int modelRowIndex)
	{
		return modelRowIndex;
	}

	public void tableChanged(TableModelEvent event)
	{
		// Re-sources the event to this object so outside listeners see the top of the chain. Row
		// indexes pass through unchanged.
		fireTableChanged(new TableModelEvent(this, event.getFirstRow(), event.getLastRow(), event.getColumn(), event.getType()));
	}

	/**
	 * Returns NOT_SORTED when sorting was disabled at construction.
	 */
	public int getSortingDirection(int column)
	{
		if(SortableTableModel != null)
			return SortableTableModel.getSortingDirection(column);
		else
			return SortHandlerI.NOT_SORTED;
	}

	/**
	 * Also returns NOT_SORTED (-1) when there is no sorting layer.
	 */
	public int getSortingPriority(int column)
	{
		if(SortableTableModel != null)
			return SortableTableModel.getSortingPriority(column);
		else
			return SortHandlerI.NOT_SORTED;
	}

	public void setSortingDirection(int column, int direction)
	{
		if(SortableTableModel != null)
			SortableTableModel.setSortingDirection(column, direction);
	}

	public void clearSortingCriteria()
	{
		if(SortableTableModel != null)
			SortableTableModel.clearSortingCriteria();
	}

	/**
	 * Has no effect when filtering was disabled, because then no filtering layer exists.
	 */
	public void setFilter(HMITableModelFilterI filter)
	{
		if(FilterableTableModel != null)
			FilterableTableModel.setFilter(filter);
	}
}
