/*
 * Default steps for ad listeners that do nothing. The listener is typed as a plain Object so that
 * a listener of any type can delegate, and the "handle" and "on" name of each step behave the
 * same.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** What an ad listener does by default for the ad steps it doesn't handle: nothing. */
public final class AdListenerDefaults {
    /**
     * Only static methods, so the holder is never made.
     */
    private AdListenerDefaults() {
    }

    public static void handleAnimShowNext(Object listener, OsAdCommModel<?> model) {
    }

    public static void handleImageLoadEnd(Object listener, OsAdCommModel<?> model) {
    }

    public static void handleNext(Object listener, OsAdCommModel<?> model) {
    }

    public static void handleVideoComplete(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdAnimShowNext(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdNext(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdVideoComplete(Object listener, OsAdCommModel<?> model) {
    }

    public static void onImageLoadEnd(Object listener, OsAdCommModel<?> model) {
    }

    /**
     * The package name, deep link and URL are ignored, so a listener that delegates here starts
     * nothing.
     */
    public static void handleStartActivity(Object listener, OsAdCommModel<?> model, String packageName, String deepLink, String url) {
    }

    public static void onStartActivity(Object listener, OsAdCommModel<?> model, String packageName, String deepLink, String url) {
    }
}
