package craft.base.app.slat.fwk;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * The table a step's refresh fills from the NE: one row per entity, keyed by its AID (and a sub-key
 * where one AID has several rows, e.g. the DCC carriers of a port), one column per SlatTableColumn.
 * Fixed rows (SlatTableRow) come first, in their order, once an entity has taken them; the other
 * rows follow in the order their first cell was set. A row whose column 0 was never set shows its
 * AID there. Only rows that received data are listed.
 */
public class SlatTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final SlatTableColumn[] columns;
	private final ArrayList<SlatTableRow> fixedRows;
	/** The fixed rows' places (taken or not), then the other rows. */
	private final ArrayList<Row> rows = new ArrayList<Row>();

	/** One row: its key and cells; a fixed row's place has no key until an entity takes it. */
	private static class Row {
		final SlatTableRow fixedRow;
		boolean isTaken;
		String aid;
		Object subKey;
		Object[] cells;

		Row(SlatTableRow fixedRow, int cellCount) {
			this.fixedRow = fixedRow;
			this.cells = new Object[cellCount];
		}

		boolean isKey(String anAid, Object aSubKey) {
			return isTaken && equal(aid, anAid) && equal(subKey, aSubKey);
		}
	}

	public SlatTableModel(ArrayList<SlatTableRow> fixedRows, SlatTableColumn[] columns) {
		// A null column array or fixed-row list counts as empty, so the model still works, with no
		// columns or no fixed rows.
		this.columns = columns == null ? new SlatTableColumn[0] : columns;
		this.fixedRows = fixedRows == null ? new ArrayList<SlatTableRow>() : fixedRows;
		clearData();
	}

	/** Drops the data of the previous refresh; the fixed rows are free again. */
	public void clearData() {
		rows.clear();
		for (SlatTableRow fixedRow : fixedRows) {
			// A fixed row gets at least one cell per column, or more when its cellCount asks for
			// it.
			rows.add(new Row(fixedRow, Math.max(fixedRow.cellCount, columns.length)));
		}
	}

	public void setCell(String aid, int column, Object value) {
		setCell(aid, column, value, null);
	}

	/**
	 * Sets a cell of the row keyed (aid, subKey); the row is made when there is none: in the first
	 * free fixed row whose prefix starts the AID, else after the other rows.
	 */
	public void setCell(String aid, int column, Object value, Object subKey) {
		Row row = findRow(aid, subKey);
		// Widen the row, keeping the cells set so far: with 3 cells, column 5 gives 6 cells.
		if (column >= row.cells.length) {
			Object[] cells = new Object[column + 1];
			System.arraycopy(row.cells, 0, cells, 0, row.cells.length);
			row.cells = cells;
		}
		row.cells[column] = value;
	}

	private Row findRow(String aid, Object subKey) {
		// A row with the same AID and sub-key is reused, so setting a cell again overwrites it and
		// adds no row.
		for (Row row : rows) {
			if (row.isKey(aid, subKey)) {
				return row;
			}
		}
		Row row = null;
		// A null AID never takes a fixed row; it gets a row after the others.
		if (aid != null) {
			for (Row fixed : rows) {
				// The first free fixed row in table order wins. A prefix only has to start the
				// AID, so "ILAN-1" also takes "ILAN-10" when it comes first.
				if (fixed.fixedRow != null && !fixed.isTaken && fixed.fixedRow.keyPrefix != null
						&& aid.startsWith(fixed.fixedRow.keyPrefix)) {
					row = fixed;
					break;
				}
			}
		}
		if (row == null) {
			// A new row goes after the fixed rows' places, so fixed rows stay on top whenever they
			// are taken.
			row = new Row(null, columns.length);
			rows.add(row);
		}
		row.isTaken = true;
		row.aid = aid;
		row.subKey = subKey;
		return row;
	}

	/** @return the listed rows: the taken fixed rows and the other rows, in table order. */
	private ArrayList<Row> getListedRows() {
		// This is rebuilt on every call, so getRowCount and getValueAt each make a pass over all
		// rows. A row's index can move when a fixed row above it is taken later.
		ArrayList<Row> listed = new ArrayList<Row>();
		for (Row row : rows) {
			if (row.isTaken) {
				listed.add(row);
			}
		}
		return listed;
	}

	public String[] getColumnNames() {
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			names[i] = columns[i] == null ? "" : columns[i].header;
		}
		return names;
	}

	/** @return one list of cell values per listed row, one value per column. */
	public ArrayList<ArrayList<Object>> getTableDataForElementList() {
		ArrayList<ArrayList<Object>> data = new ArrayList<ArrayList<Object>>();
		for (Row row : getListedRows()) {
			ArrayList<Object> values = new ArrayList<Object>(columns.length);
			for (int column = 0; column < columns.length; column++) {
				values.add(getCell(row, column));
			}
			data.add(values);
		}
		return data;
	}

	/** @return the AID of the listed row at that index, or null when there is none. */
	public String getAidForRowAtIndex(int rowIndex) {
		ArrayList<Row> listed = getListedRows();
		if (rowIndex < 0 || rowIndex >= listed.size()) {
			return null;
		}
		return listed.get(rowIndex).aid;
	}

	public int getRowCount() {
		return getListedRows().size();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public Object getValueAt(int rowIndex, int column) {
		// An index past the listed rows throws, as ArrayList.get does.
		return getCell(getListedRows().get(rowIndex), column);
	}

	private static Object getCell(Row row, int column) {
		Object value = column < row.cells.length ? row.cells[column] : null;
		// The AID fills column 0 only while that cell holds null.
		if (column == 0 && value == null) {
			return row.aid;
		}
		return value;
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
