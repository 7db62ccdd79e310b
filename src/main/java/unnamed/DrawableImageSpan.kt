/*
 * Draws the drawable so that its centre sits on the middle of the font's ascent-to-descent band
 * around the baseline y.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** A picture inside a line of text (a price tag before a product name), centred on the line's height. */
class DrawableImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // e.g. with ascent -30, descent 8 and height 20: y + (-22)/2 - 10 = y - 21, so the
        // picture's middle lands at y - 11.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
