/*
 * A single-line label that shows its text as is when it fits and as a looping CustomerLayout
 * scroll when it does not. setMarqueeText stores the text and options and builds right away. If
 * the width is not known yet, buildText returns early and onMeasure builds once the width is set
 * and no child exists. Scroll duration grows with text length. An optional AnimatorSet is passed
 * through so the scroll can start together with the caller's other animators.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

import unnamed.BigFontManager;
import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class MarqueeView extends LinearLayout {
    public CustomerLayout marqueeLayout;// 跑马灯
    public TextView textView;// 显示文本
    public int textWidth;// 文本占用的宽度
    public float textSize = 18;// 字体大小
    public String text;// 显示文本内容
    public boolean bold;
    public boolean loop;
    /**
     * Handed to CustomerLayout; when it is non-null, the scroll animator is started through this
     * set.
     */
    public AnimatorSet animatorSet;
    public int width; // 可用宽度


    public int iconRes = R.mipmap.comm_title_location_black;
    public int spacing = DensityUtils.dp2px(getContext(), 4);
    public int duration = 6000;
    public int textColorRes = R.color.widget_white;
    public int gravity = Gravity.LEFT;
    /**
     * Replaced by readAttributes during construction.
     */
    public float dimension = -1;

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        readAttributes(context, attrs);
    }

    /**
     * 600 ms per character: 25 characters give 15000 ms and 5 characters give 3000 ms. Empty text
     * gives 6000 ms.
     */
    public int computeDuration(String text) {
        if (TextUtils.isEmpty(text)) {
            return 6000;
        }
        return text.length() * 6000 / 10;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        dimension = -1;
        TypedArray ta = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.MarqueeView_Des);
        dimension = ta.getDimension(0, dimension);
        ta.recycle();
    }

    public void setMarqueeText(String text, boolean loop) {
        // resId -1 and dimension 0 keep the current icon and spacing, and no AnimatorSet is used.
        setMarqueeText(text, loop, -1, 0, null);
    }

    /**
     * 设置显示文本
     *
     * @param text  文本
     * @param resId 图标资源id
     */
    public void setMarqueeText(String text, boolean loop, int resId, int dimension, AnimatorSet animatorSet) {
        this.loop = loop;
        // loop is stored first, but text that is unchanged or empty returns before any rebuild,
        // even if the other arguments differ.
        if (TextUtils.equals(this.text, text) || TextUtils.isEmpty(text)) {
            return;
        }
        this.duration = computeDuration(text);
        this.text = text;
        // Only positive values replace iconRes and spacing.
        if (resId > 0) {
            this.iconRes = resId;
        }
        if (dimension > 0) {
            this.spacing = dimension;
        }
        this.animatorSet = animatorSet;
        buildText();
    }

    public void setMarqueeTextColor(int colorRes, boolean bold) {
        this.textColorRes = colorRes;
        this.bold = bold;
        // The color is applied at once to the static text; bold takes effect only on the next
        // buildText.
        if (null != textView) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
    }

    public final void buildText() {
        // width is 0 until the first measure pass, so the build is deferred to onMeasure.
        if (width <= 0) {
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (null != marqueeLayout) {
            // Cancels the previous scroller's running animator, whose repeat count is infinite,
            // before it is dropped.
            marqueeLayout.reset();
        }
        textView = new TextView(getContext());
        textView.setText(text);
        // In big-font mode the size becomes 24; textSize keeps that value for later builds.
        if (BigFontManager.Companion.getInstance().isBigFont()) {
            textSize = 24f;
        }
        textView.setTextSize(textSize);
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();


        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + width);
        // Example: with width 600, text measuring 450 px is shown as is; text measuring 800 px
        // gets a scroller.
        if (textWidth <= width) {
            setGravity(gravity);
            addView(textView);
        } else {
            // A new CustomerLayout is made on each overflow build. It gets the length-based
            // duration and the same size, color and AnimatorSet.
            marqueeLayout = new CustomerLayout(getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            marqueeLayout.configure(text, duration, textSize, textColorRes, animatorSet);
            addView(marqueeLayout, params);
        }
    }

    public ObjectAnimator getCurrentAnimator() {
        if (null != marqueeLayout) {
            return marqueeLayout.getCurrentAnimator();
        }
        return null;
    }

    public CharSequence getText() {
        return text;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        width = widthSize;
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            buildText();
        }
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectColor(boolean isSelect) {
        // Always uses the theme text color for the static text, whatever isSelect is, while the
        // scroller picks its color from isSelect.
        textColorRes = R.color.app_theme_text_color;
        if (null != textView) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
        if (marqueeLayout != null) {
            marqueeLayout.setSelectColor(isSelect);
        }
    }
}
