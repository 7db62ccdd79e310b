/*
 * Shows a popup anchored at the bottom with a transparent background, holding a horizontal list of
 * attention cities. The adapter is built once in init with the optional click listener from the
 * constructor. Each showPopup call replaces the adapter's data with the given list, which may be
 * null, and then shows the window against the anchor view.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.createHorizontalLinearLayoutManager
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupCityAdapter
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import razerdp.basepopup.BasePopupWindow
import unnamed.getContextColor

/**
 * 搜索天气页面城市搜索结果页
 */
class QjSearchWeatherCityPopup constructor(mContext: Context, val listener: View.OnClickListener? = null): BasePopupWindow(mContext) {

    val adapter: QjSearchWeatherMyCityPopupCityAdapter

    init {
        val view = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.createHorizontalLinearLayoutManager()
        // The listener is fixed at construction, so it cannot be swapped for a later showing.
        adapter = QjSearchWeatherMyCityPopupCityAdapter(listener)
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(mContext.getContextColor(R.color.transparent))
    }

    fun showPopup(view: View, dataList: MutableList<AttentionCityEntity>?) {
        adapter.setNewData(dataList)
        showPopupWindow(view)
    }
}
