/*
 * Counts active alarms per AlarmSeverity in an EnumMap that the constructor fills with 0 for every
 * severity, so a read before any setAlarmCount gives 0.
 */
package craft.base.app.alarms.framework;

import java.util.EnumMap;

/**
 * Number of active alarms per severity, as handed to AlarmBanner.setAlarmCounts. Counts start at
 * 0.
 */
public class AlarmCounts {

    private final EnumMap<AlarmSeverity, Integer> counts = new EnumMap<AlarmSeverity, Integer>(AlarmSeverity.class);

    public AlarmCounts() {
        for (AlarmSeverity severity : AlarmSeverity.values()) {
            counts.put(severity, 0);
        }
    }

    public int getAlarmCount(AlarmSeverity severity) {
        Integer count = counts.get(severity);
        // EnumMap.get returns null for a null severity, which therefore reads as 0.
        return count == null ? 0 : count;
    }

    public void setAlarmCount(AlarmSeverity severity, int count) {
        counts.put(severity, count);
    }
}
