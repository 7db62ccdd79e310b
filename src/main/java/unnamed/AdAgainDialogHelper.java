/*
 * Keeps at most one loaded ad for a page. Requests go through the ad service, which is looked up
 * at call time. The inner listener stores the model, forwards each event to the page's listener
 * and may show the ad at once. show hands the stored ad to the listener and forgets it, so each
 * loaded ad is exposed once.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * The reward ad a page offers instead of paying ("watch an ad to go on"): loaded through the ad layer for the page's
 * source; the page's listener hears whether it loaded, showed and closed.
 */
public class AdAgainDialogHelper {
    private final ComponentActivity activity;
    private final OsAdListener listener;
    private final String source;
    /**
     * Set by a successful load and cleared by show or by a load error.
     */
    private OsAdCommModel<?> loaded;

    public AdAgainDialogHelper(ComponentActivity activity, OsAdListener listener, String source) {
        this.activity = activity;
        this.listener = listener;
        this.source = source;
    }

    /** Whether an ad has loaded and waits to be shown. */
    public boolean isAdReady() {
        return loaded != null;
    }

    /** Loads the ad; it is shown when it has loaded. */
    public void loadAd() {
        // Requests even when an ad is already loaded; the new result replaces the old one.
        request(true);
    }

    /** Loads the ad to have it ready. */
    public void preloadAd() {
        if (loaded == null) {
            request(false);
        }
    }

    /** Shows the loaded ad (loading it first when none has). */
    public void show() {
        if (loaded == null) {
            // Trace: show with nothing loaded requests with showWhenLoaded set. onAdSuccess then
            // stores the model, reports success and calls show again, which now exposes the ad and
            // clears it.
            request(true);
            return;
        }
        OsAdCommModel<?> model = loaded;
        loaded = null;
        if (listener != null) {
            listener.onAdExposed(model);
        }
    }

    private void request(boolean showWhenLoaded) {
        OsAdLibService ads = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // With no ad service, or a page that is gone, the listener hears an error with code -1 and
        // no model, and nothing is requested.
        if (ads == null || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onAdError(null, -1, "");
            }
            return;
        }
        ads.loadAd(new OsAdRequestParams().setActivity(activity).setAdPosition(source), new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                loaded = model;
                if (listener != null) {
                    listener.onAdSuccess(model);
                }
                if (showWhenLoaded) {
                    show();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                loaded = null;
                if (listener != null) {
                    listener.onAdError(model, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                if (listener != null) {
                    listener.onAdClose(model);
                }
            }
        });
    }
}
