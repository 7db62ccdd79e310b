/*
 * Slides a view vertically between translationY 0 and its own height over 260 ms. It keeps one
 * shared ObjectAnimator, so a new slide first cancels one that is still running.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class TipAnimator {
    public static ObjectAnimator animator;

    public static ObjectAnimator getAnimator() {
        return animator;
    }

    /**
     * Returns false when the view is null or already at the target position, and true once an
     * animation starts. up animates from the height to 0 and down from 0 to the height; both start
     * from the end point, not from the current translation.
     */
    public static boolean slideViewVertically(View view, boolean up, TabSelectionProvider mTipAnimatorTolerance) {
        if (view == null) {
            return false;
        }

        if (getAnimator() != null) {
            if (getAnimator().isRunning()) {
                // Listeners are removed before cancel, so cancelling the old animation fires none
                // of its end callbacks.
                getAnimator().removeAllListeners();
                getAnimator().cancel();
            }
        }

        // This is the height at call time. It is 0 before layout, and then both directions return
        // false while translationY is also 0.
        int viewMeasuredHeight = view.getHeight();



        if (up) {
            if (view.getTranslationY() == 0) {
                return false;
            }
            animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), viewMeasuredHeight, 0f);
        } else {
            if (view.getTranslationY() == viewMeasuredHeight) {
                return false;
            }
            animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, viewMeasuredHeight);
        }

        animator.setDuration(260);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mTipAnimatorTolerance != null) {


                    // Selected values 0, 1 and 2 let the slide run. Any other selection stops it
                    // once the view is more than 1 pixel down and sends it back to 0 through
                    // ViewPropertyAnimator.
                    if (mTipAnimatorTolerance.getSelected() != 0 &&
                            1 != mTipAnimatorTolerance.getSelected() &&
                            2 != mTipAnimatorTolerance.getSelected()) {
                        if (view.getTranslationY() > 1f) {
                            getAnimator().removeAllListeners();
                            getAnimator().cancel();
                            view.animate().translationY(0);
                        }
                    }
                }

            }

        });
        animator.start();

        return true;

    }



}
