package unnamed;

/** The last config answer as it came (packed), kept for the next start. */
public final class ConfigCache {
    private static final String KEY = "config_envelope";
    private static final ConfigCache INSTANCE = new ConfigCache();

    private ConfigCache() {
    }

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public String getConfig() {
        return KeyValueStore2.getInstance().getString(KEY, "");
    }

    public String read() {
        return getConfig();
    }

    public void saveConfig(String envelope) {
        KeyValueStore2.getInstance().putString(KEY, envelope);
    }

    public void write(String envelope) {
        saveConfig(envelope);
    }
}
