/*
 * Holds no state of its own. Every getter and setter looks up PreferenceManager's instance and
 * passes on the same key and default, so these values are shared with any code that uses
 * PreferenceManager directly.
 */
package unnamed;

/** The app's settings ({@link PreferenceManager}) under another name. */
public final class KeyValueStore {
    /**
     * A singleton built eagerly; the private constructor makes this the only instance.
     */
    private static final KeyValueStore INSTANCE = new KeyValueStore();

    private KeyValueStore() {
    }

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int def) {
        return PreferenceManager.getInstance().getInt(key, def);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getInstance().putInt(key, value);
    }

    public long getLong(String key, long def) {
        return PreferenceManager.getInstance().getLong(key, def);
    }

    public void putLong(String key, long value) {
        PreferenceManager.getInstance().putLong(key, value);
    }

    public String getString(String key, String def) {
        return PreferenceManager.getInstance().getString(key, def);
    }

    public void putString(String key, String value) {
        PreferenceManager.getInstance().putString(key, value);
    }

    public boolean getBoolean(String key, boolean def) {
        return PreferenceManager.getInstance().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceManager.getInstance().putBoolean(key, value);
    }
}
