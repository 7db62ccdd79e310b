/*
 * Formats times for display, either as a Chinese month and day followed by the weekday name or as
 * a 24-hour HH:mm.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The start page's date line: month, day and weekday of a time in millis. */
public final class TimeFormatter {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeFormatter() {
    }

    public static String format(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // A new SimpleDateFormat is made on every call, since instances of that class are not safe
        // to share between threads.
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(millis)) + " "
                + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A time of day as hours and minutes, e.g. "07:30" (the voice broadcast's time). */
    public static String format(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    public static String formatTime(long millis) {
        return format(millis);
    }
}
