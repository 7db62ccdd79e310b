/*
 * Embeds a news list, obtained from a service-located delegate, in a list item's container and
 * forwards that list's scroll-state changes and "more" tab clicks to a player listener. The
 * delegate is fetched only in bindData, so recyclerView and setNewsBackground reach the delegate
 * only after a bind. Each bind fetches the delegate again and registers the tab callback again for
 * newsFlag.
 */
package com.module.video.core.holder

import androidx.fragment.app.FragmentActivity
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.gnweather.fuqi.R
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.databinding.QjVideoItemNewsBinding
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TabScrollCallback
import unnamed.VideoPlayerListener

class QjVideoNewsHolder(var binding: QjVideoItemNewsBinding, var newsFlag: String, var mActivity: FragmentActivity?) : CommItemHolder<QjNewsItemBean>(binding.root) {
    private var mCallback: VideoPlayerListener? = null

    private var newsServerDelegate: QjNewsServerDelegate? = null

    /**
     * Looked up through the delegate by newsFlag on every read, so it is null before the first
     * bind or when the service lookup returns null.
     */
    val recyclerView: ChildRecyclerView?
        get() = newsServerDelegate?.getNewsRecyclerView(newsFlag) as ChildRecyclerView?

    @JvmName("recyclerViewOf")
    fun getRecyclerView(): ChildRecyclerView? = recyclerView

    /**
     * Can be set before or after binding, because the tab callback reads mCallback only when an
     * event fires; events that fire while it is null are dropped.
     */
    fun setCallback(callback: VideoPlayerListener?) {
        mCallback = callback
    }

    override fun bindData(bean: QjNewsItemBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)
        // With a null activity no news view is created, but the tab callback is still registered
        // and the null activity is still passed to attachActivity.
        if (mActivity != null) {
            if (binding.layoutContainer != null) {
                // The news view is created only once per container
                if (binding.layoutContainer.childCount == 0) {
                    val newsView = newsServerDelegate?.createNewsView(mActivity!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 999, newsFlag, true)
                    binding.layoutContainer.addView(newsView)
                }
            }
        }
        newsServerDelegate?.setTabScrollCallback(newsFlag, object : TabScrollCallback {
            override fun onScrollStateChanged(newState: Int) {
                if (mCallback != null) {
                    mCallback?.onScrollStateChanged(newState)
                }
            }

            override fun onClickTabForMore() {
                if (mCallback != null) {
                    mCallback?.onClickTabForMore()
                }
            }
        })
        val qjFeedbackService = ServiceLocator.getInstance().getService(QjFeedbackService::class.java)
        if (qjFeedbackService != null) {
            qjFeedbackService.attachActivity(mActivity)
        }

    }

    /**
     * The delegate is told about the mode too, but before any bind only the container background
     * changes.
     */
    fun setNewsBackground(isNews: Boolean) {
        newsServerDelegate?.setNewsBackground(newsFlag, isNews)
        if (isNews) {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black)
        } else {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black_top_corner_14)
        }

    }
}
