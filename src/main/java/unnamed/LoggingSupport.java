package unnamed;

import okhttp3.MediaType;

/** What the network logging can read of a body. */
public final class LoggingSupport {
    private LoggingSupport() {
    }

    /** A JSON body (application/json and the like). */
    public static boolean isJsonMediaType(MediaType type) {
        return type != null && type.subtype() != null && type.subtype().toLowerCase(java.util.Locale.ROOT).contains("json");
    }
}
