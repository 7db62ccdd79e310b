/*
 * A single instance whose create returns a new bridge from WebViewManager on every call; it keeps
 * nothing itself.
 */
package unnamed;

import android.content.Context;

/** The web view of the luck draw pages, made by WebViewManager. */
public final class WebViewFactory {
    private static final WebViewFactory INSTANCE = new WebViewFactory();

    private WebViewFactory() {
    }

    public static WebViewFactory getInstance() {
        return INSTANCE;
    }

    public WebViewBridge create(Context context) {
        return WebViewManager.getInstance().createWebView(context);
    }
}
