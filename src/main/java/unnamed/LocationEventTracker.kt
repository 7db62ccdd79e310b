/*
 * record stores the current time under one settings key, and lastLocatedTime reads it back. track
 * and trackLocation are other names for record.
 */
package unnamed

import android.content.Context
import com.component.statistic.helper.QjStatisticHelper

/** Notes successful locations (their time, in the app's settings) and counts the push events about them. */
object LocationEventTracker {
    private const val LAST_LOCATED = "last_located_time"

    @JvmField
    val tracker: LocationEventTracker = this

    @JvmStatic
    fun record() {
        PreferenceManager.getInstance().putLong(LAST_LOCATED, System.currentTimeMillis())
    }

    @JvmStatic
    fun track() = record()

    @JvmStatic
    fun trackLocation() = record()

    /**
     * The result is 0 when no location has ever been recorded.
     */
    @JvmStatic
    fun lastLocatedTime(): Long = PreferenceManager.getInstance().getLong(LAST_LOCATED, 0L)

    /** A push about the located city was opened: counted as a push click of its page. */
    fun track(context: Context?, content: String?, pageId: String?) {
        // A null content or page id becomes an empty string, and the third argument is always
        // empty.
        QjStatisticHelper.pushClick(pageId ?: "", content ?: "", "")
    }
}
