/*
 * Groups quick-add cities under a named, icon-marked module with an item type.
 */
package com.component.modifycity.entitys

data class QjQuickAddCityBean(
    val moduleName: String,
    val moduleIconUrl: String,
    var cityList: MutableList<QjAreaEntity>?,
    var itemType: Int = 0
)
