/*
 * Lays out an angling-site summary: the two-argument constructor inflates qj_angling_data_item
 * into this LinearLayout, and bindInfo fills its text views from one record, picks a status image
 * and makes the detail text scroll. A touch listener on that text keeps vertical drags for it
 * while it can scroll and hands wide sideways drags back to the parent.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gnweather.fuqi.R
import com.module.fishing.bean.QjAnglingSiteBean
import unnamed.StringDecoder
import unnamed.WeatherResUtils

class QjAnglingSiteDataItem : LinearLayout {

    var view: View? = null

    /**
     * Only this constructor inflates the layout; the three-argument one alone leaves the item
     * without the views bindInfo looks up.
     */
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)


    /**
     * Null or empty text becomes the decoded fallback; anything else is returned unchanged.
     */
    fun textOrDefault(text: String?): String? {
        return if (TextUtils.isEmpty(text)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else text
    }

    fun bindInfo(info: QjAnglingSiteBean.Info) {
        findViewById<TextView>(R.id.anglingState).text = textOrDefault(info.desc)
        findViewById<TextView>(R.id.anglingNum).text = textOrDefault(info.index.toString())
        findViewById<TextView>(R.id.txtContext).text = info.detail
        findViewById<TextView>(R.id.weatherState).text = textOrDefault(WeatherResUtils.getWeatherLabel(info.skycons))
        findViewById<TextView>(R.id.txtDegrees).text = textOrDefault("${info.temperatureMin}~${info.temperatureMax}")
        findViewById<TextView>(R.id.windType).text = textOrDefault(info.windDirection)
        findViewById<TextView>(R.id.windLeve).text = textOrDefault(info.windPower)
        findViewById<TextView>(R.id.txtPressure).text = textOrDefault(info.airPress.toString())
        findViewById<TextView>(R.id.txtHumidity).text = textOrDefault("${info.humiditys}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")

        // An index below 50 picks the "no" drawable, so 49 shows qj_angling_site_state_no and 50
        // shows qj_angling_site_state.
        if (info.index < 50){
            findViewById<ImageView>(R.id.imgState).setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state_no))
        }else{
            findViewById<ImageView>(R.id.imgState).setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state))
        }
        findViewById<TextView>(R.id.txtContext).isScrollbarFadingEnabled = false
        findViewById<TextView>(R.id.txtContext).movementMethod = ScrollingMovementMethod.getInstance()
        // Start and latest x of the current gesture, kept across touch events by the listener's
        // closure.
        var startX: Float = 0f
        var endX: Float = 0f

        // While the text can scroll, keep the touch for it unless the finger moves far sideways
        findViewById<TextView>(R.id.txtContext).setOnTouchListener { v, event ->
            val canScrollVertically = findViewById<TextView>(R.id.txtContext).canScrollVertically(1)
            val canScrollVertically1 = findViewById<TextView>(R.id.txtContext).canScrollVertically(-1)

            if (canScrollVertically || canScrollVertically1) {

                if (event.action == MotionEvent.ACTION_DOWN) {
                    startX = event.x
                }

                if (event.action == MotionEvent.ACTION_MOVE) {
                    endX = event.x
                    // A drag of more than 50 px either way hands the touch back to the parent;
                    // with a down at 100, a move to 160 gives 60 and releases it, while 130 gives
                    // 30 and keeps it.
                    if (startX - endX > 50 || endX - startX > 50) {
                        findViewById<TextView>(R.id.txtContext).parent.requestDisallowInterceptTouchEvent(false)

                    } else {
                        findViewById<TextView>(R.id.txtContext).parent.requestDisallowInterceptTouchEvent(true)

                    }
                }
            }
            // Returns the item's own LinearLayout onTouchEvent result; when that is false, the
            // TextView still handles the event itself, which is what scrolls the text.
            super.onTouchEvent(event)
        }
    }


    fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.qj_angling_data_item, this)

    }
}
