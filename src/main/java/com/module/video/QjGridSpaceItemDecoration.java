/*
 * Spaces grid items by dividing the column spacing between each item's left and right offsets, and
 * adds row spacing above every row after the first.
 */
package com.module.video;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpanCount;
    private int mRowSpacing; //行间距
    private int mColumnSpacing; //列间距


    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        //取模获取位置
        int i = pos % mSpanCount;
        //等差数列各项与总数关系式
        outRect.left = i * mColumnSpacing / mSpanCount;
        // With mColumnSpacing 30 and mSpanCount 3, the three columns get left/right offsets of
        // 0/20, 10/10 and 20/0. Each gap between neighbours then totals 30, and every item gives
        // up 20 of width.
        outRect.right = mColumnSpacing - (i + 1) * mColumnSpacing / mSpanCount;
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pos+ StringDecoder.decode(new byte[]{}, new byte[]{}) + i+ StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);
        // Positions below mSpanCount form the first row, which gets no top offset.
        if (pos >= mSpanCount) {
            outRect.top = mRowSpacing; //top即为行间距
        }
    }
}
