/*
 * Shows a transparent popup holding a voice-guide Lottie animation. Tapping the animation records
 * a click, posts a home-tab event asking for the voice tab, and closes the popup. The init block
 * inflates the layout and wires the view before calling setContentView. showPopupWindow and
 * dismiss bracket each showing by linking the popup to the anchor, then unlinking it with null.
 */
package com.pridenor.weather.main.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import unnamed.LottieImageController
import unnamed.StringDecoder

class QjVoiceGuidePopup(private val mContext: Context) :
    BasePopupWindow(mContext) {

    private lateinit var lottieView: LottieAnimationView
    /**
     * Nullable controller wrapping lottieView, created in initView right after the view is found.
     */
    private var lottieHelper: LottieImageController? = null

    init {
        val contentView = createPopupById(R.layout.qj_layout_voice_guide)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        //点击外部不关闭弹窗
        setOutSideDismiss(false)
        //初始化控件
        initView(contentView)
        setContentView(contentView)
    }

    private fun initView(views: View) {
        //语音引导动画
        lottieView = views.findViewById(R.id.ts_voice_guide_lottieview)
        lottieHelper = LottieImageController(lottieView)

        lottieView.setOnClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            //切换到语音播报
            EventBus.getDefault()
                .post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, Gravity.BOTTOM))
            // Runs after the event is posted, and goes through the dismiss override below, so the
            // anchor link is cleared too.
            dismiss()
        }
    }

    override fun dismiss() {
        // Unlinks the anchor before the base dismiss runs; showPopupWindow links it again on each
        // show.
        linkTo(null)
        super.dismiss()
    }

    override fun showPopupWindow(anchorView: View?) {
        linkTo(anchorView)
        super.showPopupWindow(anchorView)
    }

    private fun showLottie() {
    }

}
