package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import javax.swing.table.TableModel;

/**
 * <p>EnhancedTableModelI defines enhancements to the TableModel interface.
 * This interface is used within the table components (e.g., HMITableC).
 * An application which uses a class that implements EnhancedTableModelI, or a class extending such a class,
 * will have access to use of all of the features of the table components. If a class implementing TableModel
 * is used instead, the application will not have access to all of the features of the table components.
 *
 * @see      HMITableC
 * @see      javax.swing.table.DefaultTableModel
 * @see      javax.swing.table.AbstractTableModel
 * @see      javax.swing.table.TableModel
 */
public interface EnhancedTableModelI extends TableModel
{
	/**
	 * This method is called by the HMITableC if it needs local descriptive values for
	 * the row at the specified 0-based index in the EnhancedTableModelI. This method
	 * should return one of:
	 * <ul>
	 * <li value=1>A row number, in which case the row number is displayed.
	 * <li value=2>A String, in which case it is displayed.
	 * <li value=3>A Date, in which case a formatted version of the date and time will be displayed.
	 * <li value=4>An array of any of these types.
	 * </ul>

	 * @param			rowModelIndex		the 0-based row number in the model.
	 * @return										A row descriptor object of one of the appropriate types.
	 */
	Object getRowDescription(int rowModelIndex);
}
