/*
 * Implements the video service registered under the "/video/service" route. It opens the video
 * screen with the publish date, id and autoplay flag packed into intent extras. It hands out a
 * video view for a caller-supplied key, and it exposes the fragment class. createVideoView checks
 * the shared videoViews map first: a cached view is rebound to new weather data, otherwise a new
 * view is built. init has an empty body, so no call order is required.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.QjVideoActivity
import com.module.video.fragment.QjVideoFragment
import com.module.video.widget.QjVideoView
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean

import java.util.HashMap

@Route(path = "/video/service")
class QjVideoServiceImpl : QjVideoService {
    override fun init(context: Context?) {
    }

    /**
     * Views keyed by the caller's hash string; a HashMap holds at most one view per key, and
     * createVideoView reads it to reuse an existing instance.
     */
    val videoViews: HashMap<String, QjVideoView> = HashMap()

    override fun startVideoActivity(
        context: Context, publishDate: String?, id: String?,
        autoPlay: Boolean
    ) {
        // Any exception while building the bundle or starting the activity is printed and
        // swallowed, so the caller gets no signal that the launch failed.
        try {
            val bundle = Bundle()
            bundle.putString(
                unnamed.StringDecoder.decode(
                    byteArrayOf(67, -54, -111, 18, -81, 47),
                    byteArrayOf(55, -115, -42, 81, -117, -117, 108, -9)
                ), publishDate
            )
            bundle.putString(
                unnamed.StringDecoder.decode(byteArrayOf(16), byteArrayOf(100, -45)),
                id
            )
            bundle.putBoolean(
                unnamed.StringDecoder.decode(
                    byteArrayOf(-16, 89, -105, 17, 64),
                    byteArrayOf(-112, 58, -24, 100, 36, 74, -60, -17)
                ), autoPlay
            )
            val intent = Intent(context, QjVideoActivity::class.java)
            intent.putExtras(bundle)
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createVideoView(
        context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean
    ): ViewGroup? {
        // On a hit only the weather binding changes and the same view object is returned; on a
        // miss a fresh view is built from the bean.
        var view: QjVideoView? = videoViews[hashCode]
        if (view != null) {
            view.bindWeather(videoWeatherBean)
        } else {
            view = QjVideoView(context, null, videoWeatherBean)
        }
        return view
    }

    override fun getFragmentClass(context: Context): Class<Fragment?> {
        // Unchecked cast so the concrete fragment class matches the interface's Class<Fragment?>
        // return type.
        return QjVideoFragment::class.java as Class<Fragment?>
    }
}
