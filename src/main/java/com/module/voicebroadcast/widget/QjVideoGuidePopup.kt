/*
 * Shows a bottom popup with a countdown tip and a cancel button. setShowPopupWindow shows it and
 * starts a lazily built PopupCountDownTimer. That timer calls back into countDownText on each tick
 * and into voiceFinish at the end. Both ending paths, the timer finishing or cancel being tapped,
 * run their own callback, then cancel the timer and dismiss. The timer's length comes from
 * totalTime when the timer is first used.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R

import razerdp.basepopup.BasePopupWindow

import unnamed.AnimFactory
import unnamed.AnimRes

class QjVideoGuidePopup(
    private val mContext: Context,
    val countDownFinish: Callback,
    val onCancelClick: Callback
) :
    BasePopupWindow(mContext) {


    private var parentView: View
    /**
     * Seconds shown at start and read once when the lazy timer is first built.
     */
    private var totalTime = 3

    //计时器  totalTime*1000   ===totalTime秒
    private val countDownTimer by lazy { PopupCountDownTimer(this, totalTime * 1000L) }

    init {
        parentView = createPopupById(R.layout.qj_layout_view_guide_bottom)
        // Runs before setContentView, because initView only needs the inflated view to find its
        // children.
        initView(parentView)
        setOutSideTouchable(true)
        setBackgroundColor(Color.TRANSPARENT)
        // Touches outside pass through but do not close the popup, so it closes only by cancel,
        // finish or onPause.
        setOutSideDismiss(false)
        setContentView(parentView)
    }

    private fun initView(parentView: View) {
        parentView.findViewById<View>(R.id.textCancel)
            .setOnClickListener { view ->
                Tracker.onClick(view)
                onCancelClick.invoke()
                countDownTimer.cancel()
                dismiss()
            }
        // Fills the tip with the full count before the first tick arrives.
        countDownText(totalTime)
    }

    internal fun voiceFinish() {
        countDownFinish.invoke()
        countDownTimer.cancel()
        dismiss()
    }

    fun countDownText(value: Int) {
        parentView.findViewById<TextView>(R.id.textTips).text =
            String.format(parentView.context.getString(R.string.xt_voiceplay_guide_tips), value)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimFactory.create().withConfig(AnimRes.DISMISS).buildDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimFactory.create().withConfig(AnimRes.SHOW).buildShow()
    }


    fun onPause() {
        dismiss()
        countDownTimer.cancel()
    }

    fun setShowPopupWindow(isShowAd: Boolean) {
        // Showing only when not already showing keeps a second call from restarting the timer.
        if (isShowAd && !isShowing) {
            showPopupWindow()
            countDownTimer.start()
        }
    }

    interface Callback {
        fun invoke()
    }

    /** The same callback as the voice page names it. */
    interface Callback2 : Callback
}
