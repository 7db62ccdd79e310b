/*
 * Gathers the date helpers of the weather pages, all built on fmt and parseDate: fmt turns a Date
 * into text with a fresh formatter and gives an empty text for null, while parseDate tries millis
 * and then a fixed list of patterns. Day comparisons go through toCalendar and compare year and
 * day-of-year in the default time zone. The sunrise and sunset checks turn each text into minutes
 * of the day with minutes and test a half-open window. Instance and DateHelper wrap the same
 * statics for callers that hold an object, and many methods are other names for one another.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the weather pages: days relative to today, day/hour comparisons, the formats the server
 * uses ("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "HH:mm") and sunrise/sunset windows given as "HH:mm".
 */
public final class DateUtils2 {
    public static final String DAY = "yyyy-MM-dd";
    public static final String DAY_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String HOUR_MINUTE = "HH:mm";

    /** The instance forms ({@code DateUtils2.instance.formatDate(date)}). */
    public static final Instance instance = new Instance();
    /** For Kotlin callers that reach this as a companion. */
    public static final Instance Companion = instance;
    /**
     * One shared DateHelper, which getFormatter also hands out.
     */
    public static final DateHelper dateHelper = new DateHelper();
    /** Day format of the server's dates (not thread-safe: use on the main thread). */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(DAY, Locale.CHINA);
    /** Today as yyyy-MM-dd, read when this class loads. */
    public static String todayString = fmt(DAY, new Date());

    private DateUtils2() {
    }

