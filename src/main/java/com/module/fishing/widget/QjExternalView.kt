/*
 * Declares a LinearLayout holding a private list of integers and public windLevel, dateAlpha,
 * index and today fields; the two-argument constructor uses a default style of 0.
 */
package com.module.fishing.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class QjExternalView : LinearLayout {

    private val values: MutableList<Int> = mutableListOf()
    var windLevel = 0f
    var dateAlpha = 0f
    var index: Int = 0
    var today: Int = 0

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)
}
