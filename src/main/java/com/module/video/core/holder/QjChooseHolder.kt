/*
 * Binds a QjChooseBean to a date row. It shows the bean's time and switches the background between
 * the checked drawable and transparent. A tap reports the bean's stored position to the
 * IndexCallback. The holder never changes checked itself, so the highlight moves only when the
 * item is rebound with updated beans.
 */
package com.module.video.core.holder

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoItemChooseBinding
import unnamed.IndexCallback

class QjChooseHolder(var binding: QjVideoItemChooseBinding) :
    CommItemHolder<QjChooseBean>(binding.root) {

    /**
     * Read at click time, so a listener set after binding still receives the tap.
     */
    private var mListener: IndexCallback? = null

    fun setListener(listener: IndexCallback?) {
        this.mListener = listener
    }

    override fun bindData(bean: QjChooseBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        bean ?: return

        binding.date.text = bean.time

        if (bean.checked) {
            binding.date.setBackgroundResource(R.drawable.qj_bg_video_checked)
        } else {
            binding.date.setBackgroundResource(R.color.transparent)
        }

        // A new listener is set on every bind, so a recycled row reports the position of the bean
        // it currently shows.
        binding.date.setOnClickListener { view ->
            Tracker.onClick(view)
            mListener?.onIndexSelected(bean.position)
        }

    }

}
