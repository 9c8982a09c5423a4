/*
 * Presents a filtered view of a wrapped table model, keeping only the rows the filter accepts.
 * IndexMapper lists the accepted model rows in view order, and ReverseIndexMapper gives each model
 * row its view index, or -1 when hidden. Events from the wrapped model come in through
 * tableChanged. Header-row changes and updates to all rows trigger a full refilter. Bounded
 * updates, inserts and deletes patch both mappers and fire per-row events with view indexes.
 * setFilter swaps the filter, refilters and restores the selection; with a null filter the mappers
 * are dropped and indexes pass through unchanged.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.util.Arrays;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/* Table model layer that shows only the rows of the wrapped model accepted by the filter */
public class HMIFilterableTableModelC extends LayeredTableModelC
{
	/* IndexMapper maps view rows to model rows, ReverseIndexMapper maps model rows to view rows (-1 when filtered out) */
	private int[] IndexMapper = null;
	private int[] ReverseIndexMapper = null;
	/**
	 * Number of leading IndexMapper entries in use, and the row count reported while a filter is
	 * set; the arrays are usually longer than this.
	 */
	private int IndexMapperSize = 0;
	/**
	 * Growth factor for both mapper arrays: a request for 10 rows allocates (int)(10 * 1.2) = 12
	 * slots.
	 */
	private float LoadFactor = 1.2f;

	private HMITableModelFilterI Filter = null;
	

	public HMIFilterableTableModelC(TableModel wrappedTableModel)
	{
		super(wrappedTableModel);
	}
	
	@Override
	public int getRowCount()
	{
		TableModel wrappedTableModel = getWrappedTableModel();
		if (wrappedTableModel == null)
			return 0;
		
		if (Filter == null)
			return wrappedTableModel.getRowCount();
		else
			return IndexMapperSize;
	}
	
	@Override
	public int convertRowIndexToModel(int ViewRowIndex)
	{
		// Negative indexes, and the unfiltered state where the mapper is null, return the index
		// unchanged.
		if (ViewRowIndex < 0 || IndexMapper == null)
			return ViewRowIndex;
		else
			return IndexMapper[ViewRowIndex];
	}
	
	@Override
	public int convertRowIndexToView(int ModelRowIndex)
	{
		if (ModelRowIndex < 0 || ReverseIndexMapper == null)
			return ModelRowIndex;
		else
			return ReverseIndexMapper[ModelRowIndex];
	}
	
	@Override
	public void tableChanged(TableModelEvent e)
	{
		// Without a filter, view and model indexes are identical, so the event is forwarded with
		// only its source replaced.
		if (Filter == null)
		{
			markCurrentFilteringInvalid();
			
			/* Forward the events to the listeners */
			fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
		}
		else
		{
			// A header-row event means the structure changed, so the whole mapping is rebuilt from
			// scratch.
			if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
			{	
				filter();
				
				/* Forward the events to the listeners */
				fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
			}
			else if (e.getType() == TableModelEvent.UPDATE)
			{
				// A last row of Integer.MAX_VALUE marks an update covering every row, so every row
				// is refiltered.
				if (e.getLastRow() == Integer.MAX_VALUE)
				{
					filter();
					
					/* Forward the events to the listeners */
					fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
				}
				else
				{
					// update fires its own INSERT, DELETE or UPDATE events per row, so the
					// original event is not forwarded here.
					update(e);
				}
			}
			else if (e.getType() == TableModelEvent.INSERT)
			{
				// insert has already shifted and extended the mapping, so the conversions below
				// see the inserted rows at their new model positions.
				insert(e);
				
				/* Forward the events to the listeners */
				int[] InsertedViewIndexes = new int[e.getLastRow() - e.getFirstRow() + 1];
				int i = 0;
				for (int RowIndex = e.getFirstRow(); RowIndex <= e.getLastRow(); RowIndex++)
				{
					InsertedViewIndexes[i] = convertRowIndexToView(RowIndex);
					i++;
				}
				// Sorted view indexes are fired from the lowest up; rows the filter rejected
				// map to -1, sort first, and are skipped.
				Arrays.sort(InsertedViewIndexes);
				for (int RowIndex=0; RowIndex<InsertedViewIndexes.length; RowIndex++)
				{
					if (InsertedViewIndexes[RowIndex] == -1)
						continue;
					fireTableChanged(new TableModelEvent(this, InsertedViewIndexes[RowIndex], InsertedViewIndexes[RowIndex], e.getColumn(), e.getType()));
				}
			}
			else if (e.getType() == TableModelEvent.DELETE)
			{
				// View indexes are taken before delete runs, while the mapping still refers to the
				// old model rows; sorting puts hidden rows (-1) first.
				int[] DeletedViewIndexes = new int[e.getLastRow() - e.getFirstRow() + 1];
				int i = 0;
				for (int RowIndex = e.getFirstRow(); RowIndex <= e.getLastRow(); RowIndex++)
				{
					DeletedViewIndexes[i] = convertRowIndexToView(RowIndex);
					i++;
				}
				Arrays.sort(DeletedViewIndexes);

				delete(e, DeletedViewIndexes);

				/* Forward the events to the listeners */
				for (int RowIndex=DeletedViewIndexes.length-1; RowIndex>=0; RowIndex--)
				{
					// Firing from the highest view index down keeps each index valid for a
					// listener removing rows one at a time; a -1 means every remaining entry is
					// hidden.
					if (DeletedViewIndexes[RowIndex] == -1)
						break;
					
					fireTableChanged(new TableModelEvent(this, DeletedViewIndexes[RowIndex], DeletedViewIndexes[RowIndex], e.getColumn(), e.getType()));
				}
			}
		}
	}
	
