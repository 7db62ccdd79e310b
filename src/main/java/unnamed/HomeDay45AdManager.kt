/*
 * Decides whether to show the ad behind the home screen's 45-day entry, and shows it.
 * showAdDialogWithCallbacks stores the caller's activity and callbacks, then either opens a
 * countdown dialog or goes straight to requestAd. requestAdSilently follows the same gate with its
 * own listener and no dialog. Both paths check the network, the shared adLoading flag and
 * shouldRequestAd, which also sets adPosition for the listeners. The listeners clear adLoading,
 * show the returned ad view in a dialog, record the show time and post EventBus events.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.HomeDay45AdErrorEvent
import com.component.statistic.helper.QjStatisticHelper
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import org.simple.eventbus.EventBus

/**
 * 首页45天入口的广告管理类
 */
object HomeDay45AdManager {
    /** Java callers reach the object as HomeDay45AdManager.instance. */
    @JvmField
    val instance: HomeDay45AdManager = this


    /**
     * Set only by showAdDialogWithCallbacks. While it is null, showCountdownDialog and requestAd
     * do nothing.
     */
    private var activity: Activity? = null

    /**
     * Wraps the ad view delivered to HomeAdListener. Any earlier instance is dismissed before it
     * is replaced.
     */
    var adDialog: HomeInteractionDialog? = null
    private var dialog: BaseDialog? = null
    /**
     * Seconds left on the countdown, for example 3 → 2 → 1 → 0, and reaching 0 requests the ad.
     * The confirm and cancel handlers set it to -1 so that a tick still queued matches neither
     * branch of the handler.
     */
    var countdownSeconds: Int = 3
    private var confirmView: TextView? = null
    val countdownMessage = 999

    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                countdownMessage -> {
                    // Clears any other queued tick so that one message lowers the count only once.
                    removeMessages(countdownMessage)
                    countdownSeconds--

                    if (countdownSeconds > 0) {
                        confirmView?.text = Strings.decode(byteArrayOf(), byteArrayOf()) + countdownSeconds + Strings.decode(byteArrayOf(), byteArrayOf())
                        val thread = ThreadNaming.setThreadName(CountdownThread(), Strings.decode(byteArrayOf(), byteArrayOf()))
                        thread.start()
                    } else if (countdownSeconds == 0) {
                        dialog?.dismiss()
                        QjStatisticHelper.dialogClick(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()))
                        requestAd()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sleeps one second, then posts a single tick. The countdown continues only because the
     * handler starts a fresh thread per tick, so an interrupt ends it.
     */
    class CountdownThread : Thread(Strings.decode(byteArrayOf(), byteArrayOf())) {
        override fun run() {
            try {
                sleep(1000L)
                countdownHandler.sendEmptyMessage(countdownMessage)
            } catch (e: java.lang.InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The click is logged before the fast-click guard, so ignored repeat clicks are still counted.
     */
    fun onConfirmClick(view: View) {
        Tracker.onClick(view)
        QjStatisticHelper.dialogClick(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()))
        if (ClickGuard.isFastClick()) {
            return
        }
        // 置为-1，之后的倒计时消息不再触发请求
        countdownSeconds = -1
        dialog?.dismiss()
        requestAd()
    }

    /**
     * Closes the dialog without requesting the ad, and neither stored callback is invoked.
     */
    fun onCancelClick(view: View) {
        Tracker.onClick(view)
        QjStatisticHelper.dialogClick(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()))
        if (ClickGuard.isFastClick()) {
            return
        }
        // 置为-1，之后的倒计时消息不再触发请求
        countdownSeconds = -1
        dialog?.dismiss()
    }

    /**
     * Exceptions from dismiss are caught so that the listener callback calling this keeps running.
     */
    private fun dismissAdWindow() {
        try {
            if (adDialog != null && adDialog!!.isShowing) {
                adDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After an ad closes, true is posted. toggleAdClose posts the inverse of shouldRequestAd.
     */
    private fun notifyAdClose(adClose: Boolean) {
        EventBus.getDefault().post(HomeDay45AdClickEvent(adClose))
    }

    /**
     * Builds the dialog's content text from AppConfig.getRidd2. A configured countdown of zero or
     * less shows a fixed label and starts no thread, so the ad then comes only from the confirm
     * button. Touches outside the dialog do not close it.
     */
    fun showCountdownDialog() {
        activity?.let { act ->
            dialog = BaseDialog(act, R.layout.qj_dialog_before_ad_45)

            val dialogView = dialog?.getDialogView()
            val contentView = dialogView?.findViewById<TextView>(R.id.content)
            contentView?.text = Strings.decode(byteArrayOf(), byteArrayOf()) + AppConfig.getRidd2() + ""
            confirmView = dialogView?.findViewById(R.id.confirm)
            confirmView?.setOnClickListener { onConfirmClick(it) }
            dialogView?.findViewById<TextView>(R.id.cancel)?.setOnClickListener { onCancelClick(it) }

            countdownSeconds = AppConfig.getD45cd2()
            if (countdownSeconds <= 0) {
                confirmView?.text = Strings.decode(byteArrayOf(), byteArrayOf())
            } else {
                confirmView?.text = Strings.decode(byteArrayOf(), byteArrayOf()) + countdownSeconds + Strings.decode(byteArrayOf(), byteArrayOf())
                val thread = ThreadNaming.setThreadName(CountdownThread(), Strings.decode(byteArrayOf(), byteArrayOf()))
                thread.start()
            }
            dialog?.setTouchOutside(false)
            dialog?.show()
        }
    }

    private var successCallback: (() -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null

    /**
     * A later call overwrites the activity and callbacks that an earlier caller's pending request
     * will use.
     */
    fun showAdDialogWithCallbacks(activity: Activity, successCallback: (() -> Unit)?, errorCallback: (() -> Unit)?) {
        this.activity = activity
        this.successCallback = successCallback
        this.errorCallback = errorCallback

        // AppConfig.isAotdd chooses between showing the countdown dialog first and requesting the
        // ad at once.
        if (AppConfig.isAotdd()) {
            showCountdownDialog()
        } else {
            requestAd()
        }
    }

    fun toggleAdClose() {
        // shouldRequestAd also writes adPosition as a side effect.
        notifyAdClose(!shouldRequestAd())
    }
    
    private val secondaryPosKey = Strings.decode(byteArrayOf(), byteArrayOf())

    private val primaryPosKey = Strings.decode(byteArrayOf(), byteArrayOf())

    /**
     * Shared by both request paths. It is set just before loadAd and cleared in onAdSuccess or
     * onAdError, so a request made while one is in flight is dropped without calling any callback.
     */
    private var adLoading = false
    private val adLibService = ServiceLocator.instance().get(OsAdLibService::class.java)
    private val adConfigService = ServiceLocator.instance().get(OsAdConfigService::class.java)

    /**
     * Holds the slot key chosen by the latest shouldRequestAd. The listeners compare it with fixed
     * keys to decide how to handle each event.
     */
    private var adPosition = ""

    /**
     * Reads the last-shown time written by recordAdShown. A missing value means the ad is due.
     * Otherwise the value is decoded, decrypted and parsed as a Long, then checked against the
     * current time and AppConfig.getRidd2 by TimeChecker. Any failure along the way also returns
     * true.
     */
    fun isTimeToShowAd(): Boolean {
        val data = PreferenceManager.prefs.store().getString(Strings.decode(byteArrayOf(), byteArrayOf()), "")
        if (TextUtils.isEmpty(data)) {
            return true
        }
        return try {
            val date = System.currentTimeMillis()
            val stringDate: String = StoredValueCodec.decryptStored(StoredValueCodec.decodeStored(data))
            val lastDate = stringDate.toLong()
            TimeChecker.isIntervalElapsed(date, lastDate, AppConfig.getRidd2())
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /** Whether one of the days card's ad slots is switched on (the ad layer's state 0). */
    fun isHomeAdOpen(): Boolean =
        adConfigService.getAdState(primaryPosKey) == 0 || adConfigService.getAdState(secondaryPosKey) == 0

    /**
     * The primary slot wins when both are on. adPosition is updated even when the time check then
     * returns false. If neither slot is in state 0, the result is false.
     */
    fun shouldRequestAd(): Boolean {
        if (adConfigService.getAdState(primaryPosKey) == 0) {
            adPosition = primaryPosKey
            return isTimeToShowAd()
        }
        if (adConfigService.getAdState(secondaryPosKey) == 0) {
            adPosition = secondaryPosKey
            return isTimeToShowAd()
        }
        return false
    }

    /**
     * A new instance is made for each request, so videoCompleted starts false every time.
     */
    private class HomeAdListener : AdListener {
        private var videoCompleted = false
        
        override fun onAdSuccess(data: OsAdCommModel<*>?) {
            // The view is shown only for one slot key. adLoading is cleared for any slot, even if
            // nothing is shown.
            if (TextUtils.equals(adPosition, Strings.decode(byteArrayOf(), byteArrayOf()))) {
                val view = data?.getAdView()
                activity?.let { act ->
                    if (view != null && !act.isDestroyed) {
                        try {
                            if (adDialog != null && adDialog!!.isShowing) {
                                adDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        adDialog = HomeInteractionDialog(act, view)
                        adDialog!!.show()
                    }
                }
            }
            adLoading = false
        }

        /**
         * Closes the dialog, frees the loading flag, posts the error event and then calls
         * errorCallback.
         */
        override fun onAdError(data: OsAdCommModel<*>?, code: Int, msg: String?) {
            dismissAdWindow()
            adLoading = false
            EventBus.getDefault().post(HomeDay45AdErrorEvent())
            errorCallback?.invoke()
        }

        /**
         * For one key, success follows at once, since onAdExposed already recorded the time. For
         * the other key, success and recording need a finished video, so closing early invokes
         * neither callback.
         */
        override fun onAdClose(data: OsAdCommModel<*>?) {
            dismissAdWindow()
            if (TextUtils.equals(adPosition, Strings.decode(byteArrayOf(), byteArrayOf()))) {
                notifyAdClose(true)
                successCallback?.invoke()
            } else if (TextUtils.equals(adPosition, Strings.decode(byteArrayOf(), byteArrayOf()))) {
                if (videoCompleted) {
                    recordAdShown()
                    notifyAdClose(true)
                    successCallback?.invoke()
                }
            }
        }

        override fun onAdClicked(data: OsAdCommModel<*>?) {
            dismissAdWindow()
        }

        override fun onAdExposed(data: OsAdCommModel<*>?) {
            if (TextUtils.equals(adPosition, Strings.decode(byteArrayOf(), byteArrayOf()))) {
                recordAdShown()
            }
        }
        
        override fun onAdVideoComplete(data: OsAdCommModel<*>?) {
            super.onAdVideoComplete(data)
            videoCompleted = true
        }
    }

    /**
     * The checks run in this order. With no activity, it returns. When offline, it shows a toast
     * and calls no callback. While a load is in flight, it returns. When the ad is not due, it
     * calls successCallback immediately so that the caller proceeds.
     */
    fun requestAd() {
        val act = activity ?: return
        
        if (!TsNetworkUtils.isConnected()) {
            ToastUtils.showShortText(act.getString(R.string.comm_network_error_tips))
            return
        }
        if (adLoading) {
            return
        }
        if (!shouldRequestAd()) {
            successCallback?.invoke()
            return
        }
        adLoading = true

        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(act)
        mAdRequestParams.setAdPosition(adPosition)
        adLibService.loadAd(mAdRequestParams, HomeAdListener())
    }
    
    /**
     * Keeps the activity and callbacks from the time of the request, so a later
     * showAdDialogWithCallbacks does not change what this request reports to.
     */
    private class DialogAdListener(
        private val activity: Activity,
        private val errorCallback: (() -> Unit)?,
        private val successCallback: (() -> Unit)?
    ) : AdListener {
        private var videoCompleted = false
        
        override fun onAdError(data: OsAdCommModel<*>?, code: Int, msg: String?) {
            adPopup?.dismiss()
            adLoading = false
            errorCallback?.invoke()
        }

        override fun onAdClicked(data: OsAdCommModel<*>?) {
        }

        /**
         * The time is recorded and success reported only after the video has completed. Otherwise
         * closing the ad invokes nothing.
         */
        override fun onAdClose(data: OsAdCommModel<*>?) {
            adPopup?.dismiss()
            if (videoCompleted) {
                recordAdShown()
                notifyAdClose(true)
                successCallback?.invoke()
            }
        }

        override fun onAdExposed(data: OsAdCommModel<*>?) {
        }

        /**
         * Builds the popup from both the view and the model. adLoading is cleared even when no
         * popup is shown.
         */
        override fun onAdSuccess(data: OsAdCommModel<*>?) {
            if (TextUtils.equals(adPosition, Strings.decode(byteArrayOf(), byteArrayOf()))) {
                val view: View? = data?.getAdView()
                if (view != null && data != null) {
                    adPopup = AdInteractionDialog(activity, view, data)
                    adPopup?.show()
                }
            }
            adLoading = false
        }
        
        override fun onAdVideoComplete(data: OsAdCommModel<*>?) {
            super.onAdVideoComplete(data)
            videoCompleted = true
        }
    }


    private var adPopup: AdInteractionDialog? = null
    /**
     * Runs the same gate as requestAd but uses the activity argument and does not store it or the
     * callbacks. No countdown dialog is shown.
     */
    fun requestAdSilently(activity: Activity, successCallback: (() -> Unit)?, errorCallback: (() -> Unit)?) {
        if (!TsNetworkUtils.isConnected()) {
            ToastUtils.showShortText(activity.getString(R.string.comm_network_error_tips))
            return
        }
        if (adLoading) {
            return
        }
        if (!shouldRequestAd()) {
            successCallback?.invoke()
            return
        }
        adLoading = true

        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity)
        mAdRequestParams.setAdPosition(adPosition)
        adLibService.loadAd(mAdRequestParams, DialogAdListener(activity, errorCallback, successCallback))
    }
    
    /**
     * Stores the encoded current time under the key that isTimeToShowAd reads, which starts the
     * waiting interval again.
     */
    fun recordAdShown() {
        PreferenceManager.prefs.store().putString(Strings.decode(byteArrayOf(), byteArrayOf()), DateUtils2.encodedCurrentTime())
    }
}
