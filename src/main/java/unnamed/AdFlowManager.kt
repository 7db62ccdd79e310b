/*
 * Requests popup and floating-icon ads through AdManager5 and turns each request's result into UI,
 * using one shared AdFlowManager. Every load method builds an OsAdRequestParams with the activity
 * and an ad position, then hands AdManager5 a listener for that ad style. On success, the dialog
 * listeners close any popup still showing, build a HomeInteractionDialog around the ad view
 * (sometimes with an exit-tip or two-line tip view), store it in `dialog` and show it. Click,
 * close and error events close it again through dismissDialog. The floating-icon listener instead
 * puts the ad view into a caller's ViewGroup and may request again when the icon is closed.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.comm.widget.adtipviews.TsAdTwoTipsView
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel

/**
 * 广告加载及弹窗展示管理
 */
class AdFlowManager {
    /**
     * The popup this manager last created, which can still be showing; each successful dialog
     * listener replaces it, and click, close or error events dismiss it without clearing the
     * reference.
     */
    var dialog: HomeInteractionDialog? = null
        private set

    companion object {
        /**
         * getInstance and obtain both return this object, so every caller shares one `dialog` and
         * a new popup from any caller closes the one before.
         */
        private val shared = AdFlowManager()

        @JvmStatic
        fun getInstance() = shared

        /** The day-detail page's name for getInstance(). */
        @JvmStatic
        fun obtain() = shared
    }

    /** The day-detail page's popup ad on scrolling (a two-line tip ad at the position). */
    fun showAd(activity: Activity?, adPosition: String?) = loadTwoTipsAd(activity, adPosition)


    /**
     * With the listeners here, success comes as soon as an ad loads, before its view is checked,
     * so a load with no ad view reports success and then error.
     */
    interface AdCallback{

        fun close()

        fun success()

        fun error()
    }

    /**
     * 按来源加载两行文字弹窗广告，来源不匹配时不加载
     */

    fun loadAdBySource(activity: Activity?, adSource:String?, callBack: AdCallback?) {
        // Both values start as defaults; a source that matches no branch leaves through the else
        // return, so no request is made.
        var adPosition = ""
        var content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        when (adSource) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                adPosition =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                adPosition =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                adPosition =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> {
                // Returns without calling callBack, so the caller gets no event for an unmatched
                // source.
                return
            }
        }

        val reqParam = OsAdRequestParams()
        reqParam.setActivity(activity)
            .setAdPosition(adPosition)

