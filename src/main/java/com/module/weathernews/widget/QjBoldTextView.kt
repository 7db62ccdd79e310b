/*
 * A text view that sets its typeface on every draw: bold default when selected, normal sans-serif
 * when not, and left as it is when isBold is false.
 */
package com.module.weathernews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class QjBoldTextView : AppCompatTextView {
    //是否加粗
    var isBold = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * 根据选中状态设置字体
     */
    private fun initSize() {
        if (isBold) {
            if (isSelected) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The typeface changes after super.onDraw, so the current frame is still drawn with the
        // previous typeface.
        initSize()
    }

    /**
     * 设置默认字体加粗
     */
    fun setDefaultTextBold(isBold: Boolean) {
        // Only stores the flag; nothing changes until the next onDraw, and after false the last
        // typeface applied stays.
        this.isBold = isBold
    }


}
