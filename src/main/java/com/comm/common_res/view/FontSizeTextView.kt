/*
 * A text view that, while BigFontManager reports large-font mode, swaps its text size for a pixel
 * dimension read from its own styled attributes; otherwise the size set by the normal text
 * attributes stays.
 */
package com.comm.common_res.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.pridenor.weather.app.R
import unnamed.BigFontManager

/**
 * 跟随大字体修改字体大小的TextView
 */
class FontSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {
    val helper by lazy { BigFontManager.getInstance() }
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FontSizeTextView)
        // Index 0 is the first attribute of the styleable. When that attribute is absent, the
        // result is 0, which the check below treats as unset.
        var textSize = array.getDimension(0, 0f)
        array.recycle()
        if(textSize > 0 && helper.isBigFont()) {
            // getDimension has already converted the value to pixels, so the unit is PX.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }
}
