/*
 * Acts as a per-second countdown callback that writes the time left until a fixed end instant into
 * hour, minute and second text views.
 */
package com.module.shopping.adapter

import android.widget.TextView
import unnamed.CountDownTimer2
import unnamed.StringDecoder
import unnamed.TimeFormatter2

class CountdownTickListener(
    private var endTime: Long,//过期时间的毫秒数
    private var hourView: TextView,
    private var minuteView: TextView,
    private var secondView: TextView
) : CountDownTimer2.TimerListener {

    override fun onComplete(adPosition: String) {

    }

    /**
     * The time argument is not used. The remaining time is recomputed from the device clock on
     * every tick, so a late tick still shows the current difference.
     */
    override fun onTick(time: Long) {
        //当前时间的毫秒数，用过期时间减去它得到时间差
        val serverCurrentTimeMillis: Long = System.currentTimeMillis()

        val diffTime: Long
        diffTime = endTime - serverCurrentTimeMillis //这是时间差

        if (diffTime > 0) //检查过期
        {
            // Only whole seconds are passed on. For example, 3,725,000 ms left gives 3725 seconds
            // to the formatter.
            val t = TimeFormatter2.formatDuration(diffTime / 1000)

            hourView.text = t.hour
            minuteView.text = t.minutes
            secondView.text = t.second
        } else {
            //当差不为正的时候，说明已经过期。
            hourView.text = (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            minuteView.text = (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            secondView.text = (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
