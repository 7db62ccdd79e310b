/*
 * Immutable value holders: a list of site items, each carrying an address, coordinates, a score,
 * image URLs and a list of Info records with readings such as temperature, humidity, wind and air
 * pressure.
 */
package com.service.angling.bean

import java.io.Serializable

data class QjAnglingSiteItemBean(
    val fish_farm : List<AnglingSiteBeanItem>

){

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
    )

    /**
     * Only Info implements Serializable, so it can be passed where java.io.Serializable is
     * required, while the two enclosing classes cannot.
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
    ) : Serializable
}
