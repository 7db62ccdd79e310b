/*
 * Inflates an exit-confirmation layout into this LinearLayout and sends taps on its exit and
 * keep-on buttons to an AdTipExitListener, logging each tap with Tracker first; the XML
 * constructors never set a listener, so their taps are only logged.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.module.video.databinding.QjVideoViewItemAdTipExitBinding

class QjVideoAdTipExitView : LinearLayout {

    private var binding: QjVideoViewItemAdTipExitBinding? = null
    private var exitListener: AdTipExitListener? = null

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

    /**
     * The click handlers are installed by the chained constructor before the callback is stored,
     * which still works because they read exitListener at click time.
     */
    constructor(mContext: Context, callback: AdTipExitListener) : this(mContext, null) {
        exitListener = callback
    }

    private fun initView(mContext: Context) {
        binding = QjVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true )
        binding?.exit?.setOnClickListener {
            Tracker.onClick(it)
            exitListener?.onExit()
        }
        binding?.keepOn?.setOnClickListener {
            Tracker.onClick(it)
            exitListener?.onKeepOn()
        }
    }

    interface AdTipExitListener{
        fun onExit()
        fun onKeepOn()
    }
}
