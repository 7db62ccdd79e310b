/*
 * Shows a weather reminder dialog that is gated on a popup ad request. After a delay set per ad
 * position, launchReminderFlow suspends in awaitAdResult, which hands a CancellableContinuation to
 * WeatherAdListener. Only when that ad succeeds, a default city exists, and both temperature and
 * rain data arrive does the listener build a non-cancellable dialog with two embedded ad slots.
 * Each listener path checks isActive before resuming, and the Boolean result reaches
 * callback.onResult: true once closeAction runs, false on ad error or missing city or data.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.service.dbcitys.QjDBServerDelegateSub
import com.service.main.WeatherMainService
import com.service.user.QjUserService
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume

class WeatherAdController(
    val activity: FragmentActivity,
    val callback: AdPopupCallback
) {
    private val service: WeatherMainService by lazy {
        ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    private val userService: QjUserService by lazy {
        ServiceLocator.getInstance().getService(QjUserService::class.java)
    }

    /**
     * This is nullable and not private because WeatherAdListener reads it. A null delegate is
     * treated like a missing default city and resumes false.
     */
    val cityDelegate: QjDBServerDelegateSub? by lazy {
        ServiceLocator.getInstance().getService(QjDBServerDelegateSub::class.java)
    }

    /**
     * Converts the configured delay to milliseconds for delay(), so a delay of 3 gives 3000. With
     * no ad info for the position the flow does not wait at all.
     */
    private fun getDelayMillis(position: String): Long {
        val adInfo = AdManager5.getInstance().getAdInfo(position)
        return if (adInfo == null) 0L else (adInfo.delay!! * 1000).toLong()
    }

    /**
     * Fills one dialog slot with an ad for the given position. onCloseAd goes to the listener so
     * that a click on this ad also closes the dialog.
     */
    private fun loadAd(container: ViewGroup, position: String, onCloseAd: () -> Unit) {
        AdManager5.getInstance().requestAd(
            OsAdRequestParams().apply {
                setActivity(activity).setAdPosition(position)
            },
            AdContainerListener(onCloseAd, container)
        )
    }

    // ----- 广告容器监听 -----

    private class AdContainerListener(
        private val onCloseAd: () -> Unit,
        private val container: ViewGroup
    ) : AdListener {

        /**
         * The container is shown only when the model carries a view. Old children are removed
         * first so repeated successes don't stack views, and a missing model or view hides the
         * slot.
         */
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            adModel?.adView?.let { adView ->
                container.isVisible = true
                container.removeAllViews()
                container.addView(adView)
            } ?: run { container.isVisible = false }
        }

        override fun onAdError(adModel: OsAdCommModel<*>?, errCode: Int, errMsg: String?) {
            container.isVisible = false
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
            // no-op
        }

        /**
         * A click on an embedded ad runs the dialog's close action, which dismisses it and resumes
         * the waiting coroutine with true.
         */
        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            onCloseAd()
        }

        /**
         * Clears and hides only this slot; the dialog stays open.
         */
        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            container.removeAllViews()
            container.isVisible = false
        }
    }

    /**
     * 协程方式：延迟 → 广告 → 回调
     */
    fun launchReminderFlow() = GlobalScope.launch(Dispatchers.Main) {
        // The same position drives both the delay lookup and the popup ad request below.
        val position = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        delay(getDelayMillis(position))
        // Suspends on the main thread until a listener resumes the continuation. If the job is
        // cancelled first, isActive turns false and later resume calls are skipped.
        val success = awaitAdResult(position)
        callback.onResult(success)
    }

    /**
     * 请求弹窗广告，成功回true
     */
    private suspend fun awaitAdResult(position: String): Boolean =
        suspendCancellableCoroutine { cont ->
            AdManager5.getInstance().requestAd(
                OsAdRequestParams().apply {
                    setActivity(activity).setAdPosition(position)
                },
                WeatherAdListener(cont, this)
            )
        }

    // ----- 广告弹窗监听 -----

    private class WeatherAdListener(
        private val cont: CancellableContinuation<Boolean>,
        private val controller: WeatherAdController
    ) : AdListener {

        /**
         * The popup ad's own view is never attached here. Its success only starts the dialog path,
         * which first requires a default city.
         */
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            val defaultCity = controller.cityDelegate?.queryDefaultedCity()
            if (defaultCity == null) {
                if (cont.isActive) cont.resume(false)
                return
            }

            ReminderRepository.fetchWeatherReminder { weather ->
                val temperature = weather?.temperature
                val rain = weather?.rain
                // Both the temperature and rain parts must be present, otherwise no dialog is
                // built and the caller gets false.
                if (temperature == null || rain == null) {
                    if (cont.isActive) cont.resume(false)
                    return@fetchWeatherReminder
                }

                val dialog = BaseCenterDialogLife(controller.activity, R.layout.dialog_home_weather_reminder)
                val dialogView = dialog.dialogView
                // Shared by vClose and both embedded ads, so whichever fires first dismisses the
                // dialog. The isActive check stops a second call from resuming again.
                val closeAction: () -> Unit = {
                    dialog.dismiss()
                    if (cont.isActive) cont.resume(true)
                }

                // 加载两个广告位
                controller.loadAd(
                    container = dialogView.findViewById(R.id.adContainer1),
                    position = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    onCloseAd = closeAction
                )
                controller.loadAd(
                    container = dialogView.findViewById(R.id.adContainer2),
                    position = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    onCloseAd = closeAction
                )

                val text1 = dialog.findViewById<TextView>(R.id.text1)
                val text2 = dialog.findViewById<TextView>(R.id.text2)
                val ivFestival = dialog.findViewById<ImageView>(R.id.ivFestival)
                val bgTemperature = dialog.findViewById<ImageView>(R.id.bgTemperature)
                val ivTemperature = dialog.findViewById<ImageView>(R.id.ivTemperature)
                val tvTemperature = dialog.findViewById<TextView>(R.id.tvTemperature)
                val bgRain = dialog.findViewById<ImageView>(R.id.bgRain)
                val ivRain = dialog.findViewById<ImageView>(R.id.ivRain)
                val tvRain = dialog.findViewById<TextView>(R.id.tvRain)
                val ivDianZan = dialog.findViewById<ImageView>(R.id.ivDianZan)
                val lottieDianZan = dialog.findViewById<LottieAnimationView>(R.id.lottieDianZan)
                val tvDianZan = dialog.findViewById<TextView>(R.id.tvDianZan)
                val vClose = dialog.findViewById<TextView>(R.id.vClose)

                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, hence the +1. On 5 March this yields "35", the
                // month directly followed by the day.
                text1.text = "${calendar.get(Calendar.MONTH) + 1}${calendar.get(Calendar.DAY_OF_MONTH)}"

                // This callback's parameter shadows the local calendar above. The festival icon is
                // set only when nextHolidayDay equals 0.
                ReminderRepository.fetchCalendar { calendar ->
                    if (calendar != null) {
                        text2.text = DateFormatter.format(Date(calendar.startTime)) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                TimeFormatter.format(calendar.startTime)
                        if (calendar.nextHolidayDay == 0)
                            ivFestival.setImageResource(WeatherResUtils.getSolarTermIcon(calendar.nextHoliday))
                    }
                }

                // Both sections reuse the same layout pattern: a background image, a keyword image
                // and a description text taken from the matching weather part.
                ImageLoader.load(controller.activity, bgTemperature, temperature.backgroundUrl)
                ImageLoader.load(controller.activity, ivTemperature, temperature.keyWordUrl)
                tvTemperature.text = temperature.desc

                ImageLoader.load(controller.activity, bgRain, rain.backgroundUrl)
                ImageLoader.load(controller.activity, ivRain, rain.keyWordUrl)
                tvRain.text = rain.desc

                // isSelected makes the like one-shot. The first tap swaps the static icon for the
                // Lottie animation, updates the label and reports a click, and later taps do
                // nothing.
                ivDianZan.setSafeClickListener {
                    if (!it.isSelected) {
                        it.isSelected = true
                        ivDianZan.isVisible = false
                        lottieDianZan.isVisible = true
                        lottieDianZan.playAnimation()
                        tvDianZan.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjStatisticHelper.weatherWarnPopupClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                // The click is reported before closeAction dismisses the dialog and completes the
                // flow with true.
                vClose.setSafeClickListener {
                    QjStatisticHelper.weatherWarnPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    closeAction()
                }

                // Both flags are set before show(). closeAction is the only code here that
                // dismisses the dialog, and it also resumes the continuation.
                dialog.setTouchOutside(false)
                dialog.setCancel(false)
                dialog.show()
                // The show event is reported right after show(), inside the weather callback, so
                // it fires only when a dialog was actually built.
                QjStatisticHelper.weatherWarnPopupShow()
            }
        }

        override fun onAdError(
            adModel: OsAdCommModel<*>?,
            errCode: Int,
            errMsg: String?
        ) {
            // A failed popup ad ends the flow with false without building any dialog.
            if (cont.isActive) cont.resume(false)
        }

        /**
         * Exposure, click and close of the popup ad itself leave the result alone; only success or
         * error lead to a resume.
         */
        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
            // no-op
        }

        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            // no-op
        }

        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            // no-op
        }
    }
}
