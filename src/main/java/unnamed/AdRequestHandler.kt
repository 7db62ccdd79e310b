/*
 * Each ad kind has its own load, which takes the ad library's model and a callback, both nullable.
 * Preloads take only the model, or the model and a result listener.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.rich.adcore.impl.RcIPreloadResult

/** One ad SDK as the ad layer asks it for an ad of each kind (the callback hears the request and the outcome). */
interface AdRequestHandler {
    fun loadSplashAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?)

    fun loadFeedAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?)

    fun loadRewardAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?)

    fun loadInterstitialAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?)

    fun loadBannerAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?)

    /**
     * Preloads without any result listener.
     */
    fun preLoadAd(adInfoModel: OsAdCommModel<*>?)

    /** Preloads the model's ad; the result hears whether it was had (by default: preloaded without answer). */
    fun preLoadAdWithCallback(commModel: OsAdCommModel<*>?, result: RcIPreloadResult?) {
    }
}
