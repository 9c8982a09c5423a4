package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.commonDateFormatWidget;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The default date formats of the HMI table: a short date and time for cells and copied cells, and
 * a longer text for tooltips.
 */
public class CommonDateFormat {

    /**
     * HH is the 24-hour clock. The formatter uses the default time zone, which only the tooltip
     * pattern shows (z).
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String TOOL_TIP_PATTERN = "EEEE, MMMM d, yyyy HH:mm:ss z";

    /**
     * Returns the date and time text shown in a table cell.
     */
    public static String getCommonDateTimeFormat(Date date) {
        // SimpleDateFormat is not thread safe, so each call gets its own.
        return new SimpleDateFormat(DATE_TIME_PATTERN).format(date);
    }

    /**
     * Returns the longer date text shown in a cell's tooltip.
     */
    public static String getCommonToolTipFormat(Date date) {
        // A new formatter per call for the same reason. Day and month names follow the default
        // locale.
        return new SimpleDateFormat(TOOL_TIP_PATTERN).format(date);
    }
}
