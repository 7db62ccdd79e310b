/*
 * An abstract indicator that owns one reusable rectangle and one antialiased paint, which
 * subclasses fill in and draw with.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** A page indicator drawn into [rect] with [paint]; each kind draws its own shape ([RoundRectIndicator]). */
abstract class BaseIndicator(val indicatorOptions: IndicatorOptions) {
    /**
     * rect() returns this same object every time, not a copy.
     */
    private val bounds = RectF()
    private val brush = Paint(Paint.ANTI_ALIAS_FLAG)

    fun rect(): RectF = bounds

    fun paint(): Paint = brush

    abstract fun drawIndicator(canvas: Canvas, roundX: Float, roundY: Float)
}
