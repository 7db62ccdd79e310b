/*
 * Plays a video after the priority ad flow finishes: it records a play-click statistic with the
 * bean's title, then has the holder switch to that bean.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean
import unnamed.PriorityAdCallback
import unnamed.StringDecoder

class PlayConfirmCallback (private val bean: QjVideoBean?, private val holder: QjVideoWeatherItemHolder) : PriorityAdCallback {

    override fun onFinish() {
        QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.title)
        holder.updateItemVideo(bean)
    }

}
