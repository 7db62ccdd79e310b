/*
 * Keeps typed settings in one private SharedPreferences file that init opens, and every read and
 * write goes through that handle. Until init runs with a non-null context, reads return the
 * caller's default and writes do nothing, so init must be called first. getInstance and getPrefs
 * return the same singleton, while getPreferences hands out PreferenceManager's separate store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared key-value settings (one preferences file, opened once by {@link #init(Context)}).
 * Values written here are read back by the other processes of the app on their next start.
 */
public final class KeyValueStore2 {
    private static final String FILE = "app_key_values";
    private static final KeyValueStore2 INSTANCE = new KeyValueStore2();
    /**
     * Static and volatile, so a handle that init sets on one thread is seen by readers on other
     * threads. It stays null until init runs.
     */
    private static volatile SharedPreferences prefs;

    private KeyValueStore2() {
    }

    public static void init(Context context) {
        // Only the first init with a context opens the file; later calls change nothing. The
        // application context is used, so the handle never holds on to an activity.
        if (prefs == null && context != null) {
            prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }
    }

    public static KeyValueStore2 getInstance() {
        return INSTANCE;
    }

    public static KeyValueStore2 getPrefs() {
        return INSTANCE;
    }

    /** The app's general settings, where PrivacyAgreement keeps the agreement that QjMainApp reads at start. */
    public static PreferenceManager.Store getPreferences() {
        // This is PreferenceManager's store, not the file this class opens, so keys written there
        // are not seen by this class's getters.
        return PreferenceManager.prefs;
    }

    /** Null before {@link #init(Context)}: reads then give the defaults and writes are dropped. */
    private static SharedPreferences sp() {
        return prefs;
    }

    public boolean getBoolean(String key, boolean def) {
        SharedPreferences p = sp();
        return p == null ? def : p.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences p = sp();
        if (p != null) {
            // apply writes to disk in the background but updates the in-memory values at once, so
            // a getBoolean straight after sees the new value.
            p.edit().putBoolean(key, value).apply();
        }
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public long getLong(String key, long def) {
        SharedPreferences p = sp();
        return p == null ? def : p.getLong(key, def);
    }

    public void putLong(String key, long value) {
        SharedPreferences p = sp();
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }

    public int getInt(String key, int def) {
        SharedPreferences p = sp();
        return p == null ? def : p.getInt(key, def);
    }

    public void putInt(String key, int value) {
        SharedPreferences p = sp();
        if (p != null) {
            p.edit().putInt(key, value).apply();
        }
    }

    public String getString(String key, String def) {
        SharedPreferences p = sp();
        return p == null ? def : p.getString(key, def);
    }

    public void putString(String key, String value) {
        SharedPreferences p = sp();
        if (p != null) {
            p.edit().putString(key, value).apply();
        }
    }

    /**
     * Removing a key that is absent, or removing anything before init, does nothing.
     */
    public void remove(String key) {
        SharedPreferences p = sp();
        if (p != null) {
            p.edit().remove(key).apply();
        }
    }
}
