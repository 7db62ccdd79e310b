/*
 * Requests an ad for a position through AdManager5 and shows the returned view in a
 * HomeInteractionDialog on the last activity passed in. The shared instance holds at most one
 * dialog: a new successful ad dismisses any dialog still showing before replacing it. An error,
 * click or close on the ad dismisses the dialog.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams

class AdDialogManager3 {
    private var dialog: HomeInteractionDialog? = null
    private var activity: Activity? = null

    /**
     * Exceptions from dismiss are caught and printed so they do not propagate out of the ad
     * callbacks.
     */
    private fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity is stored before the checks, so even a null or skipped call replaces the one
     * that later callbacks use.
     */
    fun loadAd(adPosition: String?, activity: Activity?) {
        this.activity = activity
        if (activity == null) return
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(this.activity)
            .setAdPosition(adPosition)
        AdManager5.getInstance().requestAd(osAdRequestParams, object : AdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (this@AdDialogManager3.activity == null || model == null) {
                    return
                }
                val adView = model.getAdView()
                if (adView == null) {
                    return
                }
                // Read again because a later loadAd may have replaced the activity since the
                // request; a destroyed activity cannot host a dialog.
                val currentActivity = this@AdDialogManager3.activity
                if (currentActivity == null || currentActivity.isDestroyed) {
                    return
                }
                try {
                    // Any dialog still showing from an earlier ad is closed, so only one remains.
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog = HomeInteractionDialog(this@AdDialogManager3.activity!!, adView)
                dialog?.show()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
                dismissDialog()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }
        })
    }

    private object SingletonHolder {
        var controller: AdDialogManager3 = AdDialogManager3()
    }

    companion object {
        @JvmStatic
        val instance: AdDialogManager3
            get() = SingletonHolder.controller
    }
}
