package craft.base.fwk.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * A read-only table of the rows a step retrieved, one row selectable at a time. Rows may hold more
 * values than there are columns (the extra values are kept but not shown), and row indexes are
 * always the indexes of the rows as they were populated.
 */
public class ElementList extends JPanel {

    private static final long serialVersionUID = 1L;

    public JTable table;

    /**
     * Rows are the caller's own lists, held without copying.
     */
    private final ArrayList<ArrayList<Object>> rows = new ArrayList<ArrayList<Object>>();
    private String[] columnNames = new String[0];
    private final RowModel model = new RowModel();
    private ListSelectionListener rowSelectListener = null;

    public ElementList() {
        super(new BorderLayout());
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns cannot be reordered, so view columns stay in model order.
        table.getTableHeader().setReorderingAllowed(false);
        table.setFillsViewportHeight(true);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public void setColumnNames(String[] names) {
        // The names are copied, so later changes to the caller's array do not show. The structure
        // change rebuilds the columns.
        columnNames = names == null ? new String[0] : names.clone();
        model.fireTableStructureChanged();
    }

    /** Size of the visible rows area, without the column header. */
    public void setTableSize(int width, int height) {
        table.setPreferredScrollableViewportSize(new Dimension(width, height));
        revalidate();
    }

    /** The list keeps its preferred height in a box layout. */
    public Dimension getMaximumSize() {
        // Keeps the list at its preferred height inside a box layout.
        return new Dimension(super.getMaximumSize().width, getPreferredSize().height);
    }

    /**
     * Shows the rows (each a list of cell values). With append false the rows replace the ones
     * shown; with true they are added after them.
     */
    public void populateElementList(ArrayList<ArrayList<Object>> newRows, boolean append) {
        if (!append) {
            rows.clear();
        }
        if (newRows != null) {
            for (ArrayList<Object> row : newRows) {
                // A null row becomes an empty list, so every cell of it reads as null.
                rows.add(row == null ? new ArrayList<Object>() : row);
            }
        }
        model.fireTableDataChanged();
    }

    public void clear() {
        rows.clear();
        model.fireTableDataChanged();
    }

    /** The listener is told of every change of the selected row; it replaces any earlier one. */
    public void setOnRowSelect(ListSelectionListener listener) {
        // Only one listener is held, so the earlier one is removed before a new one is added.
        if (rowSelectListener != null) {
            table.getSelectionModel().removeListSelectionListener(rowSelectListener);
        }
        rowSelectListener = listener;
        if (listener != null) {
            table.getSelectionModel().addListSelectionListener(listener);
        }
    }

    /** @return the values of the selected rows; empty when none is selected. */
    public ArrayList<ArrayList<Object>> getSelected() {
        ArrayList<ArrayList<Object>> selected = new ArrayList<ArrayList<Object>>();
        for (Integer row : getSelectedRowIndicies()) {
            selected.add(rows.get(row));
        }
        return selected;
    }

    /** @return the indexes of the selected rows; empty when none is selected. */
    public ArrayList<Integer> getSelectedRowIndicies() {
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        for (int viewRow : table.getSelectedRows()) {
            // Converts view positions to model positions, so the indexes are the populate order.
            int row = table.convertRowIndexToModel(viewRow);
            // Indexes outside the current rows are dropped.
            if (row >= 0 && row < rows.size()) {
                indexes.add(row);
            }
        }
        return indexes;
    }

    /** @return the value in the row's cell, or null when the row has no such cell. */
    public Object getValueAt(int row, int col) {
        // A row shorter than the column count shows blank cells and gives null here.
        if (row < 0 || row >= rows.size() || col < 0 || col >= rows.get(row).size()) {
            return null;
        }
        return rows.get(row).get(col);
    }

    public int getRowCount() {
        return rows.size();
    }

    public void selectNone() {
        table.clearSelection();
    }

    /** @return the first row whose value in the column reads as the text, or -1. */
    public int findRowNum(int col, String value) {
        for (int row = 0; row < rows.size(); row++) {
            Object cell = getValueAt(row, col);
            // Compares the text of the cell, and the first match wins. A null value never matches,
            // so it gives -1.
            if (cell != null && cell.toString().equals(value)) {
                return row;
            }
        }
        return -1;
    }

    /** Selects the rows first to last (inclusive) and scrolls them into view. */
    public void setSelectedRows(int first, int last) {
        // An invalid range, such as first 2 and last 1, is ignored without any change.
        if (first < 0 || last < first || last >= rows.size()) {
            return;
        }
        table.setRowSelectionInterval(first, last);
        // Scrolls so that the first selected row is visible.
        table.scrollRectToVisible(table.getCellRect(first, 0, true));
    }

    /** The shown columns over the row lists. */
    private class RowModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            // Only named columns are shown; any extra row values stay hidden.
            return columnNames.length;
        }

        public String getColumnName(int col) {
            return columnNames[col];
        }

        public Object getValueAt(int row, int col) {
            return ElementList.this.getValueAt(row, col);
        }
    }
}
