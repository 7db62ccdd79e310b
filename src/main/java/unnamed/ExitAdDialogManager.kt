/*
 * Loads an ad for a given position through AdManager8 and shows it in a HomeInteractionDialog with
 * an exit tip bar, then turns what happens to the ad into a leave-or-stay decision. Every call
 * shares the one companion-held currentDialog: a successful load dismisses the previous dialog
 * before replacing it, and the listeners dismiss it when the user leaves, stays, clicks or closes
 * the ad. showAd finishes the activity itself on exit, while showAdWithCallback and showExitDialog
 * pass the decision to a caller's listener. A missing ad view or a load error counts as an exit on
 * both paths.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.module.video.widget.QjVideoAdTipExitView
import kotlin.jvm.JvmStatic

class ExitAdDialogManager {

    companion object {

        /**
         * The one dialog on screen, shared by every show path. It keeps the last dialog after
         * dismissal, so the dismiss helpers test isShowing as well as null.
         */
        private var currentDialog: HomeInteractionDialog? = null

        /**
         * 展示插屏广告 (自定义Dialog)
         */
        @JvmStatic
        fun show(activity: Activity?, adPosition: String?) = showAd(activity, adPosition)

        /**
         * This path decides the exit itself by finishing the activity, and reports a click event
         * from the exit tip.
         */
        @JvmStatic
        fun showAd(activity: Activity?, adPosition: String?) {
            val adParams = OsAdRequestParams()
            adParams.setActivity(activity)
            adParams.setAdPosition(adPosition)

            // The safe call means that if getInstance() yields null, nothing loads and no listener
            // fires, so the activity is neither finished nor shown an ad.
            AdManager8.getInstance()?.loadAd(adParams, object : AdListener {
                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                    val adView = adModel?.adView

                    // 先关闭旧的
                    dismissDialog()

                    // A success without a view means there is nothing to show, so the page is left
                    // at once, after any old dialog was dismissed above.
                    if (adView == null) {
                        activity?.finish()
                        return
                    }

                    // 退出提示视图
                    val tipView = activity?.let {
                        // The tip view is built only for a non-null activity, so it is never null
                        // once the null check below has passed.
                        QjVideoAdTipExitView(it, object : QjVideoAdTipExitView.AdTipExitListener {
                            override fun onExit() {
                                // 点击上报
                                reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // Finishes the page first, then dismisses the dialog.
                                activity?.finish()
                                dismissQuietly()
                            }

                            // Staying only closes the dialog, and the activity keeps running.
                            override fun onKeepOn() {
                                // 点击上报
                                reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                dismissQuietly()
                            }
                        })
                    }

                    // activity 为空就不创建 dialog
                    if (activity == null) return

                    // Assigned only after dismissDialog, so the field never loses a dialog that is
                    // still showing.
                    currentDialog = HomeInteractionDialog(
                        activity,
                        adView,
                        tipView
                    )
                    // The `!!` holds because the field was assigned on the previous statement.
                    currentDialog!!.show()

                }

                // A failed load must not trap the user, so any dialog is closed and the page is
                // finished.
                override fun onAdError(adModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    dismissQuietly()
                    activity?.finish()
                }

                override fun onAdExposed(adModel: OsAdCommModel<*>?) {
                    LogUtils2.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // Clicking or closing the ad closes the dialog but does not finish the activity,
                // so the user stays.
                override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                    dismissQuietly()
                }

                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    dismissQuietly()
                }
            })
        }

        /**
         * Any exception from dismiss is printed and swallowed, so the success path goes on to
         * build the new dialog.
         */
        private fun dismissDialog() {
            try {
                if (currentDialog != null && currentDialog!!.isShowing) {
                    currentDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 带回调的展示插屏 (用于处理退出逻辑)
         */
        fun showAdWithCallback(
            activity: Activity?,
            adPosition: String?,
            callback: TsAdExitTipView.ExitTipListener?
        ) {
            // Same load-and-show flow as showAd, but every outcome reaches the caller as onExit or
            // onKeepOn instead of finishing an activity.
            val adParams = OsAdRequestParams()
            adParams.setActivity(activity).setAdPosition(adPosition)

            AdManager8.getInstance().loadAd(adParams, object : AdListener {
                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                    val adView = adModel?.adView
                    // With no view, the caller is told to exit without touching the current
                    // dialog.
                    if (adView == null) {
                        callback?.onExit() // 无广告直接退出
                        return
                    }

                    // 避免 Activity 已销毁仍创建 Dialog
                    if (activity == null || activity.isDestroyed) return

                    // 先关闭旧的
                    dismissDialog()

                    // 退出提示条
                    val tipView = TsAdExitTipView(activity, object : TsAdExitTipView.ExitTipListener {
                        override fun onExit() {
                            callback?.onExit()
                            dismissQuietly()
                        }

                        override fun onKeepOn() {
                            callback?.onKeepOn()
                            dismissQuietly()
                        }
                    })

                    // Reached only with a live activity. For a null or destroyed activity, the
                    // success path returns without showing anything or calling the callback.
                    currentDialog = HomeInteractionDialog(
                        activity,
                        adView,
                        tipView
                    )
                    currentDialog!!.show()
                }

                // A load error is mapped to onExit after closing any dialog still showing.
                override fun onAdError(
                    adModel: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // 加载失败按退出处理
                    dismissQuietly()
                    callback?.onExit()
                }

                // Exposure needs no action here.
                override fun onAdExposed(adModel: OsAdCommModel<*>?) {}

                // An ad click counts as staying: the dialog closes first, then onKeepOn runs.
                override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                    dismissQuietly()
                    callback?.onKeepOn()
                }

                // Closing the ad also maps to onKeepOn, so the caller keeps the page open.
                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    dismissQuietly()
                    callback?.onKeepOn()
                }
            })
        }

        /** The exit ad of a page with its own exit tip: no ad, or leaving it, confirms the exit; staying cancels it. */
        @JvmStatic
        fun showExitDialog(activity: Activity?, adPosition: String?, callback: TsAdExitTipView.ExitTipCallback?) =
            showAdWithCallback(activity, adPosition, object : TsAdExitTipView.ExitTipListener {
                // onExit maps to the caller's confirm handler and onKeepOn to its cancel handler.
                override fun onExit() {
                    callback?.onConfirmClick()
                }

                override fun onKeepOn() {
                    callback?.onCancelClick()
                }
            })

        /**
         * Used from the listener callbacks. It guards on isShowing and swallows exceptions in the
         * same way as dismissDialog.
         */
        private fun dismissQuietly() {
            try {
                if (currentDialog != null && currentDialog!!.isShowing) {
                    currentDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fills a QjEventBean with fixed event code, page id and element content, and only
         * clickContent varies. Because `"" + clickContent` turns null into text, a null argument
         * is reported as "null".
         */
        private fun reportClick(clickContent: String?) {
            val eventBean = QjEventBean()
            eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.elementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.clickContent = "" + clickContent
            // Sends the filled bean as a click statistic.
            QjStatistic.onClick(eventBean)
        }
    }
}
