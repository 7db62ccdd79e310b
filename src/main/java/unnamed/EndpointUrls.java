/*
 * Returns a server address for each kind of endpoint, chosen by the current ServerEnvironment
 * value. Each getter switches on that value and returns a decoded constant. Three getters
 * (primary, fallback and upload) first return a non-empty value from AppConfig, so configuration
 * can override the built-in choice. Nothing is cached, so every call reads the environment and
 * configuration again.
 */
package unnamed;

import android.text.TextUtils;

public class EndpointUrls {

    /** The server the app's pages and requests go to (the setting {@link RetrofitManager#SERVER_PROPERTY}). */
    public static String getBaseUrl() {
        return RetrofitManager.configuredServer();
    }

    /**
     * A value from AppConfig.getApgu() wins when it is neither null nor empty. Otherwise PRIMARY
     * gets one address and every other environment shares the default.
     */
    public static String getPrimaryEndpoint() {
        String endpoint = AppConfig.getApgu();
        if (!TextUtils.isEmpty(endpoint)) {
            return endpoint;
        }
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Two-way choice: PRIMARY, or any other environment.
     */
    public static String getSecondaryEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice: PRIMARY, SECONDARY, and one shared address for every remaining
     * environment.
     */
    public static String getTertiaryEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Overridden by AppConfig.getApau(), a different setting from the one used by the primary and
     * upload getters. Without an override, PRIMARY is set apart from all other environments.
     */
    public static String getFallbackEndpoint() {
        String endpoint = AppConfig.getApau();
        if (!TextUtils.isEmpty(endpoint)) {
            return endpoint;
        }
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice: PRIMARY, SECONDARY, or the default for anything else.
     */
    public static String getRegionEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice like the region getter: PRIMARY, SECONDARY, otherwise the default.
     */
    public static String getBackupEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice: PRIMARY, SECONDARY, otherwise the default.
     */
    public static String getCdnEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * No configuration override here; PRIMARY is set apart from all other environments.
     */
    public static String getApiEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Reads the same AppConfig.getApgu() override as getPrimaryEndpoint, so one setting changes
     * both results.
     */
    public static String getUploadEndpoint() {
        String endpoint = AppConfig.getApgu();
        if (!TextUtils.isEmpty(endpoint)) {
            return endpoint;
        }
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice: PRIMARY, SECONDARY, otherwise the default.
     */
    public static String getLogEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice: PRIMARY, SECONDARY, otherwise the default.
     */
    public static String getReportEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Three-way choice: PRIMARY, SECONDARY, otherwise the default.
     */
    public static String getStatusEndpoint() {
        switch (ServerEnvironment.current()) {
            case PRIMARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SECONDARY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
