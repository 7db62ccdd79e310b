/*
 * Extends NestedScrollView so one registered listener hears every scroll offset change and whether
 * a finger is on the view. Scrolling and touch handling stay with the parent class, and the
 * listener only observes events without consuming them.
 */
package com.module.redpacket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * Package: com.module.redpacket.widget<br>
 * Description: 自定义滚动view，回调滚动位置和手指按下/抬起状态<br>
 */
class QjMyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Only one listener is held: setting another replaces it, and passing null stops all
     * callbacks.
     */
    private var mOnScrollChanged: OnScrollChangedListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (mOnScrollChanged != null) {
            mOnScrollChanged!!.onScroll(l, t, oldl, oldt)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // DOWN and every MOVE fire onTouch(true), so a drag reports true many times. Actions
            // not listed here, such as secondary pointer events, report nothing.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                //手指放上去
                if (mOnScrollChanged != null) {
                    mOnScrollChanged!!.onTouch(true)
                }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                //手指拿开
                if (mOnScrollChanged != null) {
                    mOnScrollChanged!!.onTouch(false)
                }
        }
        // The parent result is returned unchanged, so scrolling behaves the same with or without a
        // listener.
        return super.onTouchEvent(ev)
    }

    fun setOnScrollChanged(onScrollChanged: OnScrollChangedListener?) {
        this.mOnScrollChanged = onScrollChanged
    }

    interface OnScrollChangedListener {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

        fun onTouch(isDown: Boolean)
    }
}
