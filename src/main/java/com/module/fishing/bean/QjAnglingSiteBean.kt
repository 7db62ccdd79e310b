/*
 * Wraps a list of site entries, each holding an address, distance, coordinates, name, score, image
 * URLs and a list of Info records with weather-style readings. Each entry extends CommItemBean, so
 * the entries can go straight into a list that reads their view type.
 */
package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean
import java.io.Serializable

data class QjAnglingSiteBean(
    val fish_farm: List<AnglingSiteBeanItem>
    ) {

    data class AnglingSiteBeanItem(
        val address: String,
        val distance: Double,
        val fishingType: String,
        val imgUrl: List<String>,
        val info: List<Info>,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val score: Int,
        val tese: String
    ): CommItemBean(){
        /**
         * Every entry returns the same view type, 1, so a list of CommItemBean items uses one
         * layout for all of these entries.
         */
        override fun getViewType(): Int {
            return 1
        }
    }

    /**
     * Info implements Serializable, so its instances can be written and read with Java
     * serialization.
     */
    data class Info(
        val airPress: Int,
        val content: String,
        val date: Long,
        val desc: String,
        val humidity: String,
        val skycons: String,
        val detail: String,
        val index: Int,
        val temperature: String,
        val temperatureMax: Int,
        val temperatureMin: Int,
        val weatherCode: String,
        val windPower: String,
        val humiditys: String,
        val windDirection: String
    ): Serializable
}
