/*
 * Wraps TimeChecker and DateUtils2 for the caches' timestamps, and treats zero or negative millis
 * as no stored time.
 */
package unnamed;

import java.util.Date;

/** Checks and forms of the caches' stored times (epoch milliseconds). */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The time lies in today. */
    public static boolean isToday(long millis) {
        // The > 0 test comes first, so an unset stamp of 0 never counts as today and never reaches
        // TimeChecker.
        return millis > 0 && TimeChecker.isToday(millis);
    }

    /** A cache stamped today is still recent. */
    public static boolean isRecent(long millis) {
        return isToday(millis);
    }

    /** No time was stored. */
    public static boolean isZero(long millis) {
        return millis <= 0;
    }

    public static String format(Date date) {
        return DateUtils2.formatMonth(date);
    }
}
