/*
 * Connects the program's ad request interface to RcRichAdSdk. Each load method marks the request
 * type, reports the request to the callback, and then asks the SDK for the ad with a listener that
 * wraps both the model and the callback. Splash requests choose between a double-splash load and a
 * normal load based on the request params. Preload methods call the SDK's preLoad directly, with
 * or without a result callback. The companion's init builds the SDK config from OsInitParamModel,
 * starts the SDK with the application context and routes SDK events to the statistics service
 * found through ServiceLocator.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsInitParamModel
import com.rich.adcore.config.RcAdConfig
import com.rich.adcore.impl.RcIPreloadResult
import com.rich.adcore.utils.event.RcEventListener
import com.rich.adproxy.RcRichAdSdk
import java.util.HashMap

class RichAdLoader : AdRequestHandler {

    override fun loadSplashAd(
        commModel: OsAdCommModel<*>?,
        adCallback: AdCallback?
    ) {
        // A null model is ignored: no callback and no SDK request.
        if (commModel == null) return
        // The request type is set and onAdRequest is called only when a callback is given; without
        // one, the model keeps whatever request type it already had.
        adCallback?.apply {
            commModel.adRequestType = "APP"
            onAdRequest(commModel)
        }

        // If adRequestParams is null, the callback has already been told about the request but no
        // SDK load is made.
        commModel.adRequestParams?.let {
            // Double splash passes both adId and nextAdId together with the second container.
            if (it.isDoubleSplash) {
                RcRichAdSdk.loadDoubleSplash(
                    commModel.adId,
                    commModel.nextAdId,
                    it.adContainer_2,
                    DoubleSplashListener(commModel, adCallback)
                )
            } else {
                RcRichAdSdk.loadAd(commModel.adId, AdLoadListener(commModel, adCallback))
            }
        }
    }

    override fun loadFeedAd(
        commModel: OsAdCommModel<*>?,
        adCallback: AdCallback?
    ) {
        if (commModel == null) return
        adCallback?.apply {
            commModel.adRequestType = "APP"
            onAdRequest(commModel)
        }
        // Feed, reward, interstitial and banner all take this same path; only splash differs.
        RcRichAdSdk.loadAd(commModel.adId, AdLoadListener(commModel, adCallback))
    }

    override fun loadRewardAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?) {
        if (commModel == null) return
        adCallback?.apply {
            commModel.adRequestType = "APP"
            onAdRequest(commModel)
        }
        RcRichAdSdk.loadAd(commModel.adId, AdLoadListener(commModel, adCallback))
    }

    override fun preLoadAdWithCallback(
        commModel: OsAdCommModel<*>?,
        result: RcIPreloadResult?
    ) {
        // The interface's default preload runs first; a null model skips only the SDK call.
        super.preLoadAdWithCallback(commModel, result)
        commModel?.let { RcRichAdSdk.preLoad(it.adId, result) }
    }

    override fun loadInterstitialAd(commModel: OsAdCommModel<*>?, adCallback: AdCallback?) {
        if (commModel == null) return
        adCallback?.apply {
            commModel.adRequestType = "APP"
            onAdRequest(commModel)
        }
        RcRichAdSdk.loadAd(commModel.adId, AdLoadListener(commModel, adCallback))
    }

    override fun loadBannerAd(
        commModel: OsAdCommModel<*>?,
        adCallback: AdCallback?
    ) {
        if (commModel == null) return
        adCallback?.apply {
            commModel.adRequestType = "APP"
            onAdRequest(commModel)
        }
        RcRichAdSdk.loadAd(commModel.adId, AdLoadListener(commModel, adCallback))
    }

    override fun preLoadAd(adInfoModel: OsAdCommModel<*>?) {
        Log.i("preloadAd", "requestPreLoad(adInfoModel: AdCommModel<*>?)")
        adInfoModel?.let { RcRichAdSdk.preLoad(it.adId) }
    }

    companion object {
        /**
         * Forwards each SDK event and its extra data; if ServiceLocator returns no service, the
         * event is dropped.
         */
        private class AdEventForwarder : RcEventListener {
            override fun onEvent(event: String?, extraData: MutableMap<Any?, Any?>?) {
                ServiceLocator.getInstance().getService(
                    OsCallbackStatisticService::class.java
                )?.onAdEvent(event, extraData)
            }
        }

        @JvmStatic
        fun init(initParamModel: OsInitParamModel) {
            val inputMap: MutableMap<String, String> =
                HashMap(4)
            // Only this id is trimmed; the predicate it <= ' ' strips leading and trailing spaces
            // and control characters.
            inputMap["chuanshanjia"] = initParamModel.csjAppId.trim { it <= ' ' }
            inputMap["youlianghui"] = initParamModel.ylhAppId
            inputMap["kuaishou"] = initParamModel.ksAppId
            val config =
                RcAdConfig.Build().setHost(initParamModel.host)
                    .setAppId(initParamModel.richAppId)
                    .setProductId(initParamModel.productId)
                    .setChannel(initParamModel.channel)
                    .setEntrustInitMap(inputMap)
                    .setIsFormal(initParamModel.isFormal)
                    .setSplashBottomHeightDp(108)
                    .setCompliance(true)
                    .registerAppSceneActivityClassList(initParamModel.clazzList as List<Class<*>?>)
                    .build()
            // The SDK receives the application context, cast to Application, never the activity or
            // other context passed in.
            RcRichAdSdk.init(initParamModel.context.applicationContext as Application, config)
            RcRichAdSdk.setEventListener(AdEventForwarder())
        }
    }
}
