/*
 * Static helpers that check whether a path exists on disk and turn an image file into a drawable,
 * falling back to a default the caller gives.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

class ImageFileUtils {
    companion object {
        @JvmStatic
        fun isFileExists(path: String): Boolean {
            try {
                return File(path).exists()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        @JvmStatic
        fun loadDrawable(url: String?, defaultDrawable: Drawable?): Drawable? {
            var drawable = defaultDrawable
            try {
                // decodeFile returns null for a missing or undecodable file, which leaves the
                // default in place; a thrown exception is logged and also keeps the default.
                val bitmap = BitmapFactory.decodeFile(url)
                if (bitmap != null) drawable = BitmapDrawable(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return drawable
        }
    }
}
