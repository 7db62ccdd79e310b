/*
 * Date helpers that use the default time zone and locale: toCalendar wraps a Date, addDays shifts
 * it by whole calendar days, and isIntervalPassed compares a saved moment with the current moment
 * moved forward by a day count, counting the same calendar day as a match through isSameDay. The
 * shared format is used only to render dates in debug logs.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    public static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(date);

        return cal;
    }

    /**
     * Negative counts move backward, and Calendar carries the change across month and year
     * boundaries.
     */
    public static Date addDays(Date date, int days) {
        Calendar cal = toCalendar(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * Returns true when the saved moment is on or after the current moment plus intervalDays, or
     * on that same calendar day; e.g. saved at noon on day 10 and current at noon on day 5 with
     * interval 5 gives day 10 and true, while interval 6 gives day 11 and false.
     */
    public static boolean isIntervalPassed(long savedTimestamp, long currentTimestamp, int intervalDays) {
        LogUtils2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}) + dateFormat.format(new Date(savedTimestamp)));
        LogUtils2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}) + dateFormat.format(new Date(currentTimestamp)));
        Date savedDate = new Date(savedTimestamp);
        Date currentDate = addDays(new Date(currentTimestamp), intervalDays);
        LogUtils2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}) + dateFormat.format(currentDate));
        if (isSameDay(savedDate, currentDate)) {
            return true;
        } else return !savedDate.before(currentDate);
    }

    /**
     * Compares year, month and day of month in the default calendar, so two moments hours apart on
     * the same local day match; a null on either side yields false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }

        Calendar cal1 = toCalendar(date1);
        int day = cal1.get(Calendar.DAY_OF_MONTH);
        int month = cal1.get(Calendar.MONTH);
        int year = cal1.get(Calendar.YEAR);

        Calendar cal2 = toCalendar(date2);
        int day1 = cal2.get(Calendar.DAY_OF_MONTH);
        int month1 = cal2.get(Calendar.MONTH);
        int year1 = cal2.get(Calendar.YEAR);

        if (year1 != year) {
            return false;
        }
        if (month1 != month) {
            return false;
        }

        return day1 == day;
    }
}
