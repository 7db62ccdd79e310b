/*
 * Millis-based wrappers over DateUtils2's Date helpers. Every member is static except isSameDay,
 * which callers reach through the single instance.
 */
package unnamed;

import java.util.Date;

/** Day helpers on millis (see {@link DateUtils2}). */
public final class DateUtils3 {
    public static final DateUtils3 instance = new DateUtils3();

    private DateUtils3() {
    }

    /** A day as MM/dd. */
    public static String format(long millis) {
        return DateUtils2.fmt("MM/dd", new Date(millis));
    }

    public static boolean isBeforeToday(long millis) {
        return DateUtils2.isBeforeToday(new Date(millis));
    }

    public static Date parseDate(String text) {
        return DateUtils2.parseDate(text);
    }

    /** Millis of the start of the given day (of today without a date). */
    public static long formatDayStart(Date date) {
        // A null date stands for today, and the answer is that day's local midnight in millis.
        return DateUtils2.startOfDay(date == null ? new Date() : date).getTime();
    }

    public boolean isSameDay(long a, long b) {
        return DateUtils2.isSameDay(a, b);
    }
}
