/*
 * Gives one shared access point to the ad configuration service and the ad loading service, each
 * fetched lazily from ServiceLocator on first use and then kept in a field. isPlacementValid asks
 * the config service for a placement's state and treats 0 as valid. requestAd hands the request
 * and listener to the lib service, and does nothing when the locator gave none.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdServiceManager {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdServiceManager INSTANCE = new AdServiceManager();
    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;
    
    public static AdServiceManager getInstance() {
        return INSTANCE;
    }
    
    public final OsAdConfigService getConfigService() {
        // A lookup that returned null leaves the field null, so the locator is asked again on the
        // next call.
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

    public boolean isPlacementValid(String placement) {
        int result = getConfigService().getPlacementState(placement);
        return result == 0;
    }

    public void requestAd(OsAdRequestParams params, AdListener listener) {
        if (getLibService() != null) {
            getLibService().loadAd(params, listener);
        }
    }
}
