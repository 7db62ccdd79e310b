/*
 * Inflates a tip layout into this LinearLayout and lets callers replace the text of its two
 * labels; every constructor chains to the three-argument one, so the binding exists before any
 * setter runs.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.QjVideoViewItemAdTipBeforeBinding

class QjVideoAdTipView : LinearLayout {

    private var binding: QjVideoViewItemAdTipBeforeBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(
        mContext,
        attrs,
        0
    )

    constructor(mContext: Context) : this(
        mContext,
        null
    )

    private fun initView(mContext: Context) {
        binding = QjVideoViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true )
    }

    fun setContentFirst(string: String) {
        binding?.textFirst?.let { it.text = string }
    }

    /**
     * Unlike setContentFirst, this accepts null and hands it straight to the second label's text.
     */
    fun setContentSecond(string: String?) {
        binding?.textSecond?.let { it.text = string }
    }
}
