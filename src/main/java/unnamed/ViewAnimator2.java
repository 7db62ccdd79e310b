/*
 * Animates a view's decoded float property from the view's current height down to 0 over 500 ms.
 * It keeps a single static animator so that only one animation runs at a time across all views.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator2 {

    public static ObjectAnimator heightAnimator;

    public static synchronized void animateHeight(View view) {
        if (view == null) return;

        // While the shared animator is running, every further call is ignored, even for a
        // different view.
        if (heightAnimator != null && heightAnimator.isRunning()) return;

        int currentHeight = view.getHeight();
        heightAnimator = ObjectAnimator.ofFloat(
                view, m62.a(new byte[]{},new byte[]{}), new float[]{currentHeight, 0.0f});
        heightAnimator.setDuration(500L);
        heightAnimator.start();
    }

}
