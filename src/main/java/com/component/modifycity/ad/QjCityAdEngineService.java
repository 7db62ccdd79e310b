/*
 * Acts as a single shared entry point for ads, passing ad-configuration calls to an
 * OsAdConfigService and ad-loading calls to an OsAdLibService. Both services are looked up from
 * ServiceLocator on first use and cached in fields. The configuration methods use their service
 * without a null check. loadAd and setBdAdConfig do nothing when the loading service cannot be
 * found.
 */
package com.component.modifycity.ad;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.List;

import unnamed.AdEventListener;
import unnamed.ConfigCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * desc   : 广告插件服务，代理广告配置服务与广告加载服务
 */
public class QjCityAdEngineService {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The instance is built during class initialization, so getInstance needs no locking or null
     * check.
     */
    private static final QjCityAdEngineService mAdEngineService = new QjCityAdEngineService();

    /**
     * Each field stays null until a lookup returns a service. While the locator returns null,
     * every call repeats the lookup.
     */
    private OsAdLibService adLibService = null;
    private OsAdConfigService adConfigService = null;


    private QjCityAdEngineService() {
    }


    private OsAdConfigService getAdConfigDelegate() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    private OsAdLibService getAdServerDelegate() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 获取单例对象
     */
    public static QjCityAdEngineService getInstance() {
        return mAdEngineService;
    }

    /**
     * 获取广告位开关状态
     * <p>
     * 该值为0 广告位开关状态开启
     *
     * @param adPosition 广告位
     */
    public boolean isOpen(String adPosition) {
        // Only a status of exactly 0 counts as open. Any other value, for example 1 or -1, returns
        // false.
        return getAdConfigDelegate().getAdStatus(adPosition) == 0;
    }

    /**
     * 请求广告数据
     *
     * @param adParams        请求参数
     * @param adEventListener 广告事件回调
     */
    public void loadAd(OsAdRequestParams adParams, AdEventListener adEventListener) {
        // When no loading service is registered, the request is dropped and the listener never
        // receives any callback.
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().loadAd(adParams, adEventListener);
        }
    }

    /**
     * 重置header
     */
    public void resetHeader() {
        getAdConfigDelegate().resetHeader();
    }

    /**
     * 重置广告关闭点击
     */
    public void resetAdCloseClick() {
        getAdConfigDelegate().resetAdCloseClick();
    }


    /**
     * 加载本地配置
     *
     * @param context 上下文
     */
    public void loadLocalConfig(Context context) {
        getAdConfigDelegate().loadLocalConfig(context, StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    public void requestAdConfig(Context context, String adPosition, ConfigCallback resultCallback) {
        getAdConfigDelegate().requestAdConfig(context, adPosition, resultCallback);
    }


    public void requestYywConfig(String channelYywName, ConfigCallback resultCallback) {
        getAdConfigDelegate().requestYywConfig(channelYywName, resultCallback);
    }

    /**
     * 是否bd专用
     *
     * @param isBd 是否bd
     */
    public void setBdAdConfig(boolean isBd) {
        // Like loadAd, the flag is silently ignored when the loading service is missing.
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().setBdAdConfig(isBd);
        }
    }


    public List<Class> getMidasClazzList() {
        return null;
    }


    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }
}
