/*
 * Binds a QjVideoBean to a text button. The root gets the selected state, and the text view shows
 * the title and takes the click listener. A tap passes the bean from the latest bind to
 * VideoCallback. Unlike the Ag button holder, no width is set, and the listener sits on the text
 * view, not the root.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.VideoCallback

class QjVideoBtnItemHolder(binding: QjLayoutItemVideoBtnBinding, callback: VideoCallback?) :
    CommItemHolder<QjVideoBean>(binding.root), View.OnClickListener {

    var mCallback: VideoCallback? = null
    var mBinding: QjLayoutItemVideoBtnBinding? = null
    var mBean: QjVideoBean? = null

    init {
        mBinding = binding
        mCallback = callback
    }

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // Matches the text view's id, the only view this holder registers itself on.
        if (view?.id == mBinding?.videoItemBtnText?.id) {

            mCallback?.onItemClick(mBean)
        }
    }

    override fun bindData(bean: QjVideoBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        bean ?: return
        // Kept so onClick reports the bean this holder currently shows, not one from an earlier
        // bind.
        mBean = bean
        mBinding?.videoItemBtnRoot?.isSelected = bean.selected
        mBinding?.videoItemBtnText?.text = bean.title
        mBinding?.videoItemBtnText?.setOnClickListener(this)
    }

}
