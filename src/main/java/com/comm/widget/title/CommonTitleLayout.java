/*
 * A reusable title bar. The constructor inflates its layout into this vertical LinearLayout and
 * sends both back views to one click handler. Fluent setters, many of them plain aliases of one
 * another, change the title, colors, sizes and right-hand text. The title is held in two text
 * views, one for the left style and one for the centered style, and setTitleStyle shows only one
 * of them. setTitle, setTitleColor and setTitleTextSize write to both, so switching style later
 * keeps the text. A back click goes to the listener from setSpecialLeftFinish if one is set;
 * otherwise it finishes the hosting Activity.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.comm.widget.databinding.TsCommonTitlebarLayoutBinding;

/**
 * 页面通用标题栏: 左侧返回, 标题 (居左或居中), 右侧文字/图标; 各个 set 方法返回自身以便连写。
 * 返回键默认关闭所在的 Activity, setSpecialLeftFinish 可改为自己的处理。
 */
public class CommonTitleLayout extends LinearLayout {

    /**
     * setTitleStyle maps MIDDLE to the centered view and anything else, including null, to the
     * left-aligned title.
     */
    public enum TitleStyle {
        /** 标题居左 */
        DEFAULT,
        /** 标题居中 */
        MIDDLE
    }

    /**
     * 左侧返回按钮的自定义处理
     */
    public interface OnLeftFinishListener {
        void onLeftFinish();
    }

