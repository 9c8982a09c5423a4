package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.preferences.table.TablePreferencesHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**

 * <p>The HMIColumnManagerC class supports the addition and removal of columns in HMITableC.
 * The user has the ability to remove columns using a context menu listing the current column headers,
 * and add columns using a menu consisting of collections of columns.
 *
 * @see       HMITableC
 */
public class HMIColumnManagerC implements TableOptionsMenuSupplierI
{

	/**
	 * <p>AssociatedTable</p> is the table instance associated with this object.
	 */

	private JTable AssociatedTable = null;

	/**
	 * <p>ColumnCategories</p> is a HashMap of column categories to be used to supply submenus under
	 *	the "Add Column" and "Remove Column" menus.
	 */

	private HashMap ColumnCategories = null;

	/**
	 * <p>IrremovableColumns</p> is a HashSet of column indexes which cannot be removed.
	 */

	private HashSet IrremovableColumns = null;

	/**
	 * <p>UnaddableColumns</p> is a HashSet of column indexes which cannot be added.
	 */

	private HashSet UnaddableColumns = null;


	/**
	 * HMIColumnManagerC constructor.
	 *
	 * @param				associatedTable				The table instance associated with this object.
	 */

	public HMIColumnManagerC(JTable associatedTable)
	{
		AssociatedTable = associatedTable;
	}

	/**
	 * This method indicates whether or not column categories are defined.
	 *
	 * @return										True if columns categories have been defined.
	 */

	public boolean areColumnCategoriesDefined()
	{
		return ColumnCategories != null;
	}

	/**
	 * This method returns the column category name for a model column index.
	 * If the specified columnModelIndex has no column category, null is returned.
	 *
	 * @param		columnModelIndex					The column model index.
	 * @return										The column category name or null.
	 */

	public String getColumnCategory(int columnModelIndex)
	{
		if (ColumnCategories == null)
			return null;
		// Keys are model indexes, so a category follows its column when the user reorders the
		// view.
		return (String) ColumnCategories.get(new Integer(columnModelIndex));
	}

	/**
	 * This method sets the column category name for a model column index.
	 * If the specified categoryName is null, the column has no category.
	 *
	 * @param		columnModelIndex					The column model index.
	 * @param		categoryName						The column category name or null.
	 */

	public void setColumnCategory(int columnModelIndex, String categoryName)
	{
		if (ColumnCategories == null)
			ColumnCategories = new HashMap();
		// A null category is stored as an entry, and the lookups then treat that column as
		// uncategorized.
		ColumnCategories.put(new Integer(columnModelIndex), categoryName);
	}

	/**
	 * This method declares the specified model column to be irremovable.
	 *
	 * @param		columnModelIndex					The column model index.
	 */

	public void setColumnIrremovable(int columnModelIndex)
	{
		if (IrremovableColumns == null)
			IrremovableColumns = new HashSet();
		IrremovableColumns.add(new Integer(columnModelIndex));
	}

	/**
	 * This method declares the specified model column to be removable.
	 *
	 * @param		columnModelIndex					The column model index.
	 */

	public void setColumnRemovable(int columnModelIndex)
	{
		if (IrremovableColumns != null)
		{
			IrremovableColumns.remove(new Integer(columnModelIndex));
			// An empty set goes back to null, so the null checks elsewhere mean that no column is
			// restricted.
			if (IrremovableColumns.isEmpty())
				IrremovableColumns = null;
		}
	}

	/**
	 * This method declares the specified model column to be unaddable.
	 * If it is currently in the column model, it is removed from the view.
	 *
	 * @param		columnModelIndex					The column model index.
	 */

	public void setColumnUnaddable(int columnModelIndex)
	{
		if (UnaddableColumns == null)
			UnaddableColumns = new HashSet();
		UnaddableColumns.add(new Integer(columnModelIndex));
		// Becoming unaddable also takes the column out of the current view if it is visible there.
		int columnViewIndex = AssociatedTable.convertColumnIndexToView(columnModelIndex);
		if (columnViewIndex != -1)
			AssociatedTable.removeColumn(AssociatedTable.getColumnModel().getColumn(columnViewIndex));
	}

	/**
	 * This method declares the specified model column to be addable.
	 *
	 * @param		columnModelIndex					The column model index.
	 */

