/*
 * Opens a url in whatever app handles VIEW, then reports state 1 to the listener. The listener
 * hears nothing when the url is empty or when no app can open it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens a clicked ad's page in the browser and tells the state listener (state 1). */
public class WebPageOpener {
    private final Context context;
    private final AdInfo adInfo;
    private AdStateListener stateListener;

    public WebPageOpener(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void setStateListener(AdStateListener listener) {
        stateListener = listener;
    }

    public void open(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            // The url is trimmed before parsing, and NEW_TASK lets a non-activity context start
            // the browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Returning here skips the state report, so state 1 means the browser actually
            // started.
            return;
        }
        if (stateListener != null) stateListener.onClickAdStateChang(1);
    }
}
