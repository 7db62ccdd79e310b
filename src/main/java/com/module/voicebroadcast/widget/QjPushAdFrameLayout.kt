/*
 * A CardView that sees touches before its children do, reports an upward swipe through an optional
 * TouchCallback, and then takes over the gesture. ACTION_DOWN stores the start point in x1/y1, and
 * each ACTION_MOVE compares the current point in x2/y2 against it.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import unnamed.StringDecoder

class QjPushAdFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var x1: Float
    var y1: Float
    var x2: Float
    var y2: Float
    /**
     * Minimum upward travel, in pixels, before a move counts as a swipe up.
     */
    private val verticalMinDistance = 30
    private var mCallbackTouch: TouchCallback? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val touchAction = ev.action
        return when (touchAction) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
                y1 = ev.y
                super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                x2 = ev.x
                y2 = ev.y
                val yDistance = y2 - y1
                val xDistance = x2 - x1
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + xDistance + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + yDistance)
                // Example: down at (100, 200) and a move to (110, 160) give x 10 and y -40. The
                // motion is mostly vertical, upward, and 40 >= 30, so it counts. Returning true
                // intercepts the gesture: the children get ACTION_CANCEL and later events go to
                // this view.
                if (Math.abs(xDistance) < Math.abs(yDistance) && yDistance < 0 && Math.abs(yDistance) >= verticalMinDistance) {
                    //上划
                    if (mCallbackTouch != null) {
                        mCallbackTouch!!.onSwipeUp(true)
                    }
                    return true
                }
                super.onInterceptTouchEvent(ev)
            }

            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }


    fun setCallbackTouch(callbackTouch: TouchCallback?) {
        mCallbackTouch = callbackTouch
    }

    interface TouchCallback {
        fun onSwipeUp(isSwipeUp: Boolean)
    }

    companion object {
        private val TAG= StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        x1 = 0F
        y1 = 0F
        x2 = 0F
        y2 = 0F
    }
}
