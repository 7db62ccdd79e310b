/*
 * Singleton facade over the ad configuration service and the ad library service, both fetched from
 * ServiceLocator on first use and cached in public fields that every method shares. Status,
 * readiness and cache clearing go to the configuration service. Loading goes to the library
 * service and is skipped when that service cannot be found.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告辅助类
 */
public class AdLibHelper {

    public static final String TAG = StringDecoder.decode(
        new byte[]{}, new byte[]{});

    public final static AdLibHelper INSTANCE = new AdLibHelper();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdLibHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 获取广告配置服务
     * @return
     */
    public final OsAdConfigService getAdConfigService() {
        // The service is cached after the first non-null lookup; if the locator returns null, the
        // next call looks it up again.
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告服务
     * @return
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }


    /**
     * 获取广告状态
     *
     * @param adId
     * @return
     */
    public int getAdStatus(String adId) {
        // An adId with no position config yields status 0.
        AdPositionConfig osAdBean = getAdConfigService().getAdPositionConfig(adId);
        if (osAdBean != null) {
            return osAdBean.getStatus();
        }
        return 0;
    }

    /**
     * 广告是否可用
     * @return
     */
    public boolean isAdReady(String adId) {
        return getAdConfigService().isAdReady(adId);
    }

    /**
     * 加载广告
     */
    public void loadAd(OsAdRequestParams adRequestParams, AdEventListener adEventListenerList) {
        // Loading is dropped when no library service is registered, and nothing here calls the
        // listener in that case.
        if (getAdLibService() != null) {
            getAdLibService().loadAd(adRequestParams, adEventListenerList);
        }
    }

    /**
     * 清理广告缓存
     */
    public void clearAdCache() {
        getAdConfigService().clearCache();
    }
}
