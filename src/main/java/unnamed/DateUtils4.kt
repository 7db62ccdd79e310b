/*
 * Static helpers that parse a date string with a given pattern and read the 24-hour hour field of
 * a date through the default Calendar.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class DateUtils4 {
    companion object{
        //String转换为Date
        @JvmStatic
        fun parseDate(dateStr: String?,pattern: String?): Date {
            val simpleDateFormat = SimpleDateFormat(pattern)
            // If parsing fails, the stack trace is printed and this current time, set before
            // parsing, is returned instead.
            var date = Date()
            try {
                date  = simpleDateFormat.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        }
        //获取指定时间的小时值
        @JvmStatic
        fun getHourOfDay(date: Date? ):Int{
            val cal = Calendar.getInstance()
            cal.time = date
            // HOUR_OF_DAY counts 0 to 23, so 3 PM gives 15.
            return  cal[Calendar.HOUR_OF_DAY]
        }
    }
}
