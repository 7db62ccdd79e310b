/*
 * Draws one day's slice of a temperature line chart: a two-layer dot at the horizontal centre for
 * currentTemp and, unless the view is marked final, a cubic curve from that dot to the right edge
 * at the height of nextTemp. Nothing is drawn until updateData has stored the temperatures, sizes
 * and colours, set init and copied the colours into the three lazily built paints. onDraw maps
 * temperatures linearly onto the view height, with maxTemp at the top and minTemp at the bottom,
 * both inset by circleOutRadius so the dot stays inside the view.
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

class QjHome15DayChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {


    /**
     * 半径
     */
    var circleCenterRadius = this.context.getContextDimenPixelOffset(R.dimen.dp_3)

    /**
     * Outer dot radius in pixels; onDraw also uses it to inset the drawable band from the top and
     * bottom edges.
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
     * Stays false until the first updateData call, and onDraw returns without drawing while it is
     * false.
     */
    var init = false
    /**
     * When true the curve toward the next day is skipped and only the dot is drawn.
     */
    var final = false
    /**
     * Sample values that stay in place only until updateData replaces them.
     */
    var minTemp = 6
    var maxTemp = 10
    var currentTemp = 7
    var nextTemp = 10


    /**
     * 更新数据
     */
    fun updateData(
        minTemp: Int, maxTemp: Int, currentTemp: Int, nextTemp: Int,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {
        init = true
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        this.currentTemp = currentTemp
        this.nextTemp = nextTemp
        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor
        this.final = finalFlag
        // The paints are built once from the fields, so colour changes must be copied into them
        // here or the old colours would keep being drawn.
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


    /**
     * The stroke width is read from lineWidth only when this paint is first built.
     */
    val linePaint by lazy {
        Paint().apply {
            this.color = lineColor
            this.isAntiAlias = true
            this.isDither = true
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
        val centerY = height / 2f
        // Temperatures map between zeroY (maxTemp) and drawH (minTemp); for example, height 100,
        // circleOutRadius 5, min 6, max 10 and current 7 give 5 + 90 * 3 / 4 = 72.5.
        val drawH = height - circleOutRadius
        val zeroY = circleOutRadius.toFloat()
        val y0: Float = if (maxTemp != minTemp) {
            zeroY + (drawH - zeroY) * (maxTemp - currentTemp) / (maxTemp - minTemp)
        } else {
            // Equal max and min would divide by zero, so the dot sits at mid-height instead.
            centerY
        }

        //没有下一个的话，就只画最后一个点
        if (!final) {

            val y1: Float = if (maxTemp != minTemp) {
                zeroY + (drawH - zeroY) * (maxTemp - nextTemp) / (maxTemp - minTemp)
            } else {
                centerY
            }

            //绘制曲线部分
            val start = Point().apply {
                // The Point fields truncate the coordinates to whole pixels.
                this.y = y0.toInt()
                this.x = centerX.toInt()
            }

            val end = Point().apply {
                this.y = y1.toInt()
                this.x = width.toInt()
            }

            // Both control points share the x halfway between start and end and keep the y of
            // their own end, which flattens the curve at each end; for width 120 the curve runs
            // from x 60 to x 120 with controls at x 90.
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

        //绘制当前点
        canvas.drawCircle(centerX, y0, circleOutRadius.toFloat(), circle2Paint)
        // The smaller centre circle is drawn second so it stays visible on top of the outer one.
        canvas.drawCircle(centerX, y0, circleCenterRadius.toFloat(), circle1Paint)
    }
}
