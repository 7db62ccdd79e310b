/*
 * Gives every item of a RecyclerView the same gap, mSpace pixels, set once in the constructor.
 * Only the right side of the offset rectangle is written.
 */
package com.module.fortyfivedays.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpace = 0;

    public QjSpaceItemDecoration(int mSpace){
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item gets this gap too, so the row ends with one extra mSpace of space after
        // it.
        outRect.right = mSpace;
    }
}
