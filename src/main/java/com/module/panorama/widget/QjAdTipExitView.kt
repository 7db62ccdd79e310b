/*
 * Inflates a two-button layout into this LinearLayout and passes taps to a settable callback: the
 * exit button calls onExit and the keep-on button calls onKeepOn, each after reporting the click
 * to Tracker. The callback can be given to the programmatic constructor or assigned later, and
 * taps while it is null are only tracked.
 */
package com.module.panorama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.module.panorama.databinding.QjViewItemAdTipExitBinding

/**
 * View with "exit" and "keep on" buttons that report clicks to an [ExitCallback].
 */
class QjAdTipExitView : LinearLayout {

    var callback: ExitCallback? = null

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    /**
     * The other two constructors delegate here, so this is the only path that inflates the layout
     * and wires the listeners.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initView(mContext)
    }

    constructor(mContext: Context, callback: ExitCallback) : this(mContext, null) {
        this.callback = callback
    }

    var binding: QjViewItemAdTipExitBinding? = null

    private fun initView(mContext: Context) {
        binding = QjViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding?.let {
            // The listeners read callback when tapped, not when created, so assigning it after
            // inflation still takes effect.
            it.exit.setOnClickListener { view: View ->
                Tracker.onClick(view)
                callback?.onExit()
            }
            it.keepOn.setOnClickListener { view: View ->
                Tracker.onClick(view)
                callback?.onKeepOn()
            }
        }
    }

    interface ExitCallback {
        fun onExit()
        fun onKeepOn()
    }
}
