/*
 * Draws one entry of an index line chart: a two-layer dot at the horizontal centre for
 * currentValue and, when the view is not final and nextValue is not null, a cubic curve from the
 * dot to the right edge at nextValue's height. updateData must run first, because it stores the
 * values, the vertical band and the styling, sets init and copies the colours into the lazily
 * built paints. Heights come from positionForValue in the companion, which maps values linearly
 * into a fixed pixel band from startEnableY to endEnableY rather than into the view's measured
 * height. Callers outside the view can compute the same positions through scale.
 */
package com.pridenor.weather.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.gnweather.fuqi.R

import unnamed.StringDecoder
import unnamed.getContextDimenPixelOffset

class QjWeatherIndexChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {


    /**
     * 图表使用的可视高度
     */
    var startEnableY = this.context.getContextDimenPixelOffset(R.dimen.dp_12).toFloat()
    /**
     * The bottom of the band in pixels, where minValue lands, while startEnableY is where maxValue
     * lands; neither is tied to the view height.
     */
    var endEnableY = this.context.getContextDimenPixelOffset(R.dimen.dp_54).toFloat()


    /**
     * 是否需要绘制中心点
     */
    var needDrawCircle: Boolean = true


    /**
     * 半径
     */
    var circleCenterRadius = this.context.getContextDimenPixelOffset(R.dimen.dp_3)

    /**
     * Outer dot radius in pixels.
     */
    var circleOutRadius = this.context.getContextDimenPixelOffset(R.dimen.dp_5)

    var lineWidth = this.context.getContextDimenPixelOffset(R.dimen.dp_2)

    /**
     * 颜色
     */
    var circleCenterColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    var circleOutColor =  Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    var lineColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))



    /**
     * Stays false until the first updateData call, and onDraw draws nothing while it is false.
     */
    var init = false
    var final = false
    var minValue = 1f
    var maxValue = 9f
    var currentValue = 1f
    /**
     * Null means there is no following entry, and onDraw then draws no curve even when final is
     * false.
     */
    var nextValue: Float? = 9f


    /**
     * 更新数据
     */
    fun updateData(
        minValue: Float, maxValue: Float, currentValue: Float, nextValue: Float?,
        startEnableY: Float = this.startEnableY,
        endEnableY: Float = this.endEnableY,
        needDrawCircle: Boolean = this.needDrawCircle,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {
        init = true
        this.minValue = minValue
        this.maxValue = maxValue
        this.currentValue = currentValue
        this.nextValue = nextValue
        this.startEnableY = startEnableY
        this.endEnableY = endEnableY
        this.needDrawCircle = needDrawCircle
        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor
        this.final = finalFlag
        // The paints are built once from the fields, so new colours have to be copied into them
        // here to take effect.
        circle1Paint.color = circleCenterColor
        circle2Paint.color = circleOutColor
        linePaint.color = lineColor
        requestLayout()
    }


    val circle1Paint by lazy {
        Paint().apply {
            this.color = circleCenterColor
            this.isAntiAlias = true
            this.isDither = true
            this.style = Paint.Style.FILL
        }
    }

    val circle2Paint by lazy {
        Paint().apply {
            this.color = circleOutColor
            this.isAntiAlias = true
            this.isDither = true
            this.style = Paint.Style.FILL
        }
    }


    val linePaint by lazy {
        Paint().apply {
            this.color = lineColor
            this.isAntiAlias = true
            this.isDither = true
            // The stroke width is read from lineWidth only when this paint is first built.
            this.strokeWidth = lineWidth.toFloat()
            this.style = Paint.Style.STROKE
        }
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) return

        val height = height
        val width = width
        val centerX = width / 2f
        // With band 12..54, min 1, max 9 and value 5, this gives 12 + 42 * 4 / 8 = 33.
        val y0: Float = positionForValue(currentValue, maxValue, minValue, startEnableY, endEnableY)

        //没有下一个的话，就只画最后一个点
        if (!final) {

            // The curve is drawn only when final is false and a next value exists.
            nextValue?.let { nextValue ->
                val y1: Float = positionForValue(nextValue, maxValue, minValue, startEnableY, endEnableY)

                //绘制曲线部分
                val start = Point().apply {
                    this.y = y0.toInt()
                    this.x = centerX.toInt()
                }

                val end = Point().apply {
                    this.y = y1.toInt()
                    this.x = width.toInt()
                }

                // Both control points sit at this middle x and keep their own end's y, giving flat
                // tangents at the dot and at the right edge.
                val mid = (start.x + end.x) / 2

                val startMid = Point().apply {
                    this.y = start.y
                    this.x = mid
                }

                val endMid = Point().apply {
                    this.y = end.y
                    this.x = mid
                }

                val path = Path()
                path.moveTo(start.x.toFloat(), start.y.toFloat())
                path.cubicTo(
                    startMid.x.toFloat(), startMid.y.toFloat(),
                    endMid.x.toFloat(), endMid.y.toFloat(),
                    end.x.toFloat(), end.y.toFloat()
                )
                canvas.drawPath(path, linePaint)
            }
        }

        // When this is false only the curve is drawn, so an entry can show the line without a
        // marker.
        if (needDrawCircle) {
            //绘制当前点
            canvas.drawCircle(centerX, y0, circleOutRadius.toFloat(), circle2Paint)
            canvas.drawCircle(centerX, y0, circleCenterRadius.toFloat(), circle1Paint)
        }
    }


    /**
     * Holds the mapping so it can be used without an instance; scaler returns the companion itself
     * and scale forwards its arguments to positionForValue.
     */
    companion object {
        /** The value-to-height rule as the index list reaches it (`scaler.scale(...)` = [positionForValue]). */
        val scaler get() = this

        /**
         * Note the argument order, with maxValue before minValue.
         */
        fun scale(currentValue: Float, maxValue: Float, minValue: Float, startEnableY: Float, endEnableY: Float): Float =
            positionForValue(currentValue, maxValue, minValue, startEnableY, endEnableY)

        /**
         * 获取刻度对应的位置
         */
        fun positionForValue(
            currentValue: Float,
            maxValue: Float,
            minValue: Float,
            startEnableY: Float,
            endEnableY: Float
        ): Float {
            // Larger values map higher, to a smaller y: value 9 with max 9 gives startEnableY, and
            // value 1 with min 1 gives endEnableY. Values outside min..max are not clamped, so 11
            // on band 12..54 with range 1..9 gives 1.5. When max equals min, the band's midpoint
            // is returned and no division happens.
            val position =
                if (maxValue != minValue) startEnableY + (endEnableY - startEnableY) * (maxValue - currentValue) / (maxValue - minValue) else (startEnableY + endEnableY) / 2
            return position
        }
    }
}
