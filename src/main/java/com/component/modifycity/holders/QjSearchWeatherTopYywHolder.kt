/*
 * Shows an ad at the top of the search weather list. A full bind (no payloads) asks the lazily
 * found ad service for an ad, passing the host activity and a fixed position. On success the ad
 * view replaces the container's contents and the root is shown. On error the root is hidden.
 * Clicks report a search-page statistic. Binds that carry payloads request no new ad.
 */
package com.component.modifycity.holders

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.statistic.helper.QjStatisticHelper
import unnamed.AdListener
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjSearchWeatherTopYywHolder(
    val mActivity: FragmentActivity?,
    val binding: QjItemSearchWeatherTopYywBinding,
) : CommItemHolder<CommItemADBean>(binding.root) {
    
    /**
     * Resolved on first access and then kept for the holder's lifetime. If it is null, loadAd
     * returns at once and the row's visibility is never changed.
     */
    val adLibService: OsAdLibService? by lazy { ServiceLocator.getInstance().getService(OsAdLibService::class.java) }

    private fun loadAd() {
        if (adLibService == null) {
            return
        }
        val adRequestParams = OsAdRequestParams()
            .setActivity(mActivity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adLibService?.requestAd(adRequestParams, object :
            AdListener {
            override fun onAdClose(model: OsAdCommModel<*>?) {

            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A success with no view leaves the container and the root visibility as they
                // were.
                val adView = model?.adView ?: return
                binding.adContainer?.removeAllViews()
                binding.adContainer?.addView(adView)
                binding.vAdRoot.visibility = View.VISIBLE
            }

            // Both the direct visibility change and the helper call are applied, so a failed ad
            // takes no space in the list.
            override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
                binding.vAdRoot.visibility = View.GONE
                settYywViewGone(binding.vAdRoot)
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

        })
    }

    /**
     * A null bean returns before anything else, so no ad is requested for it.
     */
    override fun bindData(bean: CommItemADBean?, payloads: MutableList<out Any>?) {
        bean ?: return
        if (null == payloads || payloads.isEmpty()) {
            //首次加载
            loadAd()
        } else {
            //增量刷新
            try {
                for (i in 0..payloads.size - 1) {

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
