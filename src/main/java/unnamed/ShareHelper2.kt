/*
 * Shares an image or a web link through the UMeng share API, translating between the app's integer
 * platform codes and SHARE_MEDIA values in both directions. share builds the media from
 * ShareParams, attaches a 150 px wide thumbnail, and reports progress back to the entity's
 * listener using integer codes.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

class ShareHelper2 {
    // Maps the entity's platform code to an UMeng platform
    public fun toShareMedia(shareEntity: ShareParams): SHARE_MEDIA {
        // Codes 1 to 5 map one to one; any other code falls back to WEIXIN.
        return when (shareEntity.platformCode) {
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> SHARE_MEDIA.WEIXIN_FAVORITE
            4 -> SHARE_MEDIA.QZONE
            5 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
    }
    /**
     * Inverse of toShareMedia for the five mapped platforms; every other platform, WEIXIN
     * included, yields 1.
     */
    public fun getMediaCode(share_media: SHARE_MEDIA): Int {
        return when (share_media) {
            SHARE_MEDIA.WEIXIN_CIRCLE -> 2
            SHARE_MEDIA.WEIXIN_FAVORITE -> 3
            SHARE_MEDIA.QZONE -> 4
            SHARE_MEDIA.QQ -> 5
            else -> 1
        }
    }
    public fun share(shareEntity: ShareParams?): Unit {
        var activity: Activity? = null
        if (shareEntity != null) {
            activity = shareEntity.activity
        }
        if (shareEntity == null || activity == null) {
            return
        }

        var wd = shareEntity.bitmap
        val pathWd = shareEntity.imagePath
        var image: UMImage? = null

        // A file path takes precedence over a supplied bitmap: the share image comes from the
        // file, and the bitmap is replaced by decoding that file for the thumbnail.
        if (pathWd != null) {
            val file: File = File(pathWd)
            val thisWd: UMImage = UMImage(activity, file)
            wd = BitmapFactory.decodeFile(pathWd)
            image = thisWd
        } else {
            val thisWd: UMImage = UMImage(activity, wd)
            image = thisWd
        }
        // A missing bitmap or a failed decode ends the call with no share and no listener
        // callback.
        if (wd == null) {
            return
        }

        val widthVal = wd.width
        val widthMount = 150
        // Keeps the aspect ratio at 150 px wide: a 1080 x 1920 bitmap gives 1920 / 1080 * 150 =
        // 266.7, truncated to 266.
        val heightMount = (wd.height.toFloat() / widthVal * widthMount).toInt()
        val ceaseWd = Bitmap.createScaledBitmap(wd, widthMount, heightMount, true)
        val thumbBitmap = UMImage(activity, ceaseWd)
        image.setThumb(thumbBitmap)
        image.compressStyle = UMImage.CompressStyle.QUALITY
        val listener: UMShareListener = object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                shareEntity.shareListener?.onStart(getMediaCode(share_media))
            }
            override fun onResult(share_media: SHARE_MEDIA) {
                shareEntity.shareListener?.onResult(getMediaCode(share_media))
            }
            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                shareEntity.shareListener?.onError(getMediaCode(share_media), throwable)
            }
            override fun onCancel(share_media: SHARE_MEDIA) {
                shareEntity.shareListener?.onCancel(getMediaCode(share_media))
            }
        }
        // With title, content and url all empty the image alone is shared; if any of them is set,
        // a web link built from them and thumbImage is shared instead.
        if (TextUtils.isEmpty(shareEntity.title) && TextUtils.isEmpty(shareEntity.content) && TextUtils.isEmpty(
                shareEntity.url
            )
        ) {
            ShareAction(activity).setPlatform(toShareMedia(shareEntity)).setCallback(
                listener
            ).withMedia(image).share()
        } else {
            val shareWeb = UMWeb(shareEntity.url)
            shareWeb.setThumb(UMImage(activity, shareEntity.thumbImage))
            shareWeb.setTitle(shareEntity.title)
            shareWeb.setDescription(shareEntity.content)
            ShareAction(activity).setPlatform(toShareMedia(shareEntity)).setCallback(
                listener
            ).withMedia(shareWeb).share()
        }
    }
}
