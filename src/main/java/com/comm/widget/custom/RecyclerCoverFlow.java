/*
 * A RecyclerView that always uses a CoverFlowLayoutManger, centers items when scrolling stops and
 * can run a timed carousel. Settings are kept on the view as well as on the manager, because
 * setZoomRatio replaces the manager through rebuildLayout and the new manager is given the stored
 * alpha, loop and listener values. The carousel is a Runnable that posts itself again each run
 * while automaticCarousel is true, and stopBanner or detaching removes it.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.banner.layoutmanager.CenterScrollListener;

/**
 * 画廊式轮播: 中间条目放大, 停下时居中; 可自动轮播 (间隔 autoCarouselInterval)
 */
public class RecyclerCoverFlow extends RecyclerView {
    /**
     * The default of 1.2 gives the manager a minimum scale of 1/1.2, about 0.83.
     */
    private float zoomRatio = 1.2f;
    private float intervalRatio = 0.5f;
    private boolean alphaItem;
    private boolean loop;
    private boolean automaticCarousel;
    private long autoCarouselInterval = 5000L;
    private CoverFlowLayoutManger.OnItemSelectedListener itemSelectedListener;
    private final Runnable carousel = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // Wraps to the start: with 5 items and current position 4, next is 5, which is not
                // below 5, so it scrolls to 0.
                int next = getCoverFlowLayout().getCurrentPosition() + 1;
                smoothScrollToPosition(next >= adapter.getItemCount() ? 0 : next);
            }
            // Posts again even when there were fewer than 2 items, so the timer keeps running
            // until stopped.
            if (automaticCarousel) {
                postDelayed(this, autoCarouselInterval);
            }
        }
    };

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Added once here; rebuilding the manager does not add another.
        addOnScrollListener(new CenterScrollListener());
        rebuildLayout();
    }

    private void rebuildLayout() {
        // itemSpace is always 0, and the listener is still null when the constructor runs this.
        CoverFlowLayoutManger manager = new CoverFlowLayoutManger(1f / zoomRatio, 0);
        manager.setAlphaItem(alphaItem);
        manager.setInfinite(loop);
        manager.setOnItemSelectedListener(itemSelectedListener);
        setLayoutManager(manager);
    }

    public CoverFlowLayoutManger getCoverFlowLayout() {
        // The cast means a layout manager of another type, set from outside, makes every method
        // here that uses it throw ClassCastException.
        return (CoverFlowLayoutManger) getLayoutManager();
    }

    /**
     * Looping stays on from here on, including across later rebuildLayout calls.
     */
    public void setLoop() {
        loop = true;
        getCoverFlowLayout().setInfinite(true);
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
        getCoverFlowLayout().setAlphaItem(alphaItem);
    }

    public void setIntervalRatio(float ratio) {
        this.intervalRatio = ratio;
    }

    public void setZoomRatio(float ratio) {
        // A ratio of 0 or less becomes 1, giving a minimum scale of 1 and no shrinking.
        this.zoomRatio = ratio <= 0 ? 1f : ratio;
        rebuildLayout();
    }

    public void setAutoCarouselInterval(long millis) {
        this.autoCarouselInterval = millis;
    }

    public void setAutomaticCarousel(boolean automatic) {
        this.automaticCarousel = automatic;
        if (automatic) {
            startBanner();
        } else {
            stopBanner();
        }
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
        getCoverFlowLayout().setOnItemSelectedListener(listener);
    }

    public int getSelectedPos() {
        return getCoverFlowLayout().getCurrentPosition();
    }

    public void startBanner() {
        // Removing first keeps at most one pending post, so repeated calls do not speed up the
        // carousel.
        removeCallbacks(carousel);
        if (automaticCarousel) {
            postDelayed(carousel, autoCarouselInterval);
        }
    }

    public void stopBanner() {
        removeCallbacks(carousel);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing here restarts the carousel when the view is attached again, so callers must call
        // startBanner.
        stopBanner();
        super.onDetachedFromWindow();
    }
}
