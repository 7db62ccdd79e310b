/*
 * A single instance that holds the located city, its area code, and the last brief and hour focus.
 * requestAreaCode comes first. It stores the city and either takes the city's own code or asks the
 * server by longitude and latitude, on an io thread, reporting back on the main thread. The brief
 * and focus calls only read fields that other code must set.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.functions.locationservice.bean.OsLocationCityInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The start pages' weather requests for the located place: its area code, then its brief (city, sky, temperature)
 * and hour focus from the weather kept for it. Nothing kept yet: the brief and focus report a failure.
 */
class WeatherRequestHelper private constructor() {
    companion object {
        private val instance = WeatherRequestHelper()

        @JvmStatic
        fun getInstance(): WeatherRequestHelper = instance
    }

    /** The area code of the located place: its own when the location has one, else the server's lookup. */
    var locatedAreaCode: String? = null
        private set
    var locatedCity: OsLocationCityInfo? = null
        private set

    fun requestAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: AreaCodeCallback?) {
        // Without a location, the stored city and code stay as they were and the callback hears
        // false.
        if (cityInfo == null) {
            callback?.onFinish(false)
            return
        }
        // The city is stored at once. locatedAreaCode changes only on success, so after a failed
        // lookup it still holds the earlier code.
        locatedCity = cityInfo
        // A location that already carries a code skips the network and reports true at once.
        if (!TextUtils.isEmpty(cityInfo.getAreaCode())) {
            locatedAreaCode = cityInfo.getAreaCode()
            callback?.onFinish(true)
            return
        }
        // A failure while building or subscribing also reports false; a network error reports
        // false through the error handler.
        try {
            RetrofitManager.getInstance().create(AreaCodeApi::class.java)
                .getAreaCode(cityInfo.getLongitude(), cityInfo.getLatitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val ok = response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())
                    // Success needs a response, its success flag and non-empty data; any other
                    // response reports false and leaves the code untouched.
                    if (ok) locatedAreaCode = response.getData()
                    callback?.onFinish(ok)
                }, { callback?.onFinish(false) })
        } catch (e: Exception) {
            callback?.onFinish(false)
        }
    }

    fun requestHourFocus(activity: Activity?, needWaterData: Boolean, callback: FocusCallback?) {
        val focus = hourFocus
        // A null or empty focus counts as a failure.
        if (focus.isNullOrEmpty()) callback?.onFailed() else callback?.onSuccess(focus)
    }

    fun requestRealtimeData(activity: Activity?, callback: ResultCallback?) {
        val brief = brief
        if (brief == null) callback?.onFailed() else callback?.onSuccess(brief)
    }

    /** The last brief and hour focus of the located place, set where its weather is loaded. */
    var brief: AnglingSiteInfo? = null
    var hourFocus: String? = null
}
