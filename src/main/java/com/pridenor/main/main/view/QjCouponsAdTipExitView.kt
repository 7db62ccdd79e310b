/*
 * Inflates a coupon-ad exit tip layout into this linear layout and forwards its two buttons'
 * clicks to an ExitListener. Every constructor ends in the three-argument one, which inflates the
 * binding and wires both clicks. Each click is reported to Tracker first; without a callback
 * nothing more happens.
 */
package com.pridenor.main.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.pridenor.main.databinding.QjCouponsAdTipsViewBinding

class QjCouponsAdTipExitView : LinearLayout {

    @JvmField
    var callback: ExitListener? = null
    @JvmField
    var binding: QjCouponsAdTipsViewBinding? = null


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context)

    }

    /**
     * The callback is set after setupViews has already run, which works because the click lambdas
     * read the field only when clicked.
     */
    constructor(context: Context, callback: ExitListener) : this(context, null) {
        this.callback = callback
    }

    fun setupViews(context: Context) {
        // Passing true attaches the inflated views as children of this layout.
        binding = QjCouponsAdTipsViewBinding.inflate(LayoutInflater.from(context),
            this, true)
        binding?.cancleButton?.setOnClickListener { view: View ->
            Tracker.onClick(view)
            callback?.onCancel()
        }
        binding?.positiveRllt?.setOnClickListener { view: View ->
            Tracker.onClick(view)
            callback?.onConfirm()
        }
    }

    /**
     * 退出回调
     */
    interface ExitListener {
        /**
         * 回调
         */
        fun onConfirm()
        fun onCancel()
    }

}
