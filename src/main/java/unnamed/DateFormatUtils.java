package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    public final static String datePattern = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String formatTime(long timestampMillis, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(timestampMillis);
        return sdf.format(date);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? "yyyy-MM-dd" : pattern, Locale.getDefault());
    }

    /** The day of the week of the calendar's day, in the device's language. */
    public static String formatWeek(Calendar calendar) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.getTime());
    }

    public static String getWeekText(Calendar calendar) {
        return formatWeek(calendar);
    }

    /** The day in the Chinese lunar calendar (month and day). */
    public static String formatLunarDate(Date date) {
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar(date);
        return android.icu.text.DateFormat.getInstanceForSkeleton(lunar, "MMMd", Locale.CHINA).format(lunar);
    }

    public static String getLunarDate(Date date) {
        return formatLunarDate(date);
    }

    public static String getWeekText(Date date) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }

    /** The time of day (morning/afternoon marker and hour:minute) in the device's language. */
    public static String getTimeText(Date date) {
        return new SimpleDateFormat("a hh:mm", Locale.getDefault()).format(date);
    }
}