    /**
     * Built once in the constructor with attach set to true, so its views sit under this layout;
     * every setter works through it.
     */
    private final TsCommonTitlebarLayoutBinding binding;
    /**
     * Null means the default back action, which finishes the Activity. A non-null listener
     * replaces that action completely.
     */
    private OnLeftFinishListener leftFinishListener;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Passing this as parent with attach true adds the inflated root as this layout's only
        // child, with its XML layout params applied.
        binding = TsCommonTitlebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Both back views share one handler, so a listener from setSpecialLeftFinish covers both.
        binding.imgBack.setOnClickListener(v -> onLeftClick());
        binding.homeWeatherNewBack.setOnClickListener(v -> onLeftClick());
    }

    private void onLeftClick() {
        // When a listener is set, the default finish never runs.
        if (leftFinishListener != null) {
            leftFinishListener.onLeftFinish();
            return;
        }
        Context context = getContext();
        // A view's context can be a wrapper, for example a theme wrapper, around the Activity.
        // Base contexts are unwrapped until an Activity or a non-wrapper is found. A
        // ContextThemeWrapper around an Activity yields the Activity after one step.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no Activity found, for example an application context, the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Every colorRes argument in this class is a color resource id, not an ARGB value; it is
     * resolved here against the current theme.
     */
    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public TsCommonTitlebarLayoutBinding getBinding() {
        return binding;
    }

    /** 默认样式: 标题居左, 显示返回键 */
    public CommonTitleLayout initStyle() {
        // Resets only the title style and the back key; colors and right-hand text keep their
        // current state.
        return setTitleStyle(TitleStyle.DEFAULT).setBackVisible(true);
    }

    public CommonTitleLayout applyDefaultStyle() {
        return initStyle();
    }

    public CommonTitleLayout setTitleStyle(TitleStyle style) {
        boolean middle = style == TitleStyle.MIDDLE;
        // tvMiddleView's visibility stands for the centered style; getTitleTv reads it back.
        binding.tvTitle.setVisibility(middle ? GONE : VISIBLE);
        binding.tvMiddleView.setVisibility(middle ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleLayout setTitle(String title) {
        // Both title views get the same text, so a later setTitleStyle call never shows stale
        // text.
        binding.tvTitle.setText(title);
        binding.tvMiddleTitle.setText(title);
        return this;
    }

    public CommonTitleLayout setTitleText(String title) {
        return setTitle(title);
    }

    /** 居中标题 */
    public CommonTitleLayout setMiddleTitle(String title) {
        // Unlike setTitle, this writes only the centered text. Switching back to DEFAULT later
        // shows whatever the left title held before.
        setTitleStyle(TitleStyle.MIDDLE);
        binding.tvMiddleTitle.setText(title);
        return this;
    }

    public TextView getTitleTv() {
        // The answer depends on the current visibility of tvMiddleView, so choose the style first.
        // Before any style call it follows the layout's initial visibility.
        return binding.tvMiddleView.getVisibility() == VISIBLE ? binding.tvMiddleTitle : binding.tvTitle;
    }

    public CommonTitleLayout setTitleColor(int colorRes) {
        binding.tvTitle.setTextColor(color(colorRes));
        binding.tvMiddleTitle.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setTitleColorRes(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTitleTextColor(int colorRes) {
        return setTitleColor(colorRes);
    }

    /**
     * Sizes are in sp, so they scale with the user's font setting; for example, 18f gives 18sp on
     * both title views.
     */
    public CommonTitleLayout setTitleTextSize(float sp) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        binding.tvMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        // The color goes on the inflated root, not on this layout; getBackground below reads it
        // back.
        binding.getRoot().setBackgroundColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setBgColor(int colorRes) {
        return setBackgroundColorRes(colorRes);
    }

    /**
     * Despite its name, this tints the back icon; it sets no background.
     */
    public CommonTitleLayout setColorRes(int colorRes) {
        return setLeftIconColor(colorRes);
    }

    public CommonTitleLayout setTitleBackground(int colorRes) {
        return setBackgroundColorRes(colorRes);
    }

    public CommonTitleLayout setTitleBarBackground(int colorRes) {
        return setBackgroundColorRes(colorRes);
    }

    @Override
    public android.graphics.drawable.Drawable getBackground() {
        // Returns the inflated root's background when one is set, so colors from
        // setBackgroundColorRes show through this getter. Otherwise it falls back to this view's
        // own background.
        return binding.getRoot().getBackground() != null ? binding.getRoot().getBackground() : super.getBackground();
    }

    public CommonTitleLayout setDividerColor(int colorRes) {
        binding.lineView.setBackgroundColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setLeftIconColor(int colorRes) {
        // A one-color ColorStateList tints imgBack in every state. homeWeatherNewBack is not
        // tinted.
        ImageViewCompat.setImageTintList(binding.imgBack, ColorStateList.valueOf(color(colorRes)));
        return this;
    }

    public CommonTitleLayout setLeftIconColorRes(int colorRes) {
        return setLeftIconColor(colorRes);
    }

    /** 显示/隐藏返回键 */
    public CommonTitleLayout setBackVisible(boolean visible) {
        // Only imgBack is hidden or shown; homeWeatherNewBack keeps its visibility.
        binding.imgBack.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleLayout setSpecialLeftFinish(OnLeftFinishListener listener) {
        // Passing null restores the default finish behavior.
        this.leftFinishListener = listener;
        return this;
    }

    public ImageView getBackImageView() {
        return binding.imgBack;
    }

    public View getNewLeftLayout() {
        return binding.homeWeatherNewBack;
    }

    public CommonTitleLayout setRightText(String text) {
        binding.tvRight.setText(text);
        // Setting text always makes it visible again, even after setRightTextVisible(false).
        binding.tvRight.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        binding.tvRight.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setRightTextSize(int sp) {
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** 显示/隐藏右侧文字 */
    public CommonTitleLayout setRightTextVisible(boolean visible) {
        binding.tvRight.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TextView getRightTv() {
        return binding.tvRight;
    }

    /** The right part of the bar (its text and icons), for a click on any of it. */
    public View getRightLayout() {
        return binding.rightRl;
    }

    public CommonTitleLayout setRightTitle(String text) {
        return setRightText(text);
    }

    public CommonTitleLayout setRightTitleColor(int colorRes) {
        return setRightTextColor(colorRes);
    }

    public CommonTitleLayout setRightTitleSize(int sp) {
        return setRightTextSize(sp);
    }

    public CommonTitleLayout setLeftColor(int colorRes) {
        return setLeftIconColor(colorRes);
    }

    public View getTvRight1Layout() {
        // Each call makes tvRight1 visible before returning it, so calling this getter shows that
        // view.
        binding.tvRight1.setVisibility(VISIBLE);
        return binding.tvRight1;
    }

    /** 资讯标题: 资讯可见时隐藏分隔线 */
    public CommonTitleLayout showNewsTitle(boolean isNews) {
        // Passing false shows the divider again; no other view changes.
        binding.lineView.setVisibility(isNews ? GONE : VISIBLE);
        return this;
    }

    public CommonTitleLayout build() {
        // The setters have already applied their changes, so this only ends a chain.
        return this;
    }
}