    static String fmt(String pattern, Date date) {
        // Null gives an empty text instead of an exception, and a fresh formatter per call keeps
        // these helpers independent of the shared dateFormat field.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd" or millis; null if none fits. */
    public static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String s = text.trim();
        // Ten or more digits are read as millis; shorter digit runs go on to the patterns, where
        // yyyyMMdd takes eight.
        if (s.matches("\\d{10,}")) {
            return new Date(Long.parseLong(s));
        }
        // Order matters: parse reads only a prefix of the text, so with yyyy-MM-dd first a
        // date-time would parse and lose its time, which is why longer patterns come first.
        for (String p : new String[]{DAY_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", DAY, "yyyyMMdd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                // Non-lenient, so a month 13 or a minute 75 fails and the next pattern is tried
                // instead of rolling over.
                f.setLenient(false);
                return f.parse(s);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        // This null carries on to the callers: the formatters turn it into an empty text, and
        // isSameDay turns it into false.
        return null;
    }

    /** A server date given in milliseconds. */
    public static Date toDate(long millis) {
        return new Date(millis);
    }

    public static String format(long millis) {
        return format(new Date(millis));
    }

    public static Date toDate(String text) {
        return parseDate(text);
    }

    public static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        // Null stands for now, so startOfDay(null) is today's midnight.
        c.setTime(date == null ? new Date() : date);
        return c;
    }

    private static Date dayOffset(int days) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries across month and year ends and keeps the current time of
        // day, so tomorrow is now plus one day, not midnight.
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    public static Date now() {
        return new Date();
    }

    public static Date getNow() {
        return new Date();
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static Date today() {
        return new Date();
    }

    public static Date getToday() {
        return new Date();
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date getTomorrow() {
        return dayOffset(1);
    }

    public static Date getDayAfterTomorrow() {
        return dayOffset(2);
    }

    public static Date getYesterday() {
        return dayOffset(-1);
    }

    public static Date getPreviousDay() {
        return dayOffset(-1);
    }

    public static Date startOfDay(Date date) {
        Calendar c = toCalendar(date);
        // Zeroes the clock in the default time zone, which gives that day's local midnight.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date startOfYesterday() {
        return startOfDay(dayOffset(-1));
    }

    public static Date startOfWeek() {
        Calendar c = toCalendar(startOfDay(new Date()));
        // With Monday as the first day, setting Monday stays in the current week, so on a Sunday
        // this goes six days back; the check below steps back a week if the result still lies
        // after now.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (c.getTime().after(new Date())) {
            c.add(Calendar.DAY_OF_YEAR, -7);
        }
        return c.getTime();
    }

    public static Date startOfYear() {
        Calendar c = toCalendar(startOfDay(new Date()));
        // Day 1 of the current year, at midnight.
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }


    public static boolean isSameDay(Date a, Date b) {
        // A missing date on either side means not the same day, so the String and long forms also
        // give false for unreadable text.
        if (a == null || b == null) {
            return false;
        }
        Calendar x = toCalendar(a);
        Calendar y = toCalendar(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(String a, String b) {
        return isSameDay(parseDate(a), parseDate(b));
    }

    public static boolean isSameDay(long a, long b) {
        return isSameDay(new Date(a), new Date(b));
    }

    public static boolean isSameHour(Date a, Date b) {
        // The hour is compared only after the day matches, so 10:00 today and 10:00 yesterday
        // differ.
        return isSameDay(a, b) && toCalendar(a).get(Calendar.HOUR_OF_DAY) == toCalendar(b).get(Calendar.HOUR_OF_DAY);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    /** Whether a stored day (yyyy-MM-dd or a date text) is today. */
    public static boolean isToday(String day) {
        // A day text that can't be read is never today.
        return isSameDay(parseDate(day), new Date());
    }

    public static boolean isBefore(Date a, Date b) {
        // Both sides are cut to midnight, so two times of one day are never before each other;
        // isBeforeToday is true only for yesterday and earlier.
        return a != null && b != null && startOfDay(a).before(startOfDay(b));
    }

    public static boolean isBeforeToday(Date date) {
        return isBefore(date, new Date());
    }

    public static String format(Date date) {
        return fmt(DAY_TIME, date);
    }

    /** A server date text shown as yyyy-MM-dd HH:mm:ss (unchanged when it can't be read). */
    public static String format(String text) {
        Date d = parseDate(text);
        // Text that can't be read comes back as given, and null comes back as an empty text.
        return d == null ? (text == null ? "" : text) : fmt(DAY_TIME, d);
    }

    public static String formatDate(Date date) {
        return fmt(DAY, date);
    }


    public static String formatDateTime(Date date) {
        return fmt("yyyy-MM-dd HH:mm", date);
    }

    /** The same for a date given as text (millis or a date pattern parseDate reads); "" when unreadable. */
    public static String formatDateTime(String text) {
        Date d = parseDate(text);
        return d == null ? "" : formatDateTime(d);
    }

    public static String formatNormal(Date date) {
        return fmt(DAY, date);
    }

    public static String formatMonth(Date date) {
        return fmt("MM-dd", date);
    }

    public static String formatWeek(Date date) {
        return getWeekDayText(date);
    }

    public static String formatTime(Date date) {
        return fmt(HOUR_MINUTE, date);
    }

    public static String formatHour(Date date) {
        return fmt(HOUR_MINUTE, date);
    }

    public static String formatHourTime(Date date) {
        return fmt(HOUR_MINUTE, date);
    }

    public static String formatHourText(String date) {
        // Text that parseDate can't read gives an empty text.
        return fmt("HH", parseDate(date));
    }

    public static String getCurrentHourText() {
        return fmt("HH", new Date());
    }

    public static String formatUpdateTime(Date date) {
        // A missing update time shows the current time.
        return fmt(HOUR_MINUTE, date == null ? new Date() : date);
    }

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getWeekDayText(Date date) {
        // Calendar numbers Sunday as 1, so subtracting one puts Sunday at index 0 of WEEK.
        return date == null ? "" : WEEK[toCalendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A day as it is shown in the calendar strip: month/day. */
    public static String getCalendarText(Date date) {
        return fmt("MM/dd", date);
    }

    public static String getTodayYYYYMMDD() {
        return fmt("yyyyMMdd", new Date());
    }

    public static String getCurrentTimeString() {
        return fmt(DAY_TIME, new Date());
    }


    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentStamp() {
        return fmt(DAY, new Date());
    }

    /** Now in millis, as text, for stores that keep a time as a string. */
    public static String encodedCurrentTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static DateHelper getFormatter() {
        return dateHelper;
    }

    /**
     * Minutes since midnight of an "HH:mm" text, or -1 for empty or unreadable input.
     */
    static int minutes(String hhmm) {
        if (TextUtils.isEmpty(hhmm)) {
            return -1;
        }
        String s = hhmm.trim();
        // Text longer than five characters is taken as a date-time and cut down to its HH:mm.
        if (s.length() > 5) {
            Date d = parseDate(s);
            if (d == null) {
                return -1;
            }
            s = fmt(HOUR_MINUTE, d);
        }
        String[] p = s.split(":");
        try {
            // "06:30" gives 6*60+30 = 390 and a bare "18" gives 1080; the hour isn't
            // range-checked, so "25:00" gives 1500.
            return Integer.parseInt(p[0].trim()) * 60 + (p.length > 1 ? Integer.parseInt(p[1].trim()) : 0);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Whether {@code time} lies between sunrise and sunset (all "HH:mm" or date-times). */
    public static boolean isTimeBetween(String sunrise, String sunset, String time) {
        int r = minutes(sunrise), s = minutes(sunset), t = minutes(time);
        // Any unreadable input answers true, as if the time lay between sunrise and sunset.
        if (r < 0 || s < 0 || t < 0) {
            return true;
        }
        // The window is half-open: with sunrise 06:30 (390) and sunset 18:30 (1110), 12:00 (720)
        // is inside and 18:30 itself is not; a sunset earlier than sunrise gives false for every
        // time.
        return t >= r && t < s;
    }

    public static boolean isDaytime(String sunrise, String sunset, String time) {
        return isTimeBetween(sunrise, sunset, time);
    }

    public static boolean isWithinSunTime(String sunrise, String sunset, String time) {
        return isTimeBetween(sunrise, sunset, time);
    }

    public static boolean isWithinSunTime(String sunrise, String sunset) {
        // Tests the current time, formatted as HH:mm.
        return isTimeBetween(sunrise, sunset, formatTime(new Date()));
    }

    /**
     * This and the aliases below all lead to isWithinSunTime, tested against the current time.
     */
    public static boolean isDaytimeBySunRiseSet(String sunrise, String sunset) {
        return isWithinSunTime(sunrise, sunset);
    }

    public static boolean isDaytimeForHHmm(String sunrise, String sunset) {
        return isWithinSunTime(sunrise, sunset);
    }

    public static boolean isSunTimeRange(String sunrise, String sunset) {
        return isWithinSunTime(sunrise, sunset);
    }

    public static boolean isSameTimeRange(String sunrise, String sunset) {
        return isWithinSunTime(sunrise, sunset);
    }

    /** Instance forms of the helpers above. */
    public static final class Instance {
        Instance() {
        }

        /** The day that relative-day texts are counted from (start of today). */
        public Date referenceDate() {
            // Today's local midnight, taken fresh on each call.
            return startOfDay(new Date());
        }

        public String formatDate(Date date) {
            return DateUtils2.formatDate(date);
        }

        public String formatDayDate(Date date) {
            return fmt("MM/dd", date);
        }

        /** Now as yyyy-MM-dd HH:mm:ss (fixed width, compared as text). */
        public String getCurTimeStamp() {
            return fmt(DAY_TIME, new Date());
        }
    }

    /** The same formats as an object (Kotlin callers: {@code DateUtils2.dateHelper.format(date)}). */
    public static final class DateHelper {
        DateHelper() {
        }

        public String format(Date date) {
            return fmt(DAY, date);
        }

        public String formatDate(Date date) {
            return fmt(DAY, date);
        }

        public String formatDate(String date) {
            return fmt(DAY, parseDate(date));
        }

        public String formatHour(Date date) {
            return fmt(HOUR_MINUTE, date);
        }

        public Date parseDate(String text) {
            return DateUtils2.parseDate(text);
        }

        /** Today as yyyy-MM-dd. */
        public String today() {
            return fmt(DAY, new Date());
        }

        public int compare(String a, String b) {
            // Null counts as an empty text and sorts first; for fixed-width yyyy-MM-dd texts this
            // text order is also date order.
            return (a == null ? "" : a).compareTo(b == null ? "" : b);
        }
    }
}
