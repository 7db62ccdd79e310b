/*
 * Binds a QjVideoBean to a button showing title, subtitle and selected state. When the button root
 * is tapped, the bean from the latest bind is passed to VideoCallback. The button width is a third
 * of a usable width that is computed once per holder from the screen width.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.DensityUtils
import unnamed.VideoCallback
import unnamed.WeatherUiUtils

class QjVideoAgBtnItemHolder(
    binding: QjLayoutItemVideoAgBtnBinding,
    callback: VideoCallback?
) : CommItemHolder<QjVideoBean>(binding.root), View.OnClickListener {

    var mCallback: VideoCallback? = null
    var mBinding: QjLayoutItemVideoAgBtnBinding? = null
    var width: Int = 0
    var mBean: QjVideoBean? = null

    init {
        mBinding = binding
        mCallback = callback
        // For example, with a 1080px screen and 64dp converting to 192px, width is 888, so each
        // button below is 296px wide.
        width = DensityUtils.getScreenWidth(mContext) - WeatherUiUtils.dpToPx(mContext, 64)

    }

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // Only clicks on the root are forwarded; mBean is null if no bind has happened yet.
        if (view?.id == mBinding?.videoItemBtnRoot?.id) {
            mCallback?.onItemClick(mBean)
        }
    }

    override fun bindData(bean: QjVideoBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        bean ?: return
        mBean = bean

        // Integer division drops any remainder, so three buttons can total up to two pixels less
        // than width.
        mBinding?.videoItemBtnRoot?.layoutParams?.width = width / 3

        mBinding?.videoItemBtnRoot?.isSelected = bean.selected
        mBinding?.videoItemBtnText?.text = bean.title
        mBinding?.videoItemBtnPublish?.text = bean.subTitle
        mBinding?.videoItemBtnRoot?.setOnClickListener(this)
    }
}
