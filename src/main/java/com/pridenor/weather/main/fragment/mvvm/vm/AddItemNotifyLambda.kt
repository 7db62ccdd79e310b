/*
 * Forwards a full set of home-page items to commonAddItemNotify without changing any of them.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean

/**
 * 将首页各项交给 `commonAddItemNotify` 刷新列表。
 */
internal fun QjWeatherModel.addItemNotifyLambda(
    item: QjHomeItemBean,
    item2: QjHome24HourBean,
    item7: QjDays45ItemBean,
    item4: QjHome3DayBean,
    item5: QjHomeAirQualityBean,
    item6: QjHome15DayBean,
    daysThreeItem: QjDaysThreeItemBean,
    item3: QjLivingItemBean,
    weatherXmlData: QjWeatherChartHolderBean?,
    interestPointData: QjHomeWeatherVideoItemBean?,
    combination: QjHomeSurroundingBean?
) {
    // Keeps the item order of commonAddItemNotify but fixes the last two flags at true and false,
    // the reverse of the false and true that loadWeatherCoroutine passes; the chart, video and
    // surrounding items may be null and are passed on as given.
    commonAddItemNotify(item, item2, item7, item4, item5, item6, daysThreeItem, item3, weatherXmlData, interestPointData, combination, true, false)
}
