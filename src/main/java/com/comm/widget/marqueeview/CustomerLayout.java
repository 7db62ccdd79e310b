/*
 * Shows one line of text as a seamless loop inside a horizontal scroller. Two identical TextViews
 * sit side by side, separated by spacing. An ObjectAnimator moves their container left by exactly
 * one text width plus the gap and then restarts, so the second copy ends up where the first began.
 * configure stores the settings, builds the views and starts the animation in a single call; reset
 * cancels the animation. Touches are ignored, so the user cannot scroll it.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

/**
 * 无缝衔接
 */
public class CustomerLayout extends HorizontalScrollView {
    public LinearLayout container;
    public TextView firstText, secondText;
    /**
     * Measured width of one copy, set in createTextViews and used for the scroll distance.
     */
    public int textWidth;


    public float textSize = 18;
    public String text;
    public int duration = 6000;
    /**
     * Gap between the two copies, 40dp converted to pixels when the view is constructed.
     */
    public final int spacing = DensityUtils.dp2px(getContext(), 40);// 文字间距

    public AnimatorSet animatorSet;
    public ObjectAnimator animator;

    public int textColorRes = R.color.color_black_a80;

    public CustomerLayout(Context context) {
        super(context);
        disableScrollbar();
    }

    public final void disableScrollbar() {
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * A textSize or duration of zero or less keeps the current value (18 and 6000 ms by default).
     * animatorSet may be null.
     */
    public void configure(String text, int duration, float textSize, int colorRes, AnimatorSet animatorSet) {
        this.text = text;
        if (textSize > 0) {
            this.textSize = textSize;
        }
        if (duration > 0) {
            this.duration = duration;
        }
        this.animatorSet = animatorSet;

        this.textColorRes = colorRes;

        createTextViews();
    }

    public final void createTextViews() {
        container = new LinearLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(container, params);

        // 创建第一个文本视图
        firstText = new TextView(getContext());
        firstText.setText(text);
        firstText.setTextSize(textSize);

        firstText.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        // MeasureSpec 0 means UNSPECIFIED, so this gives the text's natural width before the view
        // is attached to any parent.
        firstText.measure(0, 0);
        textWidth = firstText.getMeasuredWidth();

        startScroll();
    }

    public final void startScroll() {
        // 添加第一个文本视图
        container.addView(firstText);

        // 创建第二个文本视图
        secondText = new TextView(getContext());
        secondText.setText(text);
        secondText.setTextSize(textSize);
        secondText.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = spacing;
        container.addView(secondText, params);

        // 创建滚动动画
        int animateToX = -(textWidth + spacing);
        // Scrolls by one copy plus the gap. Example: with textWidth 500 and spacing 120 px, the
        // property runs from 0 to -620, and the second copy's left edge at 620 then sits at 0.
        // That is why the restart cannot be seen.
        animator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, animateToX);
        animator.setInterpolator(new LinearInterpolator());
        // Repeats without end, restarting from 0 on each cycle; the linear interpolator keeps the
        // speed constant.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(duration);
        // Records the current property values on the container as the starting values before the
        // animation starts.
        animator.setupStartValues();
        // When a shared set is given, the scroll animator joins it and the whole set is started,
        // together with any animators already in the set.
        if (animatorSet != null) {
            animatorSet.playTogether(animator);
            animatorSet.start();
        } else {
            animator.start();
        }
    }

    /**
     * Empties the container. The animator is cancelled, and the translation set back to 0, only
     * while it is running.
     */
    public void reset() {
        if (null != container) {
            container.removeAllViews();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                container.setTranslationX(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means this view never handles touches itself, so drag scrolling does not
        // happen.
        return false;
    }

    public ObjectAnimator getCurrentAnimator() {
        return animator;
    }

    /**
     * true selects the dark color and false selects white; both copies are updated once they
     * exist.
     */
    public void setSelectColor(boolean isSelect) {
        if (isSelect) {
            textColorRes = R.color.color_black_a80;
        } else {
            textColorRes = R.color.widget_white;
        }
        if (null != firstText) {
            firstText.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
        if (null != secondText) {
            secondText.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
    }
}
