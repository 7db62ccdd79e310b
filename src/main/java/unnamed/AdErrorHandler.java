/*
 * handleError takes no arguments, so every failure logs the same fixed warning text.
 */
package unnamed;

import com.halomobi.ssp.base.utils.LogUtils;

/** What follows a failed download of an advertised app: it is logged. */
public final class AdErrorHandler {
    private AdErrorHandler() {
    }

    public static void handleError() {
        LogUtils.w("ad download failed");
    }
}
