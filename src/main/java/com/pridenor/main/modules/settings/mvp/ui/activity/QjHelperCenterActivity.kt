/*
 * Shows the help center screen, a vertical list of common questions loaded from a network service.
 * initData styles the status bar and title and creates the list and adapter, which share one list
 * instance. It then starts the request, and the response replaces the list contents and refreshes
 * the adapter. onResume and onPause report the start and end of the page view to statistics, and
 * onResume also records the page id.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseSettingActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.gnweather.fuqi.R
import com.pridenor.main.databinding.QjActivityHelperCenterBinding
import com.pridenor.main.main.bean.QjHelperQuestionBean
import com.pridenor.main.modules.settings.adapter.QjHelperItemAdapter
import com.pridenor.main.modules.settings.mvp.presenter.QjPushSwitchPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent
import unnamed.ErrorHandlerHolder
import unnamed.HelperService
import unnamed.RetrofitManager
import unnamed.StatusBarUtil
import unnamed.StatusBarUtils6
import unnamed.StringDecoder

@Route(path = "/main/helperCenter")
class QjHelperCenterActivity : BaseSettingActivity<QjPushSwitchPresenter>() {

    private var mAdapter: QjHelperItemAdapter? = null

    /**
     * This same instance is handed to the adapter, so changing it in place and then calling
     * notifyDataSetChanged is how new data reaches the screen.
     */
    private var mDataList: MutableList<QjHelperQuestionBean>? = null

    private lateinit var mBinding: QjActivityHelperCenterBinding


    /**
     * 获取常见问题列表数据
     */
    private fun requestHelperCenterData() {
        // Work is subscribed on the IO scheduler and observed on the main thread, so onNext may
        // touch the adapter. If getRetrofit returns null, the safe-call chain stops and no request
        // is made. Errors go to the handler supplied by ErrorHandlerHolder.
        RetrofitManager.getInstance().getRetrofit()?.create(HelperService::class.java)?.getHelperQuestionList()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<QjHelperQuestionBean>>>(
                ErrorHandlerHolder(this@QjHelperCenterActivity).getErrorHandler()
            ) {
                override fun onNext(t: BaseResponse<MutableList<QjHelperQuestionBean>>) {
                    // A failed response, or one without data, leaves the current rows untouched. A
                    // successful one replaces all rows rather than appending.
                    if (t.isSuccess && t.data != null) {
                        mDataList?.clear()
                        mDataList?.addAll(t.data)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        // initData reads mBinding, so this inflation must happen before it. Reading the lateinit
        // field earlier would throw.
        mBinding = QjActivityHelperCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor2(this,resources.getColor(R.color.app_theme_bg_color),0)
        StatusBarUtils6.setStatusBarMode(this,false,false)
        mBinding.commonTitleLayout.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()

        mDataList = ArrayList()
        // Uses the context constructor so that the rounded image options are set.
        mAdapter = QjHelperItemAdapter(this,mDataList!!)
        mBinding.containerRl.layoutManager = LinearLayoutManager(this)
        mBinding.containerRl.adapter = mAdapter

        // The request starts only after the adapter is attached, so the response always has a list
        // to fill.
        requestHelperCenterData()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }


    override fun onPause() {
        super.onPause()
        // Closes the page view and passes the page id last stored in QjPageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Stores this screen's page id after the view start is reported.
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
