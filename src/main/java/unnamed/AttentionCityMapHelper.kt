/*
 * Returns the map's values as a new list with nulls kept, or an empty list for a null map.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity

/** The followed cities of an area-code map. */
object AttentionCityMapHelper {
    @JvmStatic
    fun valuesOf(cities: Map<String, AttentionCityEntity?>?): List<AttentionCityEntity?> = cities?.values?.toList() ?: emptyList()
}
