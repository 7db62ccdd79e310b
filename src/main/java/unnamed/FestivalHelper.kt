/*
 * Finds a day's solar term by formula and its fixed-date festival by lookup, and hands both to the
 * callback synchronously. solarTerm checks only the two terms of the given month, since each month
 * holds two of the 24 in order from 小寒. queryFestival reads year, month and day from the date in
 * the default time zone.
 */
package unnamed

import android.content.Context
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.util.Calendar
import java.util.Date

/**
 * The festival of a day for the 45-day calendar: its solar term (one of the 24, by the 21st-century formula) and its
 * fixed-date festival. Traditional (lunar) festivals need a lunar calendar the app does not carry: they stay empty.
 */
object FestivalHelper {
    private val TERMS = arrayOf(
        "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    )

    /** The 21st-century constants C of day = [Y * 0.2422 + C] - [L / 4], one per term from 小寒 on. */
    private val TERM_C = doubleArrayOf(
        5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
        7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94
    )

    private val FIXED = mapOf(
        101 to "元旦", 214 to "情人节", 308 to "妇女节", 312 to "植树节", 401 to "愚人节", 501 to "劳动节",
        504 to "青年节", 601 to "儿童节", 701 to "建党节", 801 to "建军节", 910 to "教师节", 1001 to "国庆节",
        1224 to "平安夜", 1225 to "圣诞节"
    )

    /** The solar term that falls on the day, or "". */
    @JvmStatic
    fun solarTerm(year: Int, month: Int, day: Int): String {
        if (year < 2001 || year > 2099) return ""
        val y = year % 100
        // Month 1 checks indices 0 and 1, and month 12 checks 22 and 23.
        for (index in (month - 1) * 2..(month - 1) * 2 + 1) {
            // The first four terms (January and February) count leap years only up to y-1, since
            // the current year's leap day comes after them. For 2024 小寒: y=24, l=23/4=5,
            // 24*0.2422+5.4055=11.2 gives 11, and 11-5=6, so January 6.
            val l = if (index < 4) (y - 1) / 4 else y / 4
            if ((y * 0.2422 + TERM_C[index]).toInt() - l == day) return TERMS[index]
        }
        return ""
    }

    @JvmStatic
    fun queryFestival(context: Context?, date: Date, callback: ResultCallback5<QjFestivalBean?>?) {
        val c = Calendar.getInstance().apply { time = date }
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)
        // The fixed-date key is month*100+day, e.g. October 1 gives 1001.
        callback?.onSuccess(QjFestivalBean(solarTerm(c.get(Calendar.YEAR), month, day), "", FIXED[month * 100 + day] ?: ""))
    }
}
