/*
 * Builds a popup options menu for one table from the items offered by registered suppliers, and
 * keeps it on screen when shown. Each call to populateOptionsMenu clears the menu, asks every
 * supplier for items using the triggering mouse event and the table, and inserts a separator
 * between supplier groups. The show override reads the current preferred size, so items should be
 * populated before showing.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

public class TableOptionsMenuC extends JPopupMenu {
    private MouseEvent SourceMouseEvent = null;
    private JTable AssociatedTable = null;
    /**
     * HashSet of suppliers: adding the same supplier twice keeps one entry, and the order of
     * supplier groups in the menu is not fixed.
     */
    private HashSet MenuSuppliers = null;


    public TableOptionsMenuC(JTable associatedTable) {
        super();
        AssociatedTable = associatedTable;
        MenuSuppliers = new HashSet();
    }

    public void addMenuSupplier(TableOptionsMenuSupplierI supplier) {
        MenuSuppliers.add(supplier);
    }

    public void removeMenuSupplier(TableOptionsMenuSupplierI supplier) {
        MenuSuppliers.remove(supplier);
    }

    public void populateOptionsMenu(MouseEvent e) {
        int i;
        SourceMouseEvent = e;
        // Drops items from any earlier population so the menu reflects only this event.
        removeAll();

        for (Iterator itr = MenuSuppliers.iterator(); itr.hasNext();) {
            TableOptionsMenuSupplierI supplier = (TableOptionsMenuSupplierI) itr.next();
            Vector menuItems = supplier.getMenuItems(SourceMouseEvent, AssociatedTable);
            if (menuItems != null) {
                MenuElement[] menuElements = getSubElements();
                // A separator goes only between groups; none is added before the first items or
                // for a supplier returning an empty vector.
                if ((menuElements.length > 0) && (menuItems.size() > 0)) {
                    add(new javax.swing.JSeparator());
                }
                for (i = 0; i < menuItems.size(); i++) {
                    Object obj = menuItems.get(i);
                    // Entries that are not JMenuItem instances are skipped.
                    if (obj instanceof JMenuItem) {
                        // Add the menu item to the menu.
                        add((JMenuItem) obj);
                    }
                }
            } // End if(menuItems != null).
        } // End for(Iterator itr = .... loop.

    } // End populateOptionsMenu() method.


    public void show(Component invoker, int x, int y) {
        int newX = x;
        int newY = y;
        int xOffset = 20;
        int yOffset = 20;
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        Dimension menuSize = this.getPreferredSize();
        Point screenCorner = new Point(x, y);
        // Screen coordinates are used only for the bounds checks; newX and newY stay relative to
        // the invoker for super.show.
        SwingUtilities.convertPointToScreen(screenCorner, invoker);
        int menuHighBoundary = screenCorner.y + menuSize.height;
        int menuWidthBoundary = screenCorner.x + menuSize.width;


        // Example: screen width 1920, screen x 1800, menu width 200 gives 2020 > 1920, so the menu
        // opens leftward at x - 200, unless that would reach the left screen edge.
        if ((menuWidthBoundary + xOffset) > screenSize.width) {
            newX -= menuSize.width;
            if (screenCorner.x - menuSize.width <= 0) {
                newX += menuSize.width;
            }
        }
        if ((menuHighBoundary + yOffset) > screenSize.height) {
            newY -= menuSize.height;
            if (screenCorner.y - menuSize.height <= 0) {
                newY += menuSize.height;
            }
        }
        super.show(invoker, newX, newY);
    } // End show() method.


} // End TableOptionsMenuC class.
