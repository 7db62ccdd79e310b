/*
 * Adds even gaps between the columns and rows of a grid RecyclerView. For each item,
 * getItemOffsets works out its column from its adapter position and the span count, then sets that
 * item's left, right and top insets.
 */
package com.module.core;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;//每行的大小
    private int mRowSpacing;//行之间间距
    private int mColumnSpacing;//列之间的间距
    private final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        // 设置每一列的间距
        int column = pos % mSpanCount;
        // Each column takes a share of the column spacing so that every gap between neighbouring
        // columns equals mColumnSpacing. For example, with span 3 and spacing 30, columns 0, 1 and
        // 2 get left 0/10/20 and right 20/10/0, so the gap between columns 0 and 1 is 20+10=30.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;

        android.util.Log.e(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + pos + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + column + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + outRect.right);
        // 设置行间距
        if (pos >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
