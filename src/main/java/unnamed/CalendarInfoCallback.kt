/*
 * onResult reaches onCalendarResult, which calls onCalendarInfo, so all three entry points end in
 * the implementer's method.
 */
package unnamed

import com.comm.common_res.entity.CalendarBean

/** [CalendarCallback] as the hot start page names its answer. */
interface CalendarInfoCallback : CalendarCallback {
    fun onCalendarInfo(mCalendarInfo: CalendarBean?)

    override fun onCalendarResult(calendarInfo: CalendarBean?) = onCalendarInfo(calendarInfo)
}
