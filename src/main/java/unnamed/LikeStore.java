/*
 * One shared instance stores each video's like as a boolean setting, keyed by the prefix plus the
 * video id.
 */
package unnamed;

/** Which videos the user liked, kept in the app's settings. */
public final class LikeStore {
    /**
     * For example, for id "42" the key is "video_like_42".
     */
    private static final String PREFIX = "video_like_";
    private static final LikeStore INSTANCE = new LikeStore();

    private LikeStore() {
    }

    public static LikeStore getInstance() {
        return INSTANCE;
    }

    public void setLiked(String id, boolean liked) {
        PreferenceManager.getInstance().putBoolean(PREFIX + id, liked);
    }

    /**
     * def is returned when no value was ever stored for that video.
     */
    public boolean isLiked(String id, boolean def) {
        return PreferenceManager.getInstance().getBoolean(PREFIX + id, def);
    }
}
