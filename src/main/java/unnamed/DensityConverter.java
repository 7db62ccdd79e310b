/*
 * Reads density and screen size from the display metrics of the given context, or from the system
 * resources when the context is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's density and size as the signed requests report them. */
public final class DensityConverter {
    private DensityConverter() {
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static int dpToPx(Context context, float dp) {
        // Adds a half and truncates, so 10dp at density 2.75 gives 28; unlike DensityUtils.px, a
        // tiny positive size can give 0.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    /** Width x height in pixels, e.g. "1080x2340". */
    public static String getScreenInfo(Context context) {
        DisplayMetrics m = metrics(context);
        return m.widthPixels + "x" + m.heightPixels;
    }
}
