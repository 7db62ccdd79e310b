/*
 * Loads interstitial ads through AdManager and shows them in an AdContentDialog, either at once or
 * from a one-slot preload cache. preloadAd, when AppConfig enables it, loads in preload mode, so a
 * successful ad is stored under the single fixed cacheKey. showAd later displays that stored ad
 * or, if there is none, loads in display mode. The listener built in loadAd reports clicks,
 * closes, exposure and display-mode errors to the callback. The shown flag, the cache and the
 * current dialog are shared between that listener and displayAd.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import java.util.concurrent.ConcurrentHashMap

class InterstitialAdLoader(
    private val activity: Activity,
    private val adPosition: String,
    private val callback: SplashCallback?
) {
    private var shown = false
    private val adCache = ConcurrentHashMap<String, OsAdCommModel<*>>()
    private val cacheKey = m62.a(byteArrayOf(), byteArrayOf())
    private var dialog: AdContentDialog? = null

    /**
     * Caches the preloaded ad.
     */
    fun storeAd(model: OsAdCommModel<*>) {
        adCache[cacheKey] = model
    }

    fun getDialog(): AdContentDialog? {
        return dialog
    }

    fun loadAd(pre: Boolean) {
        // Copied into a local var so that only this request's listener can switch from preload to
        // display mode when onAdNext fires.
        var preload = pre
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(adPosition)

        AdManager.getInstance().loadAd(params, object : AdEventListener {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                Logger.logger.info(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
                callback?.navigateToMain(true)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                Logger.logger.info(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
                callback?.navigateToMain(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                Logger.logger.info(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
                // Errors while preloading stay silent; only a display-mode load closes the dialog
                // and moves on.
                if (!preload) {
                    dismissDialog()
                    callback?.navigateToMain(true)
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                Logger.logger.info(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
                callback?.navigateToMain(false)
                callback?.onFinished()
            }

            override fun onAdNext(model: OsAdCommModel<*>?) {
                super.onAdNext(model)
                // A following ad is loaded for display, so the preload state is reset
                preload = false
                shown = false
                adCache.clear()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                Logger.logger.info(
                    m62.a(byteArrayOf(), byteArrayOf()),
                    m62.a(byteArrayOf(), byteArrayOf()) + adPosition
                )

                // Without an ad view there is nothing to show, so the flow goes on to the main
                // screen instead.
                if (model?.getAdView() == null) {
                    callback?.navigateToMain(true)
                    return
                }

                if (preload) {
                    storeAd(model)
                } else {
                    // displayAd sets shown and only onAdNext clears it, so a display-mode success
                    // that arrives after an ad has been shown is ignored.
                    if (!shown) {
                        displayAd(false, model)
                    }
                }
            }
        })
    }

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun preloadAd() {
        if (AppConfig.isAdPreloadEnabled()) {
            loadAd(true)
        }
    }

    fun setDialog(d: AdContentDialog?) {
        this.dialog = d
    }

    fun showAd() {
        // An entry exists only after a preload success. displayAd(true) removes it, so a second
        // showAd call loads again.
        if (adCache[cacheKey] == null) {
            loadAd(false)
        } else {
            displayAd(true, null)
        }
    }

    fun displayAd(hasPreLoad: Boolean, adCommModel: OsAdCommModel<*>?) {
        // Set before the destroyed check, so even a skipped display blocks later display-mode
        // results.
        shown = true

        if (!activity.isDestroyed) {
            try {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (hasPreLoad) {
                dialog = AdContentDialog(activity, adCache[cacheKey]?.getAdView())
                adCache.remove(cacheKey)
            } else {
                dialog = AdContentDialog(activity, adCommModel?.getAdView())
            }

            dialog?.show()
        }
    }

}
