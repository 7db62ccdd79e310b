/*
 * Downloads an image through Glide into its cache as a file, with the request bounded to 500 by
 * 500, and decodes that file with BitmapFactory. loadBitmap only forwards to the generic
 * decodeBitmap, which accepts any model type Glide can load. Every failure is printed and turns
 * into a null result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import java.io.File
import kotlin.jvm.JvmStatic

class BitmapLoader {
    companion object {
        /** The picture at this address (from Glide's cache), or null when it can't be had. */
        @JvmStatic
        fun loadBitmap(context: Context?, url: String?): Bitmap? = decodeBitmap(context, url)

        @JvmStatic
        fun <T> decodeBitmap(context: Context?, url: T): Bitmap? {
            val options: ImageRequestOptions = ImageRequestOptions().setDefaults(GlideDefaults.defaults) as ImageRequestOptions
            try {
                // get() blocks until the download finishes, so the caller must be on a background
                // thread; a null context fails at the !! and ends in the catch below.
                val cacheFile =
                    Glide.with(context!!).download(url).apply(options).submit(500, 500).get() as File?
                val filePath = cacheFile!!.absolutePath
                return BitmapFactory.decodeFile(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Error) {
                // Errors such as running out of memory while decoding are caught too, so they also
                // yield null instead of propagating.
                error.printStackTrace()
            }
            return null
        }
    }
}
