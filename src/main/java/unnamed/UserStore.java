/*
 * Static access to the preference store for the user's saved data. getString gives an empty string
 * for an absent key, and putString writes straight through PreferenceManager. The key constants
 * are produced by StringDecoder when the class loads.
 */
package unnamed;

/** Where the signed-in user is kept between runs: the token and the user bean (JSON). */
public final class UserStore {
    /** The hidden key the sign-in pages write the token under (read empty in this build, as theirs). */
    public static final String keyToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyUserBean = StringDecoder.decode(new byte[]{}, new byte[]{});

    private UserStore() {
    }

    public static String getString(String key) {
        return PreferenceManager.getInstance().getString(key, "");
    }

    public static void putString(String key, String value) {
        PreferenceManager.getInstance().putString(key, value);
    }
}
