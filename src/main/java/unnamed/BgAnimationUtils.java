/*
 * Fades a view in from transparent to opaque over 300 ms; a null view is ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

/** The short flash of a chosen tab's background. */
public final class BgAnimationUtils {
    private BgAnimationUtils() {
    }

    public static void play(View view) {
        if (view == null) return;
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
