/*
 * Draws a drawable as a separator between items of a RecyclerView that uses a LinearLayoutManager.
 * getItemOffsets reserves the drawable's intrinsic height above each item from adapter position 1
 * on, or its intrinsic width to the left in horizontal lists. onDrawOver then paints the drawable
 * over every attached child except the first. With a null drawable, neither method reserves or
 * draws anything.
 */
package com.component.modifycity.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder

/**
 * 分割线类
 *
 */
class QjDividerItemDecoration @JvmOverloads constructor(private var mDivider: Drawable?, private var mPaddingLeft: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * 获取RecyclerView布局方向
     *
     * @param parent RecyclerView
     * @return 方向
     */
    private fun getOrientation(parent: RecyclerView): Int {

        val layoutManager = parent.layoutManager
        // Any other layout manager, or none, makes both the offset and draw calls throw;
        // GridLayoutManager extends LinearLayoutManager, so it passes.
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        val rawLayoutManager = layoutManager as LinearLayoutManager?

        return rawLayoutManager!!.orientation
    }

    /**
     * 设置item的偏移量：从第二项起，竖向时在上方、横向时在左侧留出分割线的大小
     *
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val divider = mDivider ?: return
        // Position 0 gets no gap, so no separator sits before the first item; a view no longer
        // bound to the adapter reports NO_POSITION (-1) and is skipped too.
        if (parent.getChildAdapterPosition(view) < 1) {
            return
        }
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.intrinsicHeight
        } else {
            outRect.left = divider.intrinsicWidth
        }
    }

    /**
     * 绘制分割线
     *
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // mPaddingLeft indents the start of each line past the list's own left padding, while
            // the end stops at the right padding.
            left = parent.paddingLeft + mPaddingLeft
            right = parent.width - parent.paddingRight
            val childSize = parent.childCount
            // Starts at child index 1, so the first attached child gets no line, whatever its
            // adapter position.
            var i = 1
            while (i < childSize) {
                val child = parent.getChildAt(i)
                val params = (child.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as RecyclerView.LayoutParams
                val size = divider.intrinsicHeight
                // Example: child.top 120, topMargin 8 and drawable height 2 give bounds top 112,
                // bottom 114.
                top = child.top - params.topMargin
                bottom = top + size
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
                i++
            }
        } else {
            // Vertical lines span the inner height between top and bottom padding; mPaddingLeft is
            // not used here.
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            val childSize = parent.childCount
            var i = 1
            while (i < childSize) {
                val child = parent.getChildAt(i)
                val params = (child.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as RecyclerView.LayoutParams
                val size = divider.intrinsicWidth
                left = child.left - params.leftMargin
                right = left + size
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
                i++
            }
        }
    }

}
