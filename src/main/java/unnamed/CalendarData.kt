/*
 * Holds process-wide calendar state in eager singletons and gives two date formats. The two text
 * maps are ConcurrentHashMaps keyed by a Long per day, so a null key or text throws instead of
 * being stored. The page list is a plain ArrayList.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** The 45-day calendar's texts per day (festival or date), kept while the app runs. */
class DataHelper private constructor() {
    val dateTexts: MutableMap<Long, String> = ConcurrentHashMap()

    companion object {
        private val INSTANCE = DataHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** The new 45-day calendar's texts per day. */
class XtDataHelper private constructor() {
    val dateTexts: MutableMap<Long, String> = ConcurrentHashMap()

    companion object {
        private val INSTANCE = XtDataHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** The pages of the 45-day calendar on screen. */
class CalendarHolder private constructor() {
    val items: MutableList<Any> = ArrayList()

    companion object {
        private val INSTANCE = CalendarHolder()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** A day's date as the 45-day page titles it (month-day). */
class DateFormatUtil private constructor() {
    /**
     * Makes a new SimpleDateFormat on every call, using the default time zone and locale, so calls
     * share no formatter. The result is a two-digit month, a dash, then a two-digit day.
     */
    fun formatDate(millis: Long): String = SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(millis))

    companion object {
        @JvmStatic
        val instance = DateFormatUtil()
    }
}

/** The date format of the 45-day page's statistics. */
object QjTimeUtils {
    /**
     * The getter makes a new formatter on each access, so a change to one, such as its time zone,
     * never carries over to the next. It gives a four-digit year, then a two-digit month and a
     * two-digit day.
     */
    @JvmStatic
    val formatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}

/** Margins of a view. */
object Spacing {
    /**
     * Spacing.Insets and LayoutOptions.Insets are separate types with the same fields, so one
     * can't be passed where the other is expected.
     */
    class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int)
}

/** Margins of a view (the calendar's indicator). */
object LayoutOptions {
    class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int)
}

/** Told whether the app's configuration has loaded (the config loader's callback). */
typealias ConfigListener = ConfigCallback
