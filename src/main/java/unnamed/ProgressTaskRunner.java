/*
 * Requests one ad and shows its view in an AdsDialog, keeping the dialog in a field so the close
 * path can dismiss it. A failed request or an unusable result calls error. A click or a close
 * dismisses the dialog if it is still showing, then calls finish.
 */
package unnamed;

import android.app.Activity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * The float-ad task's first try: requests the ad of its position and shows it in an {@link AdsDialog}; tells the
 * callback error() when none came (the float-ad loader then goes on with its own ad) and finish() once it closed.
 */
public class ProgressTaskRunner {
    private final Activity activity;
    private final ProgressTaskCallback callback;
    private AdsDialog dialog;

    public ProgressTaskRunner(Activity activity, ProgressTaskCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void run() {
        OsAdRequestParams params = new OsAdRequestParams().setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager5.getInstance().requestAd(params, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                // A missing model or view, or an activity that is gone or finishing, cannot host
                // the dialog, so this case counts as a failure.
                if (model == null || model.getAdView() == null || activity == null || activity.isFinishing()) {
                    callback.error();
                    return;
                }
                dialog = new AdsDialog(activity, model.getAdView());
                dialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String msg) {
                callback.error();
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                // A click is handled as a close: the dialog goes away and finish is reported.
                onAdClose(model);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                callback.finish();
            }
        });
    }
}
