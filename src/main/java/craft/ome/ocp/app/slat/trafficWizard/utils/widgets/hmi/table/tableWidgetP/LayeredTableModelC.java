/*
 * Base for one layer in a chain of table models. Each layer wraps the model below it, listens to
 * that model, and keeps a back link to the layer above it. Subclasses give only their own row
 * mapping through convertRowIndexToModel and convertRowIndexToView. The value methods recurse down
 * the chain, either converting the row at every level or passing it unchanged to the bottom model,
 * and a static check of java.version chooses which path the TableModel methods take. The
 * associated JTable is pushed down the chain so that any layer can read and restore the selection,
 * translating rows through all layers above it.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.awt.Rectangle;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public abstract class LayeredTableModelC extends BasicTableModelC implements TableModelListener
{
	/**
	 * True only on runtimes older than 1.6. Then the rows passed to getValueAt, setValueAt and
	 * isCellEditable are converted at every layer; otherwise they are passed straight through as
	 * bottom-model rows.
	 */
	private static boolean indexConversionNeededInModel;

	static
	{
		indexConversionNeededInModel = false;

		// The check compares strings by character. "1.5.0_22" gives "1.5", which is below "1.6",
		// so conversion is on. "1.8.0" gives "1.8", so it is off. "11.0.2" gives "11.", which
		// sorts above "1.6" because '1' is greater than '.', so it is off.
		String javaVersion = System.getProperty("java.version");

		// short version strings (e.g. "9", "17") belong to JREs newer than 1.6
		if(javaVersion.length() < 3 || javaVersion.substring(0,3).compareTo("1.6") >= 0)
			indexConversionNeededInModel = false;
		else
			indexConversionNeededInModel = true;
	}

	/**
	 * Marks a row with no view position. convertModelIndexToSelectionIndex returns it unchanged at
	 * every level, and restoreSelection skips it.
	 */
	public static final int INVALID_VIEW_INDEX = -1;

	/**
	 * The model directly below, or null. Row and column counts report 0 when it is null, but the
	 * column name, column class and value methods require it to be set.
	 */
	protected TableModel WrappedTableModel;
	private JTable AssociatedTable;
	/**
	 * The layer directly above, or null at the top of the chain. The layer above sets it when it
	 * wraps this one.
	 */
	protected LayeredTableModelC WrappingTableModel;

	protected LayeredTableModelC()
	{
		WrappedTableModel = null;
		AssociatedTable = null;
		WrappingTableModel = null;
	}

	public LayeredTableModelC(TableModel wrappedTableModel)
	{
		WrappedTableModel = null;
		AssociatedTable = null;
		WrappingTableModel = null;
		setWrappedTableModel(wrappedTableModel);
	}

	public TableModel getWrappedTableModel()
	{
		return WrappedTableModel;
	}

	/**
	 * Searches down the chain, starting with the model directly below this one, and returns the
	 * first model that is an instance of modelClass, or null if none is.
	 */
	public TableModel getWrappedTableModel(Class modelClass)
	{
		if(modelClass.isInstance(WrappedTableModel))
			return WrappedTableModel;
		else if(WrappedTableModel instanceof LayeredTableModelC)
			return ((LayeredTableModelC) WrappedTableModel).getWrappedTableModel(modelClass);
		else
			return null;
	}

	/**
	 * Unhooks the old model (removes the listener and clears its back link) before hooking up the
	 * new one. The associated table is not touched.
	 */
	public void setWrappedTableModel(TableModel wrappedTableModel)
	{
		if(WrappedTableModel != null)
		{
			WrappedTableModel.removeTableModelListener(this);

			if(WrappedTableModel instanceof LayeredTableModelC)
				((LayeredTableModelC) WrappedTableModel).WrappingTableModel = null;
		}

		WrappedTableModel = wrappedTableModel;

		if(WrappedTableModel != null)
		{
			WrappedTableModel.addTableModelListener(this);

			if(WrappedTableModel instanceof LayeredTableModelC)
				((LayeredTableModelC) WrappedTableModel).WrappingTableModel = this;
		}

		fireTableStructureChanged();
	}

	/**
	 * Sets the table from the top of the chain down.
	 */
	public void associateTableWithModel(JTable associatedTable)
	{
		AssociatedTable = associatedTable;

		if(WrappedTableModel instanceof LayeredTableModelC)
			((LayeredTableModelC) WrappedTableModel).associateTableWithModel(associatedTable);
	}

	/**
	 * Clears the table from the bottom of the chain up.
	 */
	public void unassociateTableWithModel()
	{
		if(WrappedTableModel instanceof LayeredTableModelC)
			((LayeredTableModelC) WrappedTableModel).unassociateTableWithModel();

		AssociatedTable = null;
	}

	public JTable getAssociatedTable()
	{
		return AssociatedTable;
	}

	public int getRowCount()
	{
		return (WrappedTableModel == null) ? 0 : WrappedTableModel.getRowCount();
	}

	public int getColumnCount()
	{
		return (WrappedTableModel == null) ? 0 : WrappedTableModel.getColumnCount();
	}

	public String getColumnName(int columnViewIndex)
	{
		return WrappedTableModel.getColumnName(columnViewIndex);
	}

	public Class getColumnClass(int columnViewIndex)
	{
		return WrappedTableModel.getColumnClass(columnViewIndex);
	}

	/**
	 * On the old-runtime path each layer converts the row once and then asks the layer below,
	 * which converts again, so the row is mapped through the whole chain.
	 */
	public boolean isCellEditable(int rowIndex, int columnModelIndex)
	{
		if(indexConversionNeededInModel)
			return WrappedTableModel.isCellEditable(convertRowIndexToModel(rowIndex), columnModelIndex);
		else
			return WrappedTableModel.isCellEditable(rowIndex, columnModelIndex);
	}

	public Object getValueAt(int rowIndex, int columnModelIndex)
	{
		if(indexConversionNeededInModel)
			return getValueAtViewIndex(rowIndex, columnModelIndex);
		else
			return getValueAtBottomModelIndex(rowIndex, columnModelIndex);
	}

	public void setValueAt(Object newValue, int rowIndex, int columnModelIndex)
	{
		if(indexConversionNeededInModel)
			setValueAtViewIndex(newValue, rowIndex, columnModelIndex);
		else
			setValueAtBottomModelIndex(newValue, rowIndex, columnModelIndex);
	}

	/**
	 * Example: layer A over layer B over a plain model. A.getValueAtViewIndex(3) maps 3 to 5 in A,
	 * then B maps 5 to 2, and the plain model is asked for row 2.
	 */
	public Object getValueAtViewIndex(int viewRow, int modelColumn)
	{
		int modelRow = convertRowIndexToModel(viewRow);
		return getValueAtModelIndex(modelRow, modelColumn);
	}

	public Object getValueAtModelIndex(int modelRow, int modelColumn)
	{
		if(WrappedTableModel instanceof LayeredTableModelC)
			return ((LayeredTableModelC) WrappedTableModel).getValueAtViewIndex(modelRow, modelColumn);
		else
			return WrappedTableModel.getValueAt(modelRow, modelColumn);
	}

	/**
	 * No conversion happens at any level; the row must already be a bottom-model index.
	 */
	public Object getValueAtBottomModelIndex(int bottomModelRow, int modelColumn)
	{
		if(WrappedTableModel instanceof LayeredTableModelC)
			return ((LayeredTableModelC) WrappedTableModel).getValueAtBottomModelIndex(bottomModelRow, modelColumn);
		else
			return WrappedTableModel.getValueAt(bottomModelRow, modelColumn);
	}

	public void setValueAtViewIndex(Object newValue, int viewRow, int modelColumn)
	{
		int modelRow = convertRowIndexToModel(viewRow);
		setValueAtModelIndex(newValue, modelRow, modelColumn);
	}

	public void setValueAtModelIndex(Object newValue, int modelRow, int modelColumn)
	{
		if(WrappedTableModel instanceof LayeredTableModelC)
			((LayeredTableModelC) WrappedTableModel).setValueAtViewIndex(newValue, modelRow, modelColumn);
		else
			WrappedTableModel.setValueAt(newValue, modelRow, modelColumn);
	}

	public void setValueAtBottomModelIndex(Object newValue, int bottomModelRow, int modelColumn)
	{
		if(WrappedTableModel instanceof LayeredTableModelC)
			((LayeredTableModelC) WrappedTableModel).setValueAtBottomModelIndex(newValue, bottomModelRow, modelColumn);
		else
			WrappedTableModel.setValueAt(newValue, bottomModelRow, modelColumn);
	}

	/**
	 * Each subclass maps only between its own view rows and the rows of the model directly below
	 * it.
	 */
	public abstract int convertRowIndexToModel(int viewRowIndex);

	public abstract int convertRowIndexToView(int modelRowIndex);

	/**
	 * True as soon as any model below is an EnhancedTableModelI; the search stops at the first
	 * plain model.
	 */
	public boolean isEnhancedWrappedModel()
	{
		if(WrappedTableModel instanceof EnhancedTableModelI)
			return true;
		else if(WrappedTableModel instanceof LayeredTableModelC)
			return ((LayeredTableModelC) WrappedTableModel).isEnhancedWrappedModel();
		else
			return false;
	}

	/**
	 * Converts this layer's row, then asks the model below. The result is null if the chain ends
	 * in a model that is not an EnhancedTableModelI.
	 */
	public Object getRowDescription(int viewRow)
	{
		if(WrappedTableModel instanceof EnhancedTableModelI)
		{
			int modelRow = convertRowIndexToModel(viewRow);
			return ((EnhancedTableModelI) WrappedTableModel).getRowDescription(modelRow);
		}
		else if(WrappedTableModel instanceof LayeredTableModelC)
		{
			int modelRow = convertRowIndexToModel(viewRow);
			return ((LayeredTableModelC) WrappedTableModel).getRowDescription(modelRow);
		}
		else
			return null;
	}

	/**
	 * JTable reports rows in top-of-chain selection space; each row is translated through every
	 * layer above and then through this one. Returns an empty array when no table is associated.
	 */
	protected int[] getSelectedRows()
	{
		int[] selectedRowIndexes = new int[0];

		if(AssociatedTable != null)
		{
			selectedRowIndexes = AssociatedTable.getSelectedRows();

			for(int i = 0; i < selectedRowIndexes.length; i++)
				selectedRowIndexes[i] = convertSelectionIndexToModelIndex(selectedRowIndexes[i]);
		}

		return selectedRowIndexes;
	}

	/**
	 * Column indexes are returned as JTable reports them, with no conversion.
	 */
	protected int[] getSelectedColumns()
	{
		int[] selectedColumnIndexes = new int[0];

		if(AssociatedTable != null)
			selectedColumnIndexes = AssociatedTable.getSelectedColumns();

		return selectedColumnIndexes;
	}

	/**
	 * Rebuilds the table selection from rows in this layer's model space and column indexes. It
	 * then scrolls to the topmost restored row at the first restored column.
	 */
	protected void restoreSelection(int[] modelRows, int[] columns)
	{
		if(AssociatedTable != null)
		{
			for(int i = 0; i < modelRows.length; i++)
			modelRows[i] = convertModelIndexToSelectionIndex(modelRows[i]);

			AssociatedTable.clearSelection();
			// Ends up as the smallest selected row, which decides where to scroll.
			int firstSelectedRow = -1;

			for(int i = 0; i < modelRows.length; i++)
			{
				try
				{
					if(modelRows[i] != -1)
					{
						AssociatedTable.addRowSelectionInterval(modelRows[i], modelRows[i]);

						if(firstSelectedRow == -1)
							firstSelectedRow = modelRows[i];
						else if(modelRows[i] < firstSelectedRow)
							firstSelectedRow = modelRows[i];
					}
				}
				catch(IllegalArgumentException e)
				{
					// An out-of-range row clears the whole selection instead of leaving it partly
					// restored.
					AssociatedTable.clearSelection();
					return;
				}
			}

			for(int i = 0; i < columns.length; i++)
			{
				try
				{
					AssociatedTable.addColumnSelectionInterval(columns[i], columns[i]);
				}
				catch(IllegalArgumentException e)
				{
					AssociatedTable.clearSelection();
					return;
				}
			}

			if(firstSelectedRow != -1)
			{
				// Falls back to column 0 when no columns were saved.
				int firstSelectedColumn = 0;

				if(columns.length > 0)
					firstSelectedColumn = columns[0];

				Rectangle rect = AssociatedTable.getCellRect(firstSelectedRow, firstSelectedColumn, true);

				if(AssociatedTable instanceof HMITableC)
				{
					JScrollPane enclosingScrollPane = ((HMITableC) AssociatedTable).getEnclosingScrollPane();

					if(enclosingScrollPane != null)
					{
						JScrollBar horizontalScrollBar = enclosingScrollPane.getHorizontalScrollBar();

						// Replaces the cell's x with the current horizontal scroll offset, so that
						// scrolling aims to leave the horizontal position where it is.
						if(horizontalScrollBar != null)
							rect.x = horizontalScrollBar.getValue();
					}
				}

				AssociatedTable.scrollRectToVisible(rect);
			}
		}
	}

	/**
	 * Recurses up to the top layer, which converts the raw selection index; each lower layer then
	 * converts once more on the way back down. Example: selection 4 becomes 7 at the top, and this
	 * layer maps 7 to 1.
	 */
	int convertSelectionIndexToModelIndex(int selectionIndex)
	{
		if(WrappingTableModel == null)
			return convertRowIndexToModel(selectionIndex);
		else
		{
			int thisLevelsViewIndex = WrappingTableModel.convertSelectionIndexToModelIndex(selectionIndex);
			return convertRowIndexToModel(thisLevelsViewIndex);
		}
	}

	/**
	 * Converts up one level, then lets the layer above continue. A -1 from any layer's
	 * convertRowIndexToView is passed through unchanged all the way up.
	 */
	int convertModelIndexToSelectionIndex(int modelIndex)
	{
		if(modelIndex == INVALID_VIEW_INDEX)
			return modelIndex;
		else
		{
			int viewIndex = convertRowIndexToView(modelIndex);

			if(WrappingTableModel == null)
				return viewIndex;
			else
				return WrappingTableModel.convertModelIndexToSelectionIndex(viewIndex);
		}
	}
}
