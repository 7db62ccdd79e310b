/*
 * Turns page scroll callbacks into calls to a page transformer for each page. On every scroll it
 * walks all children attached to the layout manager and computes each page's offset from the
 * current page as a fraction of a page width. It then hands that offset to the transformer. The
 * other callbacks do nothing, and nothing happens while no transformer is set.
 */
package com.comm.widget.viewpager2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import unnamed.StringDecoder;

public final class PageTransformerAdapter extends CustomerViewPager2.OnPageChangeListener {

    /**
     * Gives the attached child views and each child's adapter position.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Optional; while it is null, scroll callbacks return at once.
     */
    public CustomerViewPager2.PageTransformer pageTransformer;

    public PageTransformerAdapter(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 实现滑动过程中每一页的内容跟随viewpager滑动
     *
     * @param position             当前位置 因为RecyclerView在内部缓存了很多页面，可见区域的View可能不是layoutManager中的第一个View
     * @param positionOffset       当前位置偏移值
     * @param positionOffsetPixels 当前位置偏移像素值
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageTransformer == null) {
            return;
        }
        float transformOffset = -positionOffset;
        // Children are visited by attach index, which can differ from the order of the visible
        // pages because RecyclerView keeps extra pages cached.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) {
                // A null child within the reported child count is treated as a broken layout
                // state; the message is formatted with the index and the count.
                throw new IllegalStateException(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), i, layoutManager.getChildCount()));
            }
            // For example, position 2 and positionOffset 0.25 give -0.25 for the page at 2, 0.75
            // for the page at 3 and -1.25 for the page at 1.
            float viewOffset = layoutManager.getPosition(view) - position + transformOffset;
            pageTransformer.transformPage(view, viewOffset);
        }
    }

    /**
     * State and selection changes need no transform, so these callbacks are empty.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    public CustomerViewPager2.PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * A new transformer takes effect on the next onPageScrolled; pages are not transformed again
     * at once.
     */
    public void setPageTransformer(@Nullable CustomerViewPager2.PageTransformer transformer) {
        pageTransformer = transformer;
    }

}
