/*
 * Caps a LinearLayoutManager's measured height so the list shows at most maxCount rows, sized from
 * the first attached child. setMeasuredDimension takes maxHeight as the cap and passes on the
 * smaller of the cap and the proposed height. While maxCount is -1 or no child is attached, the
 * cap is 0 and the proposed size is kept, so setMaxCount must be called before measuring.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder

class QjMaxCountLayoutManager : LinearLayoutManager {
    private var maxCount = -1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    // 以第一个子项的高度（含上下外边距）乘以 maxCount，再加上下内边距
    private val maxHeight: Int
        get() {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxCount)
            if (childCount == 0 || maxCount <= 0) {
                return 0
            }
            val child = getChildAt(0)
            val childHeight = child!!.height
            val layoutParams = child.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val params = layoutParams as RecyclerView.LayoutParams

            // Example: a 40px child with 4px top and bottom margins, maxCount 3 and padding 8+8
            // gives 16 + 3*48 = 160.
            return paddingTop + paddingBottom + maxCount * (childHeight + (params.topMargin + params.bottomMargin))
        }


    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        val height = maxHeight

        Log.d(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + height + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + widthSize + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + heightSize
        )
        // Example: with a cap of 160, heightSize 500 is measured as 160, while heightSize 120
        // stays 120.
        if (height <= 0 || height >= heightSize) {
            super.setMeasuredDimension(widthSize, heightSize)
        } else {
            super.setMeasuredDimension(widthSize, height)
        }
    }

    companion object {

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
