/*
 * Shows one angling-site record in a fragment: newInstance stores the record as a serializable
 * argument, and initData reads it back under the same decoded key and hands it to the
 * QjAnglingSiteDataItem in the layout. Loading, activity launches and closing go to
 * IntentLauncher, while the other view callbacks do nothing.
 */
package com.module.fishing.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.gnweather.fuqi.R
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.IntentLauncher
import unnamed.StringDecoder

class QjAnglingSiteFragment : AppBaseFragment<QjAnglingSitePresenter>(), AnglingSiteView {

     /**
      * Record read from the arguments in initData; when none was stored it stays null and nothing
      * is bound.
      */
     var info: QjAnglingSiteBean.Info ?=null

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        IntentLauncher.showLoading(this)
    }

    override fun hideLoading() {
        IntentLauncher.hideLoading(this)
    }

    override fun showMessage(message: String) {

    }

    override fun launchActivity(intent: Intent) {
        IntentLauncher.launchActivity(this, intent)
    }

    override fun killMyself() {
        IntentLauncher.killMyself(this)
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {

    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {

    }

    companion object {

        fun newInstance(info: QjAnglingSiteBean.Info): QjAnglingSiteFragment {
            val fragment = QjAnglingSiteFragment()
            val bundle = Bundle()
            // This key must match the one read in initData, or the record is not found there.
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requires non-null arguments, as set by newInstance, and a layout already inflated with
        // an anglingSite view, since both are dereferenced with !!.
        info = arguments!!.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as QjAnglingSiteBean.Info?
        info?.let {
            val anglingSiteDataItem = view?.findViewById<QjAnglingSiteDataItem>(R.id.anglingSite)
            anglingSiteDataItem!!.bindInfo(it)
        }
    }

    override fun setAnglingSiteData(data: QjAnglingSiteBean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.qj_fragment_angling_site
    }

}
