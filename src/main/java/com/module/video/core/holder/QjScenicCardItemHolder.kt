/*
 * Hosts a panorama fragment, taken from QjPanoramaService through ServiceLocator, inside a list
 * card. bindData stores the bean and hands the work to onAttachedToWindow, which puts the fragment
 * into the card's container. If the view is already attached when bound, bindData calls
 * onAttachedToWindow itself. The fragment is requested with this holder's hashCode as key. isAdd
 * limits the replace to once per holder unless an error resets it.
 */
package com.module.video.core.holder

import android.util.Log
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.video.databinding.QjLayoutItemScenicCardBinding
import com.service.panorama.QjPanoramaService
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjScenicCardItemHolder(
    val binding: QjLayoutItemScenicCardBinding,
    val innerFragment: Fragment,
) :
    CommItemHolder<CommItemBean>(binding.root, innerFragment) {

    private var weatherFragment: Fragment? = null
    /**
     * Looked up once on first access and cached by lazy; every use goes through ?. because the
     * type is nullable.
     */
    private val weatherChartService: QjPanoramaService? by lazy {
        ServiceLocator.getInstance().getService(QjPanoramaService::class.java)
    }

    private var mTopHolderBean: CommItemBean? = null
    /**
     * Lets bindData know it must add the fragment itself, since the view is already attached.
     */
    private var isAttachToWindow = false
    /**
     * Set once the replace has been issued; it blocks further replaces on later attaches and later
     * binds alike.
     */
    private var isAdd = false

    /**
     * 提供Fragment，获取失败时返回null
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: (() -> Unit) -> Unit,
    ): Fragment? {
        // With no chart data, the service is not asked and null is returned.
        if (dataBean == null) return null
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc
        )
        // Uses the same hashCode key as onAttachedToWindow, so both ask the service with the same
        // string.
        return weatherChartService?.getPanoramaFragment(hashCode().toString())
    }

    override fun bindData(topHolderBean: CommItemBean?, payloads: List<Any>?) {
        super.bindData(topHolderBean, payloads)
        topHolderBean ?: return
        setNormalBottomMargin(binding.itemCardFragmentContainer)
        this.mTopHolderBean = topHolderBean
        // No attach call is awaited when the view is already on screen; the add runs now.
        if (isAttachToWindow) {
            onAttachedToWindow()
        }
        QjStatisticHelper.threeDEntryShow(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * attach到window时，添加一次Fragment
     */
    override fun onAttachedToWindow() {
        // Without a bound bean nothing is added, and isAttachToWindow is left unchanged.
        if (mTopHolderBean == null) return
        try {
            isAttachToWindow = true
            // Fetched on every attach, but only the first successful non-null result is placed,
            // because of the isAdd check below.
            weatherFragment = weatherChartService?.getPanoramaFragment(hashCode().toString())
            if (weatherFragment != null && !isAdd) {
                mFragment.childFragmentManager.beginTransaction().apply {
                    replace(R.id.item_card_fragment_container, weatherFragment!!)
                    // Set inside apply before the commit, so if the commit throws, the catch below
                    // clears it again.
                    isAdd = true
                }.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Clearing it lets the next attach try the replace again.
            isAdd = false
        }
    }

    /**
     * detach时，把状态modify一下
     */
    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // isAdd stays true, so attaching again does not place the fragment a second time.
        isAttachToWindow = false
    }

}
