/*
 * Returns PreferenceManager's shared store as is, so callers here use that one store.
 */
package unnamed;

/** The location code's settings (the mode and network of the last request): the app's settings store. */
public final class AppPrefs {
    private AppPrefs() {
    }

    public static PreferenceManager.Store getInstance() {
        return PreferenceManager.getInstance();
    }
}
