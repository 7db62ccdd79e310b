/*
 * Implements the forty-five-day service registered under a router path. Forecast views are cached
 * per caller key, so later calls only refresh their data. A top weather view is built anew on
 * every call. Opening the page starts the forecast activity with the caller's source as an intent
 * extra.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemView
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemViewNew
import com.service.fortyfive.FortyFiveDaysService
import unnamed.StringDecoder
import unnamed.TemperatureItem

@Route(path = "/fortyFiveDays/service")
class QjServiceDelegate : FortyFiveDaysService {
    override fun init(context: Context) {

    }

    /**
     * Keyed by the hashCode string passed to createForecastView. Nothing here removes entries, so
     * each cached view stays as long as this delegate does.
     */
    val itemViews = HashMap<String, QjFortyFiveDaysItemViewNew>()

    /**
     * 45天预报内容
     */
    override fun createForecastView(
        context: Context,
        hashCode: String,
        forecastData: List<D45WeatherX>,
    ): ViewGroup {
        var itemView = itemViews.get(hashCode)
        // On a cache hit the existing view takes the new list and is returned as is. Repeated
        // calls with the same key therefore share one ViewGroup instead of building another.
        if (itemView != null) {
            itemView?.refreshData(forecastData)
            return itemView!!
        } else {
            itemView = QjFortyFiveDaysItemViewNew(context, forecastData)
            itemViews.put(hashCode, itemView)
        }

        return itemView
    }

    /**
     * 打开45天天气页面
     */
    override fun openFortyFiveDays(context: Context, source: String) {
        val intent = Intent(context, QjFortyFiveDaysActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    override fun createTopWeatherView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String,
    ): ViewGroup {
        val view = QjFortyFiveDaysItemView(
            context,
            topWeatherBean,
            videoAdPosition,
            interactionAdPosition,
            source
        )
        return view
    }
}
