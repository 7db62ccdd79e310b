/*
 * Glide listener that decides, for each result, whether Glide still delivers the image to its
 * target.
 */
package com.pridenor.main.modules.flash

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** 开屏图加载结果：页面已关闭时不再显示，失败时保留默认开屏图 */
class ImageLoadListener(private val activity: Activity) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /**
     * Returning true while the activity is finishing tells Glide the result is handled, so the
     * image is not set on the target.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        activity.isFinishing
}
