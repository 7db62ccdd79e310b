/*
 * isAstan forwards to AppConfig.isAstan and returns its answer unchanged.
 */
package unnamed;

/** Config switches the start pages check ({@link AppConfig}). */
public final class AppStatusUtils {
    private AppStatusUtils() {
    }

    public static boolean isAstan() {
        return AppConfig.isAstan();
    }
}