	public void setFilter(HMITableModelFilterI Filter)
	{
		this.Filter = Filter;
		
		// Replacing the filter rebuilds the mapping immediately; a null filter clears it so all
		// rows show.
		captureSelectionAndFilter();
	}

	
	private void filter()
	{
		if (Filter == null)
		{
			markCurrentFilteringInvalid();
			return;
		}
		
		int RecordCount = getWrappedTableModel().getRowCount();
		ensureCapacity(RecordCount);
		IndexMapperSize = 0;
		for (int RowIndex = 0; RowIndex < RecordCount; RowIndex++)
		{
			if (callFilter(RowIndex))
			{
				IndexMapper[IndexMapperSize] = RowIndex;
				IndexMapperSize++;
			}
		}
		// The reverse map is rebuilt only after the forward list is complete, since rows are
		// accepted in model order.
		rebuildReverseIndexMapper();
	}
	
	private void captureSelectionAndFilter()
	{
		// The selection is captured before refiltering because view indexes change once the
		// mapping is rebuilt.
		int[] SelectedRowIndexes = getSelectedRows();
		int[] SelectedColumnIndexes = getSelectedColumns();
		
		filter();
		fireTableDataChanged();
		
		restoreSelection(SelectedRowIndexes, SelectedColumnIndexes);
	}
	
	private void update(TableModelEvent tableEvent)
	{
		for (int ModelRowIndex = tableEvent.getFirstRow(); ModelRowIndex <= tableEvent.getLastRow(); ModelRowIndex++)
		{
			boolean oldFilterStatus;
			// Old visibility comes from the reverse map, where -1 marks a row the filter rejected.
			if (ReverseIndexMapper[ModelRowIndex] == -1)
				oldFilterStatus = false;
			else
				oldFilterStatus = true;
			
			boolean newFilterStatus = callFilter(ModelRowIndex);
			
			if (oldFilterStatus || newFilterStatus)
			{
				if (oldFilterStatus == true && newFilterStatus == false)
				{
					int OldViewIndex = ReverseIndexMapper[ModelRowIndex];
					ReverseIndexMapper[ModelRowIndex] = -1;
					
					// Later entries shift down one slot: with IndexMapper [0,2,5], hiding model
					// row 2 gives OldViewIndex 1 and NumMoved 1, leaving [0,5].
					int NumMoved = IndexMapperSize - OldViewIndex - 1;
					if (NumMoved > 0)
						System.arraycopy(IndexMapper, OldViewIndex+1, IndexMapper, OldViewIndex, NumMoved);
					
					IndexMapperSize--;
					rebuildReverseIndexMapper();
	
					fireTableChanged(new TableModelEvent(this, OldViewIndex, OldViewIndex, tableEvent.getColumn(), TableModelEvent.DELETE));
				}
				else if (oldFilterStatus == false && newFilterStatus == true)
				{
					// A newly accepted row is appended at the end of the view, not at its model
					// position: showing row 3 in [0,5] gives [0,5,3], so view order can differ
					// from model order until a full refilter.
					int NewViewIndex = IndexMapperSize;
					IndexMapper[NewViewIndex] = ModelRowIndex;
					ReverseIndexMapper[ModelRowIndex] = NewViewIndex;

					IndexMapperSize++;
					
					fireTableChanged(new TableModelEvent(this, NewViewIndex, NewViewIndex, tableEvent.getColumn(), TableModelEvent.INSERT));
				}
				else if (oldFilterStatus == true && newFilterStatus == true)
				{
					int ViewIndex = ReverseIndexMapper[ModelRowIndex];
					fireTableChanged(new TableModelEvent(this, ViewIndex, ViewIndex, tableEvent.getColumn(), TableModelEvent.UPDATE));
				}
			}
		}
	}
	
