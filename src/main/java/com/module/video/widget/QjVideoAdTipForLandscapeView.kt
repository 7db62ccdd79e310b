/*
 * Inflates a fixed landscape tip layout into this LinearLayout; with no setters or listeners,
 * everything it shows comes from the layout itself.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.QjVideoViewItemAdTipBeforeLandscapeBinding

class QjVideoAdTipForLandscapeView : LinearLayout {

    private var binding: QjVideoViewItemAdTipBeforeLandscapeBinding? = null

    /**
     * Every constructor chains here, so the layout is inflated once per instance and attached as
     * this view's child.
     */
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
        binding = QjVideoViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(mContext), this, true )
    }
}
