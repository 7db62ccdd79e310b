/*
 * Extension members give QjVoiceModel the names it calls. getDate reads a rain day's date, and
 * skyconText, skyconIcon and isLocationCity read and write AnglingSiteInfo's weatherLabel,
 * bgDrawable and isPositioned.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.graphics.drawable.Drawable
import com.comm.common_res.entity.D45RainDayInfo
import unnamed.AnglingSiteInfo
import unnamed.RetrofitManager

// QjVoiceModel's names for members that stand under other names.
fun D45RainDayInfo.getDate(): Long = date

/**
 * Returns the receiver itself, not a separate shared object.
 */
val RetrofitManager.instance: RetrofitManager get() = this

var AnglingSiteInfo.skyconText: String?
    get() = weatherLabel
    set(value) { weatherLabel = value }

var AnglingSiteInfo.skyconIcon: Drawable?
    get() = bgDrawable
    set(value) { bgDrawable = value }

var AnglingSiteInfo.isLocationCity: Boolean
    get() = isPositioned
    set(value) { isPositioned = value }
