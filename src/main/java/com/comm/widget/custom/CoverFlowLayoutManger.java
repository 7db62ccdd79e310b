/*
 * A horizontal over-flying layout that reacts to page selection. On each selected page it
 * optionally dims every item but the centered one and tells a listener which view lost the
 * selection and which gained it. selectedView remembers the last centered view, so the listener
 * hears false for the old view, then true for the new one, then onItemSelected with the position.
 */
package com.comm.widget.custom;

import android.view.View;

import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager;

/**
 * 画廊式轮播的布局: 中间的条目最大, 两侧缩小 (可半透明); 中间条目变化时通知监听
 */
public class CoverFlowLayoutManger extends OverFlyingLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        default void onSelectedViewChanged(View itemView, boolean selected) {
        }
    }

    private boolean alphaItem;
    /**
     * Compared by identity, so a View object that stays centered is not reported again.
     */
    private View selectedView;
    private OnItemSelectedListener itemSelectedListener;

    public CoverFlowLayoutManger(float minScale, int itemSpace) {
        super(minScale, itemSpace, HORIZONTAL);
        setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifySelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    private void notifySelected(int position) {
        View center = findCenterView();
        // The centered child is fully opaque and the rest drop to 0.6 alpha; this runs even when
        // no listener is set.
        if (alphaItem) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    child.setAlpha(child == center ? 1f : 0.6f);
                }
            }
        }
        if (itemSelectedListener == null) {
            return;
        }
        // The old view is reported first, so a listener sees the deselect before the select.
        if (selectedView != null && selectedView != center) {
            itemSelectedListener.onSelectedViewChanged(selectedView, false);
        }
        if (center != null && center != selectedView) {
            itemSelectedListener.onSelectedViewChanged(center, true);
        }
        selectedView = center;
        // Called on every page selection, even when the centered view did not change.
        itemSelectedListener.onItemSelected(position);
    }
}
