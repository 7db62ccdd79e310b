/*
 * A thin singleton that forwards each call to WeatherRequestHelper's shared instance. The hour
 * focus call is wrapped so the caller's HourFocusCallback receives the FocusCallback results; a
 * null caller callback is ignored.
 */
package unnamed

import android.app.Activity
import com.functions.locationservice.bean.OsLocationCityInfo

/** The cold start page's weather requests; the same work as [WeatherRequestHelper]. */
class WeatherManager private constructor() {
    companion object {
        private val instance = WeatherManager()

        @JvmStatic
        fun getInstance(): WeatherManager = instance
    }

    /**
     * A getter, so the helper is looked up on every call rather than stored in a field.
     */
    private val helper get() = WeatherRequestHelper.getInstance()

    fun fetchAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: AreaCodeCallback?) =
        helper.requestAreaCode(activity, cityInfo, callback)

    fun fetchHourFocus(activity: Activity?, needWaterData: Boolean, callback: HourFocusCallback?) =
        helper.requestHourFocus(activity, needWaterData, object : FocusCallback {
            override fun onSuccess(focus: String) {
                callback?.onSuccess(focus)
            }

            override fun onFailed() {
                callback?.onFailed()
            }
        })

    fun fetchRealtimeData(activity: Activity?, callback: ResultCallback?) = helper.requestRealtimeData(activity, callback)
}
