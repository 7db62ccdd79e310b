/*
 * Adapts a nullable video item holder to VideoActionListener; an action starts playback, or does
 * nothing when the holder is null.
 */
package com.module.video.activity

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.VideoActionListener

class PlayVideoCallback(holder: QjVideoBaseItemHolder<*>?):VideoActionListener {
    private val holder: QjVideoBaseItemHolder<*>? = holder

    override fun onAction() {
        holder?.onPlayVideo()
    }
}
