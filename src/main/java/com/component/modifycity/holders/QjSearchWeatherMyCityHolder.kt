/*
 * Shows the user's followed cities in a RecyclerView and handles deleting cities, choosing the
 * default city, labelling cities and starting location. The mutable list
 * attentionCityWeatherModels is the state shared by everything here. updateAttentionCityUI
 * replaces it with the database rows, sorts it and hands it to the adapter. The delete and
 * default-city paths first write through QjDBSubDelegateService, then change the in-memory list,
 * and then notify the adapter and leftDrawerListener in that order. bindData with no payloads must
 * run first, because it attaches the adapter to the RecyclerView and registers the header click
 * listeners that start every other path.
 */
package com.component.modifycity.holders

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createVerticalLinearLayoutManager
import com.component.modifycity.adapters.QjSearchWeatherMyCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherCityPopup
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherLabelPopup
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import java.util.LinkedList
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.EventBusHelper
import unnamed.FinishActivityListener
import unnamed.LeftDrawerListener
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.getContextColor

/**
 * The holder itself is the click listener for its header views, for the city popup and for the
 * adapter's rows and child views. mActivity is used only to start location, and listener only
 * receives clicks on the list footer.
 */
class QjSearchWeatherMyCityHolder(
    val mActivity: FragmentActivity?,
    val mBinding: QjLayoutItemSearchWeatherMyCityBinding,
    lifecycle: Lifecycle? = null,
    val listener: View.OnClickListener? = null
) : CommItemHolder<CommItemBean>(mBinding.root), BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener {
    /**
     * 编辑状态：1 编辑模式
     */
    var editState = 0

    /**
     * 回调方法
     */
    var leftDrawerListener: LeftDrawerListener? = null

    /**
     * 城市天气信息
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? =
        LinkedList<AttentionCityEntity>()
    /**
     * Built on first access with whatever list the field holds at that moment. It registers this
     * holder for both row clicks and child-view clicks, so onItemClick and onItemChildClick
     * receive them.
     */
    val myAdapterXt: QjSearchWeatherMyCityAdapter by lazy {
        QjSearchWeatherMyCityAdapter(attentionCityWeatherModels).apply {
            setOnItemChildClickListener(this@QjSearchWeatherMyCityHolder)
            onItemClickListener = this@QjSearchWeatherMyCityHolder
        }
    }

    /**
     * 首页关注城市编辑 PopupWindow
     */
    val cityPopup: QjSearchWeatherCityPopup by lazy {
        // Receives this holder as its click listener, so taps on R.id.tvCity inside the popup come
        // back through onClick.
        QjSearchWeatherCityPopup(mContext, this)
    }

    /**
     * 添加标签 PopupWindow
     */
    val labelPopup: QjSearchWeatherLabelPopup by lazy {
        // Its listener is reassigned on every label tap in onItemChildClick, so each listener
        // captures the row position of that tap.
        QjSearchWeatherLabelPopup(mContext)
    }

    /**
     * 添加定位城市监听器
     */
    private val mAddListener = object : FinishActivityListener {
        // Called after location succeeds. It opens whichever city is first in the current list and
        // switches to the home tab.
        override fun finishActivity() {
            //定位成功 更新定位城市UI
            try {
                // get(0) throws on an empty list, and the catch below only prints the stack trace.
                val cityBean = attentionCityWeatherModels?.get(0)
                cityBean?.run {
                    leftDrawerListener?.onCitySelected(areaCode)
                    // Posting a HOME_TAB event moves the app to the home tab after the city is
                    // selected.
                    EventBusHelper.getInstance().post2(TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Accessing myAdapterXt here creates the adapter lazily, so the RecyclerView gets its layout
     * manager before the adapter is attached.
     */
    private fun initMineCityView() {
        createVerticalLinearLayoutManager(mBinding.attentionRcl)
        //RecyclerView加载ViewHolder的个数就会设置为Integer.MAX_VALUE，子View也就不用来回切换了也能一起展示在界面上，不会有空白区域。
        mBinding.attentionRcl.setItemViewCacheSize(Integer.MAX_VALUE)
        mBinding.attentionRcl.setAdapter(myAdapterXt)
    }

    /**
     * 刷新关注城市列表
     */
    private fun refreshAttentionCity() {
        //查询所有关注城市
        var tempAttentionCityModels = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        // Reloads the list from the database, replaces the in-memory list and redraws it, then
        // refreshes the header text.
        updateAttentionCityUI(tempAttentionCityModels)
        refreshPushCity()
    }

    /**
     * Writes the default city's display name into the header. If no default city exists, the old
     * text stays.
     */
    private fun refreshPushCity() {
        val result = QjDBSubDelegateService.getInstance().defaultedCity
        result?.let {
            mBinding.tvEditAttentionCity.text = getShowName(result)
        }
    }

    /**
     * Deletion is refused when the list is null, when only one city is left (shown as a toast), or
     * when position is past the end. For example, with three cities position 3 returns at once.
     * The remaining cases split three ways: a default city needs confirmation, a located city also
     * resets location data, and any other city is deleted directly.
     */
    fun clickDeleteCity(position: Int) {
        //如果当前只有一个城市，不能删除
        if (attentionCityWeatherModels == null) {
            return
        }

        if (attentionCityWeatherModels!!.size <= 1) {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (position >= attentionCityWeatherModels!!.size) {
            return
        }
        val toBeDeleteAttentionCity: AttentionCityEntity

        toBeDeleteAttentionCity = attentionCityWeatherModels!!.get(position)
        Logger.log(
            TAG,
            TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toBeDeleteAttentionCity.cityName
        )
        // A city without an area code is never deleted.
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) {
            return
        }
        QjStatisticHelper.editcityClick(
            toBeDeleteAttentionCity.cityName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        //删除默认城市
        if (toBeDeleteAttentionCity.isDefaultCity) {
            // For the default city, nothing is deleted until the dialog is confirmed. Cancel
            // leaves the list untouched.
            QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(
                getContext(), object : QjChooseCallback {

                    override fun clickConfirm() {
                        confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)
                        //如果是定位城市，重置经纬度信息
                        if (1 == toBeDeleteAttentionCity.isPosition) {
                            // A located default city also has its stored latitude and longitude
                            // cleared.
                            QjEdSubDelegateService.getInstance()
                                .resetLatLonEmpty()
                        }
                    }

                    override fun clickCancel() {

                    }
                })
            //如果是定位城市
        } else if (1 == toBeDeleteAttentionCity.isPosition) {
            // The located, non-default city is deleted right away.
            val result =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
            if (result) {
                QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                // With the located city gone, the locate entry at the top is shown again so the
                // user can locate again.
                mBinding.rlTopLocationRoot.visibility = View.VISIBLE
            }
            dealDeleteComplete(result, position, toBeDeleteAttentionCity)

        } else { //非定位城市，非默认城市 直接删除
            val result =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
            // Neither default nor located, so only the row removal and listener notifications
            // follow.
            dealDeleteOrdinaryCityComplete(result, position, toBeDeleteAttentionCity)

        }
    }

    /**
     * 确定删除默认城市
     */
    fun confirmDeleteDefaultCity(
        toBeDeleteDefaultCity: AttentionCityEntity,
        position: Int
    ) {
        //默认删除后新的默认城市
        var newSetAttentionCityEntity: AttentionCityEntity? = null
        //查询是否有手动设置过默认城市
        var hasSetDefaultCity = false
        //先排序
        val tempAttentionCities = ArrayList<AttentionCityEntity>()
        tempAttentionCities.clear()
        // A sorted copy is searched, so the displayed list keeps its order. This matters because
        // position must still point at the right row when dealDeleteDefaultCityComplete removes
        // it.
        tempAttentionCities.addAll(attentionCityWeatherModels!!)
        tempAttentionCities.sort()
        //只看排序后第一个其他城市：如果它是默认城市，则删除后默认城市不变
        for (tempAttentionCity in tempAttentionCities) {
            // Null entries are skipped so the loop reaches the first real city.
            if (null == tempAttentionCity) {
                continue
            }
            //排除将要删除的默认城市
            if (tempAttentionCity == toBeDeleteDefaultCity) {
                continue
            }
            // Only the first other city is checked. If it is already default, hasSetDefaultCity
            // makes the branch below just delete. If it isn't, it is promoted. For example, sorted
            // [A (default, being deleted), B, C] makes B the new default.
            if (tempAttentionCity.isDefaultCity) {
                hasSetDefaultCity = true
                break
            } else {
                //如果有多个关注城市，没有设置默认，select设置一个默认城市
                newSetAttentionCityEntity = tempAttentionCity
                break
            }
        }
        // result stays false when no other city exists. The city is then not deleted, and the
        // completion handler shows a toast.
        var result = false
        //有手动设置过默认城市
        if (hasSetDefaultCity) {
            result =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else if (null != newSetAttentionCityEntity) {
            //如果有多个关注城市，没有设置默认，select设置一个默认城市
            result =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
            if (result) {
                // The new default flag is persisted only after the old default was actually
                // deleted.
                newSetAttentionCityEntity!!.setIsDefault(1)
                QjDBSubDelegateService.getInstance().updateCity(newSetAttentionCityEntity)
            }

        }
        //删除的城市是定位城市，显示定位图标
        if (result) {
            if (1 == toBeDeleteDefaultCity.isPosition) {
                mBinding.rlTopLocationRoot.visibility = View.VISIBLE
            }
        }
        // Runs on success and on failure. The completion handler either removes the row or shows
        // the toast.
        dealDeleteDefaultCityComplete(result, position, toBeDeleteDefaultCity)

    }

    /**
     * 处理删除关注城市
     */
    fun dealDeleteComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // On success, the row is removed at the same index used for the database delete, then the
        // adapter and the drawer are told. resetDefaultCityInfo(null) then recomputes the location
        // and push city from the database.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt.notifyItemRemoved(position)
            leftDrawerListener?.onAttentionCityDeleted(toBeDeleteAttentionCity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            resetDefaultCityInfo(null)
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

    }

    /**
     * 处理删除普通城市
     */
    private fun dealDeleteOrdinaryCityComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Same as dealDeleteComplete, but without resetting the default or location city info,
        // because deleting an ordinary city changes neither.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt.notifyItemRemoved(position)
            leftDrawerListener?.onAttentionCityDeleted(toBeDeleteAttentionCity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Handles the result of deleting a default city.
     */
    fun dealDeleteDefaultCityComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        if (deleteResult) {
            // removeAt must come before sort, because position is an index into the unsorted list.
            // The new default may change the order, so the whole adapter is refreshed instead of
            // one row.
            attentionCityWeatherModels?.removeAt(position)
            attentionCityWeatherModels?.sort()
            myAdapterXt.notifyDataSetChanged()
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            leftDrawerListener?.onAttentionCityDeleted(toBeDeleteAttentionCity)
            resetDefaultCityInfo(null)
            // Updates the header to the newly chosen default city.
            refreshPushCity()
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 编辑操作
     */
    fun edit() {
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Toggles editState between 0 and 1 and restyles the edit button for the mode: bold for
        // edit mode, normal with theme text otherwise.
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            mBinding.ecEditBtn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            mBinding.ecEditBtn.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        } else {
            editState = 0
            mBinding.ecEditBtn.text = mContext.resources.getString(R.string.xt_hedit_city)
            mBinding.ecEditBtn.setTextColor(getContextColor(mContext,R.color.app_theme_text_second_level))
            mBinding.ecEditBtn.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Copies the mode into the adapter so its rows render for the current state.
        myAdapterXt.editState = editState

    }

    /**
     * The locate entry is hidden while any followed city is a located one. A null list counts as
     * having none, so the entry is shown.
     */
    fun judgeShowTopLocationLayout() {
        // 是否包含定位信息
        val isHasLocation =
            attentionCityWeatherModels?.any { city -> city != null && 1 == city.isPosition }
                ?: false
        if (isHasLocation) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 获取更新后的城市数据
     *
     * @param areaCode 地区码
     * @param editUpDateEntity 天气数据实体类
     * @return AttentionCityEntity
     */
    private fun getUpdateAttentionCity(
        areaCode: String,
        editUpDateEntity: EditUpDateEntity?
    ): AttentionCityEntity? {
        // Changes the matching cached entity in place and returns it, or returns null.
        var updateAttentionCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null && null != editUpDateEntity) {
            // The isToday check does not depend on the city, so weather for any day other than
            // today never matches a city and yields null.
            updateAttentionCity = attentionCityWeatherModels!!.firstOrNull { city ->
                city != null && TextUtils.equals(areaCode, city.areaCode) && editUpDateEntity.isToday
            }
            updateAttentionCity?.let {
                // An empty sky value keeps the old sky condition.
                if (!TextUtils.isEmpty(editUpDateEntity.skyDayValue)) {
                    updateAttentionCity.skyCondition = editUpDateEntity.skyDayValue
                }
                val weatherDate = DateUtils2.formatDate(editUpDateEntity.curDate)
                // Compares lengths against the pattern strings. A 19-character formatted time has
                // more than 10 characters, so its first 10 characters become the day string.
                // Because 19 is also more than 16, its first 16 characters become weatherDate. A
                // string of exactly 16 characters sets only the day.
                if (!TextUtils.isEmpty(weatherDate) && weatherDate.length > "yyyy-MM-dd".length) {
                    val dateStr = weatherDate.substring(0, "yyyy-MM-dd".length) //yyyy-MM-dd
                    updateAttentionCity.weatherInfoYYYYMMDD = dateStr
                    if (weatherDate.length > "yyyy-MM-dd HH:mm".length) {
                        val dateStrHHmm = weatherDate.substring(0, "yyyy-MM-dd HH:mm".length) //yyyy-MM-dd HH:mm
                        updateAttentionCity.weatherDate = dateStrHHmm
                    }
                }
                // Concatenation turns the temperatures into strings, so a null value becomes the
                // text "null".
                updateAttentionCity.highestTemperature = "" + editUpDateEntity.maxTemp
                updateAttentionCity.lowestTemperature = "" + editUpDateEntity.minTemp
                updateAttentionCity.sunRiseTime = editUpDateEntity.sunRiseTime
                updateAttentionCity.sunSetTime = editUpDateEntity.sunSetTime
            }
        }
        Logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateAttentionCity?.cityName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateAttentionCity?.skyCondition
        )
        // Returns null when the list or the weather entity is null or nothing matched.
        return updateAttentionCity
    }

    fun locationSuccessUpdate() {
        // Location success triggers a full reload, because a located city may have been added to
        // the database.
        refreshAttentionCity()
    }

    /**
     * The first block runs without throttling. The locate entry and the edit button below are
     * throttled against fast repeated clicks.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llEditAttentionCity -> {
                // Opens the popup under the header with the current list so the user can pick the
                // default city.
                cityPopup.showPopup(mBinding.tvEditAttentionCity, attentionCityWeatherModels)
            }

            R.id.tvCity -> {
                // Reads the row index stored on the clicked view under R.id.position. The cast
                // throws if the tag is not an Int.
                val position = v.getTag(R.id.position) as Int
                // Changing the default city requires a network connection. Without one, only a
                // toast is shown and the popup stays open.
                if (TsNetworkUtils.isNetworkAvailable(getContext())) {
                    cityPopup.dismiss()
                    setDefaultCity(position)
                    refreshPushCity()
                } else {
                    ToastUtils.show(getContext().resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
        }
        // 防止快速重复点击
        if (ClickThrottle.isFastClick()) return
        when (v.id) {
            R.id.rlTopLocationRoot -> {
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // mAddListener is called back when location finishes, and it opens the first city.
                QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
            }

            R.id.ecEditBtn -> {
                edit()
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Label taps are not throttled. Delete and detail taps pass through ClickThrottle first.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.tvLabel -> {
                labelPopup.listener = View.OnClickListener label@{ v ->
                    v.id.takeIf { it == R.id.vLabelRoot } ?: return@label
                    val pojo = v.getTag(R.id.pojo) as QjSearchWeatherMyCityPopupLabelPojo
                    labelPopup.dismiss()
                    // getOrNull tolerates a position that no longer exists in the adapter data.
                    val attentionCity = myAdapterXt.data.getOrNull(position)
                    // Choosing the label the city already has skips the row refresh and the
                    // database write.
                    if (attentionCity?.labelType == pojo.labelType.id) return@label
                    attentionCity?.labelType = pojo.labelType.id
                    myAdapterXt.notifyItemChanged(position)
                    QjDBSubDelegateService.getInstance().updateCity(attentionCity)
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                labelPopup.showPopup(view)
            }
        }
        if (ClickThrottle.isFastClick()) return
        when (view.id) {
            R.id.tvDelete -> {
                if (TsNetworkUtils.isNetworkAvailable(getContext())) {
                    // Deleting requires a network connection. Without one, only a toast is shown.
                    clickDeleteCity(position)
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    ToastUtils.show(getContext().resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }

            R.id.tvDetail -> {
                // Opens the tapped city in the drawer listener and switches to the home tab.
                val cityBean = attentionCityWeatherModels?.get(position)
                cityBean?.run {
                    leftDrawerListener?.onCitySelected(areaCode)
                    EventBusHelper.getInstance().post2(TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        // A row tap only refreshes the header's default city name.
        refreshPushCity()
    }

    /**
     * 刷新天气温度和城市天气
     *
     * @param areaCode 地区码
     * @param editUpDateEntity 天气数据实体类
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        Logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity?.skyDayValue
        )
        // An empty area code stops the method before any lookup or database write.
        if (TextUtils.isEmpty(areaCode)) {
            return
        }

        // Applies the weather data to the cached entity, persists it, redraws that row through
        // updateItemData and refreshes the header. The row update is skipped when no city matched.
        val updateAttentionCity = getUpdateAttentionCity(areaCode!!, editUpDateEntity)
        QjDBSubDelegateService.getInstance().updateCity(updateAttentionCity)
        updateAttentionCity?.let {
            myAdapterXt.updateItemData(it)
        }
        refreshPushCity()
    }

    /**
     * 重置缓存城市信息
     *
     * @param newDefaultCity 新的默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // The city chosen here is always passed to dealDeskPushCityInfo, even when it is null.
        var resultDefaultCity: AttentionCityEntity? = null
        if (newDefaultCity != null) {
            resultDefaultCity = newDefaultCity
            // With a new default city, location data changes only when no located city exists. The
            // new default's code and name are then sent as the location change.
            val result = QjDBSubDelegateService.getInstance().locationedCity
            result?.run {

            } ?: kotlin.run {
                // 重置经纬度
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(
                    newDefaultCity.areaCode, newDefaultCity.cityName
                )
            }
        } else {
            //在存在非定位城市的情况下，如果用户删除了定位城市，重置定位城市经纬度，当前默认城市要修改为经纬度非空
            var defaultLocationCity = QjDBSubDelegateService.getInstance().locationedCity
            // Without a new default, the located city is preferred and the default city is the
            // fallback. For example, after deleting the located city while B is default, B's code
            // and name are sent.
            if (null == defaultLocationCity) {
                defaultLocationCity = QjDBSubDelegateService.getInstance().defaultedCity
            }
            if (null != defaultLocationCity) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(
                    defaultLocationCity.areaCode, defaultLocationCity.cityName
                )
            }
            resultDefaultCity = defaultLocationCity

        }
        //更新定时推送城市
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(resultDefaultCity)
    }

    /**
     * 设置默认城市
     *
     * @param position 位置
     */
    fun setDefaultCity(position: Int) {
        // position indexes attentionCityWeatherModels in its displayed, sorted order.
        if (attentionCityWeatherModels != null && 0 <= position && position <= attentionCityWeatherModels!!.size) {
            val currentEntity =
                attentionCityWeatherModels!![position]
            //如果当前城市已经是默认城市，不需要更换
            if (currentEntity.isDefaultCity) {
                return
            }
            QjStatisticHelper.editcityClick(
                currentEntity.cityName,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            //查询原默认城市
            var oldDefaultCityEntity: AttentionCityEntity? = null
            // If no city is currently marked default, the method returns without saving the manual
            // flag or changing anything.
            oldDefaultCityEntity =
                attentionCityWeatherModels!!.firstOrNull { city -> city != null && city.isDefaultCity }
                    ?: return

            //标记手动设置过默认城市
            QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
            //如果是同一个城市，不需要切换
            if (oldDefaultCityEntity === currentEntity) {
                return
            }
            //更新原默认城市和新默认城市
            QjDBSubDelegateService.getInstance().updateDefaultCity(
                oldDefaultCityEntity,
                currentEntity
            )
            //更新order
            attentionCityWeatherModels?.sort()
            // Passing the new default sends it as the location change when no located city exists,
            // and updates the push city.
            resetDefaultCityInfo(currentEntity)

            //通知默认城市已变化
            leftDrawerListener?.onDefaultCityChanged()
            myAdapterXt.notifyDataSetChanged()
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 更新城市缓存数据UI
     */
    fun updateAttentionCityUI(attentionCityModelList: MutableList<AttentionCityEntity>) {
        // Replaces the shared list. Everything the holder does afterwards, including deletes,
        // default changes and weather updates, works on this object.
        attentionCityWeatherModels = attentionCityModelList
        judgeShowTopLocationLayout()
        // sort() uses the entities' natural ordering, which also sets the order the delete and
        // default paths rely on.
        attentionCityWeatherModels?.sort()
        myAdapterXt.setNewData(attentionCityWeatherModels)
        // A fresh footer is inflated on every call. setFooterView at index 0 replaces the existing
        // footer, so repeated refreshes keep a single one.
        val foot = LayoutInflater.from(mContext).inflate(
            R.layout.qj_item_search_weather_my_city_foot,
            myAdapterXt.footerLayout,
            false
        )
        foot.setOnClickListener(listener)
        myAdapterXt.setFooterView(foot, 0, 0)
        // The default-city header becomes visible once a list has been loaded.
        mBinding.llEditAttentionCity.visibility=View.VISIBLE

        refreshPushCity()
    }

    /**
     * A null bean binds nothing.
     */
    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        bean ?: return
        // A full bind with no payloads sets up the RecyclerView and the header click listeners. A
        // bind with payloads leaves the view as it is.
        if (payloads.isNullOrEmpty()) {
            initMineCityView()
            mBinding.rlTopLocationRoot.setOnClickListener(this)
            mBinding.ecEditBtn.setOnClickListener(this)
            mBinding.llEditAttentionCity.setOnClickListener(this)
        } else {
            try {
                for (i in 1..payloads.size - 1) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
