/*
 * Starts the no-title web activity for a url. A null context or an empty url opens nothing, and
 * title, showTitle and source are never passed on.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;

/** Opens a web page of the app (a scenic spot's page when it has no panorama). */
public final class WebLauncher {
    private WebLauncher() {
    }

    /**
     * Opens the url in the app's web page. The page in the build shows no title bar, so title and showTitle only
     * name what the caller asked for; source is the page it came from.
     */
    public static void open(Context context, String title, String url, boolean showTitle, String source) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        OsWebPageWithoutTitleActivity.start(context, url);
    }
}
