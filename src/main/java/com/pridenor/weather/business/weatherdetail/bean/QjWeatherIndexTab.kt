/*
 * Holds a tab's label, its adapter tab type and the selected flag that SelectableItem requires; by
 * default a tab is unselected and has the default type.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import unnamed.SelectableItem

data class QjWeatherIndexTab(
    var text: String = "",
    var tabType: QjWeatherIndexTabAdapter.IndexTabType = QjWeatherIndexTabAdapter.IndexTabType.DEFAULT,
    override var selected: Boolean = false,
) : SelectableItem
