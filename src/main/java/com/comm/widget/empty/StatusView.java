/*
 * Overlay FrameLayout that covers its content with a loading, empty or error screen. It starts
 * hidden and swallows all touches. Each show method makes it visible and calls showLayout, which
 * takes the layout from viewCache or inflates it once. On that first inflation the layout is
 * styled by bindLayout from statusConfig, and any ViewConvertListener registered for its layout id
 * is run; the layout is then swapped in as the single status child. Because styling and listeners
 * run only on the first inflation of a layout id, setStatusConfig, the layout setters and the
 * listener setters must be called before the first show of that layout.
 */
package com.comm.widget.empty;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

import unnamed.LottieHelper;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.ViewConvertListener;
import unnamed.ViewHolderHelper;

public class StatusView extends FrameLayout implements View.OnTouchListener {

    /**
     * These defaults apply unless the XML attributes or the setters replace them. Each id is both
     * the layout to inflate and the key for the cache and listeners.
     */
    @LayoutRes
    public int loadingLayoutId = R.layout.ts_common_loading_layout;
    @LayoutRes
    public int emptyLayoutId = R.layout.ts_common_empty_layout;
    @LayoutRes
    public int errorLayoutId = R.layout.ts_common_error_layout;

    /**
     * Holds one inflated view per layout id, so each status screen is inflated and styled once and
     * reused on later shows.
     */
    public final SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Listeners are keyed by the layout id current when they were registered, so a custom layout
     * must be set before its listener. Setting it afterwards leaves the listener under the old id.
     */
    public final SparseArray<ViewConvertListener> convertListeners = new SparseArray<>();
    public final SparseIntArray viewIdMap = new SparseIntArray();
    public final Context context;
    /**
     * layoutView is the last layout obtained by showLayout, which setupLottieAnimation reads;
     * currentView is the child now attached and is compared by identity in switchView.
     */
    public View layoutView;
    public View currentView;
    /**
     * 内容布局
     */
    public View contentView;

    public LottieHelper animationHelper;
    /**
     * May stay null; bindLayout then skips all styling.
     */
    public StatusViewConfig statusConfig;
    public LottieAnimationView lottieView;

