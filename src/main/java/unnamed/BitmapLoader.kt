package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import java.io.File
import kotlin.jvm.JvmStatic

class BitmapLoader {
    companion object {
        @JvmStatic
        fun <T> decodeBitmap(context: Context?, url: T): Bitmap? {
            val options: ImageRequestOptions = ImageRequestOptions().setDefaults(GlideDefaults.defaults) as ImageRequestOptions
            try {
                val cacheFile =
                    Glide.with(context!!).l(url).a(options).t0(500, 500).get() as File?
                val filePath = cacheFile!!.absolutePath
                return BitmapFactory.decodeFile(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Error) {
                error.printStackTrace()
            }
            return null
        }
    }
}
