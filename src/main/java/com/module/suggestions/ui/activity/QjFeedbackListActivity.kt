/*
 * Lists the user's feedback threads. initData sets the title and a vertical list and loads the
 * list once; requests run on an IO thread and deliver results to the adapter on the main thread.
 * onResume reports a page start and sets the current page id, and onPause reports the page end.
 * The isFirst flag makes every resume after the first one refetch the list, so returning from
 * another screen shows current data without a second load on startup.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.gnweather.fuqi.R
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import com.module.suggestions.ui.adapter.QjFeedbackListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.Destroyable
import unnamed.ErrorHandlerHolder
import unnamed.LogUtils2
import unnamed.RetrofitManager
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.FeedbackApi

class QjFeedbackListActivity : BaseBusinessPresenterActivity<Destroyable>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var adapterXt: QjFeedbackListAdapter? = null
    /**
     * True until the first onResume finishes; initData has already loaded once, so that first
     * resume must not request again.
     */
    var isFirst = true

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
        return R.layout.qj_activity_feedback_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.feedback_list_title).setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setTitleTextColor(R.color.app_theme_text_color).setBackgroundColorRes(R.color.transparent).backImageView?.setImageResource(R.mipmap.common_icon_back_white)

        adapterXt = QjFeedbackListAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview).layoutManager = LinearLayoutManager(this)

        requestFeedbackList()
    }


    override fun onPause() {
        super.onPause()
        // The page end is reported together with the last page id held by QjPageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.Companion.instance.getLastPageId())
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Marks this screen as the current page right after the start event is reported.
        QjPageId.Companion.instance.setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Reload the list when returning to this screen
        if (!isFirst) {
            requestFeedbackList()
        }

        // Cleared after the check, so only later resumes trigger a refetch.
        isFirst = false
    }


    /**
     * Uses the same null-safe chain and threading as the detail request. A failed response changes
     * nothing, a successful one with null or empty data shows the no-data view, and anything else
     * replaces the adapter's data.
     */
    private fun requestFeedbackList() {
        RetrofitManager.RetrofitInstance.getInstance().getRetrofit()?.apply {
            create(FeedbackApi::class.java)?.apply {
                getFeedbackList()?.apply {
                    subscribeOn(Schedulers.io())?.apply {
                        observeOn(AndroidSchedulers.mainThread())?.apply {
                            subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjFeedbackListBean>>>(ErrorHandlerHolder(this@QjFeedbackListActivity).getErrorHandler()) {
                                override fun onNext(t: BaseResponse<List<QjFeedbackListBean>>) {
                                    if (!t.isSuccess) {
                                        return
                                    }

                                    if (t.data == null || t.data.isEmpty()) {
                                        // Shown only on a successful reply that has no entries; a
                                        // failed reply leaves it as it was.
                                        findViewById<LinearLayout>(R.id.feedback_list_nodata).visibility = View.VISIBLE
                                        return
                                    }

                                    adapterXt?.setData(t.data)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

}