	public void setColumnAddable(int columnModelIndex)
	{
		if (UnaddableColumns != null)
		{
			UnaddableColumns.remove(new Integer(columnModelIndex));
			// An empty set goes back to null, keeping the null checks elsewhere consistent.
			if (UnaddableColumns.isEmpty())
				UnaddableColumns = null;
		}
	}

	/**
	 * This method formats the options menu for removing columns from the HMITableC's view
	 * and for adding columns back into the view.
	 *
	 * @param		sourceMouseEvent					The MouseEvent which caused the context menu to be displayed.
	 * @param		associatedTable						The JTable which is being managed.
	 * @return 										The options menu items as a vector, which may be empty.
	 */

	@Override
	public Vector getMenuItems(MouseEvent sourceMouseEvent, JTable associatedTable)
	{
		// Items appear in this order: remove the clicked column, the Remove submenu, then the Add
		// submenu.
		Vector menuItems = new Vector();
		// If the mouse is on a column header and more than one column is shown, add an item for removing that column
		if ((sourceMouseEvent.getSource() == associatedTable.getTableHeader())
				&& (associatedTable.getColumnCount() > 1))
		{
			JTableHeader header = (JTableHeader) sourceMouseEvent.getSource();
			TableColumnModel columnModel = header.getColumnModel();
			// Get the view index of the selected column
			int viewColumn = columnModel.getColumnIndexAtX(sourceMouseEvent.getX()); 
			if (viewColumn != -1)
			{
				TableColumn column = columnModel.getColumn(viewColumn);
				if (IrremovableColumns == null ||
						!IrremovableColumns.contains(new Integer(column.getModelIndex())))
				{
					menuItems.add(new RemoveColumnMenuItem("Remove This Column", column));
				}
			}
		}
		// Add the submenus listing removable and addable columns
		JMenu removeColumnMenu = getRemoveColumnMenu();
		// This also hides the Remove submenu when only one column is visible, even if that column
		// is removable.
		if (removeColumnMenu != null && AssociatedTable.getColumnCount() > 1)
			menuItems.add(removeColumnMenu);
		JMenu addColumnMenu = getAddColumnMenu();
		if (addColumnMenu != null)
			menuItems.add(addColumnMenu);
		return menuItems;
	}

	/**
	 * This method creates the "Add Column" submenu by using all columns defined in the table model
	 * that are not currently in the table's view. If column categories have been defined, such
	 * categories are used to create submenus under the "Add Column" submenu.
	 *
	 * @return					The "Add Column" menu, or null if it has no items.
	 */

	protected JMenu getAddColumnMenu()
	{
		JMenu addColumnMenu = new JMenu("Add Column");
		TableModel tableModel = AssociatedTable.getModel();
		int columnCount = tableModel.getColumnCount();
		for (int i = 0; i < columnCount; ++i)
		{
			if (UnaddableColumns != null && UnaddableColumns.contains(new Integer(i)))
				continue;
			// Only model columns absent from the view are offered, since a view index of -1 means
			// the column is hidden.
			if (AssociatedTable.convertColumnIndexToView(i) == -1)
			{
				// A new TableColumn is built for each menu, so width and renderer settings from
				// before the removal are lost unless the preferences handler restores them.
				TableColumn column = new TableColumn(i);
				String columnName = tableModel.getColumnName(i);
				// An unnamed column gets a fallback menu label only; its header value stays unset,
				// so BasicTableHeaderC shows no tooltip for it.
				if (columnName == null || columnName.equals(""))
					columnName = "Unnamed Column " + i;
				else
					column.setHeaderValue(columnName);
				JMenu parentMenuForNewItem = addColumnMenu;
				if (ColumnCategories != null)
				{
					Object value = ColumnCategories.get(new Integer(i));
					if (value != null)
					{
						String categoryName = (String) value;
						// Look for a menu under addColumnMenu that has the same name as the category
						int componentCount = addColumnMenu.getMenuComponentCount();
						// Submenus are found by label text, so two categories with the same name
						// share one submenu.
						for (int j = 0; j < componentCount; ++j)
						{
							Component c = addColumnMenu.getMenuComponent(j);
							if (c instanceof JMenu)
							{
								JMenu submenu = (JMenu) c;
								if (categoryName.equals(submenu.getText()))
								{
									parentMenuForNewItem = submenu;
									break;
								}
							}
						}
						// Create the submenu if it doesn't exist.
						if (parentMenuForNewItem == addColumnMenu)
						{
							parentMenuForNewItem = new JMenu(categoryName);
							addColumnMenu.add(parentMenuForNewItem);
						}
					}
				}
				parentMenuForNewItem.add(new AddColumnMenuItem(columnName, column));
			} // column not found in view
		} // column loop
		if (addColumnMenu.getMenuComponentCount() == 0)
			return null;
		return addColumnMenu;
	}

