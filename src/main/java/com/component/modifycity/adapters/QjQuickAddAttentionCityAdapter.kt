/*
 * Shows a list of QjQuickAddCityBean rows in one of two layouts, picked by each bean's own
 * itemType: a titled flow of city chips, or a scenic block that hosts a RecyclerView supplied by
 * the panorama service. The init block maps each type to its layout, and convert dispatches on the
 * holder's view type. For chip rows, setCityFlowData rebuilds the chips on every bind and routes a
 * tap to the listener registered through setClickItemListener, passing the tapped QjAreaEntity and
 * the row position. The scenic row records a show event on each bind and click events when "more"
 * is tapped.
 */
package com.component.modifycity.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjQuickAddCityBean
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.service.panorama.QjPanoramaService
import unnamed.ItemTypeDelegate
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 快速添加城市的适配器
 */
class QjQuickAddAttentionCityAdapter(context: Context, data: MutableList<QjQuickAddCityBean>) :
    BaseQuickAdapter<QjQuickAddCityBean, BaseViewHolder>(data) {
    /**
     * Stays null until setClickItemListener is called; chip taps made while it is null do nothing.
     */
    private var clickItemListener: QuickAddItemClickListener? = null

    init {
        // convert and setCityFlowData use mContext for inflation, resources and the panorama
        // service, so it must be set before any bind.
        mContext = context
        // The view type is read straight from the bean, so every bean must carry
        // QUICK_ADD_CITY_ITEM_TYPE or RECOMMEND_SCENIC to get a registered layout.
        multiTypeDelegate = object : ItemTypeDelegate<QjQuickAddCityBean>() {
            override fun getItemType(qjQuickAddCityBean: QjQuickAddCityBean): Int {
                return qjQuickAddCityBean.itemType
            }
        }
        multiTypeDelegate.registerItemType(QUICK_ADD_CITY_ITEM_TYPE, R.layout.qj_adapter_quick_add_city_layout)
            .registerItemType(RECOMMEND_SCENIC, R.layout.qj_adapter_recommend_scenic_layout)
    }

    override fun convert(helper: BaseViewHolder, cityModelXt: QjQuickAddCityBean) {
        // A view type other than the two constants gets no binding at all.
        when (helper.itemViewType) {
            QUICK_ADD_CITY_ITEM_TYPE -> {
                helper.setText(R.id.tv_recommend_city_title, cityModelXt.moduleName)
                val cityFlowLayout = helper.getView<CommonFlowLayout>(R.id.city_flowLayout)
                val cityList = cityModelXt.cityList
                // The layout position is captured at bind time and later handed to the click
                // listener along with the tapped city.
                setCityFlowData(cityList, cityFlowLayout, helper.getLayoutPosition())
            }

            RECOMMEND_SCENIC -> {
                // Each bind installs a new listener, replacing the one from the holder's previous
                // bind.
                helper.getView<View>(R.id.tv_more_scenic).setOnClickListener { v: View? ->
                    Tracker.onClick(v)
                    val activity = mContext
                    val service: QjPanoramaService? =
                        ServiceLocator.getInstance().getService<QjPanoramaService>(QjPanoramaService::class.java)
                    if (service != null) {
                        // The SDK is initialised only when the service is found, but the click
                        // statistics below are recorded either way.
                        service.initPanoramaSdk(activity)
                    }

                    QjStatisticHelper.addcityClick("", StringDecoder.a(byteArrayOf(), byteArrayOf()))

                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.a(byteArrayOf(), byteArrayOf()),
                        StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                val fl_recyclerview = helper.getView<ViewGroup>(R.id.fl_recyclerview)
                var recyclerView: RecyclerView? = null
                val service: QjPanoramaService? =
                    ServiceLocator.getInstance().getService<QjPanoramaService>(QjPanoramaService::class.java)
                if (service != null) {
                    recyclerView =
                        service.getPanoramaRecyclerView(hashCode().toString() + "", mContext)
                }

                // A view can have only one parent, so it is detached from any other parent first;
                // when it already sits in this container, rebinding the same row adds nothing.
                if (recyclerView != null && recyclerView.parent !== fl_recyclerview) {
                    (recyclerView.parent as? ViewGroup)?.removeView(recyclerView)
                    fl_recyclerview.addView(recyclerView)
                }
                // Recorded on every bind of this row, even when no RecyclerView was obtained.
                QjStatisticHelper.threeDEntryShow(StringDecoder.a(byteArrayOf(), byteArrayOf()),
                    StringDecoder.a(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        this.clickItemListener = clickListener
    }

    interface QuickAddItemClickListener {
        fun clickItem(areaEntity: QjAreaEntity, layoutPosition: Int)
    }

    /**
     * 设置城市tip；
     */
    private fun setCityFlowData(cityDatas: MutableList<QjAreaEntity>?, cityFlowLayout: CommonFlowLayout, pos: Int) {
        // A null list returns before removeAllViews, so chips from the holder's previous bind stay
        // on screen.
        if (cityDatas == null) return
        // Holders are recycled, so without this clear the chips from earlier binds would pile up.
        cityFlowLayout.removeAllViews()
        var i = 0
        val len = cityDatas.size
        while (i < len) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            view.layoutParams = layoutParams

            val tv_city_tip = view.findViewById<TextView>(R.id.tv_name)
            val cityChildInfo = cityDatas[i]
            val cityTip = cityChildInfo.name
            tv_city_tip.text = cityTip
            // Chips with empty names are still inflated but never added, while i keeps counting
            // them, so tags remain indices into cityDatas; for the names "A", "", "B", only two
            // chips appear, tagged 0 and 2.
            if (!TextUtils.isEmpty(cityTip)) {
                cityFlowLayout.addView(view)
            }
            // Cities already followed get the theme blue text and the selected background; all
            // others get the second-level text colour and the unfollowed background.
            if (cityChildInfo.isHasAttentioned) {
                tv_city_tip.setTextColor(mContext.getResources()
                    .getColor(R.color.app_theme_blue_color))
                tv_city_tip.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected)
            } else {
                tv_city_tip.setTextColor(mContext.getResources()
                    .getColor(R.color.app_theme_text_second_level))
                tv_city_tip.setBackgroundResource(R.drawable.qj_add_city_bg_unattention)
            }
            tv_city_tip.tag = i
            tv_city_tip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    // the tag holds the item's index in cityDatas
                    val index = v.tag as Int
                    if (clickItemListener != null) {
                        // Passes the entity from the list captured at bind time, together with the
                        // row position captured at bind time.
                        clickItemListener!!.clickItem(cityDatas[index], pos)
                    }
                }
            })

            i++
        }
    }

    companion object {
        /**
         * These values must equal the itemType stored in the beans, because getItemType returns
         * that field unchanged.
         */
        const val QUICK_ADD_CITY_ITEM_TYPE: Int = 0
        const val RECOMMEND_SCENIC: Int = 1 //城市风景
    }
}
