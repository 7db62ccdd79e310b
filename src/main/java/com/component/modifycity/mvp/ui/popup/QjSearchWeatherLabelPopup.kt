/*
 * Shows a transparent popup with a horizontal list of city label choices, placed at the end and
 * bottom relative to the anchor view. The listener is a mutable property that showPopup copies
 * into the adapter on each call, so setting it after showPopup has no effect until the next
 * showing. Each call rebuilds the same four labels, in the order HOME, COMPANY, FAMILY, TRIP, and
 * replaces the adapter's data before showing.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.createHorizontalLinearLayoutManager
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupLabelAdapter
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import razerdp.basepopup.BasePopupWindow
import unnamed.getContextColor

/**
 * 搜索天气页面城市标签编辑页
 */
class QjSearchWeatherLabelPopup constructor(mContext: Context): BasePopupWindow(mContext) {

    var listener: View.OnClickListener? = null
    val adapter: QjSearchWeatherMyCityPopupLabelAdapter

    init {
        // This popup uses the same layout as QjSearchWeatherCityPopup; only the adapter and the
        // placement differ.
        val view = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.createHorizontalLinearLayoutManager()
        adapter = QjSearchWeatherMyCityPopupLabelAdapter()
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setBackgroundColor(mContext.getContextColor(R.color.transparent))
    }

    fun showPopup(view: View) {
        // Copied here rather than in init, so a listener assigned after construction still reaches
        // the adapter.
        adapter.listener = listener
        // A new list is built on every call, so the adapter never keeps data from an earlier
        // showing.
        val list: MutableList<QjSearchWeatherMyCityPopupLabelPojo> = mutableListOf()
        list.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.HOME))
        list.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.COMPANY))
        list.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.FAMILY))
        list.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.TRIP))
        adapter.setNewData(list)
        showPopupWindow(view)
    }
}
