package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <p>BasicTableHeaderC is an extension of JTableHeader that adds tooltip support except in the cases
 * described in the documentation of getToolTipText. It is used internally by HMITableC, and
 * the application developer should not use this class directly.
 *
 * @see         HMITableC
 */
class BasicTableHeaderC extends JTableHeader
{

    /**
     * JTableHeader constructor.
     */

    public BasicTableHeaderC()
    {
    }

    /**
     * JTableHeader constructor.
     */

    public BasicTableHeaderC(TableColumnModel columnModel)
    {
        super(columnModel);
    }
    

    /**
     * Overrides the JTableHeader superclass method to provide tooltips according to the
     * following rules:
     * <ol>
     * <li value=1>If HMITableC.areToolTipsEnabled() returns false, then no tooltips are returned.
     * <li>If there is a column to be reported on and the column headerValue is not unset
     * (null), then if HMITableC.getHeaderLabelRenderer() returns a TableCellRenderer, and
     * getTableCellRendererComponent for that TableCellRenderer returns a
     * JComponent which returns a non-empty tooltip from getToolTipText(), return that text.
     * <li>Otherwise, if HMITableC.areSmartToolTipsEnabled() returns false, return the column
     * headerValue.toString().
     * <li>Otherwise, if the preferred width of the rendered header is larger than the header
     * width, return the column headerValue.toString(); else return null.
     * </ol>
     */

    @Override
    public String getToolTipText(MouseEvent event)
    {
        // The cast assumes this header is only installed on an HMITableC; any other JTable throws
        // ClassCastException here.
        HMITableC hmiTable = (HMITableC) getTable();
        if (!hmiTable.areToolTipsEnabled())
            return null;
        // View column index under the mouse
        int columnIndex = columnAtPoint(event.getPoint());
        if (columnIndex == -1)
            // Outside of the defined columns
            return null;
        // columnIndex is a view index, so the column comes from the header's column model, not the
        // table model.
        TableColumn column = getColumnModel().getColumn(columnIndex);
        Object headerValue = column.getHeaderValue();
        if (headerValue == null)
            // Table header value hasn't been set, so no tip.
            return null;
        TableCellRenderer headerLabelRenderer = hmiTable.getHeaderLabelRenderer();
        if (headerLabelRenderer != null)
        {
            // Row -1 marks a header rendering; isSelected and hasFocus are false because no cell
            // is being painted.
            Component headerLabelComponent = headerLabelRenderer.getTableCellRendererComponent(hmiTable,
                                                headerValue, false, false, -1, columnIndex);
            String headerToolTipValue = null;
            if (headerLabelComponent instanceof JComponent)
                headerToolTipValue = ((JComponent) headerLabelComponent).getToolTipText();
            // An empty string counts as no tooltip, so it falls through to the smart tooltip rules
            // instead of showing a blank tip.
            if (headerToolTipValue != null && headerToolTipValue.length() != 0)
                return headerToolTipValue;
        }
        // If smart tooltips are not enabled, return now
        if (!hmiTable.areSmartToolTipsEnabled())
            return headerValue.toString();
        // Getting here means that a header label renderer was not found or did not return a tooltip,
        // and that smart tooltips are enabled, so:
        Component component = null;
        // A per-column header renderer takes precedence over the header's default renderer,
        // matching how the header itself paints.
        TableCellRenderer columnHeaderRenderer = column.getHeaderRenderer();
        if (columnHeaderRenderer != null)
            component = columnHeaderRenderer.getTableCellRendererComponent(getTable(),
                    headerValue, false, false, -1, columnIndex);
        else
            component = getDefaultRenderer().getTableCellRendererComponent(getTable(),
                   headerValue, false, false, -1, columnIndex);
        Rectangle headerRectange = getHeaderRect(columnIndex);
        // Smart tooltips appear only when the text is truncated, e.g. a preferred width of 120 in
        // a 90-pixel header shows the tip, while 80 returns null.
        if (component.getPreferredSize().getWidth() > headerRectange.getWidth())
            return headerValue.toString();
        return null;
    }
}
