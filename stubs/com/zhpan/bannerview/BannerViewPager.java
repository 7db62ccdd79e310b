// Stand-in for bannerviewpager (com.zhpan.bannerview, not served): a ViewPager2 of pages made by a
// BaseBannerAdapter, with a page indicator (its own or one given) and optional auto play, wrapping to the first
// page when looping.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

import unnamed.IndicatorOptions;

public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager2 pager;
    private final FrameLayout indicatorFrame;
    private final IndicatorOptions options = new IndicatorOptions();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private boolean autoPlay;
    private boolean canLoop = true;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (!autoPlay || count < 2) return;
            int item = pager.getCurrentItem() + 1;
            if (item >= count) {
                if (!canLoop) return;
                // Wraps by jumping straight back to page 0 with no animation; the library loops
                // seamlessly by giving ViewPager2 a much larger page count, so the swipe keeps
                // moving forward.
                item = 0;
            }
            pager.setCurrentItem(item, item != 0);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorFrame = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorFrame, lp);
        float d = context.getResources().getDisplayMetrics().density;
        options.setSliderWidth((int) (8 * d), (int) (8 * d));
        options.setSliderGap((int) (8 * d));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorView != null) indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        options.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        options.setSlideMode(mode);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        options.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        options.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        options.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        options.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /** 0 centre, 2 start, 4 end (the library's IndicatorGravity values). */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorFrame.setPadding(left, top, right, bottom);
        return this;
    }

    /** Shows the pages of {@code data}. */
    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("set an adapter before create()");
        if (indicatorView == null) {
            indicatorView = new IndicatorView(getContext());
            indicatorFrame.addView(indicatorView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, indicatorGravity));
        }
        pager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        options.setPageSize(adapter.getItemCount());
        if (indicatorView != null) {
            indicatorView.setIndicatorOptions(options);
            indicatorView.notifyDataChanged();
            indicatorView.onPageSelected(pager.getCurrentItem());
        }
        handler.removeCallbacks(next);
        if (autoPlay) handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Auto play stops here, but nothing restarts it when the view is attached again; the
        // library restarts the loop on attach.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
