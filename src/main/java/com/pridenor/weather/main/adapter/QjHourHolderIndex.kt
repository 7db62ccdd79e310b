/*
 * Lets callers set a 24-hour row's index with a call, which writes the property directly.
 */
package com.pridenor.weather.main.adapter

import com.pridenor.weather.main.holder.item.QjHomeHour24Holder

/** The 24-hour list tells each row its place (the row's index property, in the list's call form). */
internal fun QjHomeHour24Holder.setIndex(position: Int) {
    index = position
}
