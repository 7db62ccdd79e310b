/*
 * A lazily made singleton that keeps only the application context, so holding it does not keep an
 * activity alive.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/** Downloads an advertised app through the system's download manager; a bad link is told to the request's listener. */
public final class AdDownloader {
    private static AdDownloader instance;
    private final Context context;

    private AdDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdDownloader getInstance(Context context) {
        if (instance == null) instance = new AdDownloader(context);
        return instance;
    }

    public void download(AdRequest request, AdInfo adInfo) {
        try {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // A link that is not http or https makes the Request constructor throw
            // IllegalArgumentException. That and any other RuntimeException go to the listener,
            // and a null message arrives as the text "null".
            dm.enqueue(new DownloadManager.Request(Uri.parse(request.clickUrl)).setTitle(adInfo.getTitle()));
        } catch (RuntimeException e) {
            if (request.eventListener != null) request.eventListener.onError(String.valueOf(e.getMessage()));
        }
    }
}
