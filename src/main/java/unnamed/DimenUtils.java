/*
 * Converts a dp size to whole pixels for a context's screen; the context must not be null.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Density-independent pixels to pixels. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the screen density and Math.round rounds to nearest,
        // e.g. 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
