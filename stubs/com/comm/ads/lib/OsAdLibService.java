// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * 广告加载服务
 */
public interface OsAdLibService extends IProvider {
    /**
     * 加载并展示广告位的广告
     */
    void loadAd(OsAdRequestParams params, OsAdListener listener);

    /**
     * 只请求广告, 由页面决定何时展示
     */
    void requestAd(OsAdRequestParams params, OsAdListener listener);

    /**
     * 请求信息流/图片类广告
     */
    void M1(OsAdRequestParams params, OsAdListener listener);

    void preLoadAd(OsAdCommModel<?> model);

    /** 预加载一个广告位的广告 (这里不加载广告) */
    default void preloadAd(OsAdRequestParams params) {
    }

    /** Starts the ad SDKs with their ids, server and channel; the stand-in starts nothing. */
    default void init(com.comm.ads.lib.bean.OsInitParamModel params) {
    }

    default void setGlobalListener(unnamed.AdExitCallback callback) {
    }

    default void setPrivacyAgreed(boolean agreed) {
    }

    default void setDebug(boolean debug) {
    }

    default void setBdAdConfig(boolean enabled) {
    }
}
