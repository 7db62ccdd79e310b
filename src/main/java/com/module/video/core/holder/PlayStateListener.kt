/*
 * Forwards one QjQSVideoView's status and event callbacks to the holder's VideoPlayerListener,
 * identifying the row by the holder's layoutPosition. Status 5 takes its own path: it sends a
 * statistic that depends on the player mode, may leave fullscreen, and reports onPlayComplete.
 * Every other status is passed on as onPlayStatus together with the bound bean.
 */
package com.module.video.core.holder

import android.util.Log
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean
import unnamed.StringDecoder

class PlayStateListener(private val view: QjQSVideoView, private val holder: QjVideoWeatherItemHolder, private val bean: QjVideoBean) : QjPlayListener {
    override fun onStatus(status: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        if (status == 5) {
            if (view.getCurrentMode() == 101) { //全屏播放完成
                QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else { //小窗播放完成
                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // The holder's hasNext() returns null when no item follows or when the next item is a
            // waiting placeholder, so fullscreen is left only when no playable successor exists.
            if (holder.hasNext() == null) { //等于空，则取消全屏
                if (holder.mBinding != null && holder.mBinding!!.videoCommonItemVideoview != null) {
                    holder.mBinding!!.videoCommonItemVideoview!!.quitWindowFullscreen()
                }
            }
            if (holder.mCallback != null) {
                holder.mCallback!!.onPlayComplete(holder.layoutPosition)
            }
        } else {
            if (holder.mCallback != null) {
                holder.mCallback!!.onPlayStatus(holder.layoutPosition, status, bean)
            }
        }
    }

    override fun onMode(mode: Int) {
    }

    override fun onEvent(what: Int, vararg extras: Int?) {
        // Event 10 is the only event handled; it marks this row as the active item in the
        // listener.
        if (what == 10) { //  设置播放的角标位置
            if (holder.mCallback != null) {
                holder.mCallback!!.onClickActiveItem(holder.layoutPosition)
            }
        }
    }
}
