/*
 * Binds city search results into a list with two row layouts and turns a tapped row into a
 * followed city. Each row's name highlights the first case-sensitive match of searchText, which
 * setNewData stores before handing over the data. A tap goes through gaoDeDealClick, which asks
 * the activity's gaoDeSearchService for an area code from the row's longitude and latitude, writes
 * it into the item and only then calls dealClick. dealClick compares that code with the stored
 * attention cities and then does one of three things: it posts a switch event, refuses the add
 * once nine cities are stored, or inserts the city and posts an add event. Every outcome except a
 * false TsNetworkUtils.d check ends by closing the activity.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjWeatherCityHelper
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent

import org.simple.eventbus.EventBus

import com.comm.common_sdk.base.response.AreaCodeResponse
import unnamed.AreaCodeCallback
import unnamed.BigFontManager
import unnamed.DensityUtils
import unnamed.ItemTypeDelegate
import unnamed.ToastUtils
import unnamed.setSafeClickListener

/**
 * desc   : 搜索结果列表适配器
 */
class QjAddCityAdapter constructor(val addCityActivity: QjAddCityActivity2)
    : BaseQuickAdapter<SearchCityResponseEntity, BaseViewHolder>(null) {

    /**
     * Values returned by getItemType below; each is also the key that registerItemType maps to a
     * row layout in init.
     */
    companion object {
        //普通区域
        val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0
        //景区
        val SEARCH_RESULT_SCENE_ITEM_TYPE = 1
    }

    /**
     * Read by getAreaSceneName on every bind; the empty default matches at index 0 and yields a
     * zero-length span, so nothing is coloured.
     */
    var searchText: String = ""
    /**
     * Padding for the tag views built in convert, converted once from 4 and 1 density units to
     * pixels with the activity as context.
     */
    private val leftRightPadding: Int
    private val topBottomPadding: Int

    init {
        leftRightPadding = DensityUtils.converter.toPx(addCityActivity, 4f)
        topBottomPadding = DensityUtils.converter.toPx(addCityActivity, 1f)

        //设置多种类型
        multiTypeDelegate = object : ItemTypeDelegate<SearchCityResponseEntity>() {
            // A cityType of exactly 5 selects the scene layout; every other value falls to the
            // normal area layout.
            override fun getItemType(pojo: SearchCityResponseEntity): Int {
                return if (5 == pojo.cityType) SEARCH_RESULT_SCENE_ITEM_TYPE else SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
            }

        }
        multiTypeDelegate.registerItemType(SEARCH_RESULT_SCENE_ITEM_TYPE, R.layout.qj_item_add_city_scene)
            .registerItemType(SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE, R.layout.qj_item_add_city_area)
    }

    /**
     * Runs only after gaoDeDealClick has filled in areaCode, so the duplicate check compares codes
     * resolved from coordinates.
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        var isExist = false
        val allAttentionCitys = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (allAttentionCitys != null) {
            if (allAttentionCitys.isNotEmpty()) {
                for (attentionCity in allAttentionCitys) {
                    // Stored cities with a null or empty code are skipped and never count as a
                    // match; the first equal code ends the scan.
                    if (attentionCity != null && !TextUtils.isEmpty(attentionCity.areaCode)) {
                        if (attentionCity.areaCode == searchCityResponseEntity.areaCode) {
                            isExist = true
                            break
                        }
                    }
                }
            }
        }
        if (isExist) {
            EventBus.getDefault().post(
                QjSwichAttentionDistrictEvent(
                    QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                )
            )
        } else {
            // The cap is checked against the database count, not the list read above; at 9 or more
            // nothing is inserted, the message is built as prefix + "9" + suffix, and execution
            // still falls through to finish.
            if (QjDBSubDelegateService.getInstance()
                    .queryAttentionCityCounts() >= 9
            ) {
                ToastUtils.showCenter(
                    addCityActivity.resources.getString(R.string.xt_add_city_max_hint_prefix)
                            + "9" + addCityActivity.resources.getString(
                        R.string.xt_add_city_max_hint_suffix
                    )
                )
            } else {
                // This is the only path that leaves the activity open: when TsNetworkUtils.d
                // returns false, a toast is shown and the method returns before any insert, event
                // or finish.
                if (!TsNetworkUtils.d(addCityActivity)) {
                    ToastUtils.showCenter(addCityActivity.resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                val attentionCityEntity =
                    QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                // The city is written to the database before the add event is posted, so it is
                // already stored when the event goes out.
                QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity)
                QjEdSubDelegateService.getInstance().notificationHWWatch()
                EventBus.getDefault().post(QjAddAttentionDistrictEvent(attentionCityEntity))
            }
        }
        addCityActivity.finish()
    }

    //通过高德经纬度获取区域code
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        // If gaoDeSearchService is null the safe call does nothing, and the tap has no visible
        // effect.
        addCityActivity.gaoDeSearchService?.requestAreaCode(
            searchCityResponseEntity.longitude,
            searchCityResponseEntity.latitude,
            object : AreaCodeCallback {
                override fun onResult(areaEntity: AreaCodeResponse?) {
                    // A null response or a missing code ends here silently: no toast, no database
                    // change, and the activity stays open.
                    if (areaEntity == null) {
                        return
                    }
                    val areaCode = areaEntity.areaCode
                    if (!(areaCode == null || areaCode.isEmpty())) {
                        // The codes are written into the adapter's own item, so later binds and
                        // repeated taps see the resolved values.
                        searchCityResponseEntity.areaCode = areaCode
                        searchCityResponseEntity.parentAreaCode = areaEntity.parentAreaCode
                        dealClick(searchCityResponseEntity)
                    }
                }
            })
    }

    /**
     * 景区名称高亮显示
     */
    private fun getAreaSceneName(areaSceneName: String): SpannableString? {
        val spannable = SpannableString(areaSceneName)
        //高亮文字颜色
        val span = ForegroundColorSpan(
            ContextCompat.getColor(
                addCityActivity,
                R.color.app_theme_blue_color
            )
        )

        // Example: showName "West Lake" with searchText "Lake" gives index 5 and a span over 5..9,
        // colouring only "Lake"; only the first occurrence is coloured, and with no match the text
        // is returned uncoloured.
        val indexOf = areaSceneName.indexOf(searchText, 0, false)
        if (indexOf >= 0) {
            spannable.setSpan(
                span,
                indexOf,
                indexOf + searchText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    /**
     * searchText must be set before super.setNewData, because that call refreshes the list and
     * convert reads searchText while rebinding.
     */
    fun setNewData(searchText: String, data: MutableList<SearchCityResponseEntity>?) {
        this.searchText = searchText
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: SearchCityResponseEntity) {
        // Both row types bind the name through getAreaSceneName and send taps through
        // gaoDeDealClick; only scene rows also set the location line and the tag.
        when (helper.itemViewType) {
            SEARCH_RESULT_SCENE_ITEM_TYPE -> {//景区
                helper.setText(R.id.tvSceneName, getAreaSceneName(item.showName))
                    .setText(R.id.tvScenicLocation, item.extra2)
                    .setGone(
                        R.id.tvScenicLocation,
                        item.extra2 != null && !item.extra2.isBlank()
                    )

                //设置条目根视图的点击事件
                val vAddCityRoot = helper.getView<View>(R.id.vAddCityRoot)
                // Tracker.onClick records the tap before the area-code lookup starts.
                vAddCityRoot.setSafeClickListener { view ->
                    Tracker.onClick(view)
                    gaoDeDealClick(item)
                }

                // Rows are recycled, so tags from a previous item are removed first; without this,
                // tags would pile up on reused views.
                val llScenicTagsLayout: ViewGroup = helper.getView(R.id.llScenicTagsLayout)
                //先移除所有子视图
                llScenicTagsLayout.removeAllViews()
                // Any exception while building the tag is printed and swallowed, so binding still
                // ends with the name and click handler set.
                try {
                    val scenicTags = item.extra1
                    // extra1 is shown whole as a single tag; a blank value leaves the tag area
                    // empty.
                    if (!scenicTags.isBlank()) {
                        val tvScenicTag = TextView(addCityActivity)
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER_VERTICAL
                        tvScenicTag.layoutParams = layoutParams
                        tvScenicTag.text = scenicTags
                        tvScenicTag.setTextColor(addCityActivity.resources.getColor(R.color.white))
                        // Big-font mode raises the tag text from 10 to 12 density units.
                        if (BigFontManager.getInstance().isBigFont()) {
                            tvScenicTag.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12F
                            )
                        } else {
                            tvScenicTag.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10F
                            )
                        }
                        tvScenicTag.gravity = Gravity.CENTER
                        tvScenicTag.setPadding(
                            leftRightPadding,
                            topBottomPadding,
                            leftRightPadding,
                            topBottomPadding
                        )
                        tvScenicTag.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8)
                        llScenicTagsLayout.addView(tvScenicTag)
                    }
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Normal rows also resolve their code from coordinates, so the areaCode already on the
            // item is overwritten before dealClick sees it.
            SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE -> {//普通区域
                helper.setText(R.id.tvSceneName, getAreaSceneName(item.showName))
                val vAddCityRoot = helper.getView<View>(R.id.vAddCityRoot)
                vAddCityRoot.setSafeClickListener { view ->
                    Tracker.onClick(view)
                    gaoDeDealClick(item)
                }
            }
        }
    }
}
