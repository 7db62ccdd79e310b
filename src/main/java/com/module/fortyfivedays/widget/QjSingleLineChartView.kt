/*
 * Draws a horizontally scrolling, smoothed line chart of daily average temperatures, with a
 * gradient fill under the curve, date labels, dashed guide lines and a marker that follows a
 * scroll position passed in from outside. setTempDay loads the days and resizes the coordinate
 * arrays, onMeasure sizes the view to fit every point, and setScrollOffset stores the scroll state
 * and redraws. Each onDraw recomputes the x and y coordinates, draws the vertical marker line,
 * then calls drawChart. drawChart walks the days and calls drawSegment for each one. drawSegment
 * records the marker dot position and the label text in shared fields, which drawChart uses at the
 * end to draw the bubble and the dot.
 */
package com.module.fortyfivedays.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.comm.common_res.entity.D45RainDayInfo
import com.gnweather.fuqi.R
import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * The measured width comes from the number of points, not from the parent, so the view is meant to
 * sit inside a scrolling container that reports its offset through setScrollOffset.
 */
@SuppressLint("LogNotTimber")
class QjSingleLineChartView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        val TAG =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 点的数量
     */
    private var pointCount = 45

    /**
     * ================
     * start 绘制偏移量
     */

    var notDouble = false

    /**
     * 底部padding 36dp
     */
    private val bottomPadding = dpToPx(36)

    /**
     * x轴坐标
     */
    private var xAxis = FloatArray(pointCount)

    /**
     * y轴不用，自动计算即可
     */
    private var yAxis: FloatArray = FloatArray(pointCount)

    /**
     * 气泡高度，单位dp
     */
    private val floatHeightDp = 28

    /**
     * 每个单位的宽度，方便剩余点的绘制
     */
    private val unitWidth = dpToPx(25).toFloat()

    /**
     * 左边界15dp
     */
    private val leftPadding: Int = dpToPx(15)

    /**
     * 右边界10dp offset
     */
    private val rightPadding: Int = dpToPx(10)

    /**
     * ================
     * end 绘制偏移量
     */


    /**
     * ================
     * start 数据点和 颜色
     */
    private val tempDays: MutableList<D45RainDayInfo> = ArrayList(pointCount)


    /**
     * 填充渐变色
     */
    private val fillColor = 0x45A8FF

    private var hasData = true

    /**
     * 数据点和 颜色
     * end
     */

    /**
     * 屏幕密度
     */
    private var density = 0f
    /**
     * 字体大小
     */
    private var textSize = 0f

    /**
     * 折线上数据小点的颜色和半径、上方字体的属性
     */
    private var pointRadius = 0f
    private var smallGap = 0f
    /**
     * offset plus pointRadius gives the margin kept between the outermost points and the edges of
     * the drawable band in calcYAxis.
     */
    private var offset = 0f
    private var largeGap = 0f

    /**
     * 绘制的画笔
     */
    private lateinit var linePaint: Paint
    private lateinit var pointPaint: Paint
    private lateinit var dateTextPaint: Paint
    private lateinit var outerPointPaint: Paint
    private lateinit var dashPaint: Paint
    private lateinit var centerTextPaint: Paint
    private lateinit var labelTextPaint: Paint
    private lateinit var middleLinePaint: Paint
    private lateinit var gradientPaint: Paint

    /**
     * 点连接线 的颜色
     */
    private var lineColor = 0

    /**
     * 点的颜色
     */
    private var pointColor = 0
    private var whiteColor = 0

    //单位dp
    private var floatXMarginDp = 0

    /**
     * Recomputed from floatHeightDp on every read; calcYAxis reserves this much space above the
     * highest point, and drawTempBubble uses it as the bubble height.
     */
    private val floatHeight: Int
        get() = dpToPx(floatHeightDp)
    /**
     * floatXMarginDp is 0, so this is 0 px and the bubble edge lines up with the marker x.
     */
    private val floatXMargin: Int
        get() = dpToPx(floatXMarginDp)

    /**
     * View的高度
     */
    private var viewHeight = 0

    /**
     * 记录滑动偏移量
     */
    private var scrollOffset = 0

    /**
     * 最大滑动偏移量
     */
    private var scrollMaxOffset = 0

    /**
     * 当前需要显示的标签文案
     */
    private var tempDesc: String? = null


    /**
     * initPaints also allocates tempPoint, which findYOnPath writes into, so it must run before
     * any drawing.
     */
    init {
        // 初始化画笔
        initPaints()
    }

    /**
     * Rounds half away from zero; for example, at density 2.75, 15 dp gives 41.25 + 0.5 = 41.75,
     * which truncates to 41 px.
     */
    fun dpToPx(dp: Int): Int {
        return (context.resources.displayMetrics.density * dp + if (dp >= 0) 0.5f else -0.5f).toInt()
    }

    fun spToPx(sp: Int): Int {
        return (context.resources.displayMetrics.scaledDensity * sp + if (sp >= 0) 0.5f else -0.5f).toInt()
    }

    /**
     * Maps each day's average temperature linearly into the band between the bubble space at the
     * top and bottomPadding at the bottom; smaller y means a higher point on screen.
     */
    fun calcYAxis() {
        // With fewer than two days, yAxis keeps its previous values, which are zeros right after
        // setTempDay.
        if (tempDays.size < 2) {
            return
        }
        var tCorrect = tempDays[0].getAvgTemp()
        var tMax = tempDays[0].getAvgTemp()
        for (day in tempDays) {
            if (day.getAvgTemp() < tCorrect) {
                tCorrect = day.getAvgTemp()
            }
            if (day.getAvgTemp() > tMax) {
                tMax = day.getAvgTemp()
            }
        }
        val pointOffset = offset + pointRadius
        // The lowest temperature lands at viewHeight - pointOffset - bottomPadding and the highest
        // at pointOffset + floatHeight. For example, with a height of 600, pointOffset 18,
        // bottomPadding 108, floatHeight 84 and temperatures from 10 to 20, unit is 35.4 px per
        // degree.
        val unit = (viewHeight - 2 * pointOffset - bottomPadding - floatHeight) / (tMax - tCorrect)
        for (i in tempDays.indices) {
            yAxis[i] =
                (viewHeight - ((tempDays[i].getAvgTemp() - tCorrect) * unit) - pointOffset - bottomPadding)
        }
    }

    /**
     * A two-slot [x, y] scratch buffer that findYOnPath reuses on every call; it is allocated in
     * initPaints.
     */
    private lateinit var tempPoint: FloatArray

    /**
     * 绘制日期文字
     */
    fun drawDateText(canvas: Canvas, xAxi: Float, dataBean: D45RainDayInfo?) {
        if (dataBean == null) return
        // leftPadding is added because xAxis values leave out the left padding. The baseline sits
        // 12 dp plus half the text height above the bottom of the view.
        val rect = textBounds(dataBean.getDateDesc(), linePaint)
        canvas.drawText(
            dataBean.getDateDesc(),
            leftPadding + xAxi - rect.width() / 2,
            (height - dpToPx(12) -
                    (rect.height() / 2)).toFloat(),
            dateTextPaint
        )
    }

    fun drawChart(
        canvas: Canvas,
        @ColorRes colorShadow: Int,
        @ColorInt color: Int,
        @ColorInt pointColor: Int,
        temp: MutableList<D45RainDayInfo>,
        yAxis: FloatArray,
        type: Int
    ) {
        // Colours are reapplied on every draw so the shared paints match the arguments; the outer
        // ring of the dot always uses white.
        linePaint!!.color = color
        pointPaint!!.color = pointColor
        outerPointPaint!!.color = whiteColor
        // startp and endp are shared by every drawSegment call in this frame and are fully
        // overwritten inside each call.
        val startp = Point()
        val endp = Point()
        for (i in 0..temp.size - 1) {
            drawSegment(i, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            // For i from 1 to 5, draws one dashed full-width guide line, so fewer than six days
            // gives fewer lines.
            if (i != 0 && i < 6) {
                val path = Path()
                val height = this.height

                // The y position is i fifths of the height left after subtracting the 44 value
                // from DensityUtils.converter.dpToPx, so the fifth line sits exactly at that
                // reduced height.
                path.moveTo(0F, ((height - DensityUtils.converter.dpToPx(context, 44f)) / 5 * i + 0 + DensityUtils.converter.dpToPx(context, 0f)).toFloat())
                path.lineTo(
                    this.width.toFloat(),
                    ((height - DensityUtils.converter.dpToPx(context, 44f)) / 5 * i + 0 + DensityUtils.converter.dpToPx(context, 0f)).toFloat()
                )
                canvas.drawPath(path, dashPaint)
            }
            // The first point also gets a lead-in curve from the left padding edge, and the last
            // point gets a trailing curve, because the regular segment for the last index returns
            // early.
            if (i == 0) {
                drawSegment(-1, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            } else if (i == temp.size - 1) {
                drawSegment(-2, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            }
        }
        //绘制气泡位置
        drawTempBubble(canvas, dotX, dotY - dpToPx(3), tempDesc)
        //绘制气泡中心点
        canvas.drawCircle(dotX, dotY, pointRadius + 3, outerPointPaint)
        // Drawn after the loop so that dotX and dotY hold the position found by the segment under
        // the marker. If no segment matched in this frame, they keep the values from an earlier
        // frame, or 0 at first.
        canvas.drawCircle(dotX, dotY, pointRadius, pointPaint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private var dotX = 0f
    private var dotY = 0f

    /**
     * Draws the rounded label box and its text next to the marker dot, above the given y; an empty
     * text draws nothing.
     */
    fun drawTempBubble(
        canvas: Canvas,
        x: Float,
        y: Float,
        text: String?
    ) {

        if (TextUtils.isEmpty(text)) return

        //气泡左右 x边界offset
        val floatXMargin = floatXMargin
        //气泡高度
        val floatHeight = floatHeight

        labelTextPaint.textSize = spToPx(12).toFloat()

        //Rect(int left, int top, int right, int bottom)
        val rect = textBounds(text, labelTextPaint)

        // By default the box sits to the right of x and is the text width plus 20 dp wide.
        var left = x.toInt() + floatXMargin
        var right = left + rect.width() + dpToPx(20)
        var drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.qj_bg_left_box)

        // Flips the box to the left when the visible part of the screen that is still ahead is too
        // narrow. For example, with a screen 1080 px wide scrolled 90 % of the way, 108 px remain,
        // so any text wider than 108 px minus 45 dp flips.
        if (DensityUtils.converter.screenWidth(context) * (1 - scrollOffset * 1f / scrollMaxOffset) < rect.width() + dpToPx(45)) {
            right = x.toInt() - floatXMargin
            left = right - (rect.width() + dpToPx(20))
            drawable = ContextCompat.getDrawable(context, R.drawable.qj_bg_right_box)
        }
        // The box's bottom edge is at y, since the margin is 0, and its top is floatHeight above
        // that.
        val bottom = y.toInt() - floatXMargin
        val rectangle =
            android.graphics.Rect(left, bottom - floatHeight, right, bottom)
        drawable!!.setBounds(rectangle)
        drawable.draw(canvas)
        labelTextPaint.color = Color.WHITE
        // Since the box is always the text width plus 20 dp wide, this x works out to left + 10 dp
        // in either orientation.
        canvas.drawText(
            text!!,
            (minOf(left, right) + (rect.width() + dpToPx(20)) / 2 - rect.width() / 2).toFloat(),
            y - floatXMargin - (floatHeight - rect.height() / 2) / 2 + DensityUtils.converter.dpToPx(
                context,
                1.2f
            ),
            labelTextPaint
        )
    }

    /**
     * Draws one cubic curve between two points plus its gradient fill, and draws the date label
     * for point i. It also updates tempDesc and the dot position when the marker is near or over
     * this piece. index selects the piece: -1 for the lead-in, -2 for the trailing curve, and any
     * other value for the curve from i to i + 1.
     */
    fun drawSegment(
        index: Int,
        i: Int,
        startp: Point,
        endp: Point,
        yAxis: FloatArray,
        canvas: Canvas,
        pointColor: Int,
        temp: D45RainDayInfo
    ) {
        // Lead-in: runs from the left padding edge, 10 px below the first point, up to the first
        // point.
        if (index == -1) {
            startp.x = leftPadding
            endp.y = yAxis[0].toInt()
            endp.x = xAxis[0].toInt()
            startp.y = yAxis[i].toInt() + 10
        } else if (index == -2) {
            endp.y = yAxis[i].toInt() + 30
            endp.x = xAxis[i].toInt() + 150
            startp.x = xAxis[i].toInt()
            startp.y = yAxis[i].toInt()
        } else {
            // The last point has no next point, so its regular call draws nothing, not even its
            // date; the -2 call draws them instead.
            if (i >= pointCount - 1) {
                return
            }
            startp.y = yAxis[i].toInt()
            startp.x = xAxis[i].toInt()
            endp.y = yAxis[i + 1].toInt()
            endp.x = xAxis[i + 1].toInt()
        }

        // Both control points share the middle x and copy the endpoint heights, so each curve
        // leaves and enters its points horizontally and adjacent curves join smoothly.
        val controlX1Axis = (startp.x + endp.x) / 2
        val controlX2Axis = controlX1Axis

        val controlP1 = Point()
        val controlP2 = Point()
        controlP1.y = startp.y
        controlP1.x = controlX1Axis
        controlP2.y = endp.y
        controlP2.x = controlX2Axis
        val path = Path()
        path.moveTo(startp.x.toFloat(), startp.y.toFloat())
        path.cubicTo(
            controlP1.x.toFloat(),
            controlP1.y.toFloat(),
            controlP2.x.toFloat(),
            controlP2.y.toFloat(),
            endp.x.toFloat(),
            endp.y.toFloat()
        )
        canvas.drawPath(path, linePaint!!)
        // 曲线下方的填充区域
        val fillPath = Path(path)
        // The copied curve is closed down to the bottomPadding line and back, forming the area
        // under the curve that receives the vertical gradient.
        fillPath.lineTo(endp.x.toFloat(), endp.y.toFloat())
        fillPath.lineTo((endp.x).toFloat(), (height - bottomPadding).toFloat())
        fillPath.lineTo((startp.x).toFloat(), (height - bottomPadding).toFloat())
        fillPath.close()
        canvas.drawPath(fillPath, gradientPaint!!)
        pointPaint.alpha = 255
        drawDateText(canvas, xAxis[i], temp)
        val scrollBarX = scrollBarX
        // Any point within one unitWidth of the marker sets the label text. When several qualify,
        // the last one drawn wins.
        if (Math.abs(xAxis[i] - scrollBarX) <= unitWidth) {
            tempDesc = temp.getTemperatureDesc()
        }
        // The dot's y is taken from the curve itself, so it rides the smoothed line rather than
        // jumping between data points.
        if (scrollBarX >= startp.x && scrollBarX <= endp.x) {
            // 计算Y坐标
            val y = findYOnPath(scrollBarX, path)
            dotX = scrollBarX
            dotY = y
        }
    }

    /**
     * 根据Y轴上的 横坐标，查找点
     */
    fun findYOnPath(x: Float, path: Path): Float {
        // Binary search on distance along the path, which assumes x only increases along it. The
        // search stops when a sampled x lies within 1 px of the target.
        val measure = PathMeasure(path, false)
        var accuracy = 0.1f      // 精确值
        var start = 0.0f     // 起始位置
        var end = measure.length    // 结束位置
        var mid = (start + end) / 2 // 中间位置
        tempPoint[0] = 0f
        tempPoint[1] = 0f
        // 由每次缩小的一部分的步伐得到
        while (start <= end) {
            // 取当前中心点的坐标
            measure.getPosTan(mid, tempPoint, null)
            if (Math.abs(x - tempPoint[0]) < 1) {//考虑到手机的像素不是固定的，所以要判断是否在这个范围内
                return tempPoint[1]
            }
            /*
                判断中心点的x轴是否小于要查找的x轴坐标
                减少循环次数相当于二分查找
            */
            if (tempPoint[0] > x) {
                // Each step moves the search bounds 0.1 past the midpoint, so the loop ends once
                // start passes end.
                end = mid - accuracy
            } else {
                start = mid + accuracy
            }
            //中间值每次重新取值
            mid = (start + end) / 2
        }
        // When no sample comes within 1 px, this fixed value is returned, which places the dot far
        // off screen.
        return 1.0737418E9f//没找到就返回一个很大的Y坐标
    }

    /**
     * Maps the scroll fraction onto the full content width, offset by leftPadding and clamped at
     * the right end. Before any offset has been set, or whenever the maximum is 0, it returns 10.
     */
    val scrollBarX: Float
        get() {
            if (scrollMaxOffset == 0) {
                return 10f
            }
            // For example, with 45 points, the scroll halfway along and unitWidth 75 px, this
            // gives 89 × 75 × 0.5 + leftPadding = 3337.5 + leftPadding.
            var x = (pointCount * 2 - 1) * unitWidth * (scrollOffset) / scrollMaxOffset + leftPadding
            if (x >= leftPadding + (pointCount * 2 - 1) * unitWidth) {
                x = leftPadding + (pointCount * 2 - 1) * unitWidth
            }
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + x +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scrollMaxOffset +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scrollOffset
            )
            return x
        }

    /**
     * Both text and paint must be non-null here, since a null value throws.
     */
    fun textBounds(text: String?, paint: Paint?): Rect {
        val boundsText = Rect()
        paint!!.getTextBounds(text!!, 0, text.length, boundsText)
        return boundsText
    }

    /**
     * 算出所有数据点 组成的折线图的宽度 需要保留一半的单位空白在左侧、右侧。因此总长度  = （点数 * 2 - 1）* 单位宽度
     */
    fun contentWidth(length: Int): Float {
        // For example, 45 points at 75 px each give 89 × 75 = 6675 px.
        return (length * 2 - 1) * unitWidth
    }

    /**
     * 初始化画笔
     */
    fun initPaints() {
        // All sizes are scaled by the display density; the text size uses scaledDensity, so it
        // also follows the user's font scale.
        density = resources.displayMetrics.density
        textSize = 12 * resources.displayMetrics.scaledDensity
        pointRadius = 3 * density
        smallGap = 5 * density
        offset = 3 * density
        largeGap = 10 * density

        tempPoint = FloatArray(2)
        lineColor = resources.getColor(R.color.xt_angling_site_line_color)
        pointColor = resources.getColor(R.color.xt_angling_site_line_color)
        whiteColor = resources.getColor(R.color.white)
        val color = resources.getColor(R.color.white)
        // 初始化画笔，开启抗锯齿
        linePaint = Paint()
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = 2 * density + 0.5f
        linePaint.style = Paint.Style.STROKE
        pointPaint = Paint()
        outerPointPaint = Paint()
        pointPaint.isAntiAlias = true
        outerPointPaint.isAntiAlias = true
        centerTextPaint = Paint()
        centerTextPaint.isAntiAlias = true
        centerTextPaint.color = color
        centerTextPaint.textSize = textSize
        centerTextPaint.textAlign = Paint.Align.CENTER
        dateTextPaint = Paint()
        dateTextPaint.isAntiAlias = true
        dateTextPaint.color = resources.getColor(R.color.xt_angling_txt_color)
        dateTextPaint.textSize = textSize
        dateTextPaint.textAlign = Paint.Align.CENTER
        labelTextPaint = Paint()
        labelTextPaint.isAntiAlias = true
        labelTextPaint.color = color
        labelTextPaint.textSize = textSize
        middleLinePaint = Paint()
        middleLinePaint.isAntiAlias = true
        middleLinePaint.color = resources.getColor(R.color.xt_angling_middle_line_color)
        middleLinePaint.strokeWidth = 1 * density + 0.5f
        middleLinePaint.style = Paint.Style.STROKE

        dashPaint = Paint()
        dashPaint.isAntiAlias = true

        dashPaint.color = resources.getColor(R.color.xt_angling_h_line_color)
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = density * 0.5f

        // 设置点划线样式
        val ard1 = floatArrayOf(4f, 4f)
        // Dashes and gaps of 4 px each, starting at phase 0.
        dashPaint.pathEffect = DashPathEffect(ard1, 0f)


        gradientPaint = Paint()
        gradientPaint.isAntiAlias = true
        gradientPaint.style = Paint.Style.FILL
        // 设置渐变着色器
        val h = DensityUtils.converter.dpToPxFloat(context, 160f) * 1f
        val shader =
            LinearGradient(
                0f,
                0f,
                0f,
                h.toFloat(),
                lineColor,
                resources.getColor(R.color.transparent),
                Shader.TileMode.CLAMP
            )
        gradientPaint.shader = shader
    }

    /**
     * 确定x轴上每个点的坐标 和 移动一个单位的距离
     */
    fun initXAxis() {
        // Caches the current height for calcYAxis. Point i sits at the centre of slot i, each slot
        // being 2 × unitWidth wide; for example, 25 dp, 75 dp, 125 dp and so on.
        viewHeight = height
        val widths = width
        val unitWidth: Float = unitWidth


        for (i in 0 until pointCount) {
            xAxis[i] = (unitWidth * (i * 2 + 1))
        }
    }

    /**
     * Stores the scroll state used by scrollBarX and drawTempBubble, then requests a redraw.
     */
    fun setScrollOffset(offset: Int, maxOffset: Int) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + maxOffset
        )
        scrollOffset = offset
        scrollMaxOffset = maxOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            // initXAxis must run first because it sets the viewHeight that calcYAxis reads.
            initXAxis()
            calcYAxis()
            val scrollX = scrollBarX
            // The marker line is drawn before the chart, so the curve and its fill paint over it.
            canvas.drawLine(scrollX, 0f, scrollBarX, (height - bottomPadding).toFloat(),
                middleLinePaint)
            Log.d(
                TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            drawChart(
                canvas,
                R.color.xt_singling_site_shadow_color,
                lineColor,
                pointColor,
                tempDays,
                yAxis, 0
            )
            Log.d(
                TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.d(
            TAG, StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf()
            )
        )
        // The width ignores widthMeasureSpec and always equals the content width plus both
        // paddings. For example, at density 3 with 45 points, that is 6675 + 45 + 30 = 6750 px.
        val width: Int = (contentWidth(pointCount) + leftPadding + rightPadding).toInt()
        val height: Int = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(
            TAG, StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf()
            ) + w + StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf()
            ) + h + StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf()
            ) + oldw + StringDecoder.decode(
                byteArrayOf(

                ), byteArrayOf()
            ) + oldh
        )
    }

    /**
     * Replaces the data and reallocates both coordinate arrays at the new size. pointCount then
     * drives the measured width in onMeasure and the scroll range in scrollBarX.
     */
    fun setTempDay(tempDay: MutableList<D45RainDayInfo>) {
        hasData = true
        tempDays.clear()
        this.tempDays.addAll(tempDay)
        pointCount = tempDay.size
        xAxis = FloatArray(pointCount)
        yAxis = FloatArray(pointCount)
    }

}
