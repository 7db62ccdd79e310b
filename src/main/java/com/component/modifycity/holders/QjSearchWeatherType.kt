/*
 * Integer view-type codes for the row kinds of the search weather list.
 */
package com.component.modifycity.holders

interface QjSearchWeatherType {

    companion object {
        const val TYPE_MY_CITY = 1
        const val TYPE_ADD_CITY = 2
        const val TYPE_NEARBY_CITY = 3
        const val TYPE_WEATHER_LIST = 4
    }


}
