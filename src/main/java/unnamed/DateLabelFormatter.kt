/*
 * Turns a millisecond timestamp into a display label: a relative-day label when the date falls one
 * day before, on, or one day after today, and otherwise the date formatted with another pattern.
 */
package unnamed

import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Date

object DateLabelFormatter {

    fun formatDateLabel(milSecond: Long): String {
        val date = Date(milSecond * 1)
        val timeInt =
            SimpleDateFormat(m62.a(byteArrayOf(), byteArrayOf())).format(date)
                .toInt()
        val timeDayInt =
            SimpleDateFormat(m62.a(byteArrayOf(), byteArrayOf())).format(date).toInt()
        val date2 = Date(System.currentTimeMillis())
        val nowFormatDay =
            SimpleDateFormat(m62.a(byteArrayOf(), byteArrayOf())).format(date2)
                .toInt()
        val nowFormatDayInt =
            SimpleDateFormat(m62.a(byteArrayOf(), byteArrayOf())).format(date2).toInt()
        var dayLabel = "" as String
        // A year difference of exactly 1 is labelled only when the timestamp is the last day of
        // its year and today is day 1. For example, day 365 of non-leap 2023 against day 1 of 2024
        // gets a label.
        if (nowFormatDay - timeInt == 1) {
            val isLeapYear =
                timeInt % 400 == 0 || (timeInt % 4 == 0 && timeInt % 100 != 0)
            val lastDay = if (isLeapYear) 366 else 365
            if (nowFormatDayInt == 1 && timeDayInt == lastDay) {
                dayLabel = m62.a(byteArrayOf(), byteArrayOf())
            }
        } else {
            // Otherwise the day-of-year difference alone picks the label, and the differences 1, 0
            // and -1 each assign their own string.
            if (nowFormatDayInt - timeDayInt == 1) {
                dayLabel = m62.a(byteArrayOf(), byteArrayOf())
            }
            if (nowFormatDayInt - timeDayInt == 0) {
                dayLabel = m62.a(byteArrayOf(), byteArrayOf())
            }
            if (nowFormatDayInt - timeDayInt == -1) {
                dayLabel = m62.a(byteArrayOf(), byteArrayOf())
            }
        }
        // If the label is still empty, fall back to formatting the timestamp itself.
        if (TextUtils.isEmpty(dayLabel)) {
            dayLabel =
                SimpleDateFormat(m62.a(byteArrayOf(), byteArrayOf())).format(date)
        }
        return dayLabel
    }
}
