package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.commonDateFormatWidget;

import java.util.Date;

/**
 * An application's own date formats for the HMI table; when a table has none, it uses
 * {@link CommonDateFormat}.
 */
public interface AppCommonDateFormat {

    /**
     * Returns the date and time text shown in a table cell.
     */
    String getCommonDateTimeFormat(Date date);

    /**
     * Returns the longer date text shown in a cell's tooltip.
     */
    String getCommonToolTipFormat(Date date);
}
