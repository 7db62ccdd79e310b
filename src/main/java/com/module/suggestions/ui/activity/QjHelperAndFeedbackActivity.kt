/*
 * Shows a help and feedback screen with a short list of common questions, a title bar whose right
 * text opens the feedback list, a "more" button that navigates through the router, and an optional
 * embedded weather view. initData registers with EventBus, binds the adapter, asks the injected
 * presenter for questions and then wires the listeners. The presenter sends its answer back
 * through setCommonQuestions. SavedIdStore's savedId is shared state: onResume shows the right
 * title text only when savedId is above zero, and tapping that text sets it back to zero and posts
 * a clear event.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.adapter.QjCommonQuestionAdapter
import com.service.feedback.event.QjFeedbackReplyClearEvent
import kotlinx.android.synthetic.main.qj_activity_helper_feedback.*
import unnamed.ClickGuard
import unnamed.FeedbackComponent
import unnamed.FeedbackPresenter
import unnamed.FeedbackView
import unnamed.SavedIdStore
import unnamed.ServiceLocator
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.WeatherMainBridge
import unnamed.AppComponent
import org.simple.eventbus.EventBus

class QjHelperAndFeedbackActivity : BaseBusinessPresenterActivity<QjFeedbackPresenter>(), FeedbackView {
    /**
     * Created in initData and null before that, so setCommonQuestions reaches it only through safe
     * calls.
     */
    var adapterXt: QjCommonQuestionAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity as the view of the presenter module, then injects this activity's
        // members from the built component.
        FeedbackComponent.builder()
            .appComponent(appComponent)
            .presenterModule(FeedbackPresenter(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.qj_activity_helper_feedback

    override fun initData(savedInstanceState: Bundle?) {
        // Registers this activity as an EventBus subscriber before any question data is requested.
        EventBus.getDefault().register(this)
        adapterXt = QjCommonQuestionAdapter(this, lifecycle)
        feedback_recyclerview.adapter = adapterXt
        feedback_recyclerview.layoutManager = LinearLayoutManager(this)
        feedback_title.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleColor(R.color.app_theme_text_color)
            .setRightText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setRightTextColor(R.color.app_theme_text_color_70).setRightTextSize(14)
            .setBackgroundColorRes(R.color.transparent).backImageView?.setImageResource(R.mipmap.common_icon_back_white)
        // The adapter is already attached at this point, so questions the presenter sends to
        // setCommonQuestions have somewhere to go; with a null adapter the safe call would
        // silently drop them.
        mPresenter?.getCommonQuestions()

        initListener()
        val view = WeatherMainBridge.instance.createWeatherView(this)
        // createWeatherView can return null, and in that case feedback_view is left empty.
        if (view != null) {
            feedback_view.addView(view)
        }
    }

    private fun initListener() {
        feedback_more.setOnClickListener { clickedView ->
            Tracker.onClick(clickedView)
            // Repeated fast taps are dropped before any toast or navigation happens.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // When TsNetworkUtils.d returns false, a long toast from toast_string_tips_no_net is
            // shown and the router call is skipped.
            if (!TsNetworkUtils.d(this)) {
                ToastUtils.showLong(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            ServiceLocator.provideRouter().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(this)
        }
        feedback_title.rightTv.setOnClickListener { clickedView ->
            Tracker.onClick(clickedView)
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            if (!TsNetworkUtils.d(this)) {
                ToastUtils.showLong(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }

            val intent = Intent(this, QjFeedbackListActivity::class.java)
            startActivity(intent)
            // Resetting savedId after launching the list means the next onResume hides the right
            // text again, and the posted event tells subscribers that the reply marker was
            // cleared.
            SavedIdStore.instance.savedId = 0
            EventBus.getDefault().post(QjFeedbackReplyClearEvent())
        }
    }

    override fun setStatusBar() {
        StatusBarUtils4.initStatusBar(this)
        StatusBarUtils4.setDarkMode(this)
    }


    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.instance.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The check runs on every resume, so coming back from another page updates the title. A
        // savedId of 3 shows the right text, while 0 or a negative value hides it.
        if (SavedIdStore.instance.savedId > 0) {
            feedback_title.setRightTextVisible(true)
        } else {
            feedback_title.setRightTextVisible(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view that onResume started, passing QjPageId's lastPageId along with it.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.instance.lastPageId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and result code are forwarded; the data intent is not passed on.
        WeatherMainBridge.instance.forwardActivityResult(requestCode, resultCode)
    }


    override fun setCommonQuestions(mList: List<QjHelperQuestionBean>?) {
        // A null or empty list hides the section title and leaves the adapter's current data
        // untouched.
        if (mList.isNullOrEmpty()) {
            feedback_helper_title_view.visibility = View.GONE
        } else {
            feedback_helper_title_view.visibility = View.VISIBLE
            // At most three questions are shown. A list of 5 becomes subList(0, 3), which is items
            // 0 to 2, while a list of 2 is passed whole.
            if (mList.size > 3) {
                adapterXt?.setData(mList.subList(0, 3))
            } else {
                adapterXt?.setData(mList)
            }
        }
    }


    override fun showMessage(message: String) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw NotImplementedError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

}
