/*
 * A Glide bitmap transformation. It paints the source through a bitmap shader into a bitmap of the
 * same size, clipped to a rounded rectangle. It then repaints the corners the caller turned off as
 * plain squares. The corner flags can be changed and they feed equals, hashCode and the disk cache
 * key, so set them before handing the transform to Glide.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds the chosen corners of an image (all four unless [setCorners] says otherwise) by a radius in pixels.
 */
class RoundedCornerTransform(context: Context?, private val radius: Float) : BitmapTransformation() {

    /**
     * An int radius in pixels, used as a Float.
     */
    constructor(context: Context?, radius: Int) : this(context, radius.toFloat())

    private var topLeft = true
    private var topRight = true
    private var bottomLeft = true
    private var bottomRight = true

    /** Which corners are rounded; the others stay square. */
    fun setCorners(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.topLeft = leftTop
        this.topRight = rightTop
        this.bottomLeft = leftBottom
        this.bottomRight = rightBottom
    }

    /** [setCorners] under the luck-draw popup's name. */
    fun setRoundedCorners(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) =
        setCorners(leftTop, rightTop, leftBottom, rightBottom)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        // The output keeps the source's size rather than outWidth and outHeight. It is ARGB_8888
        // with alpha, so the cut corners are transparent.
        val out = pool.get(w, h, Bitmap.Config.ARGB_8888)
        out.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader maps source pixels one-to-one onto the same-sized output. Every shape drawn
        // stays inside the bitmap, so CLAMP never comes into play.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(out)
        canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, paint)
        // square off the corners that are not rounded
        val r = radius
        // An r-by-r square painted with the same shader restores that corner's own pixels. For
        // example, radius 12 on a 100x80 image with bottomRight off fills x 88..100, y 68..80.
        if (!topLeft) canvas.drawRect(0f, 0f, r, r, paint)
        if (!topRight) canvas.drawRect(w - r, 0f, w.toFloat(), r, paint)
        if (!bottomLeft) canvas.drawRect(0f, h - r, r, h.toFloat(), paint)
        if (!bottomRight) canvas.drawRect(w - r, h - r, w.toFloat(), h.toFloat(), paint)
        // Detaches the output from the canvas before it is handed back to Glide.
        canvas.setBitmap(null)
        return out
    }

    /**
     * The radius and the four flags in order, for example ...:12.0:truetruefalsefalse, so
     * transforms with equal settings share cache entries.
     */
    private fun key(): String = "unnamed.RoundedCornerTransform:$radius:$topLeft$topRight$bottomLeft$bottomRight"

    override fun equals(other: Any?): Boolean = other is RoundedCornerTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray())
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array())
    }
}

/** The same transform under the name the luck-draw popup uses. */
typealias RoundCornerTransform = RoundedCornerTransform