        // content becomes the second tip line when the ad loads; it keeps its default unless the
        // matching branch replaced it.
        AdManager5.getInstance().requestAd(reqParam,TwoTipsCallbackListener(callBack, activity, this, content))
    }

    /**
     * 加载弹窗广告
     */

    fun loadAd(activity: Activity?, callBack: AdCallback?) {
        // A fixed position, so every loadAd call asks for the same ad slot.
        val adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val reqParam = OsAdRequestParams()
        reqParam.setActivity(activity)
            .setAdPosition(adPosition)

        // CallbackListener shows the ad view alone, with no tip view in the dialog.
        AdManager5.getInstance().requestAd(reqParam,CallbackListener(callBack, activity, this))
    }

    /**
     * 加载退出提示弹窗广告
     */

    fun loadExitTipAd(activity: Activity?, adPosition: String?,callback: TsAdExitTipView.OnExitTipListener?) {
        // The position is passed through as given, null included.
        val reqParam = OsAdRequestParams()
        reqParam.setActivity(activity)
            .setAdPosition(adPosition)

        AdManager5.getInstance().requestAd(reqParam,ExitTipAdListener(callback, activity, this))
    }

    /**
     * 加载两行文字弹窗广告
     */
    fun loadTwoTipsAd(activity: Activity?, adPosition: String?) {
        // No caller callback here; showAd also lands in this method.
        val reqParam = OsAdRequestParams()
        reqParam.setActivity(activity)
            .setAdPosition(adPosition)

        AdManager5.getInstance().requestAd(reqParam,TwoTipsAdListener(activity, this))
    }

    /**
     * 按语音类型加载两行文字弹窗广告，类型不匹配时不加载
     */

    fun loadAdByType(activity: Activity?, type: Int, callBack: AdCallback?) {
        // For example, type equal to TYPE_MONTH sets both position and content, TYPE_DAY sets only
        // the position, and any other int returns before a request is built.
        var adPosition = ""
        var content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        when (type) {
            QjVoiceViewModel.TYPE_DAY -> {
                adPosition =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            QjVoiceViewModel.TYPE_MONTH -> {
                adPosition =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> {
                // Returns without calling callBack, like the unmatched-source case in
                // loadAdBySource.
                return
            }
        }

        val reqParam = OsAdRequestParams()
        reqParam.setActivity(activity)
            .setAdPosition(adPosition)

        AdManager5.getInstance().requestAd(reqParam,CallbackTwoTipsListener(callBack, activity, this, content))
    }

    /**
     * 加载浮动icon
     */
    fun loadFloatIcon(activity: Activity?,viewGroup: ViewGroup?, adPosition: String, elementContent: String?) {

        val reqParam = OsAdRequestParams()
        reqParam.setActivity(activity)
            .setAdPosition(adPosition)

        // The listener holds every argument so that a close can repeat this same call.
        AdManager5.getInstance().requestAd(reqParam,FloatIconAdListener(viewGroup, elementContent, this, activity, adPosition))
    }

    /**
     * 浮动icon广告
     */
    class FloatIconAdListener(private val viewGroup: ViewGroup?, private val elementContent: String?, private val ni: AdFlowManager, private val activity: Activity?, private val adPosition: String): AdListener {
        override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            // Records a click statistic for the icon's element content.
            QjStatisticHelper.weatherFloatIconClick(elementContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            //关闭浮动icon
            QjStatisticHelper.weatherFloatIconClick(elementContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Empties the container, so the closed icon leaves the layout before any reload.
            viewGroup?.removeAllViews()
            //调整此广告底层，是否再次拉取
            if (adCommModel?.closeShowAgain == true){
                ni.loadFloatIcon(activity,viewGroup,adPosition,elementContent)

            }
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            // Clears the container on failure so that no earlier icon stays shown.
            viewGroup?.removeAllViews()
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            QjStatisticHelper.weatherFloatIconShow(elementContent)
        }

        override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            // When either the ad view or the container is null, the container is left untouched.
            if (adCommModel?.adView != null) {
                if (viewGroup != null) {
                    // Removing first keeps at most one icon in the container after each success.
                    viewGroup.removeAllViews()
                    val view = adCommModel.adView
                    viewGroup.addView(view)
                }
            }
        }
    }

    /**
     * 退出提示框广告回调
     */
    class ExitTipAdListener(private val callback: TsAdExitTipView.OnExitTipListener?, private val activity: Activity?, private val ni: AdFlowManager): AdListener {

        /**
         * Passes the tip view's exit and cancel choices to the caller first, then closes the
         * popup.
         */
        class ExitTipCallbackAdapter(private val callback: TsAdExitTipView.OnExitTipListener?, private val ni: AdFlowManager) : TsAdExitTipView.OnExitTipListener {
            override  fun onExit() {
                callback?.onExit()
                ni.dismissDialog()
            }

            override fun onCancel() {
                callback?.onCancel()
                ni.dismissDialog()
            }
        }

        override  fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            // A click on the ad counts as a cancel for the caller after the popup closes.
            ni.dismissDialog()

            callback?.onCancel()
        }

        override  fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            ni.dismissDialog()
            callback?.onCancel()
        }

        override  fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            // A load failure calls onExit, so the caller's exit still goes ahead with no ad.
            ni.dismissDialog()
            callback?.onExit()
        }

        override  fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        }

        override  fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {

            val view = adCommModel?.adView
            // With no view to show, the exit also goes ahead instead of waiting on an empty popup.
            if(view == null){
                callback?.onExit()
                return
            }

            // Returns with no caller event, so the exit listener hears nothing in this case.
            if (activity == null || activity.isDestroyed){
                // activity为空或已销毁
                return
            }

            try {
                // Closes any popup still showing before its reference is overwritten; otherwise it
                // would stay on screen with nothing left to dismiss it. Exceptions from dismiss
                // are printed and ignored.
                if (ni.dialog != null && ni.dialog!!.isShowing) {
                    ni.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // activity cannot be null here after the check above.
            val dialogView = TsAdExitTipView(
                activity!!, ExitTipCallbackAdapter(callback, ni))
            ni.dialog = HomeInteractionDialog(activity, view, dialogView)
            ni.dialog?.show()
        }
    }

    /**
     * 两行文字广告回调
     */
    class TwoTipsAdListener(private val activity: Activity?, private val ni: AdFlowManager): AdListener {
        /**
         * This listener has no caller callback; click, close and error only close the popup.
         */
        override  fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            ni.dismissDialog()
        }

        override  fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            ni.dismissDialog()
        }

        override  fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            ni.dismissDialog()
        }

        override  fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        }

        override  fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {

            val view = adCommModel?.adView
            // A missing activity or view ends the call silently.
            if (activity == null || view == null) {
                return
            }

            if (activity.isDestroyed){
                // activity被销毁
                return
            }

            try {
                if (ni.dialog != null && ni.dialog!!.isShowing) {
                    ni.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val dialogView = TsAdTwoTipsView(activity!!)
            // Both tip lines come from fixed decoded strings, unlike the listeners that take a
            // content argument.
            dialogView.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            dialogView.setContentSecond(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ni.dialog = HomeInteractionDialog(activity, view, dialogView)
            ni.dialog?.show()
        }
    }

    /**
     * 按来源加载的两行文字广告回调
     */
    class TwoTipsCallbackListener(private val callBack: AdCallback?, private val activity: Activity?, private val ni: AdFlowManager, private val content: String): AdListener {
        /**
         * A click closes the popup without notifying callBack, while close and error below do
         * notify it.
         */
        override  fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            ni.dismissDialog()
        }

        override  fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            // The caller hears of the close before the popup is dismissed.
            callBack?.close()
            ni.dismissDialog()
        }

        override  fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            callBack?.error()
            ni.dismissDialog()
        }

        override  fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        }

        override  fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            // Reported before the view is checked, so a missing view gives success followed by
            // error.
            callBack?.success()
            val view = adCommModel?.adView
            if(view == null){
                callBack?.error()
                return
            }

            // A destroyed activity after success ends with no further event and no popup.
            if (activity == null || activity.isDestroyed){
                // activity为空或已销毁
                return
            }

            try {
                if (ni.dialog != null && ni.dialog!!.isShowing) {
                    ni.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val dialogView = TsAdTwoTipsView(activity!!)
            dialogView.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Second line is the content chosen in loadAdBySource.
            dialogView.setContentSecond(content)
            ni.dialog = HomeInteractionDialog(activity, view, dialogView)
            ni.dialog?.show()
        }
    }


    /**
     * 带回调的弹窗广告回调
     */
    class CallbackListener(private val callBack: AdCallback?, private val activity: Activity?, private val ni: AdFlowManager): AdListener {
        override  fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            // Same event handling as TwoTipsCallbackListener; they differ only in what the dialog
            // shows.
            ni.dismissDialog()
        }

        override  fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            callBack?.close()
            ni.dismissDialog()
        }

        override  fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            callBack?.error()
            ni.dismissDialog()
        }

        override  fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        }

        override  fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            // As above, success comes first and error follows if the view is missing.
            callBack?.success()
            val view = adCommModel?.adView
            if(view == null){
                callBack?.error()
                return
            }

            if (activity == null || activity.isDestroyed){
                // activity为空或已销毁
                return
            }

            try {
                if (ni.dialog != null && ni.dialog!!.isShowing) {
                    ni.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The two-argument dialog holds only the ad view.
            ni.dialog = HomeInteractionDialog(activity, view)
            ni.dialog?.show()
        }
    }

    /**
     * 语音页面两行文字广告回调
     */
    class CallbackTwoTipsListener(private val callBack: AdCallback?, private val activity: Activity?, private val ni: AdFlowManager, private val content: String): AdListener {
        override  fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            // Same events as CallbackListener, with the voice-type content used in the dialog.
            ni.dismissDialog()
        }

        override  fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            callBack?.close()
            ni.dismissDialog()
        }

        override  fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            callBack?.error()
            ni.dismissDialog()
        }

        override  fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        }

        override  fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            callBack?.success()
            val view = adCommModel?.adView
            if(view == null){
                callBack?.error()
                return
            }

            if (activity == null || activity.isDestroyed){
                // activity为空或已销毁
                return
            }

            try {
                if (ni.dialog != null && ni.dialog!!.isShowing) {
                    ni.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val dialogView = TsAdTwoTipsView(activity!!)
            dialogView.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Second line is the content chosen in loadAdByType for the day or month type.
            dialogView.setContentSecond(content)
            ni.dialog = HomeInteractionDialog(activity, view, dialogView)
            ni.dialog?.show()
        }
    }

    /**
     * Dismisses only a popup that is showing; the reference stays in `dialog`, and any exception
     * is printed and ignored so callbacks go on running.
     */
    private fun dismissDialog(){
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
