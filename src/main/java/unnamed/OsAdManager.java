/*
 * Eager singleton over two services found through ServiceLocator, each cached after its first
 * successful lookup. The config service answers per-ad lookups and the lib service carries out ad
 * requests. getAdLevel and buildAdInfo turn a missing AdInfo into default values, and requestAd
 * drops the request when no lib service exists.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class OsAdManager {
    public final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static OsAdManager INSTANCE = new OsAdManager();
    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    public static OsAdManager getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getConfigService() {
        if (configService == null) {
            configService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }

    public final OsAdLibService getLibService() {
        if (libService == null) {
            libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }

    /**
     * Returns 0 when the config service has no AdInfo for adId. It expects getConfigService() to
     * return a non-null service.
     */
    public int getAdLevel(String adId) {
        AdInfo adInfo = this.getConfigService().getAdInfo(adId);
        int adLevel = 0;
        if (adInfo != null) {
            adLevel = adInfo.getAdLevel();
        }
        return adLevel;
    }

    /**
     * Always returns a new AdConfig. It is empty when no AdInfo exists, carries only the ad id
     * when the info has no unit info, and otherwise carries the ad id, unit id and unit name.
     */
    public AdConfig buildAdInfo(String advertiserId) {
        AdInfo adInfo = this.getConfigService().getAdInfo(advertiserId);
        AdConfig config = new AdConfig();
        if (adInfo != null) {
            config.setAdId(adInfo.getAdId());
            AdUnitInfo adUnitInfo = adInfo.getAdUnitInfo();
            if (adUnitInfo != null) {
                config.setUnitId(adUnitInfo.getUnitId());
                config.setUnitName(adUnitInfo.getUnitName());
            }

        }
        return config;
    }

    public void requestAd(OsAdRequestParams requestParams, AdListener listener) {
        if (this.getLibService() != null) {
            this.getLibService().requestAd(requestParams, listener);
        }
    }

}
