package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Ad manager
 */
public class AdManager8 {
    public static final String ADS_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final AdManager8 INSTANCE = new AdManager8();

    public static AdManager8 getInstance() {
        return INSTANCE;
    }

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }


    /**
     * Whether there are available ads at the location
     *
     * @param adPos Ad position ID
     */
    public boolean isAdAvailable(String adPos) {
        return getAdConfigService().getAdState(adPos) == 0;
    }

    public void loadAd(OsAdRequestParams params, AdListener listener) {
        if (getAdLibService() != null) {
            getAdLibService().loadAd(params, listener);
        }
    }


    /** The position's ad settings: the defaults (shown at once) while the ad layer configures none. */
    public AdConfig getAdInfo(String adPos) {
        return new AdConfig();
    }

    /** Asks the ad layer for the position's ad; the listener hears the ad or the failure. */
    public void requestAd(OsAdRequestParams params, AdListener listener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(params, listener);
        }
    }

}
