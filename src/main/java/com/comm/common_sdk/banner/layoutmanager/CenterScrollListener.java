/*
 * Each time scrolling settles, this listener asks the OverFlyingLayoutManager how far the nearest
 * item is from the center and smooth-scrolls by that amount. The autoSet flag alternates so that
 * the idle state at the end of its own correcting scroll does not trigger another correction.
 */
package com.comm.common_sdk.banner.layoutmanager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动停下时把离中心最近的条目滚到正中
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Other layout managers are ignored.
        if (!(lm instanceof OverFlyingLayoutManager)) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (autoSet) {
                OverFlyingLayoutManager manager = (OverFlyingLayoutManager) lm;
                int delta = manager.offsetToCenter();
                if (delta != 0) {
                    if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                        recyclerView.smoothScrollBy(delta, 0);
                    } else {
                        recyclerView.smoothScrollBy(0, delta);
                    }
                    // The correcting scroll ends in another idle state. With the flag cleared,
                    // that idle only resets the flag, which breaks the loop. When delta is 0 the
                    // flag stays true.
                    autoSet = false;
                }
            } else {
                autoSet = true;
            }
        }
    }
}
