/*
 * Inflates qj_weather_days45_ad into this frame and wires its tv_goto text so each tap is logged
 * with the Tracker and then runs the callback given to setCallback, if there is one.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R

class QjDay45AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var callback: (() -> Unit)? = null
    private lateinit var gotoView: TextView

    init {
        inflate(context, R.layout.qj_weather_days45_ad, this)
        gotoView = findViewById(R.id.tv_goto)
        gotoView.setOnClickListener {
            // The tap is tracked even before setCallback is called; in that case nothing else
            // happens.
            Tracker.onClick(it)
            callback?.invoke()
        }
    }

    /**
     * Each call replaces the previous callback, so only the latest one runs.
     */
    fun setCallback(noCanSelectListener: () -> Unit) {
        callback = noCanSelectListener
    }
}
