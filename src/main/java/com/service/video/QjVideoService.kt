/*
 * ARouter provider of the video module. openVideoPage and createWeatherVideoView are aliases that
 * pass their arguments unchanged to startVideoActivity and createVideoView.
 */
package com.service.video

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.bean.QjVideoWeatherBean

/** The video module's service: opens the video page, makes the home page's forecast video view. */
interface QjVideoService : IProvider {
    fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean)

    /**
     * hashCode is a String key chosen by the caller, not the int from Object.hashCode.
     */
    fun createVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup?

    fun getFragmentClass(context: Context): Class<Fragment?>

    fun openVideoPage(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) =
        startVideoActivity(context, publishDate, id, autoPlay)

    fun createWeatherVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup? =
        createVideoView(context, hashCode, videoWeatherBean)
}
