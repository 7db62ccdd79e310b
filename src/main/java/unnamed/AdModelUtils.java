/*
 * Reads the model's own operating-position flag and type; a null model counts as a third party's
 * ad, with type 0.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** What kind of ad a model holds: the platform's own operating position (yyw) or a third party's ad. */
public final class AdModelUtils {
    private AdModelUtils() {
    }

    public static boolean isPlatformAd(OsAdCommModel<?> model) {
        return model != null && model.isYywType();
    }

    /** The operating position's type (0 for other ads). */
    public static int getPlatformType(OsAdCommModel<?> model) {
        return isPlatformAd(model) ? model.getYywType() : 0;
    }
}
