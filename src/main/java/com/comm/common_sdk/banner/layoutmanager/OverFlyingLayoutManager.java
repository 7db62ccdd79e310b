/*
 * A LinearLayoutManager for banners. After every layout and scroll step it scales each child by
 * its distance from the center and treats the child nearest the center as the current page.
 * Scaling and page tracking both happen in applyScale, which relies on findCenterView.
 * offsetToCenter uses the same search to give CenterScrollListener the distance to snap. Item
 * spacing is added to each child's margins as the child is added, half on each side along the
 * scroll axis.
 */
package com.comm.common_sdk.banner.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播用的布局: 一行排开, 离中心越远的条目缩得越小 (最小 minScale), 条目间距 itemSpace;
 * 当前页是离中心最近的条目, 换页时通知 OnPageChangeListener。
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final float minScale;
    private final int itemSpace;
    private boolean infinite;
    private int maxVisibleItemCount = 3;
    /**
     * Adapter position of the last reported center item. It starts at 0, so onPageSelected does
     * not fire while position 0 stays centered after the first layout.
     */
    private int currentPosition = 0;
    private OnPageChangeListener onPageChangeListener;

    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        // Never reverses the layout. The minimum scale and the spacing are fixed for the life of
        // the manager.
        super(null, orientation, false);
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public void setMaxVisibleItemCount(int count) {
        this.maxVisibleItemCount = Math.max(1, count);
    }

    public int getMaxVisibleItemCount() {
        return maxVisibleItemCount;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs after super has placed the children, so scales use their final positions and the
        // page check sees the new center.
        applyScale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // The same recompute follows every scroll step. The returned value is the distance super
        // actually consumed.
        applyScale();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyScale();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener != null) {
            // Forwards every scroll state unchanged; with no listener set, nothing is forwarded.
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 离中心最近的条目
     */
    public View findCenterView() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        // The center uses integer division, so a width of 1001 gives 500.
        int center = horizontal ? getWidth() / 2 : getHeight() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int distance = Math.abs(childCenter - center);
            // The strict comparison keeps the first child in child order when two are equally far
            // from the center.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    /**
     * 把中心条目移到正中需要滚动的距离
     */
    public int offsetToCenter() {
        View view = findCenterView();
        if (view == null) {
            return 0;
        }
        if (getOrientation() == HORIZONTAL) {
            // Positive when the item's center is past the middle. For example, width 1000 and an
            // item spanning 600 to 900 give 750 - 500 = 250, a forward scroll of 250 px.
            return (view.getLeft() + view.getRight()) / 2 - getWidth() / 2;
        }
        return (view.getTop() + view.getBottom()) / 2 - getHeight() / 2;
    }

    private void applyScale() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int size = horizontal ? getWidth() : getHeight();
        // Before the first measure the size is 0, so neither scaling nor page tracking runs.
        if (size <= 0) {
            return;
        }
        float center = size / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // The distance as a fraction of half the size, capped at 1 for children at or beyond
            // the edge.
            float fraction = Math.min(1f, Math.abs(childCenter - center) / center);
            // Scale falls linearly from 1 at the center to minScale at the edge. With size 1000
            // and minScale 0.8, a child centered at 750 gets fraction 0.5 and scale 1 - 0.2 × 0.5
            // = 0.9.
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        View centerView = findCenterView();
        if (centerView != null) {
            int position = getPosition(centerView);
            // The listener fires only when the centered adapter position changes, not on every
            // scroll step.
            if (position != currentPosition) {
                currentPosition = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        // Default params get the same spacing as views added later.
        applyItemSpace(lp);
        return lp;
    }

    @Override
    public void addView(View child, int index) {
        // Spacing is written into the child's own params before it is attached. Those params must
        // be RecyclerView.LayoutParams.
        applyItemSpace((RecyclerView.LayoutParams) child.getLayoutParams());
        super.addView(child, index);
    }

    /** 条目间距: 横向分在左右, 纵向分在上下 */
    private void applyItemSpace(RecyclerView.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL) {
            // Each side gets half, by integer division, so itemSpace 15 gives 7 + 7 = 14 px
            // between neighbours.
            lp.leftMargin = itemSpace / 2;
            lp.rightMargin = itemSpace / 2;
        } else {
            lp.topMargin = itemSpace / 2;
            lp.bottomMargin = itemSpace / 2;
        }
    }
}
