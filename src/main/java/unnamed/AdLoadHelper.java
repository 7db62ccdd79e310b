/*
 * One shared instance forwards a position's load to the ad library service. It looks the service
 * up in the service locator on every call, so a service registered later is still used.
 */
package unnamed;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/** Loads ads of one position through the ad service (the coupons ad and its exit ad). */
public class AdLoadHelper {
    private static final AdLoadHelper INSTANCE = new AdLoadHelper();

    public static AdLoadHelper getInstance() {
        return INSTANCE;
    }

    /** Asks the ad service for the ad of the params' position; without a service the listener hears an error. */
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (service != null) {
            service.loadAd(params, listener);
        } else if (listener != null) {
            // A missing service gives the listener a null model and code -1; a null listener hears
            // nothing at all.
            listener.onAdError(null, -1, "no ad service");
        }
    }
}
