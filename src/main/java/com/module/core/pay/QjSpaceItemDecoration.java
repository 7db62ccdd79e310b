/*
 * Adds a fixed gap to the right edge of each RecyclerView item, using a width in pixels that is
 * set once when the decoration is built.
 */
package com.module.core.pay;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpace = 0;

    public QjSpaceItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        // Only the right offset is set, so the left, top and bottom offsets are left alone, and
        // the last item also gets the gap.
        rect.right = this.mSpace;
    }
}
