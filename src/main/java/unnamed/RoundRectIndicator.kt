/*
 * Draws the indicator as one rounded rectangle over the base rect, using roundX and roundY as
 * corner radii.
 */
package unnamed

import android.graphics.Canvas

class RoundRectIndicator(indicatorOptions: IndicatorOptions) :
    BaseIndicator(indicatorOptions) {

    override fun drawIndicator(canvas: Canvas, roundX: Float, roundY: Float) {
        canvas.drawRoundRect(rect(), roundX, roundY, paint())
    }
}
