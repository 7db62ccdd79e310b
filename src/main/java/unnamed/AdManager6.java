/*
 * Holds one eagerly created shared instance that forwards ad requests to the ad library service.
 * The service is looked up the first time it is needed and cached. If the lookup finds nothing,
 * requests are silently dropped.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdManager6 {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public OsAdLibService adLibService = null;
    public static final AdManager6 instance = new AdManager6();
    public OsAdConfigService adConfigService = null;

    public static AdManager6 getInstance() {
        return instance;
    }


    /**
     * Looks the service up through ServiceLocator only while the field is still null, so a failed
     * lookup is retried on the next call instead of being remembered.
     */
    public final OsAdLibService getAdLibService(){
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * Does nothing when no ad library service can be found, so the listener gets no callback in
     * that case.
     */
    public void requestAd(OsAdRequestParams param, AdListener listener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(param, listener);
        }
    }
}
