package unnamed;

/**
 * Values that the app's configuration may set for the signed server requests: a device id that replaces the
 * system's one (empty when none is set) and the configuration value the requests carry.
 */
public final class ConfigReader {
    private static final String DEVICE_ID_KEY = "config_device_id";
    private static final String VALUE_KEY = "config_value";

    private ConfigReader() {
    }

    public static String getConfigDeviceId() {
        return PreferenceManager.getInstance().getString(DEVICE_ID_KEY, "");
    }

    public static String getConfigValue() {
        return PreferenceManager.getInstance().getString(VALUE_KEY, "");
    }
}
