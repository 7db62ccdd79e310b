/*
 * Reads a text setting by key from KeyValueStore2, passing "" as the default.
 */
package unnamed;

/** Reads a text setting of the app ({@link KeyValueStore2}); "" when none is kept. */
public final class PrefsReader {
    private PrefsReader() {
    }

    public static String read(String key) {
        return KeyValueStore2.getInstance().getString(key, "");
    }
}
