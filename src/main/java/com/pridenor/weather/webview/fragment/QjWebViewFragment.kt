/*
 * Shows a web page inside a fragment: getBindView inflates the binding, initData sets a
 * transparent status bar and adds the web view to the binding's container, and getUrl builds the
 * address from EndpointUrls' primary endpoint plus a decoded suffix. The page reloads when
 * initCurrentData is called and whenever a TsReloadEvent arrives. Each resume starts a page-view
 * statistic and requests config and ad SDK setup with this package's callbacks. Each pause ends
 * the page-view statistic.
 */
package com.pridenor.weather.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.TsReloadEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjFragmentWebviewBinding
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdSdkHelper
import unnamed.AppComponent
import unnamed.ConfigLoader
import unnamed.Destroyable
import unnamed.EndpointUrls
import unnamed.StatusBarHelper2
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

class QjWebViewFragment : QjBaseWebViewFragment<Destroyable>() {

    /**
     * Set only in getBindView and read in initData, so inflation has to happen first; otherwise
     * addWebView is handed null.
     */
    private var binding: QjFragmentWebviewBinding? = null
    private var mActivity: FragmentActivity? = null

    override fun setupView(view: View) {}

    public override fun initCurrentData(jumpType: Int) {
        // jumpType is ignored, so every call reloads the current page.
        reload()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setData(data: Any?) {}

    public override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Stays null until initData runs, so the status bar calls here are the only ones that can
        // rely on it.
        mActivity = activity
        StatusBarUtils4.setStatusBarColor(
            mActivity,
            resources.getColor(R.color.transparent),
            0
        )
        StatusBarHelper2.applyStatusBarStyle(
            mActivity, true,
            true
        )
        addWebView(binding?.webviewLlyt)
    }

    override fun lazyFetchData() {
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(
            byteArrayOf(),byteArrayOf()
        )
    }

    override fun getPageSource(): String? {
        return null
    }

    override fun getUrl(): String {
        // The endpoint is read on every call, so the URL reflects whatever EndpointUrls returns at
        // that moment.
        return EndpointUrls.getPrimaryEndpoint() + StringDecoder.decode(
            byteArrayOf(),byteArrayOf()
        )
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = QjFragmentWebviewBinding.inflate(inflater)
        return binding?.getRoot()
    }

    override fun getCurActivity(): ComponentActivity? {
        // requireActivity throws IllegalStateException when the fragment is not attached; that
        // case is logged and returned as null, so callers must handle null.
        return try {
            requireActivity()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the page view that onResume opened.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(
                byteArrayOf(),byteArrayOf()
            ),
            ""
        )
    }

    override fun onResume() {
        super.onResume()
        QjPageId.getInstance()
            .setPageId(
                StringDecoder.decode(
                    byteArrayOf(),byteArrayOf()
                )
            )
        QjStatistic.onViewPageStart(
            StringDecoder.decode(
                byteArrayOf(),byteArrayOf()
            )
        )
        // Both requests are issued on every resume, not only the first; their callbacks ignore
        // success and config failure.
        ConfigLoader.getInstance().fetchConfig(mContext, WebViewConfigCallback())
        AdSdkHelper.getInstance().initSdk(mContext, "", ResultCallback())
    }

    override fun onStatisticResume(title: String, content: String) {
        // Writes title and content onto ACTIVITY_TAB itself before reporting it as a tab click.
        val mainTabItem: QjMainTabItem = QjMainTabItem.ACTIVITY_TAB
        mainTabItem.pageId = title
        mainTabItem.elementContent = content
        QjStatisticHelper.tabClick(mainTabItem)
    }

    /**
     * Delivered on the main thread so reload runs on the UI thread; the event's contents are not
     * used.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(event: TsReloadEvent?) {
        reload()
    }
}
