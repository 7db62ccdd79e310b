package unnamed;

import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/** Loads ads of a position through the app's ad layer ({@link AdManager3}): readiness, timeout and the load. */
public final class AdLoadHelper {
    private static final AdLoadHelper INSTANCE = new AdLoadHelper();

    public static AdLoadHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAdReady(String position) {
        return AdManager3.getInstance().isAdReady(position);
    }

    public long getRequestTimeout(String position) {
        return AdManager3.getInstance().getRequestTimeout(position);
    }

    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        if (AdManager3.getInstance().getAdLibService() != null) {
            AdManager3.getInstance().getAdLibService().loadAd(params, listener);
        }
    }
}
