/*
 * Draws colored divider bars around RecyclerView items, with a subclass deciding for each adapter
 * position which of the four sides get one. getItemOffsets reserves space pixels on each chosen
 * side, and onDraw paints a bar of the same thickness into that gap. Both ask the same
 * per-position method, so its answer must stay stable for a position or the gaps and the bars
 * drift apart.
 */
package com.comm.common_sdk.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: 每个条目的左、上、右、下是否留出 space 宽的线由子类按位置给出, 线用 color 画
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {
    /**
     * Serves as both the offset width and the bar thickness, which is why the bars fill the gaps
     * exactly.
     */
    private final int space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDecoration(Context context, int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 该位置条目的 [左, 上, 右, 下] 是否有分割线
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int itemPosition);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The array is read at indexes 0 to 3, so an implementation must return at least four
        // entries. A view with no known adapter position gives RecyclerView.NO_POSITION (-1), and
        // that -1 reaches the subclass unchanged.
        boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(view));
        outRect.set(sides[0] ? space : 0, sides[1] ? space : 0, sides[2] ? space : 0, sides[3] ? space : 0);
    }

    /**
     * Runs before the children draw, and each bar lies just outside the child: with left 100 and
     * space 4 the left bar covers x 96 to 100. Horizontal bars span only left to right and
     * vertical ones only top to bottom, so the squares where two gaps meet at a corner stay
     * unpainted.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(child));
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            if (sides[0]) c.drawRect(l - space, t, l, b, paint);
            if (sides[1]) c.drawRect(l, t - space, r, t, paint);
            if (sides[2]) c.drawRect(r, t, r + space, b, paint);
            if (sides[3]) c.drawRect(l, b, r, b + space, paint);
        }
    }
}
