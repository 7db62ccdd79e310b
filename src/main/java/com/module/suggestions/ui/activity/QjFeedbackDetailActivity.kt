/*
 * Shows one feedback thread. It reads the thread id from the launch intent, fetches the thread's
 * entries over Retrofit on an IO thread, and renders them on the main thread. The first entry
 * fills the header text, time and image strip. The last entry decides whether a status tip or the
 * continue button is visible, and every entry after the first goes into the vertical list adapter.
 * The continue button passes parentId to WeatherMainBridge, a QjFeedbackCommitSuccessEvent
 * received through EventBus closes the screen, and the companion's startActivity writes the same
 * extra key that initData reads.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjImageBean
import com.module.suggestions.ui.adapter.QjFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter
import com.service.main.event.QjFeedbackCommitSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.ClickGuard
import unnamed.DateRangeUtils
import unnamed.Destroyable
import unnamed.ErrorHandlerHolder
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.RetrofitManager
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.WeatherMainBridge
import unnamed.LogUtils2
import unnamed.FeedbackApi

class QjFeedbackDetailActivity : BaseBusinessPresenterActivity<Destroyable>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Receives the thread entries after the first; it is created in initData before the request
     * starts, so onNext has an adapter to fill.
     */
    var adapterXt: QjFeedbackDetailAdapter? = null
    /**
     * Horizontal strip adapter for the first entry's images, filled only by setContent.
     */
    var imageAdapterXt: QjFeedbackDetailImageAdapter? = null
    /**
     * Thread id used both by getFeedbackDetail and by attachToParent; it stays 0 when the intent
     * has no id or carries 0.
     */
    var parentId = 0

    override fun setStatusBar() {
        StatusBarUtils4.setTransparent(this)
        StatusBarUtils4.setLightMode(this)
    }

    override fun getBindingView(bundle: Bundle?): View? {
        return BindingViewFactory.create(this, bundle)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        LogUtils2.logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_actitivity_feedback_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registering here is what lets onCommitSuccess receive the commit event while this screen
        // exists.
        EventBus.getDefault().register(this)
        findViewById<CommonTitleLayout>(R.id.feedback_detail_title).setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleTextColor(R.color.app_theme_text_color).setBackgroundColorRes(R.color.transparent).backImageView?.setImageResource(R.mipmap.common_icon_back_white)

        // Both adapters are attached before requestFeedbackDetail runs, so the response handlers
        // never find them unset.
        adapterXt = QjFeedbackDetailAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).layoutManager = LinearLayoutManager(this)

        imageAdapterXt = QjFeedbackDetailImageAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).adapter = imageAdapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        intent?.apply {
            // The default 0 makes a missing extra and an explicit 0 look the same, and in both
            // cases parentId is left unchanged.
            var intId = getIntExtra(EXTRA_ID, 0)
            if (intId != 0) {
                parentId = intId
            }

            // The request runs after parentId is read because it sends parentId; it is skipped
            // entirely if intent is null.
            requestFeedbackDetail()
        }

        findViewById<TextView>(R.id.feedback_detail_continue).setOnClickListener {
            Tracker.onClick(it)
            // Rapid repeat taps are dropped before the network check, so no toast or navigation
            // repeats.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            if (!TsNetworkUtils.isNetworkConnected(this)) {
                ToastUtils.tracker.show(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }

            // Passes the current thread id so that what follows is tied to this thread.
            WeatherMainBridge.instance.attachToParent(this, parentId)
        }
    }


    /**
     * Finishes on any commit success event; the event's contents are not inspected.
     */
    @Subscriber
    fun onCommitSuccess(event: QjFeedbackCommitSuccessEvent) {
        finish()
    }


    /**
     * Each step of the chain uses a safe call, so a null Retrofit, service or observable means
     * nothing is requested and the screen stays empty. Work subscribes on the IO scheduler and
     * observes on the main thread so onNext can touch views, while errors go to the handler from
     * ErrorHandlerHolder.
     */
    private fun requestFeedbackDetail() {
        RetrofitManager.RetrofitInstance.getInstance().getRetrofit()?.apply {
            create(FeedbackApi::class.java)?.apply {
                getFeedbackDetail(parentId)?.apply {
                    subscribeOn(Schedulers.io())?.apply {
                        observeOn(AndroidSchedulers.mainThread())?.apply {
                            subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjFeedbackDetailBean>>>(ErrorHandlerHolder(this@QjFeedbackDetailActivity).getErrorHandler()) {
                                override fun onNext(t: BaseResponse<List<QjFeedbackDetailBean>>) {
                                    // A failed, null or empty response leaves every view as the
                                    // layout defines it.
                                    if (!t.isSuccess || t.data == null || t.data.isEmpty()) {
                                        return
                                    }

                                    var data = t.data
                                    // For entries [A, B, C], C drives the tip and button, A fills
                                    // the header and the list shows B and C; for [A] alone, A does
                                    // both jobs and the list receives an empty sublist.
                                    setTipsAndCommit(data[data.size - 1])
                                    setContent(data[0])
                                    adapterXt?.setData(data.subList(1, data.size))
                                }
                            })
                        }
                    }
                }
            }
        }
    }


    /**
     * Picks one of three states from the last entry. Type 0 shows the in-progress tip and hides
     * continue. Any other type shows the closed tip when its createTime is at least 48 hours old;
     * otherwise it hides the tip and shows continue. A null bean changes nothing.
     */
    private fun setTipsAndCommit(beanXt: QjFeedbackDetailBean?) {
        if (beanXt == null) {
            return
        }

        if (beanXt.type == 0) {
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).setBackgroundResource(R.drawable.qj_bg_feedback_tip_doing)
            findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(R.mipmap.qj_feedback_icon_doing)
            findViewById<TextView>(R.id.feedback_detail_tip_content).setText(R.string.feedback_tip_doing)
        } else {
            // createTime is parsed into epoch millis so it can be compared with the current time;
            // 48 * 60 * 60 * 1000 is 172,800,000 ms, which fits in an Int, so a reply created 50
            // hours ago (180,000,000 ms) counts as closed.
            var time = DateRangeUtils.instance.parseToMillis(beanXt.createTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A reply older than 48 hours is shown as closed
            if (System.currentTimeMillis() - time >= 48 * 60 * 60 * 1000) {
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).setBackgroundResource(R.drawable.qj_bg_feedback_tip_closed)
                findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(R.mipmap.qj_feedback_icon_closed)
                findViewById<TextView>(R.id.feedback_detail_tip_content).setText(R.string.feedback_tip_closed)
            } else {
                // Inside the 48-hour window the tip is hidden and the user may continue the
                // thread.
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.GONE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Writes the entry's content and time, then shows the divider and image strip only when imgUrl
     * is non-empty and splitting it yields pieces; otherwise both are hidden.
     */
    fun setContent(beanXt: QjFeedbackDetailBean) {
        findViewById<TextView>(R.id.feedback_detail_content).text = beanXt.content
        findViewById<TextView>(R.id.feedback_detail_time).text = beanXt.createTime
        if (!TextUtils.isEmpty(beanXt.imgUrl)) {
            var imgs = beanXt.imgUrl.split(*emptyArray<String>())
            if (imgs.isNotEmpty()) {
                findViewById<View>(R.id.feedback_detail_line).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.VISIBLE
                var datas = mutableListOf<QjImageBean>()
                imgs.forEach {
                    // Each piece becomes one QjImageBean, kept in the order split returned.
                    datas.add(QjImageBean(it))
                }

                // Show at most three images
                if (datas.size > 3) {
                    // With five pieces, only the first three reach the adapter.
                    datas = datas.subList(0, 3)
                }
                imageAdapterXt?.setData(datas)
            } else {
                findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.GONE
        }

    }

    companion object {

        /**
         * Extra key for the thread id, written by startActivity and read in initData through the
         * same field.
         */
        private var EXTRA_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Launches the detail screen for a thread id; an id of 0 is treated by initData as absent.
         */
        fun startActivity(context: Context, id: Int) {
            context.startActivity(Intent(context, QjFeedbackDetailActivity::class.java).apply {
                putExtra(getExtraId(), id)
            })
        }

        /**
         * Gives other code the same key that this screen reads, so intents they build or read stay
         * in step.
         */
        fun getExtraId(): String {
            return EXTRA_ID
        }

    }

}
