/*
 * Adds optional events to the ad library's listener, each doing nothing by default, so a page
 * overrides only those it uses; download, install and video progress also carry the request and
 * the ad.
 */
package unnamed;

import com.comm.ads.lib.listener.OsAdListener;

/** Callbacks of one ad request, as the start and video pages name them. */
public interface AdEventListener extends OsAdListener {
    // ---- an advertised app's download and install, a video ad's progress (the ad action handler's events) ----

    default void onDownloadComplete(AdRequest request, AdInfo adInfo) {
    }

    default void onInstallComplete(AdRequest request, AdInfo adInfo) {
    }

    default void onVideoProgress(AdRequest request, AdInfo adInfo) {
    }

    default void onAppInstalled() {
    }

    default void onError(String message) {
    }
}
