/*
 * One shared tracker sends each report link as its own task on a single background thread, so the
 * reports run one at a time, in order. The listener is told straight away, on the calling thread.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Calls an ad event's report links (in the background) and tells the show listener of a show or click. */
public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public void track(int eventType, AdShowListener listener, List<String> urls) {
        // Loops over a copy, so the caller may change its list afterwards without touching the
        // queued reports.
        for (String url : new ArrayList<>(urls)) {
            worker.execute(() -> {
                try {
                    // Each link is trimmed; only the response code is requested and the body is
                    // never read.
                    HttpURLConnection c = (HttpURLConnection) new URL(url.trim()).openConnection();
                    c.setConnectTimeout(10000);
                    c.getResponseCode();
                    c.disconnect();
                } catch (Exception e) {
                    // A failed link is only logged, and the remaining links still run.
                    com.halomobi.ssp.base.utils.LogUtils.w("report failed: " + url);
                }
            });
        }
        if (listener == null) return;
        // Type 1 gives onAdClick and types 0 or 2 give onAdShow; any other type only sends the
        // links.
        if (eventType == 1) {
            listener.onAdClick();
        } else if (eventType == 0 || eventType == 2) {
            listener.onAdShow();
        }
    }
}
