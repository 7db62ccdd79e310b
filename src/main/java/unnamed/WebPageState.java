/*
 * A mutable holder for a WebView, its Activity, the target and loaded URLs, load counters and a
 * message.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

public class WebPageState {
    public WebView webView;
    public Activity activity;
    public boolean loaded;
    public String loadedUrl;
    public String url;
    public int finishedCount = 0;
    public int errorCount = 0;
    public String message = "";

    public boolean isReady() {
        // Ready only when loaded is true and loadedUrl equals a decoded constant. Calling equals
        // on the constant means a null loadedUrl simply gives false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loadedUrl) && loaded;
    }
}
