/*
 * Keeps a video feed adapter whose rows are videos with ad slots mixed in, plus an optional ad at
 * the very top. Incoming videos build up in mVideoList, and updateData rebuilds mList from them.
 * mAdMap keeps each ad slot's object stable across rebuilds. getItemViewType picks empty, video or
 * ad rows from mList, and the last holder created is kept for play and destroy calls. Detached
 * video holders are paused through the static state in QjBaseNewsInfoVideoHolder.
 */
package com.module.weathernews.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gnweather.fuqi.R
import com.module.weathernews.bean.QjInfoStreamAd
import com.module.weathernews.bean.QjWeatherVideoBean
import com.module.weathernews.holders.QjNewsEmptyHolder
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoAdHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoPlayHolder

import unnamed.StringDecoder

class QjVideoNewsAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows actually shown, in order: video beans and QjInfoStreamAd slots.
     */
    private val mList = mutableListOf<Any>()
    /**
     * Every video received since the last replace; mList is always rebuilt from this whole list.
     */
    private val mVideoList = mutableListOf<QjWeatherVideoBean>()
    /**
     * Ad slot per video index, so a rebuild reuses the same QjInfoStreamAd object for a slot
     * instead of making a new one.
     */
    private val mAdMap = HashMap<Int, QjInfoStreamAd>()

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        const val EMPTY_ITEM_TYPE = 0
        const val TOP_VIDEO_ITEM_TYPE = 1
        const val AD_ITEM_TYPE = 2
    }

    /**
     * Set to whichever holder onCreateViewHolder made most recently; autoPlayVideo and onDestroy
     * act only on it.
     */
    var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * Clearing mAdMap as well means every ad slot gets a new object after a replace.
     */
    fun replace(list: List<QjWeatherVideoBean>) {
        mVideoList.clear()
        mAdMap.clear()
        updateData(list)
        notifyDataSetChanged()

    }

    fun addData(list: List<QjWeatherVideoBean>) {
        val startPosition = mList.size
        // updateData rebuilds all of mList, so the new size covers the added videos and the ad
        // slots that follow them.
        updateData(list)
        notifyItemRangeChanged(startPosition, mList.size - startPosition)
    }

    fun autoPlayVideo() {
        if (viewHolder is QjNewsInfoVideoPlayHolder) {
            (viewHolder as QjNewsInfoVideoPlayHolder).run {
                handSetCurrentPlayState(3)
                startPlayVideo()
            }

        }
    }

    /** Puts the hot weather page's top ad above the videos. */
    fun insertFirstPositionAd(ad: QjInfoStreamAd) {
        // Every later row moves down one position, so list positions no longer match the video
        // indexes used as ad itemIds.
        mList.add(0, ad)
        notifyDataSetChanged()
    }

    fun closeAd(targetAd: QjInfoStreamAd) {
        try {
            val itemId = targetAd.itemId
            // itemId is used here as a position in mList; out of range, the call only refreshes
            // the list.
            if (itemId < 0 || itemId >= mList.size) {
                notifyDataSetChanged()
                return
            }

            mList.removeAt(itemId)
            mList.add(itemId, targetAd)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun getItemViewType(position: Int): Int {
        if (mList == null) return EMPTY_ITEM_TYPE
        if (position > mList.size) return EMPTY_ITEM_TYPE
        val item = mList[position]
        if (item is QjInfoStreamAd) {
            // An ad whose id equals the decoded constant is drawn with the empty layout, not the
            // ad layout.
            return if (!TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.id)) {
                AD_ITEM_TYPE
            } else EMPTY_ITEM_TYPE
        }
        return if (item is QjWeatherVideoBean) {
            TOP_VIDEO_ITEM_TYPE
        } else EMPTY_ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            EMPTY_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.qj_item_news_empty, parent, false)
                viewHolder = QjNewsEmptyHolder(view)
            }

            TOP_VIDEO_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.qj_item_news_info_video_player, parent, false)
                viewHolder = QjNewsInfoVideoPlayHolder(context, view)
            }

            AD_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.qj_item_news_info_video_ads, parent, false)
                viewHolder = QjNewsInfoVideoAdHolder(context, view, this)
            }
        }

        return viewHolder!!
    }

    override fun getItemCount(): Int {
        if (mList == null) {
            return 0
        }
        return mList.size

    }


    /**
     * The casts depend on getItemViewType having sent videos to play holders and ads to ad
     * holders; empty holders are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList == null) return
        val infoData = mList[position]
        if (holder is QjNewsInfoVideoPlayHolder) {
            holder.bindData(infoData as QjWeatherVideoBean, position)
        } else if (holder is QjNewsInfoVideoAdHolder) {
            holder.setData(infoData as QjInfoStreamAd, position)
        }
    }


    fun onDestroy() {
        if (viewHolder is QjNewsInfoVideoPlayHolder) {
            (viewHolder as QjNewsInfoVideoPlayHolder).onDestroyed()
        }
    }

    fun updateData(result: List<QjWeatherVideoBean>) {
        mVideoList.addAll(result)

        // 在视频列表中插入广告
        val combineList = mutableListOf<Any>()
        val dataSize = mVideoList.size
        if (dataSize > 0) {
            for (index in 0 until dataSize) {
                combineList.add(mVideoList[index])
                // 第二个  视频多后面插入广告
                if (index == 1 || (index >= 4 && (index - 1) % 3 == 0)) {
                    var ad = mAdMap.get(index)
                    if (ad == null) {
                        ad = QjInfoStreamAd(index, null)
                        mAdMap[index] = ad
                    }
                    combineList.add(ad)
                }
            }
        }
        // mList is rebuilt from videos and slots only, so a front ad added by
        // insertFirstPositionAd is not kept.
        mList.clear()
        mList.addAll(combineList)

    }

    fun getVideoDataList(): List<QjWeatherVideoBean> {
        // Returns the backing list itself, so later adds show through to callers.
        return mVideoList
    }

    fun getList(): List<Any> {
        return mList
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 暂停自由滑动到不可见视频
        if (holder is QjBaseNewsInfoVideoHolder && !QjBaseNewsInfoVideoHolder.sIsDisable) {
            holder.onPauseAuto()
            if (holder == QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                // Clearing the static reference means a holder that has scrolled away is no longer
                // treated as the current player.
                QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null
            }
        }
    }

}
