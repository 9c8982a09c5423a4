/*
 * Draws a cell as two parts: the cell value, drawn by the table's original renderer, at the top,
 * and below it the row description, drawn by the table's row-description renderer. The description
 * is shifted left by the column's x position, so its pieces line up across the columns of the row.
 * Child components are positioned by hand under a null layout. The row height is raised when the
 * two parts do not fit.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

class MultiLineRendererC extends JPanel
   implements TableCellRenderer
{
	HMITableC HMITable;

    public MultiLineRendererC(HMITableC  table)
	{
        super(null);
        HMITable = table;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
        removeAll();

        if(isSelected)
            setBackground(table.getSelectionBackground());
        else
            setBackground(table.getBackground());

        // A null value gives an empty panel with only the background colour.
        if(value == null)
			return this;

		TableCellRenderer cellDataRenderer = HMITable.getOriginalDefaultRenderer(value.getClass());
		Component cellDataComponent = cellDataRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		Object rowDescription = HMITable.getRowDescription(row);

		// The description is always rendered without focus and as column 0.
		Component rowDataComponent = HMITable.getRowDescriptionRenderer().getTableCellRendererComponent(table, rowDescription, isSelected, false, row, 0);

		add(cellDataComponent);
		add(rowDataComponent);

		cellDataComponent.setLocation(0, 0);
		Dimension preferredSize = cellDataComponent.getPreferredSize();

		int columnWidth = table.getColumnModel().getColumn(column).getWidth();
		cellDataComponent.setSize(columnWidth, (int) preferredSize.getHeight());
		// Example: if columns 0 and 1 are 100 and 80 wide, column 2 places the description at x =
		// -180, showing its part from 180 pixels onward; its y position is fixed at 16.
		rowDataComponent.setLocation(0 - GetColumnStartX(table, column), 16);
		rowDataComponent.setSize(rowDataComponent.getPreferredSize());

		// Example: row height 20, margin 1, value 16 high and description 18 high gives 19 < 34,
		// so the row is set to 35. The row height is only ever raised here.
		if(HMITable.getRowHeight(row) - HMITable.getRowMargin() < cellDataComponent.getHeight() + rowDataComponent.getHeight())
			HMITable.setRowHeight(row, cellDataComponent.getHeight() + rowDataComponent.getHeight() + HMITable.getRowMargin());

		Rectangle r = table.getCellRect(row, column, true);

		setSize(new Dimension(r.width, r.height));
		return this;
    }

    /**
     * Sums the widths of all columns to the left of the given one.
     */
    private int GetColumnStartX(JTable table, int column)
	{
        TableColumnModel ColumnModel = table.getColumnModel();
        int val = 0;

        for (int i=0; i<column; i++)
            val += ColumnModel.getColumn(i).getWidth();

        return val;
    }

    /**
     * Left empty so that layout never moves the children placed by hand above.
     */
    public void doLayout() {}
}
