/*
 * Compares times by calendar day in the device's time zone and checks whether enough hours or days
 * have passed since a stored time. The day checks go through dayOffset. All the interval checks
 * reduce to one comparison in which a last time of zero or less always counts as passed.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/** Day and interval checks of the home cards and the popups' frequency rules. */
public final class TimeChecker {
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    private TimeChecker() {
    }

    /** Whole days from today to the given time (0 today, 1 tomorrow, -1 yesterday). */
    private static int dayOffset(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        // Both calendars are moved to noon of their own day, so their difference is whole days
        // give or take a daylight-saving hour, and rounding removes that hour. For example, 23:50
        // yesterday and now both become noon, the difference is -24 hours, and the offset is -1.
        for (Calendar c : new Calendar[]{today, other}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((other.getTimeInMillis() - today.getTimeInMillis()) / (double) DAY);
    }

    public static boolean isToday(Date date) {
        return date != null && dayOffset(date) == 0;
    }

    public static boolean isToday(long millis) {
        return isToday(new Date(millis));
    }

    public static boolean isTomorrow(Date date) {
        return date != null && dayOffset(date) == 1;
    }

    public static boolean isTomorrow(long millis) {
        return isTomorrow(new Date(millis));
    }

    /** At least {@code hours} hours lie between the last time and now (never happened counts as passed). */
    public static boolean isIntervalPassed(long now, long last, long hours) {
        // Example: hours 24, last 1_000 and now 86_401_000 give a difference of 86_400_000, which
        // reaches 24 * HOUR, so the interval has passed.
        return last <= 0 || now - last >= hours * HOUR;
    }

    public static boolean isIntervalPassed(long now, long last, int hours) {
        return isIntervalPassed(now, last, (long) hours);
    }

    public static boolean isIntervalReached(long now, long last, int hours) {
        return isIntervalPassed(now, last, (long) hours);
    }

    public static boolean isWithinLimit(long now, long last, int hours) {
        return isIntervalPassed(now, last, (long) hours);
    }

    /** At least {@code days} days lie between the last time and now. */
    public static boolean isIntervalElapsed(long now, long last, int days) {
        // DAY is a long, so days * DAY is computed in long arithmetic.
        return last <= 0 || now - last >= days * DAY;
    }
}
