/*
 * Mutable holder passed to the share code. The constructor values seed the platform, image path
 * and bitmap properties, which stay writable afterwards. Title, content, url and thumbnail start
 * empty and are set one by one.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * One share: the page sharing, the platform (1 WeChat, 2 moments, 3 WeChat favourites, 4 QZone, 5 QQ...),
 * what is shared (a picture as bitmap or file, or a web page: url, title, text, thumbnail) and who is told.
 */
class ShareParams(
    var activity: Activity? = null,
    channel: Int = 0,
    var shareListener: ShareListener? = null,
    filePath: String? = null,
    shareImage: Bitmap? = null,
) {
    var platformCode: Int = channel
    var imagePath: String? = filePath
    var bitmap: Bitmap? = shareImage
    var title: String? = null
    var content: String? = null
    var url: String? = null
    /** Thumbnail of a shared web page (drawable resource). */
    var thumbImage: Int = 0

    /**
     * Same as assigning platformCode directly; setListener likewise only assigns shareListener.
     */
    fun setPlatform(platform: Int) {
        platformCode = platform
    }

    fun setListener(listener: ShareListener?) {
        shareListener = listener
    }
}
