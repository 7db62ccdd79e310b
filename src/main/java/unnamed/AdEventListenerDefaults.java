/*
 * Static bodies that do nothing, for ad listener calls a page leaves to the defaults. Each takes
 * the listener and the ad model, so a listener's own method can delegate with one call, and the
 * private constructor keeps the holder from being made.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.listener.OsAdListener;

/** What an ad listener does on the calls that a page hands back to the defaults: nothing. */
public final class AdEventListenerDefaults {
    private AdEventListenerDefaults() {
    }

    public static void onAdAnimShowNext(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdNext(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdSkipped(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdStatusChanged(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdVideoComplete(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onImageLoadEnd(OsAdListener listener, OsAdCommModel<?> model) {
    }

    /**
     * The three strings are passed in but never read, so a call here opens nothing.
     */
    public static void onStartActivity(OsAdListener listener, OsAdCommModel<?> model, String first, String second, String third) {
    }
}
