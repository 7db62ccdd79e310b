/*
 * A single entry point that reaches the ad configuration and ad library services through
 * ServiceLocator and wraps their calls. Each service is looked up lazily on first use and cached
 * in a public field, with no synchronization. Position queries turn the config service's
 * AdPositionInfo into a state int or an AdConfig, and fall back to defaults when the position is
 * unknown. Request and preload calls are forwarded only when the library service was found.
 */
package unnamed;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

//广告管理类
public class AdManager5 {
    public static final String ADS_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The singleton is created eagerly, and getInstance returns this same object.
     */
    public static final AdManager5 instance = new AdManager5();
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdManager5 getInstance() {
        return instance;
    }

    public final OsAdConfigService getConfigService() {
        // The lookup happens once, but while the locator returns null it is repeated on every
        // call.
        if (adConfigService == null) adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        return adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (adLibService == null) adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        return adLibService;
    }

    public int getAdState(String pos) {
        // The state stays 0 when the config service has no info for the position.
        int state = 0;
        AdPositionInfo info = getConfigService().getPositionInfo(pos);
        if (info != null) {
            state = info.getState();
        }
        return state;
    }

    public AdConfig getAdInfo(String pos) {
        AdPositionInfo info = getConfigService().getPositionInfo(pos);
        // An AdConfig is returned even for an unknown position, holding only its defaults.
        // Interval and limit are copied only when a display rule exists.
        AdConfig config = new AdConfig();
        if (info != null) {
            config.setAdSource(info.getAdSource());
            AdDisplayRule rule = info.getDisplayRule();
            if (rule != null) {
                config.setInterval(rule.getInterval());
                config.setLimit(rule.getLimit());
            }
        }
        return config;
    }

    /**
     * 广告位是否已经开启  开启为TRUE
     */
    public boolean isAdEnabled(String adId) {
        return getConfigService().isAdOpen(adId);
    }

    /**
     * 广告位是否已经开启 开启为TRUE
     */
    public boolean isAdReady(String adId) {
        // Only a status of exactly 0 counts as ready.
        return getConfigService().getAdStatus(adId) == 0;
    }


    //请求广告
    public void requestAd(OsAdRequestParams requestParams, AdListener mPageAdListener) {
        // The getter runs twice here; the second call returns the cached field once the first one
        // found a service.
        if (getAdLibService() != null) {
            getAdLibService().requestAd(requestParams, mPageAdListener);
        }
    }

    //预加载广告
    public void cacheAd(OsAdRequestParams requestParams) {
        if (getAdLibService() != null) {
            getAdLibService().preloadAd(requestParams);
        }
    }

    //初始化广告
    public void initAd(Context mContext, String channelName, ResultCallback3 resultCallback3) {
        // Any exception from config initialization is caught, so the caller gets onFailed with
        // code 4444 instead of a crash.
        try {
            getConfigService().initAd(mContext, channelName, resultCallback3);
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback3 != null) {
                resultCallback3.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
