/*
 * Extension calls read the hour focus text from a weather answer and hand it to a FocusCallback,
 * turning a null text into an empty one.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import com.pridenor.weather.main.bean.QjHourFocusBean
import com.pridenor.weather.main.bean.QjWeatherBean
import unnamed.FocusCallback

// The focus text of the weather answer as the focus model reads it.
fun QjWeatherBean.getHourFocus(): QjHourFocusBean? = hourFocus

fun QjHourFocusBean.getFocus(): String? = focus

/** No focus text from the server reaches the callback as an empty text. */
fun FocusCallback.onSuccess(focus: String?) = onSuccess(focus ?: "")
