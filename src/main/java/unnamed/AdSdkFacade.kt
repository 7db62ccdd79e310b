/*
 * Entry point that initializes the ad loader and starts ad loads. Each load creates a fresh
 * AdManager7, so no manager state carries over between calls.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.bean.OsInitParamModel

/**
 * @Description:  对外核心api接口
 */
object AdSdkFacade {
    fun newAdManager(): AdManager7 = AdManager7()

    @JvmStatic
    fun init(initParamModel: OsInitParamModel?) {
        // A null model throws a NullPointerException here.
        RichAdLoader.init(initParamModel!!)
    }

    /**
     * 加载AD
     * @param adListener
     */
    @JvmStatic
    fun loadAdWithListener(
        params: OsAdRequestParams?,
        adListener: AdListener?,
    ) {
        newAdManager().loadAdWithListener(params, adListener)
    }

    /**
     * 加载AD，不关注加载结果
     * 如果需要关注加载结果，采用[loadAdWithListener]
     */
    @JvmStatic
    fun loadAd(params: OsAdRequestParams?) {
        // Passes a null listener, so nothing reports the result.
        newAdManager().loadAd(params, null)
    }
}
