/*
 * A single manager whose two create methods both build a new Bridge. Each Bridge owns one WebView
 * with JavaScript and DOM storage turned on. After setWebAppCallback, the page's script can call
 * the @JavascriptInterface methods, which post to the view before reaching the callback.
 * jsCallback runs a named script function with one quoted string. onDestroy drops the callback and
 * destroys the view, so the bridge is unusable afterwards.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

/** Makes the app's web views (luck draw, shopping, web pages): a WebView with the app's script bridge. */
public final class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();

    private WebViewManager() {
    }

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public WebViewBridge createWebView(Context context) {
        return new Bridge(context);
    }

    public WebViewBridge createWebBridge(Context context) {
        return new Bridge(context);
    }

    /** A WebView whose script talks to the page through a WebViewCallback2 (the interface name is hidden). */
    public static final class Bridge implements WebViewBridge {
        private final WebView webView;
        private WebViewCallback2 callback;

        @SuppressLint("SetJavaScriptEnabled")
        Bridge(Context context) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // A plain WebViewClient keeps link loads inside this view instead of handing them to a
            // browser.
            webView.setWebViewClient(new WebViewClient());
        }

        @Override
        public void loadUrl(@NonNull String url) {
            webView.loadUrl(url);
        }

        @NonNull
        @Override
        public View getWebView() {
            return webView;
        }

        @Override
        public WebView getRealWebView() {
            return webView;
        }

        @SuppressLint("JavascriptInterface")
        @Override
        public void setWebAppCallback(@NonNull WebViewCallback2 callback) {
            this.callback = callback;
            // Registers this bridge object itself, so the script can call only its
            // @JavascriptInterface methods; the interface becomes visible to the page from its
            // next load.
            webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @JavascriptInterface
        public void onWebviewBack() {
            // Script calls arrive on a background thread, so each one posts to the view before
            // touching it or the callback.
            webView.post(() -> {
                // The view's own history is used first; only when it has nowhere to go back does
                // the page hear onWebviewBack.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else if (callback != null) {
                    callback.onWebviewBack();
                }
            });
        }

        @JavascriptInterface
        public void onActivityBack(int state) {
            webView.post(() -> {
                if (callback != null) {
                    callback.onActivityBack(state);
                }
            });
        }

        @JavascriptInterface
        public void setData(String data) {
            webView.post(() -> {
                if (callback != null) {
                    callback.setData(data);
                }
            });
        }

        @JavascriptInterface
        public String getPageSource() {
            // Runs on the script's thread and returns empty text before a callback is set or after
            // destroy.
            return callback == null ? "" : callback.getPageSource();
        }

        @Override
        public void jsCallback(@NonNull String callbackMethod, @NonNull String callbackParams) {
            // JSONObject.quote escapes quotes and backslashes and wraps the text in quotes, so the
            // params reach the function as one string literal whatever they contain; the script's
            // result is ignored.
            webView.evaluateJavascript(callbackMethod + "(" + org.json.JSONObject.quote(callbackParams) + ")", null);
        }

        @Override
        public void onResume() {
            webView.onResume();
        }

        @Override
        public void onPause() {
            webView.onPause();
        }

        @Override
        public void onDestroy() {
            // The callback is cleared first, so script calls still queued on the view find it
            // null.
            callback = null;
            webView.destroy();
        }
    }
}
