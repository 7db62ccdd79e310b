/*
 * Shows one fishing site's details. It asks the presenter for site data, sending the user info
 * from ConfigHolder. The presenter answers through setAnglingSiteData, which switches the
 * StatusView's error state and calls setData. setData builds a two-item list (the chosen farm and
 * an ad item) and puts it in a new adapter on the ParentRecyclerView. Retry taps on the status
 * view send the same request again. The title back arrow and the system back button both go
 * through dealFinish, and onResume/onPause report page start and end to the statistics helpers.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.bean.QjAnglingSiteNewsBean
import com.module.fishing.mvp.adpater.QjAnglingSiteAdapter
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter

import unnamed.AdListener
import unnamed.ActivityComponent
import unnamed.AdViewLoader
import unnamed.AnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.AppContextHolder
import unnamed.BindingViewFactory
import unnamed.ConfigHolder
import unnamed.EmptyViewListener
import unnamed.NetworkUtils
import unnamed.ServiceLocator
import unnamed.StatusBarUtils
import unnamed.StatusViewHelper
import unnamed.StringDecoder

class QjAnglingSiteActivity : BaseBusinessPresenterActivity<QjAnglingSitePresenter?>(),
    AnglingSiteView {

    /**
     * Holds the last non-null response. setData reads it with !!, so setData must only run after
     * setAnglingSiteData has stored a bean.
     */
    private var mAnglingSiteBean: QjAnglingSiteBean? = null
    private var mXtAnglingSiteAdapter: QjAnglingSiteAdapter? = null
    private var middleTitle: String? = null
    private var isNewsTitle = false
    private var newsHolderBeanXt: QjAnglingSiteNewsBean? = null
    /**
     * Index into fish_farm of the farm to show. It starts at 0 and nothing here changes it, so
     * with three farms the first one's name becomes the title. fish_farm must hold more than
     * dataIndex entries, or the lookups in setData throw.
     */
    private var dataIndex: Int? = 0
    /**
     * Backing list given to the adapter. setData rebuilds it and the single-news listener prunes
     * it.
     */
    private var mDataInfoList: MutableList<CommItemBean> = mutableListOf()

    /**
     * 广告业务
     */
    private val adLibService: OsAdLibService? by lazy {
        ServiceLocator.getInstance().getService(OsAdLibService::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.setLightMode(this)

        // The request goes out before the title and listeners are set up. Its result comes back
        // through setAnglingSiteData.
        requestApiData()

        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setMiddleTitle("")
            .setTitleColor(R.color.white)
            .setLeftIconColor(R.color.white)
            .setBackgroundColorRes(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                // The back-click statistic is reported only when not in news-title mode.
                if (!isNewsTitle) {
                    QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                dealFinish()
            }

        // Offline, no site name will arrive, so the title is taken from an intent extra.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            //判断网络
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setMiddleTitle(
                intent.getStringExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }
        initListener()
    }

    private fun initListener() {
        //滚动事件
        if (AdViewLoader.getInstance().getCurrentChild() != null) {
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).setEnableListener {
                AdViewLoader.getInstance()
                    .getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        StatusViewHelper.getInstance().bindStatusView(
            this,
            findViewById<StatusView>(R.id.jkStatusView),
            object : EmptyViewListener {
                // Both retry paths repeat the requestApiData call with freshly read user info.
                override fun clickEmptyRetry() {
                    val map = ConfigHolder.getInstance().userInfo

                    mPresenter?.getAnglingSiteData(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), map
                    )
                }

                override fun clickErrorRetry() {
                    val map = ConfigHolder.getInstance().userInfo

                    mPresenter?.getAnglingSiteData(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), map
                    )
                }
            })
        // The loading state stays until a response sets the error state on or off.
        StatusViewHelper.getInstance().setLoading(true, findViewById<StatusView>(R.id.jkStatusView))
    }

    /**
     * 加载标题栏右侧广告
     */
    private fun initTitleAd(rightAdContainer: FrameLayout?) {
        // With a null container no ad is requested. On error the container is hidden. On success
        // with a view, its contents are replaced. On success without a view, the container is left
        // as it was.
        if (rightAdContainer != null) {
            val params = OsAdRequestParams().setActivity(this)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adLibService?.loadAd(params, object : AdListener {
                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    rightAdContainer.visibility = View.GONE
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    if (model?.adView != null) {
                        rightAdContainer.visibility = View.VISIBLE
                        rightAdContainer.removeAllViews()
                        rightAdContainer.addView(model.adView)
                    }
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                }
            })
        }
    }

    private fun dealFinish() {
        // Shared by the title arrow and system back. In news-title mode back scrolls the list to
        // the top instead of closing the page.
        if (isNewsTitle) {
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).scrollToPosition(0)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjPageId.getInstance().setPageId(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The adapter is null until the first data arrives, so this is skipped on the first
        // resume.
        mXtAnglingSiteAdapter?.VisibleAdView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onViewPageStart in onResume and passes the last page id along.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.getInstance().lastPageId
        )
    }

    private fun requestApiData() {
        val map = ConfigHolder.getInstance().userInfo
        mPresenter?.getAnglingSiteData(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), map
        )
    }

    /**
     * 渲染界面数据
     */
    private fun setData() {
        // The farm list goes to checkData so the status view can choose the empty state before
        // rendering.
        StatusViewHelper.getInstance().checkData(mAnglingSiteBean!!.fish_farm, findViewById<StatusView>(R.id.jkStatusView))

        val fish_farm = mAnglingSiteBean!!.fish_farm
        middleTitle = fish_farm[dataIndex!!].name
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setMiddleTitle(
            middleTitle
        )

        // Clearing stops a re-render after a retry from appending duplicate rows.
        if (mDataInfoList.size > 0) {
            mDataInfoList.clear()
        }
        // The list ends up with exactly two items: the farm at dataIndex, then an ad item keyed by
        // a decoded position.
        mDataInfoList.add(mAnglingSiteBean!!.fish_farm[dataIndex!!])
        mDataInfoList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )

        // A new adapter is made on every call and replaces the previous one on the recycler view.
        mXtAnglingSiteAdapter = QjAnglingSiteAdapter(this, mDataInfoList, supportFragmentManager, lifecycle)
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).adapter = mXtAnglingSiteAdapter

        // When the flag is true, newsHolderBeanXt is removed if set. The adapter then gets the
        // list again and refreshes fully.
        mXtAnglingSiteAdapter?.setSingleNewsRequestListener {
            if (it) {
                newsHolderBeanXt?.let { mDataInfoList.remove(it) }
                mXtAnglingSiteAdapter!!.replace(mDataInfoList)
                mXtAnglingSiteAdapter!!.notifyDataSetChanged()
            }

        }
    }

    /**
     * Builds the component with a presenter that wraps this activity as its view, then injects
     * into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ActivityComponent.builder().appComponent(appComponent)
            .anglingSitePresenter(AnglingSitePresenter(this))
            .build()
            .inject(this)
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return BindingViewFactory.createBindingView(this, savedInstanceState)
    }

    /**
     * Gives the base class the layout resource to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_angling_site
    }

    /**
     * Left empty because loading is shown through the StatusView instead.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        AppContextHolder.instance.showMessage(message)
    }

    /**
     * 获取鱼场渔获信息
     */
    override fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?) {
        // A null response shows the error state and leaves the previous bean and list untouched.
        if (anglingSiteBean == null) {
            StatusViewHelper.getInstance().showError(true, findViewById<StatusView>(R.id.jkStatusView))
            return
        }

        // The error state is cleared before rendering so checkData can switch to content or empty.
        StatusViewHelper.getInstance().showError(false, findViewById<StatusView>(R.id.jkStatusView))
        mAnglingSiteBean = anglingSiteBean
        setData()
    }

    /**
     * 立即杀掉当前页面
     */
    override fun killMyself() {
        finish()
    }

    /**
     * 立即跳转
     */
    override fun launchActivity(intent: Intent) {
        AppContextHolder.instance.startActivity(intent)
    }

    /**
     * Sends system back through dealFinish, the same path as the title arrow.
     */
    override fun onBackPressed() {
        dealFinish()
    }
}
