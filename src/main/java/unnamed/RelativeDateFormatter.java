/*
 * Turns a date into one of three fixed labels when it falls on the same day as the cached
 * yesterday, today or tomorrow, and otherwise into DateUtils2.formatDate output. The cached dates
 * stay null until refreshDates first runs and do not advance on their own, so refreshDates must be
 * called again after the day changes.
 */
package unnamed;

import java.util.Date;

public class RelativeDateFormatter {
    public static Date yesterdayDate;

    public static Date todayDate;
    public static Date tomorrowDate;


    public static String formatRelativeDate(Date date) {
        // A null date gets its own fixed label before any day comparison is made.
        if (date == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (DateUtils2.isSameDay(date, yesterdayDate)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils2.isSameDay(date, todayDate)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils2.isSameDay(date, tomorrowDate)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return DateUtils2.formatDate(date);
    }

    public static void refreshDates() {
        yesterdayDate = DateUtils2.getYesterday();
        todayDate = DateUtils2.getToday();
        tomorrowDate = DateUtils2.getTomorrow();
    }
}
