/*
 * Loads the popup through AdLibHelper for the stored Activity and maps the ad listener's click,
 * close and error events onto the three page callbacks. Each show() call starts a fresh load.
 */
package unnamed;

import android.app.Activity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * The retain popup of the paid-card pay page, shown through the ad layer when the user would leave: a click on it
 * pays, its close leaves; when the ad layer has no popup to show, the page is told at once (onFail).
 */
public final class PaidCardRetainHelper {
    public interface Callback {
        void onClick();

        void onClose();

        void onFail();
    }

    /**
     * The Activity is fixed at construction; a helper built with null always fails.
     */
    private final Activity activity;

    public PaidCardRetainHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(Callback callback) {
        // A null or finishing Activity cannot host the popup, so no request is made and onFail
        // runs at once on the caller's thread.
        if (activity == null || activity.isFinishing()) {
            callback.onFail();
            return;
        }
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The callback must be non-null; only click, close and error reach it, one call each.
        AdLibHelper.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                callback.onClick();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                callback.onClose();
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                callback.onFail();
            }
        });
    }
}
