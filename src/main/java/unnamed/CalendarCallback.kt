/*
 * Callers may use onResult, which forwards to onCalendarResult; that method does nothing unless
 * overridden.
 */
package unnamed

import com.comm.common_res.entity.CalendarBean

/** The day's calendar (holidays, lunar day, what suits the day); null when it could not be had. */
interface CalendarCallback {
    fun onCalendarResult(calendarInfo: CalendarBean?) {}

    fun onResult(calendarInfo: CalendarBean?) = onCalendarResult(calendarInfo)
}
