/*
 * Holds four decoded preference key names, a shared lastShownTime value, and a single instance
 * whose setTime writes a timestamp to PreferenceManager under the given key.
 */
package unnamed;

public class ServerClock {

    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String fallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A mutable static value shared by all callers; it starts at zero.
     */
    public static long lastShownTime = 0L;

    private static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    /** Keeps a moment (e.g. the install time) under its key. */
    public void setTime(String key, long timeMillis) {
        PreferenceManager.getInstance().putLong(key, timeMillis);
    }
}
