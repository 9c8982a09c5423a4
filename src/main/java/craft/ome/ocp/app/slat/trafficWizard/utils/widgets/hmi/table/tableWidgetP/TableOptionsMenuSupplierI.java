/*
 * Supplies menu items for a table's options popup from the triggering mouse event; null adds
 * nothing.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;

public interface TableOptionsMenuSupplierI {
    public Vector getMenuItems(MouseEvent e, JTable tbl);
}
