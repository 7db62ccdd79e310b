/*
 * Places a SeekBar so its track spans exactly from the first to the last tick of a
 * QjMinWaterTimeLayout, and maps whole indices onto its progress. The bar is hidden after
 * inflation. A one-time global layout listener then reads the measured tick positions, resizes and
 * shifts the bar, and sets its max to ten times the track width. Half a second later it reveals
 * the bar at progress 0. setProgress recomputes indexWidth from the current interval.
 * progressIndex uses the value stored at layout or at the last setProgress, so a later setInterval
 * reaches it only after one of those runs.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.gnweather.fuqi.R

import unnamed.StringDecoder

/**
 * 带时间刻度的进度条视图
 */
class QjMinWaterSeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * 进度条控件
     */
    var seekBar: SeekBar? = null
        private set
    /**
     * 控件的实际宽度
     */
    private var viewWidth = 0
    /**
     * 控件的实际高度
     */
    private var viewHeight = 0
    /**
     * 时间布局，用于显示时间
     */
    private var timeLayout: QjMinWaterTimeLayout? = null
    /**
     * 间隔数量，用于计算每个下标对应的进度宽度
     */
    private var interval = 24
    /**
     * SeekBar 的开始偏移量
     */
    private var startOffset = 0
    /**
     * 进度条轨道的宽度
     */
    private var trackWidth = 0
    /**
     * 对应数组下标的位置，宽度
     */
    private var indexWidth = 0

    /**
     * Views must exist before the listener is attached, since setupLayoutListener dereferences
     * timeLayout.
     */
    init {
        inflateViews()
        setupLayoutListener()
    }

    fun setupLayoutListener() {
        timeLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewWidth = seekBar!!.measuredWidth
                viewHeight = seekBar!!.height
                Log.i(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()) + viewWidth + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + viewHeight
                )
                clearTimeStrings()
                // Removing the listener on its first call means the bar is sized only once, even
                // if later layout passes happen.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val xFirstStart = timeLayout!!.firstTimePosX //获取第一个时间标点的位置
                val xFirstEnd = timeLayout!!.lastTimePosX //获取最后一个时间标点的位置
                //动态设置SeekBar自定义进度条的大小和位置
                val layoutParams = seekBar!!.layoutParams
                val params = layoutParams as LayoutParams
                //设置进度条的宽度为 第一个和最后一个时间标点的直线距离宽度。
                params.width = xFirstEnd - xFirstStart
                //设置SeekBar的起始位置为第一个时间标点的位置。
                params.leftMargin = xFirstStart
                seekBar!!.layoutParams = params
                startOffset = 0
                trackWidth = params.width
                // Progress is scaled by 10 for finer steps: with a 480 px track and interval 24,
                // max is 4800 and each index covers 200 progress units.
                indexWidth = trackWidth * 10 / interval
                seekBar!!.max = trackWidth * 10
                // The bar stays hidden for 500 ms after the new layout params are applied, then
                // appears at startOffset.
                seekBar!!.postDelayed(
                    { //将seekBar显示并设为起始位置
                        seekBar!!.visibility = VISIBLE
                        seekBar!!.progress = startOffset
                    },
                    500
                )
            }
        })
    }

    fun inflateViews() {
        var v = inflate(context, R.layout.qj_weather_graphic_min_water_custom_progross, this)
        seekBar = v.findViewById<SeekBar>(R.id.seekBar)
        seekBar?.visibility = INVISIBLE
        timeLayout = v.findViewById<QjMinWaterTimeLayout>(R.id.min_water_time_view)
    }

    fun clearTimeStrings() {
        val arrayList: MutableList<String> = ArrayList()
        timeLayout!!.setTimeStrings(arrayList.toTypedArray())
    }

    fun setDatas(datas: Array<String>?) {
        timeLayout!!.setTimeStrings(datas)
    }

    fun setInterval(interval: Int) {
        this.interval = interval
    }

    fun setProgress(progress: Int) {
        indexWidth = trackWidth * 10 / interval
        // With indexWidth 200, index 3 maps to progress 600.
        seekBar!!.progress = startOffset + indexWidth * progress
    }

    val progressIndex: Int
        get() {
            try {
                if (indexWidth != 0) {
                    // Integer division rounds down, so progress 650 with indexWidth 200 gives
                    // index 3. Before layout, indexWidth is 0 and the getter returns 0.
                    return (seekBar!!.progress - startOffset) / indexWidth
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }
}
