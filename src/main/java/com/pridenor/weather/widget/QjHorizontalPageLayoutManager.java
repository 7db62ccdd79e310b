/*
 * A horizontal LinearLayoutManager that, before each child is measured, sets the child's width to
 * one column's share of the inner width minus the child's side margins.
 */
package com.pridenor.weather.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Lays a list out sideways in pages of {@code rows x columns} cells: each cell is a column's share of the width. */
public class QjHorizontalPageLayoutManager extends LinearLayoutManager {
    private final int rows;
    private final int columns;

    public QjHorizontalPageLayoutManager(int rows, int columns) {
        super(null, HORIZONTAL, false);
        // Values below 1 become 1, so the width division below never divides by zero.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The width is 0 before the first layout, and the child then keeps its own width.
        if (width > 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: an inner width of 1080 with 4 columns and side margins of 10 and 10 gives
            // 270 - 20 = 250 px.
            lp.width = width / columns - lp.leftMargin - lp.rightMargin;
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }
}
