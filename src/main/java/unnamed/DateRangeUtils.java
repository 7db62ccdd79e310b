/*
 * Builds the day keys, week range and short time labels the app shows and stores, using a fresh
 * CHINA-locale formatter on each call. format picks one of three layouts by comparing the time
 * with now, and toMillis reads text back into millis, falling back to DateUtils2.parseDate when
 * the given pattern fails.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Day keys, same-day checks and the short time texts of news and widgets. */
public final class DateRangeUtils {
    public static final Helper Companion = new Helper();
    public static final Helper dateHelper = Companion;
    public static final Helper instance = Companion;

    private DateRangeUtils() {
    }

    private static String fmt(String pattern, long millis) {
        // A new SimpleDateFormat per call avoids sharing its mutable state between threads; times
        // are formatted in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static boolean isSameDay(long a, long b) {
        Calendar x = Calendar.getInstance();
        x.setTimeInMillis(a);
        Calendar y = Calendar.getInstance();
        y.setTimeInMillis(b);
        // Same day means equal year and day-of-year in the default time zone, so 23:59 and 00:01
        // of the next day differ.
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the two times fall on the same day (a day-relative label applies). */
    public static boolean isWithin(long reference, long time) {
        return isSameDay(reference, time);
    }

    /** Today as yyyy-MM-dd. */
    public static String getToday() {
        return fmt("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** Today as yyyyMMdd, for once-a-day keys. */
    public static String getTodayKey() {
        return fmt("yyyyMMdd", System.currentTimeMillis());
    }

    /** Now as HH:mm. */
    public static String getCurrentTime() {
        return fmt("HH:mm", System.currentTimeMillis());
    }

    /** The current week, Monday to Sunday, as "yyyyMMdd-yyyyMMdd". */
    public static String getDateRange() {
        Calendar c = Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK to Monday moves back within the
        // current week and keeps the time of day; on a Wednesday it lands two days earlier.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Steps back one week if the Monday found lies after now.
        if (c.getTimeInMillis() > System.currentTimeMillis()) {
            c.add(Calendar.DAY_OF_YEAR, -7);
        }
        String from = fmt("yyyyMMdd", c.getTimeInMillis());
        c.add(Calendar.DAY_OF_YEAR, 6);
        return from + "-" + fmt("yyyyMMdd", c.getTimeInMillis());
    }

    /** A news time: HH:mm today, MM-dd HH:mm this year, else yyyy-MM-dd. */
    public static String format(long millis) {
        // Zero or negative means no time and is shown as an empty text.
        if (millis <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        if (isSameDay(millis, now)) {
            return fmt("HH:mm", millis);
        }
        // Years are compared as four-digit texts, so a time from any other year, past or future,
        // gets the full date.
        if (fmt("yyyy", millis).equals(fmt("yyyy", now))) {
            return fmt("MM-dd HH:mm", millis);
        }
        return fmt("yyyy-MM-dd", millis);
    }

    public static String formatTime(long millis) {
        return format(millis);
    }

    public static String formatMonthDay(long millis) {
        return fmt("MM/dd", millis);
    }

    /** Morning or afternoon of the given time. */
    public static String formatTimePeriod(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY) < 12 ? "上午" : "下午";
    }

    /** Millis of a time text in the given pattern (default yyyy-MM-dd HH:mm:ss); 0 when it can't be read. */
    public static long toMillis(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        // Text of ten or more digits and nothing else is taken as millis as it stands, without
        // using the pattern.
        if (text.matches("\\d{10,}")) {
            return Long.parseLong(text);
        }
        try {
            // An empty pattern falls back to yyyy-MM-dd HH:mm:ss; this formatter is lenient, so
            // out-of-range fields roll over instead of failing.
            String p = TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm:ss" : pattern;
            Date d = new SimpleDateFormat(p, Locale.CHINA).parse(text);
            return d == null ? 0L : d.getTime();
        } catch (ParseException | IllegalArgumentException e) {
            // Text the pattern can't read, or a pattern SimpleDateFormat rejects, gets a second
            // try with DateUtils2.parseDate's fixed list.
            Date d = DateUtils2.parseDate(text);
            return d == null ? 0L : d.getTime();
        }
    }

    public static long formatTimestamp(String text, String pattern) {
        return toMillis(text, pattern);
    }

    /** The same checks as an object, for callers that hold one. */
    public static final class Helper {
        Helper() {
        }

        public boolean isSameDay(long a, long b) {
            return DateRangeUtils.isSameDay(a, b);
        }

        public long parseToMillis(String text, String pattern) {
            return toMillis(text, pattern);
        }
    }
}