    public boolean showTopBar = false;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // getIndexCount visits only attributes actually set, so any that are absent keep the
        // default ids above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.StatusView, 0, 0);

        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);

            // 属性下标：2 加载布局，0 空布局，1 错误布局
            if (attr == 2) {
                loadingLayoutId = typedArray.getResourceId(attr, loadingLayoutId);
            } else if (attr == 0) {
                emptyLayoutId = typedArray.getResourceId(attr, emptyLayoutId);
            } else if (attr == 1) {
                errorLayoutId = typedArray.getResourceId(attr, errorLayoutId);
            }
        }
        typedArray.recycle();

        //默认隐藏
        setVisibility(GONE);
        // The view consumes its own touches, so while a status screen is up, taps do not fall
        // through to the views beneath it.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        //目前只支持一个子控件
        if (getChildCount() == 1) {
            // The XML child becomes both contentView and currentView, so the first status screen
            // shown replaces it through removeView in switchView.
            setContentView(getChildAt(0));
        }
    }

    public void setStatusConfig(StatusViewConfig statusConfig) {
        this.statusConfig = statusConfig;
    }

    public final void convertView(@LayoutRes int layoutId, View view) {
        ViewConvertListener convertListener = convertListeners.get(layoutId);
        final ViewHolderHelper helper = ViewHolderHelper.create(view);
        // Config styling runs before the listener, so a listener can override what bindLayout set
        // on the same views.
        bindLayout(layoutId, helper);
        if (convertListener != null) {
            convertListener.onConvert(helper);
        }
    }

    public final View obtainCachedView(@LayoutRes int layoutId) {
        View view;

        // The first call for a layout id inflates, caches and converts it; later calls return the
        // same instance untouched. For example, calling showError twice gives one inflation and
        // one bindLayout pass.
        if ((view = viewCache.get(layoutId)) == null) {
            view = inflateLayout(layoutId);
            viewCache.put(layoutId, view);
            convertView(layoutId, view);
        }

        return view;
    }

    public final View inflateLayout(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no root drops the layout's own root params; switchView supplies
        // MATCH_PARENT params when attaching.
        return inflater.inflate(layoutId, null);
    }

    private void setContentView(View view) {
        currentView = view;
        contentView = view;
    }

    public void stopAnimation() {
        if (animationHelper != null) {
            animationHelper.stopAnimation();
        }
    }

    public final void applyBackground(int viewId, ViewHolderHelper helper) {
        // Config values are resource ids, and 0 or less means unset, so the layout keeps its
        // default look. statusConfig must be non-null here, which bindLayout ensures before
        // calling.
        if (statusConfig.getTopBackgroundColor() > 0) {
            helper.setBackgroundColor(viewId, getResources().getColor(statusConfig.getTopBackgroundColor()));
        }
    }

    public void applyButton(int btnId,
                            boolean show,
                            String text,
                            OnClickListener clickListener,
                            ViewHolderHelper helper) {
        // When the button is shown, its text, listener, background, text colour and size are
        // applied only if given. When it is hidden, it is set to GONE and none of them are
        // touched.
        if (show) {
            if (!TextUtils.isEmpty(text)) {
                helper.setText(btnId, text);
            }
            if (clickListener != null) {
                helper.setOnClickListener(btnId, clickListener);
            }
            if (statusConfig.getRetryBackground() > 0) {
                helper.setBackground(btnId, getResources().getDrawable(statusConfig.getRetryBackground()));
            }
            if (statusConfig.getRetryTextColor() > 0) {
                helper.setTextColor(btnId, statusConfig.getRetryTextColor());
            }
            if (statusConfig.getRetryTextSize() > 0) {
                helper.setTextSize(btnId, statusConfig.getRetryTextSize());
            }
        } else {
            helper.getView(btnId).setVisibility(GONE);
        }
    }

    public final void clearBackground(int viewId, ViewHolderHelper helper) {
        if (helper != null) {
            // Colour 0 is fully transparent, which removes the top bar background.
            helper.setBackgroundColor(viewId, 0);
        }
    }

    public final void applyText(int viewId, String defaultText, ViewHolderHelper helper) {
        if (!TextUtils.isEmpty(defaultText)) {
            helper.setText(viewId, defaultText);
        }
    }

    public final void applyTextColor(int viewId, ViewHolderHelper helper) {
        if (statusConfig.getTipTextColor() > 0) {
            helper.setTextColor(viewId, getResources().getColor(statusConfig.getTipTextColor()));
        }
    }

    public final void applyTextSize(int viewId, ViewHolderHelper helper) {
        if (statusConfig.getTipTextSize() > 0) {
            helper.setTextSize(viewId, statusConfig.getTipTextSize());
        }
    }

    /***
     * @param viewId 图标id
     * @param icon   图片
     * @param helper
     */
    public final void applyIcon(int viewId, int icon, ViewHolderHelper helper) {
        if (icon > 0) {
            helper.setImageResource(viewId, icon);
        }
    }

    /**
     * 展示布局
     */
    public final void showLayout(@LayoutRes int layoutId) {
        layoutView = obtainCachedView(layoutId);
        switchView(layoutView);
    }

    public final void switchView(View view) {
        //页面true 重复show的时候，走直接返回
        if (view == currentView) {
            return;
        }

        // Only the current child is removed, so afterwards the view holds just the new screen,
        // attached to fill the whole view.
        removeView(currentView);
        currentView = view;

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(currentView, lp);
    }

    /**
     * 显示空视图
     */
    public void showEmpty() {
        showEmptyView(false);
    }

    public void showEmptyView(boolean showTopBar) {
        setVisibility(VISIBLE);
        showLayout(emptyLayoutId);
    }

    /**
     * 显示错误视图
     */
    public void showError() {
        setVisibility(VISIBLE);
        showLayout(errorLayoutId);
    }

    public void showErrorWithTopBar(boolean showTopBar) {
        // bindLayout reads this flag, so it only affects an error layout that has not yet been
        // inflated and cached.
        this.showTopBar = showTopBar;
        setVisibility(VISIBLE);
        showLayout(errorLayoutId);
    }

    /**
     * 显示加载视图
     */
    public void showLoading() {
        setVisibility(View.VISIBLE);
        showLayout(loadingLayoutId);
        // The animation is set up after showLayout, so that layoutView already points at the
        // loading layout.
        setupLottieAnimation();
    }

    public final void setupLottieAnimation() {
        if (layoutView != null) {
            // The loading layout is expected to contain a view_lottie view; otherwise findViewById
            // returns null and the following call fails.
            lottieView = layoutView.findViewById(R.id.view_lottie);
            lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lottieView.setRepeatCount(LottieDrawable.INFINITE);

            if (animationHelper == null) { // Create helper only once
                // The helper stays bound to the first lottieView it wraps. Since the loading
                // layout is cached, later calls find that same view unless loadingLayoutId is
                // changed.
                animationHelper = new LottieHelper(lottieView);
            }

            if (!animationHelper.isPlaying()) { // Check if not already playing
                animationHelper.startAnimation(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 隐藏视图
     */
    public void hide() {
        // The animation is not stopped here; stopAnimation does that separately.
        setVisibility(View.GONE);
        if (currentView != null) {
            removeView(currentView);
        }
    }

    /**
     * 自定义加载视图布局
     */
    public void setLoadingView(@LayoutRes int layoutId) {
        this.loadingLayoutId = layoutId;
    }

    /**
     * 自定义空视图布局
     */
    public void setEmptyView(@LayoutRes int layoutId) {
        this.emptyLayoutId = layoutId;
    }

    /**
     * 自定义出问题视图布局
     */
    public void setErrorView(@LayoutRes int layoutId) {
        this.errorLayoutId = layoutId;
    }

    /**
     * 监听加载视图
     */
    public void setOnLoadingViewConvertListener(ViewConvertListener convertListener) {
        convertListeners.put(loadingLayoutId, convertListener);
    }

    /**
     * 监听空视图
     */
    public void setOnEmptyViewConvertListener(ViewConvertListener convertListener) {
        convertListeners.put(emptyLayoutId, convertListener);
    }

    /**
     * 监听错误视图
     */
    public void setOnErrorViewConvertListener(ViewConvertListener convertListener) {
        convertListeners.put(errorLayoutId, convertListener);
    }

    /**
     * 根据statusConfig修改相关布局样式
     */
    public final void bindLayout(@LayoutRes int layoutId, ViewHolderHelper helper) {
        // With no config, the layout keeps its XML look, and the loading layout is never restyled.
        // The checks compare against the built-in layout ids, so a custom layout from setEmptyView
        // or setErrorView gets no config styling, only its listener.
        if (statusConfig == null) return;

        if (layoutId == R.layout.ts_common_loading_layout) {
            return;
        }
        if (layoutId == R.layout.ts_common_error_layout
                || layoutId == R.layout.ts_common_error_layout_black) {
            // With showTopBar, the top bar background is cleared first, but applyBackground runs
            // after it, so a positive config colour still wins. For example, a topBackgroundColor
            // of 0 leaves the bar transparent.
            if (showTopBar) {
                clearBackground(R.id.rlyTop, helper);
            }
            applyBackground(R.id.rlyTop, helper);
            applyText(R.id.sv_error_tip, statusConfig.getErrorTip(), helper);
            applyTextColor(R.id.sv_error_tip, helper);
            applyTextSize(R.id.sv_error_tip, helper);
            applyIcon(R.id.sv_error_icon, statusConfig.getErrorIcon(), helper);
            applyButton(R.id.sv_error_retry, statusConfig.isShowErrorRetry(), statusConfig.getErrorRetryText(), statusConfig.getErrorRetryListener(), helper);
            // The settings link records the click with Tracker, then starts an activity for an
            // Intent whose action is built by StringDecoder.
            helper.setOnClickListener(R.id.text_go_to_setting, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    getContext().startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            });
        } else if (layoutId == R.layout.ts_common_empty_layout
                || layoutId == R.layout.ts_common_empty_layout_black) {
            // The empty layouts get no applyBackground, so with showTopBar the top bar simply
            // stays cleared.
            if (showTopBar) {
                clearBackground(R.id.rlyTop, helper);
            }
            applyText(R.id.sv_empty_tip, statusConfig.getEmptyTip(), helper);
            applyTextColor(R.id.sv_empty_tip, helper);
            applyTextSize(R.id.sv_empty_tip, helper);
            applyIcon(R.id.sv_empty_icon, statusConfig.getEmptyIcon(), helper);
            applyButton(R.id.sv_empty_retry, statusConfig.isShowEmptyRetry(), statusConfig.getEmptyRetryText(), statusConfig.getEmptyRetryListener(), helper);
        }
    }
}
