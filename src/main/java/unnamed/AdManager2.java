/*
 * Holds one eagerly built shared instance that resolves the ad library service from ServiceLocator
 * on first use and forwards ad requests to it. When no service can be resolved, a request is
 * dropped without any notice to the listener.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdManager2 {
    public static final String adTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final AdManager2 instance = new AdManager2();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdManager2 getInstance() {
        return instance;
    }

    public final OsAdLibService getAdLibService() {
        // A null result from the locator is not cached, so the lookup is retried on every call
        // until it yields a service.
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void requestAd(OsAdRequestParams requestParams, AdEventListener listener) {
        if (getAdLibService() != null) {
            getAdLibService().M1(requestParams, listener);
        }
    }

    public void requestAd(OsAdRequestParams requestParams, AdListener adListener) {
        if (getAdLibService() != null) {
            getAdLibService().M1(requestParams, adListener);
        }
    }
}
