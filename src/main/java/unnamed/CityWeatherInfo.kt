/*
 * Holds one area's weather entry for Gson and Java serialization; entries order by sortOrder, so
 * sorting a list puts smaller sortOrder values first.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CityWeatherInfo : Comparable<CityWeatherInfo>, Serializable {
    var cityName: String? = null // 城市名称
    var areaCode: String? = null // 区划代码

    /**
     * 区县名称
     */
    var districtName: String? = null

    var nameEn: String? = null // 区划英文名称

    var sortOrder = 0 // 排序

    var dayIndex = 0

    var updateTime: Long = 0 //更新时间

    var type = 0

    /**
     * Gson reads and writes this field under the JSON key "cp".
     */
    @SerializedName("cp")
    var cpValue = 0

    override fun compareTo(other: CityWeatherInfo): Int {
        // Returns the sortOrder difference: sortOrder 3 against 5 gives -2, so the first entry
        // sorts before the second.
        val index: Int = sortOrder - other.sortOrder
        return if (index == 0) {
            0
        } else {
            index
        }
    }

    companion object
}
