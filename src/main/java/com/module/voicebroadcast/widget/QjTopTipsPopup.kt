/*
 * A top popup that slides in past the status bar, runs the caller's onClick when its container is
 * tapped, and then dismisses itself. The constructor inflates the layout, wires the click listener
 * and only then sets the layout as content. setShowPopupWindow displays it.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R
import razerdp.basepopup.BasePopupWindow
import unnamed.PopupAnimationHelper
import unnamed.StatusBarUtils4
import unnamed.TranslationSpec

class QjTopTipsPopup : BasePopupWindow {
    private val mContext: Context
    val onClick: () -> Unit

    constructor(context: Context, onClick: () -> Unit) : super(context) {
        mContext = context
        this.onClick = onClick
        val view = createPopupById(R.layout.qj_voice_dialog_top_tips)
        // 初始化弹窗
        initView(view)
        setContentView(view)
    }


    private fun initView(view: View) {
        view.findViewById<View>(R.id.layoutContainer).setOnClickListener(PopupClickListener(this))
    }

    override fun onCreateDismissAnimation(): Animation {
        // The dismiss animation moves from status-bar height to minus that height, the reverse of
        // the show animation.
        return PopupAnimationHelper.create()
                .withTranslation(
                        TranslationSpec().from(StatusBarUtils4.getStatusBarHeight(mContext))
                                .to(-StatusBarUtils4.getStatusBarHeight(mContext))
                )
                .toDismiss()
    }


    override fun onCreateShowAnimation(): Animation {
        //自定义动画
        return PopupAnimationHelper.create().withTranslation(
                TranslationSpec().from(-StatusBarUtils4.getStatusBarHeight(mContext))
                        .to(StatusBarUtils4.getStatusBarHeight(mContext))
        ).toShow()
    }

    fun setShowPopupWindow() {
        showPopupWindow()
    }

    /**
     * Reports the click to the tracker, runs the stored callback, then closes the popup it holds.
     */
    class PopupClickListener(private val context: QjTopTipsPopup) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            context.onClick.invoke()
            context.dismiss()
        }

    }
}
