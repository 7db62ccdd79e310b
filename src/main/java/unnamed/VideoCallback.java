/*
 * Tap and ad-playback callbacks for video lists. onItemClick defaults to onVideoClick, so both tap
 * paths reach one handler, while the ad playback hooks default to doing nothing.
 */
package unnamed;

import com.service.video.bean.QjVideoBean;

/** A video in a list was tapped. */
public interface VideoCallback {
    void onVideoClick(QjVideoBean bean);

    default void onItemClick(QjVideoBean bean) {
        onVideoClick(bean);
    }

    // ---- a video ad playing in an ad network's slot (the feed ad loaders' calls) ----

    default void onVideoReady(int durationMillis) {
    }

    default void onVideoStart(AdConfig2 slot) {
    }

    default void onVideoPause() {
    }

    default void onVideoComplete(AdConfig2 slot) {
    }

    default void onVideoError(int code, String msg) {
    }
}