	/**
	 * This method creates the "Remove Column" submenu. If column categories have been defined, such
	 * categories are used to create submenus under the "Remove Column" submenu.
	 *
	 * @return					The remove column menu, or null if it has no items.
	 */

	protected JMenu getRemoveColumnMenu()
	{
		JMenu removeColumnMenu = new JMenu("Remove Column");
		TableColumnModel columnModel = AssociatedTable.getColumnModel();
		int columnCount = columnModel.getColumnCount();
		for (int i = 0; i < columnCount; ++i)
		{
			if (IrremovableColumns == null ||
					! IrremovableColumns.contains(new Integer(AssociatedTable.convertColumnIndexToModel(i))))
			{
				TableColumn column = columnModel.getColumn(i);
				String columnName = AssociatedTable.getColumnName(i);
				if (columnName == null || columnName.equals(""))
					columnName = "Unnamed Column " + i;
				
				JMenu parentMenuForNewItem = removeColumnMenu;
				if (ColumnCategories != null)
				{
					// Categories are keyed by model index, so the view index is converted before
					// the lookup.
					Object value = ColumnCategories.get(new Integer(AssociatedTable.convertColumnIndexToModel(i)));
					if (value != null)
					{
						String categoryName = (String) value;
						// Look for a menu under removeColumnMenu that has the same name as the category
						int componentCount = removeColumnMenu.getMenuComponentCount();
						for (int j = 0; j < componentCount; ++j)
						{
							Component c = removeColumnMenu.getMenuComponent(j);
							if (c instanceof JMenu)
							{
								JMenu submenu = (JMenu) c;
								if (categoryName.equals(submenu.getText()))
								{
									parentMenuForNewItem = submenu;
									break;
								}
							}
						}
						// Create the submenu if it doesn't exist.
						if (parentMenuForNewItem == removeColumnMenu)
						{
							parentMenuForNewItem = new JMenu(categoryName);
							removeColumnMenu.add(parentMenuForNewItem);
						}
					}
				}
				parentMenuForNewItem.add(new RemoveColumnMenuItem(columnName, column));
			} // irremovable columns does not exist or does not contain the column model index
		} // column loop
		if (removeColumnMenu.getMenuComponentCount() == 0)
			return null;
		return removeColumnMenu;
	}

	 /**
	 * This class manages an Add Column menu item.
	 * 
	 * @see HMIColumnManagerC
	 */

	protected class AddColumnMenuItem extends JMenuItem implements ActionListener
	{
		TableColumn AssociatedColumn = null;

		/**
		 * AddColumnMenuItem constructor. 
		 */


		public AddColumnMenuItem(String text, TableColumn associatedColumn)
		{
			super(text);
			AssociatedColumn = associatedColumn;
			addActionListener(this);
		}

		@Override
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource() == this)
			{
				if (AssociatedTable instanceof HMITableC)
				{
					// The width is restored from the preferences before the column enters the
					// view, so it first appears at its remembered size.
					TablePreferencesHandler prefHandler = ((HMITableC) AssociatedTable).getPreferencesHandler();
					if (prefHandler != null)
						prefHandler.initializeColumnWidth(AssociatedColumn);
				}
				AssociatedTable.addColumn(AssociatedColumn);
			}
		}
	}

	 /**
	 * This class manages a remove column menu item.
	 * 
	 * @see         HMIColumnManagerC
	 */

	protected class RemoveColumnMenuItem extends JMenuItem implements ActionListener
	{
		TableColumn AssociatedColumn = null;

		/**
		 * RemoveColumnMenuItem constructor. 
		 */

		public RemoveColumnMenuItem(String text, TableColumn associatedColumn)
		{
			super(text);
			AssociatedColumn = associatedColumn;
			addActionListener(this);
		}

		@Override
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource() == this)
			{
				// Removing the column only hides it from the view; its model data stays and can be
				// added again.
				AssociatedTable.removeColumn(AssociatedColumn);
			}
		}
	}
}
