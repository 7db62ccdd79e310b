/*
 * Animates a view's layout height with a ValueAnimator over DURATION, writing each value into its
 * LayoutParams and requesting layout. expand measures the natural height first, starts from 0 and
 * ends on WRAP_CONTENT. collapse runs from the current height to 0, then hides the view and
 * restores WRAP_CONTENT. The view needs LayoutParams, because both methods write to them directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Opens a view by growing its height from 0, or closes it by shrinking it to 0 (then GONE). */
public final class ExpandAnimUtils {
    public static final long DURATION = 300L;

    private ExpandAnimUtils() {}

    public static void expand(View view, Runnable onEnd) {
        if (view == null) return;
        // Measures against the parent's width once the parent has one, e.g. a width of 720 gives
        // EXACTLY 720. A parent of width 0, or no parent view, gives UNSPECIFIED.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
                view.getParent() instanceof View && ((View) view.getParent()).getWidth() > 0
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        // Height goes to 0 before the view becomes VISIBLE, so it does not show at full size for a
        // frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT at the end lets the view follow later content changes instead of
                // keeping the measured height.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                if (onEnd != null) onEnd.run();
            }
        });
        animator.start();
    }

    public static void collapse(View view) {
        if (view == null) return;
        // A hidden or zero-height view has nothing to shrink, so it is only set GONE.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.start();
    }
}
