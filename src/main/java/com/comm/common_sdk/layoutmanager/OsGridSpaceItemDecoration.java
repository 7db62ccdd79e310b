/*
 * Spaces grid items with no margin on the outer edges by splitting each column gap between the two
 * items beside it. An item's horizontal share depends only on its column, and every row after the
 * first gets rowSpacing above it; each item is assumed to take exactly one span.
 */
package com.comm.common_sdk.layoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距: spanCount 列, 行间距 rowSpacing, 列间距 columnSpacing, 外侧不留边
 */
public class OsGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public OsGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        // Kept at least 1 so the modulo and the divisions below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and columnSpacing 30, columns 0, 1, 2 get left 0, 10, 20 and right 20,
        // 10, 0, so each inner gap is 20 + 10 = 30 and the outer edges stay 0.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
