/*
 * Eager singleton that forwards ad requests to an OsAdLibService. The service is looked up from
 * ServiceLocator on first use and cached in libService. requestAd does nothing while no lib
 * service can be found.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdLibManager {
    public final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static AdLibManager INSTANCE = new AdLibManager();
    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    public static AdLibManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null lookup result is not cached, so each call asks ServiceLocator again until a service
     * turns up.
     */
    public final OsAdLibService getLibService() {
        if (libService == null) {
            libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }

    public void requestAd(OsAdRequestParams requestParams, AdListener listener) {
        if (this.getLibService() != null) {
            this.getLibService().requestAd(requestParams, listener);
        }
    }

}
