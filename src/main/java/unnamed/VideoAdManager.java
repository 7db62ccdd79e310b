/*
 * Singleton that answers whether a position's video ad can show by asking AdManager8.isAdAvailable
 * with the same position string.
 */
package unnamed;

/** Whether the video ad of a position is ready to show. */
public final class VideoAdManager {
    private static final VideoAdManager INSTANCE = new VideoAdManager();

    public static VideoAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isVideoAdReady(String adPosition) {
        return AdManager8.getInstance().isAdAvailable(adPosition);
    }
}
