/*
 * Arranges children left to right in rows and starts a new row whenever the next child, with its
 * horizontal margins, would pass the available width. onMeasure measures every child and adds up
 * the row heights to get this view's own size. onLayout then splits the already measured children
 * into rows again, stores them in rows and rowHeights, and places each row directly below the one
 * before it. Every child must carry MarginLayoutParams, because both passes cast to that type.
 */
package com.comm.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用流式布局
 */
public class CommonFlowLayout extends ViewGroup {
    /**
     * Rebuilt on each onLayout call: one list of children per row, in child order.
     */
    public final List<List<View>> rows = new ArrayList<>();
    /**
     * Parallel to rows: each entry is the tallest height in that row, counting the child's top and
     * bottom margins.
     */
    public final List<Integer> rowHeights = new ArrayList<>();

    public CommonFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives children inflated from XML margin-aware params, so the casts in onMeasure and
        // onLayout succeed.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        rows.clear();
        rowHeights.clear();
        // The wrap limit is the full view width; padding is not subtracted here.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        final int count = getChildCount();
        // 遍历所有的孩子
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            // A child that does not fit closes the current row first. Example: width 300, the row
            // already uses 250, and the next child is 60 wide with 5 + 5 margins; 250 + 70 = 320 >
            // 300, so the child starts a new row. A first child wider than the view closes an
            // empty row of height 0.
            int cHeight = child.getMeasuredHeight();
            // 如果已经需要换行
            if (lineWidth + cWidth + lp.leftMargin + lp.rightMargin > width) {
                // 记录lineHeight
                rowHeights.add(lineHeight);
                // 记录当前行的Views
                rows.add(lineViews);
                // 重置行的宽高
                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<>();
            }
            // 累加当前行的宽高
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            // Row height is the largest margin-inclusive child height seen so far in this row.
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin
                    + lp.bottomMargin);
            lineViews.add(child);
        }
        // 记录最后一行
        rowHeights.add(lineHeight);
        // The last row is always added, even when there are no children, so rows holds at least
        // one entry.
        rows.add(lineViews);

        int curX = 0;
        int curY = 0;
        // 得到总行数
        int rowCount = rows.size();

        for (int j = 0; j < rowCount; j++) {
            lineViews = rows.get(j);
            lineHeight = rowHeights.get(j);
            // Each row starts at the left edge, and curY moves down by the row's height once the
            // row is placed.
            curX = 0;

            // 遍历当前行所有的View
            for (int i = 0; i < lineViews.size(); i++) {
                View child = lineViews.get(i);
                // A GONE child is not positioned, and curX does not advance for it.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();


                // The child is placed inside its margins, measured from the current pen position
                // and the top of the row.
                int cl = curX + lp.leftMargin;
                int ct = curY + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();


                child.layout(cl, ct, cr, cb);

                // Advances by the child's full horizontal footprint, so the next child's left
                // margin starts right after this child's right margin.
                curX += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            curY += lineHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super here is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // sizeWidth is used as the wrap limit whatever the width mode is.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        // 遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            // measureChild passes the parent's specs and padding but not the child's margins.
            View child = getChildAt(i);
            // 测量每个子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            // 子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // 换行
            if (lineWidth + childWidth > sizeWidth) {
                // On a wrap, the finished row's width feeds the maximum, and the new row begins
                // with this child's width and height.
                width = Math.max(width, lineWidth);// 取最大的
                lineWidth = childWidth;
                // 叠加行高
                height += lineHeight;
                lineHeight = childHeight;
            } else {// 不换行
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // 处理最后一个子View
            if (i == cCount - 1) {
                // The final row is closed at the last child; with no children, width and height
                // both stay 0.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // In EXACTLY mode the given size is used; in any other mode the content size is used.
        setMeasuredDimension(
                (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height
        );
    }
}
