/*
 * Calendar-day helpers: getCalendar wraps a Date, addDays shifts it by whole days, and isSameDay
 * compares year, month and day of month. isDueAfterDays combines them to judge by calendar date,
 * not exact time.
 */
package unnamed

import java.util.Calendar
import java.util.Date

class DateUtils {
    /** Today as yyyyMMdd (the city list compares it with each city's weather date). */
    fun currentDate(): String = DateUtils2.getTodayYYYYMMDD()

    companion object {
        @JvmStatic
        val instance: DateUtils by lazy { DateUtils() }

        @JvmStatic
        fun getCalendar(date: Date?): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

        @JvmStatic
        fun addDays(date: Date?, num: Int): Date {
            val calendar = getCalendar(date)
            calendar.add(Calendar.DAY_OF_MONTH, num)
            return calendar.time
        }

        @JvmStatic
        fun isSameDay(date1: Date?, date2: Date?): Boolean {
            // A null on either side counts as not the same day.
            if (date1 != null && date2 != null) {
                val cal1 = getCalendar(date1)
                val year1 = cal1.get(Calendar.YEAR)
                val month1 = cal1.get(Calendar.MONTH)
                val day1 = cal1.get(Calendar.DAY_OF_MONTH)

                val cal2 = getCalendar(date2)
                val year2 = cal2.get(Calendar.YEAR)
                val month2 = cal2.get(Calendar.MONTH)
                val day2 = cal2.get(Calendar.DAY_OF_MONTH)

                return year2 == year1 && month2 == month1 && day2 == day1
            }
            return false
        }

        @JvmStatic
        fun isDueAfterDays(curTime: Long, lastTime: Long, number: Int): Boolean {
            val curDate = Date(curTime)
            val lastDate = addDays(Date(lastTime), number)
            if (isSameDay(curDate, lastDate)) return true
            if (!curDate.before(lastDate)) return true
            return false
        }
    }
}
