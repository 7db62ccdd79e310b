/*
 * Names the saved session keys and reads or writes them through PreferenceManager's singleton; the
 * class holds only static helpers and its private constructor stops it being instantiated.
 */
package unnamed;

/** The signed-in session kept between runs: ids, token, profile texts. */
public final class SessionStore {
    public static final String USER_ID = "session_user_id";
    public static final String TOKEN = "session_token";
    public static final String REFRESH_TOKEN = "session_refresh_token";
    public static final String SESSION_KEY = "session_key";
    public static final String PHONE_NUMBER = "session_phone";
    public static final String NICKNAME = "session_nickname";
    public static final String AVATAR_URL = "session_avatar";

    private SessionStore() {
    }

    /**
     * A key that was never written reads as "", so an absent value and a stored empty text look
     * the same.
     */
    public static String readString(String key) {
        return PreferenceManager.getInstance().getString(key, "");
    }

    public static void writeString(String key, String value) {
        PreferenceManager.getInstance().putString(key, value);
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean readBoolean(String key) {
        return PreferenceManager.getInstance().getBoolean(key, false);
    }

    public static void writeBoolean(String key, boolean value) {
        PreferenceManager.getInstance().putBoolean(key, value);
    }
}
