/*
 * Attaches a scroll listener to a RecyclerView and, whenever scrolling stops, snaps the list to
 * the nearest whole multiple of its width. When a stop lands exactly on a page edge and that page
 * differs from the last reported one, the listener is told. scrollToPage scrolls by the same page
 * arithmetic.
 */
package com.pridenor.weather.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Turns a sideways list into pages of its own width: a fling or drag settles on a page, which it reports. */
public class QjPagingScrollHelper {
    public interface ScrollListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private ScrollListener listener;
    /**
     * Stays -1 until the first settled page, so even page 0 is reported once.
     */
    private int currentPage = -1;

    public void setUpRecycleView(RecyclerView view) {
        if (view == null) {
            return;
        }
        recyclerView = view;
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int width = rv.getWidth();
                if (width <= 0) {
                    return;
                }
                int offset = rv.computeHorizontalScrollOffset();
                // Example: with width 1000, offset 1400 rounds to page 1 and gives a target of
                // -400, while offset 1600 gives page 2 and a target of +400.
                int page = Math.round(offset / (float) width);
                int target = page * width - offset;
                if (target != 0) {
                    // The snap's own scroll ends in another idle call, which then reaches the page
                    // check below.
                    rv.smoothScrollBy(target, 0);
                    return;
                }
                if (page != currentPage) {
                    currentPage = page;
                    if (listener != null) {
                        listener.onPageChange(page);
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(ScrollListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    public void scrollToPage(int page) {
        if (recyclerView != null && recyclerView.getWidth() > 0) {
            recyclerView.smoothScrollBy(page * recyclerView.getWidth() - recyclerView.computeHorizontalScrollOffset(), 0);
        }
    }
}
