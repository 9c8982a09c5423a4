package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * <p>BasicTableModelC</p> is an extension of AbstractTableModel for use internally by HMITableC. It is used within an
 * HMITableC if the calling code did not provide a TableModel. The application developer should not use this class directly.
 *
 * @see        HMITableC
 */
abstract class BasicTableModelC extends AbstractTableModel
{

	/**
	 * <p>ColumnNames</p> is the vector of column names.
	 */

	private Vector ColumnNames = new Vector();

	/**
	 * Basic Table Model constructor.
	 */

	public BasicTableModelC()
	{
	}

	/**
	 * This method adds a column to the table's model.
	 *
	 * @param		columnHeaderName					The name of the column to be added.
	 */

	public void addColumn(String columnHeaderName)
	{
		// Duplicate names are kept, so two columns may share a header label.
		ColumnNames.addElement(columnHeaderName);
		// A structure change makes the table rebuild its columns from the model, so any columns
		// the user removed from the view reappear.
		fireTableStructureChanged();
	}

	/**
	 * This method returns the column name of the specified non-negative column number.
	 *
	 * @param		columnNumber						The non-negative column number.
	 * @return										The column name.
	 */

	@Override
	public String getColumnName(int columnNumber)
	{
		// The index must be in range, 0 to getColumnCount()-1; otherwise Vector.get throws
		// ArrayIndexOutOfBoundsException.
		return (String) ColumnNames.get(columnNumber);
	}

	/**
	 * This method returns the number of columns in the table's model.
	 *
	 * @return										The number of columns.
	 */

	@Override
	public int getColumnCount()
	{
		return ColumnNames.size();
	}

	/**
	 * This method indicates whether or not the table's cell at the specified 0-based
	 * row and column indexes is editable.
	 *
	 * @param		rowIndex							The 0-based row index.
	 * @param		columnIndex							The 0-based column index.	
	 * @return										true if the cell is editable.
	 */

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Every cell is read-only, so pasting into a table backed by this model reaches
		// setValueAt, which the model must handle.
		return false;
	}
}
