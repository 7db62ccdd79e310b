/*
 * Extends NestedScrollView to pass each scroll change and each touch's pressed state to one
 * optional OnScrollChanged listener. onScrollChanged relays the new and old offsets after the base
 * class has handled them. onTouchEvent reports onTouch(true) for down and move events and
 * onTouch(false) for up and cancel, always before handing the event to the base class.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import unnamed.StringDecoder

class QjMyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    private var mOnScrollChanged: OnScrollChanged? = null

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (mOnScrollChanged != null) {
            mOnScrollChanged?.onScroll(l, t, oldl, oldt)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mOnScrollChanged != null) {
                    mOnScrollChanged?.onTouch(false)
                }
                return super.onTouchEvent(ev)

            }
            // Because move events land here too, onTouch(true) repeats throughout a drag, not only
            // on the first press.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (mOnScrollChanged != null) {
                    mOnScrollChanged?.onTouch(true)
                }
                return super.onTouchEvent(ev)
            }

            else -> {
                return super.onTouchEvent(ev)
            }
        }
    }

    fun setOnScrollChanged(onScrollChanged: OnScrollChanged?) {
        this.mOnScrollChanged = onScrollChanged
    }

    interface OnScrollChanged {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

        fun onTouch(isDown: Boolean)
    }
}
