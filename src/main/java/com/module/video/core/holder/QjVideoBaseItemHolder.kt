/*
 * Abstract base for video list holders. It declares playback, navigation, volume and lifecycle
 * operations, so callers can drive any video item through this one type. Each subclass supplies
 * the behaviour.
 */
package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.service.video.bean.QjVideoBean

abstract class QjVideoBaseItemHolder<T>(view: View) : CommItemHolder<T>(view) {
    abstract fun playVideo()
    abstract fun updatePlaytypeUI(show: Boolean)
    abstract fun onPauseVideo()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onNextVideo(): Boolean
    abstract fun onPreVideo(): Boolean
    abstract fun onResetPreVideo()
    abstract fun onResetNextVideo()
    abstract fun onPlayVideo()
    abstract fun onResetVideo()
    abstract fun onUpdateVoiceSeekbar()
    abstract fun onPlayOrPause()

    abstract fun onUpdateVideo()
    abstract fun onDestory()

    abstract fun hasNext(): QjVideoBean?

    abstract fun hasPreview(): QjVideoBean?

    abstract fun isPlaying(): Boolean

    /**
     * The Java getter is renamed because the default name isPlaying would clash with the abstract
     * isPlaying() method of the same signature.
     */
    val isPlaying: Boolean
        @JvmName("isPlayingValue") get() = isPlaying()

    /**
     * Does nothing by default and is open, so subclasses may take the publish date, id and
     * auto-play flag.
     */
    open fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {}
}
