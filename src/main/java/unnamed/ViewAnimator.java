/*
 * Runs short vertical slide animations on a view through ObjectAnimator. slideDown moves the view
 * from 0 to 50 over 200 ms, and slideUp moves it back from 50 to 0 over 300 ms. Each call starts a
 * new animator without cancelling one that is already running.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    public static boolean isAnimating = false;

    public static void slideDown(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 50f);
        animator.setDuration(200);
        animator.start();
    }

    public static void slideUp(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 50f, 0f);
        animator.setDuration(300);
        animator.start();
    }
}
