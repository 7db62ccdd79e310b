/*
 * Offers two ways to load. The shared instance forwards a position's request to the ad library
 * service, which it looks up on every call, and the static slot load always reports failure.
 */
package unnamed;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/** Loads ads of one position through the ad service (interstitials of the splash pages). */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Asks the ad service for the ad of the params' position; without a service the listener hears an error. */
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (service != null) {
            service.loadAd(params, listener);
        } else if (listener != null) {
            // A null model with code -1 marks the missing service.
            listener.onAdError(null, -1, "no ad service");
        }
    }

    /**
     * The code that the static slot load always reports.
     */
    public static final int ERROR_NO_AD = 204;

    /** Asks the ad SDK's server for the slot's ads; it is not reachable here: the listener hears "no ad". */
    public static void loadAd(AdSlot slot, AdRequestConfig config, AdLoadListener2 listener) {
        if (listener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onAdFailed(ERROR_NO_AD, "no ad"));
    }
}
