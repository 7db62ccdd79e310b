/*
 * Provides age and calendar-day checks on saved timestamps, plus a timestamp string for logs.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time checks of the caches: whether a saved time is today, or recent enough to skip a new request. */
public final class TimeUtils {
    /** A cached answer younger than this is still fresh. */
    public static final long FRESH_MILLIS = 60 * 60 * 1000L;

    private TimeUtils() {}

    public static boolean isFresh(long savedAt) {
        long age = System.currentTimeMillis() - savedAt;
        // A time of zero or less, or one in the future (negative age), is never fresh. A time
        // saved 59 minutes ago is fresh; one saved exactly 60 minutes ago is not.
        return savedAt > 0 && age >= 0 && age < FRESH_MILLIS;
    }

    public static boolean isToday(long time) {
        if (time <= 0) return false;
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time);
        // Day-of-year alone repeats every year, so the year must match too. Both calendars use the
        // device's time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Now as yyyy-MM-dd HH:mm:ss, for logs. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
