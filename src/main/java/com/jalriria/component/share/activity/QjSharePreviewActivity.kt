/*
 * Shows a preview image with three share buttons, and each button sends the image through the
 * share delegate found in ServiceLocator. The image and the callback come from companion-object
 * statics, which a caller sets before starting the activity. The button icons come from a
 * ShareIconSet intent extra. Each button builds ShareParams with a fixed channel number, using
 * filePath when it is set and the bitmap otherwise. The statics survive configuration-change
 * recreation and are cleared on any other destroy.
 */
package com.jalriria.component.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.applog.tracker.Tracker
import com.functions.share.service.QjShareServerDelegate
import com.gnweather.fuqi.R
import unnamed.ServiceLocator
import unnamed.ShareIconSet
import unnamed.ShareListener
import unnamed.ShareParams
import unnamed.StatusBarHelper
import unnamed.StringDecoder

class QjSharePreviewActivity : AppCompatActivity() {
    /**
     * Resolved on first access. If no delegate is found, this is null and every button tap does
     * nothing because of the ?. calls.
     */
    val shareService: QjShareServerDelegate? by lazy {
        ServiceLocator.instance().get(QjShareServerDelegate::class.java)
    }

    /**
     * These are shared by all instances of the activity, so a new launch sees whatever the
     * previous caller left here unless onDestroy cleared it.
     */
    companion object {
        //预览图
        var bitmap: Bitmap? = null
        var filePath: String? = null
        var listener: ShareListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_share_activity_preview)
        StatusBarHelper.instance.setTranslucentStatusWithAlpha(this, 0)
        // All view setup lives inside this let, so without the extra the screen shows no icons, no
        // preview and no working buttons, not even cancel.
        intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { iconSet ->
            (iconSet as ShareIconSet).also {
                findViewById<ImageView>(R.id.icon_wechat).setImageResource(iconSet.getWechatIcon())
                findViewById<ImageView>(R.id.icon_chat_friend)
                    .setImageResource(iconSet.getChatFriendIcon())
                findViewById<ImageView>(R.id.icon_qq).setImageResource(iconSet.getQqIcon())
            }

            findViewById<TextView>(R.id.text_cancel).setOnClickListener {
                Tracker.onClick(it)
                finish()
            }
            // When only filePath was given, the file is decoded once and kept in the static
            // bitmap. A recreated activity then reuses it without decoding again.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(filePath)
            }
            findViewById<ImageView>(R.id.image_preview).setImageBitmap(bitmap)
            findViewById<ImageView>(R.id.icon_wechat).setOnClickListener {
                Tracker.onClick(it)
                // filePath wins even when a bitmap was also supplied, or was decoded above. For
                // example, filePath "a.png" plus a bitmap still shares by path.
                if (filePath != null) {
                    shareService?.share(
                        ShareParams(
                            activity = this,
                            channel = 1,
                            shareListener = listener,
                            filePath = filePath,
                        )
                    )
                } else {
                    shareService?.share(
                        ShareParams(
                            activity = this,
                            channel = 1,
                            shareListener = listener,
                            shareImage = bitmap,
                        )
                    )
                }
            }
            // Same choice between path and bitmap as the first button, but with channel 2.
            findViewById<ImageView>(R.id.icon_chat_friend).setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(
                        ShareParams(
                            activity = this,
                            channel = 2,
                            shareListener = listener,
                            filePath = filePath,
                        )
                    )
                } else {
                    shareService?.share(
                        ShareParams(
                            activity = this,
                            channel = 2,
                            shareListener = listener,
                            shareImage = bitmap,
                        )
                    )
                }
            }
            // Same choice between path and bitmap again, with channel 5.
            findViewById<ImageView>(R.id.icon_qq).setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(
                        ShareParams(
                            activity = this,
                            channel = 5,
                            shareListener = listener,
                            filePath = filePath,
                        )
                    )
                } else {
                    shareService?.share(
                        ShareParams(
                            activity = this,
                            channel = 5,
                            shareListener = listener,
                            shareImage = bitmap,
                        )
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        //清空内存（旋转屏幕重建页面时保留预览图）
        if (!isChangingConfigurations) {
            // The listener static is not reset here, so it keeps the value the caller last
            // assigned.
            bitmap = null
            filePath = null
        }
    }

}
