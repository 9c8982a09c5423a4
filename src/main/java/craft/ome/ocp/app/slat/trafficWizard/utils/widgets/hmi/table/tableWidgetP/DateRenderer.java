package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.commonDateFormatWidget.AppCommonDateFormat;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.commonDateFormatWidget.CommonDateFormat;

import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * <p>DateRenderer is the table cell renderer used for displaying Date instances in an HMITableC.
 * This class provides tooltips that display the date and time in a format appropriate for tooltips.
 *
 * @see           HMITableC
 */
class DateRenderer extends DefaultTableCellRenderer
{

	/**
	 * AppFormatter is the application's date formatter.
	 *
	 */

	private AppCommonDateFormat AppFormatter = null;

	/**
	 * <p>LastDate</p> is the last date rendered.  It is set to null in cases where no date is being rendered.
	 */

	private Date LastDate;

	/**
	 * DateRenderer constructor.
	 *
	 */

	public DateRenderer()
	{
	}

	/**
	 * Overrides the DefaultTableCellRenderer.setValue method to properly render the cell value.
	 * If the instance has been assigned an AppCommonDateFormat, its getCommonDateTimeFormat
	 * method is called. Otherwise, CommonDateFormat.getCommonDateTimeFormat is used.
	 * Values which are not Date instances are rendered as empty text.
     *
     * @param		value				The object to render.
	 */

	@Override
	public void setValue(Object value)
	{
		try
		{
			// A non-Date or null value clears LastDate, so the tooltip of the previous cell is not
			// reused.
			if (value == null || !(value instanceof Date))
			{
				setText("");
				LastDate = null;
				return;
			}
			if (AppFormatter == null)
				setText(CommonDateFormat.getCommonDateTimeFormat((Date) value));
			else
				setText(AppFormatter.getCommonDateTimeFormat((Date) value));
			LastDate = (Date) value;
		}
		catch (NoClassDefFoundError e)
		{
			// A missing formatter class is tolerated at run time; the cell then shows blank text
			// and has no tooltip.
			e.printStackTrace();
			setText("");
			LastDate = null;
		}
	}

	/**
	 * Overrides the JComponent.getToolTipText method to return a tool tip string
	 * based on the cell value, which is a Date instance, or null if there's no date.
	 * The AppFormatter getCommonToolTipFormat method is used if an application
	 * formatter is available, otherwise CommonDateFormat.getCommonToolTipFormat is used.
	 *
	 * @return						The tooltip text.
 	 */

	@Override
	public String getToolTipText()
	{
		// The tooltip reflects only the most recent setValue call, because one renderer instance
		// is shared across cells.
		if (LastDate == null)
			return null;
		if (AppFormatter == null)
			return CommonDateFormat.getCommonToolTipFormat(LastDate);
		return AppFormatter.getCommonToolTipFormat(LastDate);
	}

	/**
	 * Sets the AppCommonDateFormat instance to be used to format dates.
	 *
	 * @param		formatter			The AppCommonDateFormat.
	 */
	
	void setAppCommonDateFormat(AppCommonDateFormat formatter)
	{
		AppFormatter = formatter;
	}
}
