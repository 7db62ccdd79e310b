/*
 * Gives one shared entry point to two ad components: a config service that decides whether an ad
 * position may be used, and a library service that loads or pre-caches ads. Each service is looked
 * up in ServiceLocator on first use and then kept in its field, so later calls reuse the same
 * instance.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告管理器
 */
public class AdManager4 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created eagerly; getInstance always returns this same object.
     */
    public static final AdManager4 INSTANCE = new AdManager4();

    public static AdManager4 getInstance() {
        return INSTANCE;
    }

    // 组件服务
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    /**
     * 获取广告配置组件服务
     */
    public final OsAdConfigService getConfigService() {
        // The lookup is repeated on every call for as long as the locator keeps returning null.
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告库组件服务
     */
    public final OsAdLibService getLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().get(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 检查广告位是否可用
     */
    public boolean isAdAvailable(String posId) {
        int checkResult = getConfigService().checkAdPosition(posId);
        // Only a check result of exactly 0 means available; any other code means not available.
        return checkResult == 0;
    }

    /**
     * 拉取广告
     */
    public void requestAd(OsAdRequestParams requestParams, AdListener adListener) {
        // If no library service is found, the request is dropped and adListener is never called.
        if (getLibService() != null) {
            getLibService().loadAd(requestParams, adListener);
        }
    }

    /**
     * 预缓存广告
     */
    public void prefetchAd(OsAdRequestParams requestParams) {
        if (getLibService() != null) {
            getLibService().preloadAd(requestParams);
        }
    }
}
