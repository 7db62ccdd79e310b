/*
 * Forwards to FestivalHelper.queryFestival, wrapping the caller's callback so the result, possibly
 * null, passes straight through on the same thread. A null callback receives nothing.
 */
package unnamed

import android.content.Context
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.util.Date

/** The festival/solar term of a day for the day-detail page's date row (QjWeatherTopAdapter), as FestivalHelper finds it. */
class FestivalLoader {
    companion object {
        fun loadFestival(context: Context?, date: Date, callback: ResultCallback5<QjFestivalBean>?) {
            FestivalHelper.queryFestival(context, date, object : ResultCallback5<QjFestivalBean?> {
                override fun onSuccess(url: QjFestivalBean?) {
                    callback?.onSuccess(url)
                }
            })
        }
    }
}
