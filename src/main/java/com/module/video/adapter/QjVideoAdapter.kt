/*
 * Feeds a RecyclerView of video-page rows and picks each row's holder from its CommItemBean's
 * viewType. Type 1 gets an agriculture video holder, 2 a weather video holder, 3 a news holder,
 * and the three CommItemADBean ad types an ad holder; anything else gets an empty View. Holders
 * receive the callback, publish date, video id and autoplay flag when they are created, and video
 * holders receive the date, id and flag again on every bind. The adapter keeps the last news
 * holder it built so callers can reach its background and inner ChildRecyclerView. Attach and
 * detach events are forwarded to each holder.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.gnweather.fuqi.R
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoNewsHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.module.video.databinding.QjVideoItemNewsBinding
import unnamed.StringDecoder
import unnamed.VideoPlayerListener

class QjVideoAdapter : RecyclerView.Adapter<CommItemHolder<Any>> {
    private var mContext: FragmentActivity? = null
    private var mFragment: Fragment? = null
    private var mList: List<CommItemBean>? = arrayListOf()
    var mPublishDate: String? = null
    var mVideoId: String? = null
    private var mCallback: VideoPlayerListener? = null
    var mAutoPlay = false
    /**
     * Holds only the most recently created type-3 holder and stays null until one exists, so
     * setNewsBackground does nothing and getCurrentChildRecyclerView returns null before then.
     */
    private var mNewsHolder: QjVideoNewsHolder? = null

    constructor(context: FragmentActivity, list: List<CommItemBean>) : super() {
        mContext = context
        mList = list
    }

    constructor(context: FragmentActivity, list: List<CommItemBean>, fragment: Fragment) : super() {
        mContext = context
        mList = list
        mFragment = fragment
    }

    override fun getItemCount(): Int {
        val list = mList
        // A null list and an empty list both count as zero rows.
        return if (list != null && list.isNotEmpty()) {
            list.size
        } else {
            0
        }
    }

    /**
     * A negative position maps to type 0, which falls to the empty-View branch. Otherwise the
     * bean's viewType decides: a bean with viewType 3 at position 4 yields the news holder.
     * Without a list the position itself is returned as the type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0) {
            return 0
        }
        val list = mList
        if (list != null && list.size > 0) {
            val commItemBean = list[position] ?: return position
            return commItemBean.viewType
        }
        return position
    }

    /**
     * Swaps in the given list reference and redraws every row, so all visible holders rebind
     * against the new beans.
     */
    fun replace(list: List<CommItemBean>) {
        this.mList = list
        notifyDataSetChanged()
    }

    fun setNewsBackground(isNews: Boolean) {
        mNewsHolder?.setNewsBackground(isNews)
    }

    /**
     * Only holders created after this call receive the callback, because onCreateViewHolder passes
     * it into each holder's constructor.
     */
    fun setVideoCallback(callback: VideoPlayerListener?) {
        mCallback = callback
    }

    fun setVideoId(videoId: String?) {
        mVideoId = videoId
    }

    fun setPublishDate(publishData: String?) {
        mPublishDate = publishData
    }

    fun setAutoPlay(autoPlay: Boolean) {
        mAutoPlay = autoPlay
    }

    /**
     * JvmName stops this property's getter from clashing on the JVM with the
     * getCurrentChildRecyclerView function, which has the same signature.
     */
    val currentChildRecyclerView: ChildRecyclerView?
        @JvmName("currentChildRecyclerViewValue") get() = getCurrentChildRecyclerView()

    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        return mNewsHolder?.getRecyclerView()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val holder : CommItemHolder<Any>
        if (viewType == 1) {
            //视频播放
            val itemBinding: QjLayoutItemVideoAgBinding = QjLayoutItemVideoAgBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            holder = QjVideoAgricultureItemHolder(
                itemBinding,
                mCallback
            ) as CommItemHolder<Any>
        } else if (viewType == 2) {
            //视频播放
            val itemBinding = QjLayoutItemVideoWeatherBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            // Date, id and autoplay are captured here at creation, and onBindViewHolder refreshes
            // them later through update.
            holder = QjVideoWeatherItemHolder(
                itemBinding,
                mCallback,
                mPublishDate, mVideoId, mAutoPlay) as CommItemHolder<Any>
        } else if (viewType == 3) {
            val itemBinding = QjVideoItemNewsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            mNewsHolder = QjVideoNewsHolder(itemBinding,StringDecoder.decode(byteArrayOf(), byteArrayOf()), mContext)
            mNewsHolder?.setCallback(mCallback)
            holder = mNewsHolder as CommItemHolder<Any>
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND || viewType == CommItemADBean.TYPE_AD_THIRD) {
            val itemAdView = LayoutInflater.from(mContext)
                .inflate(R.layout.comm_item_holder_ad, null, false)
            // The ad holder is given the activity's lifecycle, or null when no activity is set.
            holder = CommItemAdHolder(itemAdView, mContext?.lifecycle) as CommItemHolder<Any>
        } else {
            // Any unrecognised type gets a bare View, so holder creation always returns something.
            holder = CommItemHolder(View(parent.context))
        }
        return holder
    }


    override fun onViewAttachedToWindow(holder: CommItemHolder<Any>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CommItemHolder<Any>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    /**
     * Left empty because rows are bound in the payload overload below.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {
    }

    override fun onBindViewHolder(viewHolder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        // On RecyclerView.Adapter this super call forwards to the empty two-argument overload, so
        // it adds no binding work.
        super.onBindViewHolder(viewHolder, position, payloads)
        val list = this.mList ?: return
        if (list.isEmpty()) return
        val commItemBean = list[position]
        // Video holders are refreshed with the current date, id and autoplay before bindData, so
        // values set after the holder was created still reach it.
        if (viewHolder is QjVideoBaseItemHolder) {
            viewHolder.update(mPublishDate, mVideoId, mAutoPlay)
        }
        // Payloads are handed to the holder unchanged together with the bean at this position.
        viewHolder.bindData(commItemBean, payloads)
    }
}
