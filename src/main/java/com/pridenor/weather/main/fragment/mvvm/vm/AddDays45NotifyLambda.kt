/*
 * Prepares views through ViewPreloader based on how many entries the 45-day list holds.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import unnamed.ViewPreloader

/**
 * 45天列表存在时，按其条数通知 ViewPreloader。
 */
internal fun QjWeatherModel.addDays45NotifyLambda(item7: QjDays45ItemBean?, context: Activity?, homeArea: String) {
    // Does nothing unless item7, its day45List and context are all non-null; for example, a
    // 45-entry list passes 45 and homeArea to ensureViews.
    item7?.day45List?.let {
        context?.let { act ->
            ViewPreloader.getInstance(act).ensureViews(it.size, homeArea)
        }
    }
}
