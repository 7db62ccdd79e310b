/*
 * Static pass-throughs to KeyValueStore2 for reading and writing text settings, plus one read of
 * the default shown location under a fixed key.
 */
package unnamed;

/** Text settings of the app ({@link KeyValueStore2}). */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static String getString(String key, String def) {
        return KeyValueStore2.getInstance().getString(key, def);
    }

    public static void putString(String key, String value) {
        KeyValueStore2.getInstance().putString(key, value);
    }

    /** The place shown by default (the located city's name), "" when none is kept. */
    public static String getDefaultString() {
        return getString("default_show_location", "");
    }
}
