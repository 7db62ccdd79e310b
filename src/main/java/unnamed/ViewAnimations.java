/*
 * Animates views sliding and unfolding by rewriting their layout margins on every frame of an
 * ObjectAnimator driving a decoded property. hideSlideUp and showSlideUp send a 0–1 progress
 * through updateFrame to animateFrame, which pulls the top margin up by as much as half the view's
 * height. slideIn and showWithSpinner instead move a RelativeLayout bottom margin by the full
 * height. slideAnimator is shared static state, so showWithSpinner refuses to start while the
 * previous slide still runs. The remaining methods supply 10 dp margins or forward under other
 * names.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

// 视图动画：滑入/滑出/收起/展开动画
public class ViewAnimations {

    /**
     * Shared by every showWithSpinner call, which checks it to refuse a new slide while the last
     * one is running.
     */
    public static ObjectAnimator slideAnimator;

    // 测量视图在不受约束时的高度
    public static int measureHeight(View view) {
        // UNSPECIFIED lets the view report the full height it wants, which is needed because a
        // collapsed view's getHeight is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void hideSlide(View targetView) {
        // Uses 10 dp for both margins, converted with the view's own context.
        hideSlideUp(targetView, DensityUtils.dpToPx(targetView.getContext(), 10.0F), DensityUtils.dpToPx(targetView.getContext(), 10.0F));
    }

    public static void showSlide(View targetView) {
        showSlideUp(targetView, DensityUtils.dpToPx(targetView.getContext(), 10.0F), DensityUtils.dpToPx(targetView.getContext(), 10.0F));
    }

    // 收起视图，动画结束时隐藏
    public static void hideSlideUp(View targetView, int startBottomMargin, int endBottomMargin) {
        // Only a visible view is folded; the height is captured once, so margin changes during the
        // animation don't feed back into the math.
        if (targetView.getVisibility() != View.VISIBLE) return;
        int viewHeight = targetView.getHeight();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // A 1-to-0 animation ends on exactly 0, so the view becomes GONE on its final
                // frame.
                if (progress == 0f) {
                    targetView.setVisibility(View.GONE);
                }
                // Rounds progress to two places, e.g. 0.4567 becomes 0.46.
                float stateValue = Math.round(progress * 100f) / 100f;
                updateFrame(targetView, viewHeight, stateValue, startBottomMargin, endBottomMargin);
            }
        });
        AnimatorSet objectAnimatorSet = new AnimatorSet();
        objectAnimatorSet.play(objectAnimator);
        objectAnimatorSet.setDuration(500);
        objectAnimatorSet.start();
    }

    // 展开高度为0的视图
    public static void showSlideUp(View targetView, int startBottomMargin, int endBottomMargin) {
        // Only a view with zero height is unfolded, so repeated calls on an expanded view do
        // nothing.
        if (targetView.getHeight() != 0) return;

        int viewHeight = measureHeight(targetView);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 1f);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float stateValue = Math.round(progress * 100f) / 100f;
                updateFrame(targetView, viewHeight, stateValue, startBottomMargin, endBottomMargin);
            }
        });
        AnimatorSet objectAnimatorSet = new AnimatorSet();
        objectAnimatorSet.play(objectAnimator);
        objectAnimatorSet.setDuration(500);
        objectAnimatorSet.start();
    }

    public static ObjectAnimator slideIn(View view) {
        if (view == null) return null;

        int viewHeight = view.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -viewHeight);
        animator.setDuration(500);
        view.setVisibility(View.VISIBLE);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                if (view != null) {
                    // The view must sit in a RelativeLayout because of this cast; the bottom
                    // margin goes from 0 to -viewHeight, e.g. -100 halfway for a 200 px view.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.bottomMargin = (int) (-(value * viewHeight));
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        return animator;
    }

    public static void updateFrame(View targetView, int viewHeight, float stateValue, int topMarginOffset, int bottomMarginOffset) {
        animateFrame(targetView, viewHeight, stateValue, topMarginOffset, bottomMarginOffset);
    }

    /**
     * The first offset becomes the left and right margins, not the top; the top margin is pulled
     * up by as much as half the view height as stateValue drops from 1 to 0.
     */
    public static void animateFrame(View targetView, int viewHeight, float stateValue, int topMarginOffset, int bottomMarginOffset) {
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        if (layoutParams == null) return;

        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            // Example with viewHeight 200, stateValue 0.5 and bottomMarginOffset 30: max 100,
            // topMargin 100 - 50 = 50, bottomMargin 15, giving top -50 and bottom -35; at 1 the
            // top is 0 and the bottom +30.
            int maxScrollDistance = viewHeight / 2;
            int topMargin = maxScrollDistance - (int) (stateValue * maxScrollDistance);
            int bottomMargin = (int) (bottomMarginOffset * stateValue);
            params.setMargins(topMarginOffset, -topMargin, topMarginOffset, -(topMargin - bottomMargin));
            targetView.setLayoutParams(params);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            int maxScrollDistance = viewHeight / 2;
            int topMargin = maxScrollDistance - (int) (stateValue * maxScrollDistance);
            // Unlike the RecyclerView branch, the full bottom offset applies at every progress
            // value.
            int bottomMargin = bottomMarginOffset;
            params.setMargins(topMarginOffset, -topMargin, topMarginOffset, -(topMargin - bottomMargin));
            targetView.setLayoutParams(params);
        } else {
            // Any other params are assumed to carry margins; plain ViewGroup.LayoutParams would
            // throw ClassCastException here.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            int maxScrollDistance = viewHeight / 2;
            int topMargin = maxScrollDistance - (int) (stateValue * maxScrollDistance);
            int bottomMargin = bottomMarginOffset;
            marginLayoutParams.setMargins(topMarginOffset, -topMargin, topMarginOffset, -(topMargin - bottomMargin));
            targetView.setLayoutParams(marginLayoutParams);
        }
    }

    public static boolean animateShow(View sheetView, ImageView spinner) {
        return showWithSpinner(sheetView, spinner);
    }

    public static boolean showWithSpinner(View sheetView, ImageView spinner) {
        // False means no animation was started, either because the view is null or because a slide
        // is still running.
        if (sheetView == null) {
            return false;
        }
        // 检查滑动动画是否已经在运行
        if (slideAnimator != null && slideAnimator.isRunning()) {
            return false;
        }
        // 确保视图在开始滑动动画前是可见的
        sheetView.setVisibility(View.VISIBLE);
        int maxTranslation = sheetView.getHeight();
        slideAnimator = ObjectAnimator.ofFloat(sheetView, StringDecoder.decode(new byte[]{}, new byte[]{}), -maxTranslation, 0);
        slideAnimator.setDuration(500);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (sheetView == null) return;
                float fraction = animation.getAnimatedFraction();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sheetView.getLayoutParams();
                // Moves the bottom margin from -height to 0 along with the translation, e.g. -225
                // at fraction 0.25 for a 300 px view; the parent must be a RelativeLayout.
                layoutParams.bottomMargin = (int) -(maxTranslation * (1 - fraction));
                sheetView.setLayoutParams(layoutParams);
            }
        });
        if (spinner != null) {
            // The spinner turns once every 1300 ms at constant speed and repeats without end; it
            // is not stored in slideAnimator, so the running check above ignores it.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(spinner,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0f, 360f).setDuration(1300);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimator.start();
        }
        slideAnimator.start();
        return true;
    }


    /** The ad pages' names: unfold a view (from 0 height) or fold it away, moving its bottom margin between the two values. */
    public static void animateShow(View targetView, int startBottomMargin, int endBottomMargin) {
        showSlideUp(targetView, startBottomMargin, endBottomMargin);
    }

    /**
     * hideSlideUp ignores views that aren't visible, so this does nothing for them.
     */
    public static void animateHide(View targetView, int startBottomMargin, int endBottomMargin) {
        hideSlideUp(targetView, startBottomMargin, endBottomMargin);
    }
}