	private void insert(TableModelEvent tableEvent)
	{
		int RecordsAdded = tableEvent.getLastRow() - tableEvent.getFirstRow() + 1;
		// Room is needed for every slot written below, because shifted model indexes and appended
		// rows can reach past the old row count.
		ensureCapacity(getWrappedTableModel().getRowCount() + RecordsAdded);
		
		/* Job #1. Increment the model row index for all those records after the inserted records */
		for (int ViewRowIndex = 0; ViewRowIndex < IndexMapperSize; ViewRowIndex++)
		{
			// With IndexMapper [0,2,5] and two rows inserted at model row 2, entries at or after 2
			// shift by two, giving [0,4,7].
			if (IndexMapper[ViewRowIndex] >= tableEvent.getFirstRow())
			{
				IndexMapper[ViewRowIndex] += RecordsAdded;
			}
		}
		
		/* Job #2. Add to the indexmapper the new rows if they satisfy the filter criteria */
		for (int ModelRowIndex = tableEvent.getFirstRow(); ModelRowIndex <= tableEvent.getLastRow(); ModelRowIndex++)
		{
			if (callFilter(ModelRowIndex))
			{
				IndexMapper[IndexMapperSize] = ModelRowIndex;
				IndexMapperSize++;
			}
		}
		rebuildReverseIndexMapper();
	}
	
	private void delete(TableModelEvent tableEvent, int[] DeletedViewIndexes)
	{
		// Counts every deleted model row, hidden ones included, since the surviving indexes must
		// shift by all of them.
		int RecordsDeleted = DeletedViewIndexes.length;
		
		/* Job #1. Remove the records that are deleted from index mapper */
		for (int RowIndex=DeletedViewIndexes.length-1; RowIndex>=0; RowIndex--)
		{
			int DeletedViewIndex = DeletedViewIndexes[RowIndex];
			
			// After the ascending sort every earlier entry is also -1, so nothing visible remains
			// to remove.
			if (DeletedViewIndex == -1)
				break;
			
			// Removal runs from the highest view index down so that compacting one slot never
			// moves an index still waiting to be removed.
			int NumMoved = IndexMapperSize - DeletedViewIndex - 1;
			if (NumMoved > 0)
				System.arraycopy(IndexMapper, DeletedViewIndex+1, IndexMapper, DeletedViewIndex, NumMoved);
			
			IndexMapperSize--;
		}
		
		/* Job #2. Decrement the model row index for all those records after the deleted records */ 
		for (int ViewRowIndex = 0; ViewRowIndex < IndexMapperSize; ViewRowIndex++)
		{
			// With IndexMapper [0,2,5] and model rows 1 to 2 deleted, view 1 is removed to give
			// [0,5], then 5 drops by two to give [0,3].
			if (IndexMapper[ViewRowIndex] >= tableEvent.getFirstRow())
			{
				IndexMapper[ViewRowIndex] -= RecordsDeleted;
			}
		}
		rebuildReverseIndexMapper();
	}
	
	/***************************************************************************************************/
	/* Helper Methods */
	/***************************************************************************************************/
	
	
	private void rebuildReverseIndexMapper()
	{
		// Clearing every slot first makes model rows no longer in the view read as hidden.
		Arrays.fill(ReverseIndexMapper, -1);
		
		for (int ViewRowIndex = 0; ViewRowIndex < IndexMapperSize; ViewRowIndex++)
		{
			int ModelRowIndex = IndexMapper[ViewRowIndex];
			ReverseIndexMapper[ModelRowIndex] = ViewRowIndex;
		}
	}
	
	private void ensureCapacity(int newRowCount)
	{
		if (IndexMapper == null)
		{
			// Both arrays always get the same length, so a model index valid in one is valid in
			// the other; a count of 0 yields empty arrays.
			IndexMapper = new int[(int)(newRowCount * LoadFactor)];
			ReverseIndexMapper = new int[(int)(newRowCount * LoadFactor)];
		}
		else
		{
			// Arrays only grow; existing contents are copied so the in-use entries survive.
			if (IndexMapper.length < newRowCount)
			{
				int[] TempArray = new int[(int)(newRowCount * LoadFactor)];
				System.arraycopy(IndexMapper, 0, TempArray, 0, IndexMapper.length);
				IndexMapper = TempArray;
				
				TempArray = new int[(int)(newRowCount * LoadFactor)];
				System.arraycopy(ReverseIndexMapper, 0, TempArray, 0, ReverseIndexMapper.length);
				ReverseIndexMapper = TempArray;
			}
		}
	}
	
	private void markCurrentFilteringInvalid() 
	{
		// Null mappers make the conversion methods return indexes unchanged.
		IndexMapper = null;
		ReverseIndexMapper = null;
		IndexMapperSize = 0;
	}
	
	private boolean callFilter(int modelRow)
	{
		try
		{
			/* Returns True if the rows should be shown */
			return Filter.filter(modelRow);
		}
		catch (Exception e)
		{
			/* If there are some exceptions just dont show this record. */
			e.printStackTrace();
			// A filter that throws hides the row instead of aborting the whole refilter.
			return false;
		}
	}

}
