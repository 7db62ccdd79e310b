/*
 * Drives a settings tab screen that combines a followed-city list with push-notification switches,
 * a user and VIP header, and a menu of entries that open other screens. City data flows from
 * QjDBSubDelegateService into the attentionCityWeatherModels list, which is sorted and handed to
 * QjSettingAttentionCityAdapter. Deletions and default-city changes are written to the database
 * first and then mirrored in that list and in the adapter by position. After a default-city
 * change, resetDefaultCityInfo and refreshPushCity pass the resulting city to
 * QjEdSubDelegateService and to the bottom text of the three push rows. initData must run after
 * getBindView because it registers the event-bus subscribers, builds the adapter and loads the
 * list; onDestroy unregisters those subscribers.
 */
package com.component.modifycity.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.OsNoAdEvent
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.modifycity.ad.QjTabInsertAdHelper
import com.component.modifycity.adapters.QjSettingAttentionCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjSettingTabLayoutViewBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.activity.QjFontSettingActivity
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.service.QjSettingPlugService
import com.component.modifycity.service.QjUserDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.feedback.QjHelperFeedbackService
import com.service.ranking.QjRankingService
import com.service.user.QjUserService
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjBindWechatEvent
import com.service.user.event.QjLoginEvent
import com.service.user.event.QjLogoutEvent
import com.service.user.event.QjMapPaySuccessEvent
import com.service.user.event.QjPayEvent
import java.util.Collections
import java.util.LinkedList
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AddCityListener
import unnamed.AdSdkHelper
import unnamed.AppComponent
import unnamed.AppConfig3
import unnamed.AppFlags
import unnamed.BigFontManager
import unnamed.ClickThrottle
import unnamed.ConfigCallback
import unnamed.ConfigHolder
import unnamed.ConfigLoader
import unnamed.ConfigStore
import unnamed.DateUtils2
import unnamed.DeviceInfo
import unnamed.EventBusHelper
import unnamed.ImageLoader
import unnamed.KeyValueStore2
import unnamed.LeftDrawerListener
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.TokenCheckCallback

/**
 * The fragment is its own listener for every menu row, every button and both adapter callbacks.
 * onClick and onItemChildClick therefore dispatch on view ids instead of using separate listener
 * objects.
 */
class QjSettingTabFragment : AppBaseFragment<QjSettingTabPresenter>(), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * 当前页面是否可见
     */
    var isResume = false
    /**
     * Used as the log tag, and repeated as the message prefix when clickDeleteCity logs the
     * position and name of the city about to be removed.
     */
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * 编辑状态 0表示未编辑状态,1表示编辑状态
     */
    var editState: Int = 0
    /**
     * Created in initMineCityView, which initView calls. Several methods dereference it with !!,
     * so they must not run before initView has built the adapter.
     */
    var myAdapterXt: QjSettingAttentionCityAdapter? = null
    /**
     * In-memory copy of the followed cities. Adapter positions index straight into it, so any
     * reorder or removal here must be followed by a matching adapter notification.
     * updateAttentionCityUI replaces the whole reference with the list the database returns.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()

    /**
     * Assigned only in getBindView. Any view access before that, for example from an event that
     * arrives early, throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: QjSettingTabLayoutViewBinding
    ///字体设置
    private val fontSizeHelper: BigFontManager by lazy { BigFontManager() }
    /**
     * Holds the source page read from the config store in onResume, before onResume overwrites the
     * store's value with this page's own marker.
     */
    private var mSourcePage: String = ""
    /**
     * Looked up lazily through ServiceLocator, either in onResume or on the first
     * help-and-feedback click, and then cached. While the lookup returns null it is retried at
     * each of those points.
     */
    var helperFeedbackService: QjHelperFeedbackService? = null
    /**
     * edit home city object
     */
    var settingTabDelegateImpl: SettingTabDelegate? = null

    /**
     * Host callback set through setLeftListener. Every call on it uses ?., so the fragment still
     * works when no host has registered a listener.
     */
    var mLeftListener: LeftDrawerListener? = null

    /**
     * add city
     */
    private val mAddListener = object : AddCityListener {
        // Runs after the location flow started from the top location entry finishes. It takes the
        // city at index 0 of the current list, reports its area code to the host and posts a
        // TsHomeTabEvent to switch to the home tab. On an empty list get(0) throws, and the
        // surrounding catch swallows that.
        override fun finishActivity() {
            try {
                val attentionCity: AttentionCityEntity? = attentionCityWeatherModels?.get(0)
                if (attentionCity != null) {
                    val cityName: String? = attentionCity.getAreaCode()
                    mLeftListener?.onCitySelected(cityName)
                    EventBusHelper.getInstance()
                            .post2(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Two independent asynchronous checks. The token result chooses between the logged-in and
     * logged-out header, and the rights result refreshes the VIP views.
     */
    private fun checkUserInfo() {
        QjUserDelegateService.getInstance()
            .checkToken { isTokenEffective ->
                if (isTokenEffective) {
                    // loginUserInfo also ends with showVip, so the VIP views can be refreshed by
                    // both callbacks.
                    loginUserInfo()
                } else {
                    logoutUserInfo()
                }
            }
        // This runs whatever the token outcome was, so VIP state is redrawn even for a logged-out
        // user. By then logoutUserInfo will have cleared both VIP flags.
        QjUserDelegateService.getInstance()
            .checkRight {
                showVip()
            }
    }

    companion object {
        /**
         * Key of the boolean argument that tells the fragment whether it is hosted as a tab;
         * newInstance writes it and initData reads it.
         */
        val AS_TAB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * initData reads this flag with a default of true, so a fragment created without arguments
         * behaves as if it were a tab.
         */
        fun newInstance(asTab: Boolean): QjSettingTabFragment {
            val args = Bundle()
            args.putBoolean(AS_TAB, asTab)
            val fragment = QjSettingTabFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * 执行删除城市操作
     */
    fun clickDeleteCity(position: Int) {
        // Deletion has three paths. A default city needs a confirm dialog first. A located city
        // (isPosition 1) that is not the default is deleted immediately, and its stored latitude
        // and longitude are reset. Any other city is deleted immediately and only its row is
        // removed. Each path reports the result to a matching deal*Complete method, which updates
        // the list and the adapter.
        if (null != attentionCityWeatherModels) {
            // At least one city must remain. With a list of one, only a toast is shown and nothing
            // is deleted.
            if (attentionCityWeatherModels!!.size <= 1) {
                ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            } else if (position >= attentionCityWeatherModels!!.size) {
                // A stale position, for example from a row that has already been removed, is
                // ignored silently.
                return
            }
            //待删除的城市
            val toBeDeleteAttentionCity = attentionCityWeatherModels!![position]
            // Logs the position and the city name. The early returns above mean this only happens
            // for a position that is actually in the list.
            Logger.log(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toBeDeleteAttentionCity.getCityName())
            //判断areacode不为空
            if (TextUtils.isEmpty(toBeDeleteAttentionCity.getAreaCode())) {
                // Entities without an area code are never deleted, and no click statistic is sent
                // for them.
                return
            }
            // The click statistic is sent before the default-city branch, so a deletion that is
            // later cancelled in the dialog is still counted.
            QjStatisticHelper.editcityClick(toBeDeleteAttentionCity.getCityName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //如果默认城市,弹窗再确认
            if (true == toBeDeleteAttentionCity.isDefaultCity()) {
                //确认删除默认城市信息
                QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : QjChooseCallback {
                    // The database delete only happens here. clickCancel leaves both the list and
                    // the database unchanged.
                    override fun clickConfirm() {
                        confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)
                        //删除定位城市，重置经纬度信息
                        if (1 == toBeDeleteAttentionCity.getIsPosition()) {
                            // The stored latitude and longitude are reset whenever a located city
                            // is confirmed for deletion. This does not depend on whether
                            // confirmDeleteDefaultCity actually succeeded.
                            QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                        }
                    }

                    // Cancelling needs no clean-up, because nothing has been changed yet.
                    override fun clickCancel() {}
                })
            } else {
                //如果不是默认城市，直接删除，删除成功后，更新城市列表
                if (1 == toBeDeleteAttentionCity.getIsPosition()) {
                    // The delete result is captured first, so the coordinate reset and the
                    // location entry only happen after a successful database delete.
                    val result: Boolean = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                    if (result) {
                        QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                        // With the located city gone, the list has no city with isPosition 1, so
                        // the top entry that starts location is shown again.
                        mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
                    }
                    // dealDeleteComplete also calls resetDefaultCityInfo(null), because the
                    // deleted city was the located one. That pass may choose a different city for
                    // the desktop widget and push.
                    dealDeleteComplete(result, position, toBeDeleteAttentionCity)
                } else {
                    // An ordinary city is neither the default nor the located city, so only the
                    // row is removed and the push city stays as it is.
                    dealDeleteOrdinaryCityComplete(QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity),
                            position,
                            toBeDeleteAttentionCity)
                }
            }
        }
    }

    /**
     * 设置默认城市
     */
    fun setDefaultCity(position: Int) {
        // Moves the default flag from the current default city to the city at position. The
        // database is updated first, then the list is re-sorted, the new default is passed to
        // resetDefaultCityInfo and the host is told, then the adapter is fully redrawn because
        // sorting can move rows.
        attentionCityWeatherModels?.let {
            if (position < 0 || position > it.size) return
            val currentAttentionCity: AttentionCityEntity = it.get(position)
            // Tapping the city that is already the default is a no-op, and no statistic is sent.
            if (currentAttentionCity.isDefaultCity()) return
            //设置默认城市
            QjStatisticHelper.editcityClick(currentAttentionCity.getCityName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Only the first city that reports isDefaultCity is taken as the old default.
            var oldDefaultCity: AttentionCityEntity? = null
            for (city in attentionCityWeatherModels!!) {
                if (city != null && city.isDefaultCity()) {
                    oldDefaultCity = city
                    break
                }
            }
            // If no default exists, the method stops before the manual-default flag is stored, so
            // nothing is persisted.
            if (null == oldDefaultCity) return
            //手动设置默认城市
            QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
            //更新当前选择的默认项目
            if (oldDefaultCity === currentAttentionCity) {
                // Reference comparison. It can only match when the same entity object is already
                // the default.
                return
            }
            // The database swap comes before the in-memory sort, so a failure in the swap leaves
            // the list order unchanged.
            QjDBSubDelegateService.getInstance().updateDefaultCity(oldDefaultCity, currentAttentionCity)
            // Sorts in place with the entity's natural order. Adapter positions change with it,
            // which is why the full notifyDataSetChanged below is used instead of item
            // notifications.
            Collections.sort(it)
            // The non-null argument makes resetDefaultCityInfo publish this city as the push city.
            // It only raises a location change when no located city exists.
            resetDefaultCityInfo(currentAttentionCity)
            mLeftListener?.onDefaultCityChanged()
            // A full redraw is needed because the sort may have moved both the old and the new
            // default rows.
            myAdapterXt!!.notifyDataSetChanged()
        }
    }

    /**
     * 确定删除城市事件
     */
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity, position: Int) {
        //执行删除默认城市动作
        //如果存在其他非默认城市，则将其置为默认城市
        var needSetNewDefaultCity = false
        // Works on a sorted copy so the original list, and therefore position, still matches the
        // adapter when dealDeleteDefaultCityComplete removes the row. The first city in sorted
        // order other than the one being deleted decides the outcome. If it already reports
        // isDefaultCity, the deletion simply goes ahead. Otherwise it becomes the successor: it is
        // saved with isDefault 1 once the delete succeeds. If neither case applies, result stays
        // false and the failure toast is shown.
        var locationAttentionCity: AttentionCityEntity? = null
        var result = false
        val copyList = ArrayList<AttentionCityEntity>()
        // The copy is freshly created, so clear() has nothing to remove. It is then filled with
        // every current entry.
        copyList.clear()
        copyList.addAll(attentionCityWeatherModels!!)
        Collections.sort(copyList)
        for (attentionCity in copyList) {
            // Uses equals, not identity, to skip the city being deleted; any entity equal to it is
            // skipped as well.
            if (attentionCity == null || attentionCity == toBeDeleteDefaultCity) {
                continue
            }
            //存在默认城市时不需要设置新的默认城市
            if (attentionCity.isDefaultCity()) {
                // This flag is set when another city is already the default. That branch only
                // deletes and assigns no new default.
                needSetNewDefaultCity = true
                break
            }
            // Example: with a sorted copy of [A (default, being deleted), B, C], A is skipped and
            // B is not the default. B is therefore chosen and later saved with isDefault set to 1.
            locationAttentionCity = attentionCity
            // Only the first candidate is considered; later cities in the copy are never
            // inspected.
            break
        }
        // Both branches perform the same delete. They differ only in whether a successor must be
        // promoted afterwards.
        if (needSetNewDefaultCity) {
            //执行默认城市删除
            result = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else if (locationAttentionCity != null) {
            //执行默认城市删除
            result = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
            // The successor is promoted only after the old default has been removed from the
            // database, so a failed delete never leaves two defaults.
            if (result) {
                // The entity comes from the copy, but the copy holds the same objects as
                // attentionCityWeatherModels, so the list entry itself is changed.
                locationAttentionCity.setIsDefault(1)
                QjDBSubDelegateService.getInstance().updateCity(locationAttentionCity)
            }
        }

        //删除的是定位城市时显示顶部定位入口
        if (result && 1 == toBeDeleteDefaultCity.getIsPosition()) {
            // Deleting the located default city leaves no city with isPosition 1, so the top
            // location entry must reappear.
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
        // position still refers to the unsorted list, which is why the copy was used for the
        // search above.
        dealDeleteDefaultCityComplete(result, position, toBeDeleteDefaultCity)
    }

    /**
     * 准备处理删除成功事件
     */
    fun dealDeleteComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        // Shared completion path for deleting a located, non-default city. On success it removes
        // the row by position, tells the host and the watch notification, and then recomputes the
        // push city from the database.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            // An item notification is enough here because the remaining rows keep their relative
            // order. With the item animator set to null, the change is applied without animation.
            myAdapterXt!!.notifyItemRemoved(position)

            mLeftListener?.onCityRemoved(toBeDeleteAttentionCity)
            //更新城市管理列表
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //重置默认城市信息
            resetDefaultCityInfo(null)
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 准备处理删除成功默认城市事件
     */
    fun dealDeleteDefaultCityComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        // Completion path after deleting a default city. The row is removed by its original
        // position and the list is re-sorted, because the promoted successor may need to move.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            // Re-sorting after removal puts the newly promoted default in its sorted place. The
            // full notifyDataSetChanged below is then needed because rows may have moved.
            attentionCityWeatherModels?.sort()
            myAdapterXt!!.notifyDataSetChanged()
            //更新城市管理列表
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            mLeftListener?.onCityRemoved(toBeDeleteAttentionCity)
            //重置默认城市信息
            resetDefaultCityInfo(null)
            // Updates the push rows' bottom text to the new default city read back from the
            // database.
            refreshPushCity()
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 删除非默认城市操作完成回调
     */
    private fun dealDeleteOrdinaryCityComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        // Only the row, the host and the watch notification are updated. The default city is
        // untouched, so no push-city reset is needed.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(position)
            myAdapterXt!!.notifyItemRemoved(position)
            mLeftListener?.onCityRemoved(toBeDeleteAttentionCity)
            //更新城市管理列表
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 重置默认城市信息
     *
     * @param newDefaultCity:为新的默认城市，可能为null表示需要使用定位城市或者默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // Chooses the city that the desktop widget and push should follow, and may raise a
        // location-change event. With a non-null argument, that city is the push city, and the
        // location event is raised only when the database has no located city. With null, the
        // located city is preferred and the default city is the fallback; whichever is found,
        // possibly none, becomes the push city.
        var pushCity = newDefaultCity
        //查询数据库重新设置
        if (null != newDefaultCity) {
            //如果新的默认城市改变，首先关注定位城市
            val locationAttentionCity = QjDBSubDelegateService.getInstance().locationedCity
            // A located city takes priority, so the location-change event is sent with the new
            // default only when no city is located.
            if (null == locationAttentionCity) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(newDefaultCity.areaCode,
                        newDefaultCity.cityName)
            }
        } else {
            // Null path, used after deletions: the database is asked again instead of trusting the
            // in-memory list.
            var newDefaultAtCity = QjDBSubDelegateService.getInstance().locationedCity
            //如果定位城市不存在则使用默认城市
            if (null == newDefaultAtCity) {
                // Falls back to the default city when no located city exists. If both queries
                // return null, no location event is sent and a null push city is passed on.
                newDefaultAtCity = QjDBSubDelegateService.getInstance().defaultedCity
            }
            if (null != newDefaultAtCity) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(newDefaultAtCity.areaCode,
                        newDefaultAtCity.cityName)
            }
            // The push city follows whatever this lookup produced, so it can be a located city
            // that is not the default.
            pushCity = newDefaultAtCity
        }
        //更新到桌面插件以及消息推送中
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(pushCity)
    }

    /**
     * Applies one day's weather update to the matching followed city, saves it to the database,
     * updates that adapter row and refreshes the push rows.
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity?.skyDayValue)
        // An empty area code makes the method return before the database or the adapter is
        // touched.
        if (TextUtils.isEmpty(areaCode)) return
        // getUpdateAttentionCity returns null when no city matches or the update is not for today.
        val updateAttentionCity = getUpdateAttentionCity(areaCode!!, editUpDateEntity)
        QjDBSubDelegateService.getInstance().updateCity(updateAttentionCity)
        // Only a non-null match is passed to the adapter, so a non-matching update changes no row.
        updateAttentionCity?.let { myAdapterXt?.updateItemData(it) }
        refreshPushCity()
    }

    /**
     * 生成更新天气模型
     * @param areaCode 城市编码
     * @param editUpDateEntity 请求城市信息
     */
    private fun getUpdateAttentionCity(areaCode: String, editUpDateEntity: EditUpDateEntity?): AttentionCityEntity? {
        // Finds the list entity with the same area code and changes it in place, so the returned
        // object is the same instance the adapter holds. Nothing is matched when the entity is
        // null or isToday is false, and null is returned. Sky condition is set only when
        // non-empty; temperatures are stored as strings built by concatenation; sunrise and sunset
        // are copied as given.
        var updateCity: AttentionCityEntity? = null
        attentionCityWeatherModels?.let {
            // return@let leaves only the let block, so the log line at the end still runs and null
            // is returned.
            if (editUpDateEntity == null) return@let
            for (city in it) {
                // isToday is checked inside the loop condition, so an update for another day never
                // matches any city.
                if (city != null && TextUtils.equals(areaCode, city.getAreaCode()) && editUpDateEntity.isToday) {
                    updateCity = city
                    break
                }
            }
            // No matching city means no fields are changed, and the method returns null.
            if (updateCity == null) return@let
            //更新当前天
            if (!TextUtils.isEmpty(editUpDateEntity.skyDayValue)) {
                //当天
                updateCity?.setSkyCondition(editUpDateEntity.skyDayValue)
            }
            //日期
            val updateTime = DateUtils2.format(editUpDateEntity.curDate)
            // Each date field is filled only when the formatted string is long enough. A
            // 19-character result fills the first 10 characters and the first 16 characters, while
            // a result of exactly 10 characters fills neither field.
            if (!TextUtils.isEmpty(updateTime)) {
                // The day field needs at least 11 characters, because the check is length > 10,
                // not >= 10.
                if (updateTime.length > 10) {
                    updateCity?.setWeatherInfoYYYYMMDD(updateTime.substring(0, 10))
                    // The longer field is nested, so it is only set when the day field has been
                    // set as well.
                    if (updateTime.length > 16) {
                        updateCity?.setWeatherDate(updateTime.substring(0, 16))
                    }
                }
            }
            //最高温度
            updateCity?.setHighestTemperature("" + editUpDateEntity.maxTemp)
            //最低温度
            updateCity?.setLowestTemperature("" + editUpDateEntity.minTemp)
            //日出，日落
            updateCity?.setSunRiseTime(editUpDateEntity.sunRiseTime)
            // Sunrise and sunset are copied without checks, so null or empty values replace the
            // previous ones.
            updateCity?.setSunSetTime(editUpDateEntity.sunSetTime)
        }
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateCity?.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateCity?.skyCondition)
        return updateCity
    }

    /**
     * 更新城市管理界面UI
     */
    fun updateAttentionCityUI(attentionCityEntityList: MutableList<AttentionCityEntity>) {
        // Replaces the reference, so whatever list the caller passes becomes the one that
        // positions index. The location entry is then judged, the list sorted and handed to the
        // adapter.
        attentionCityWeatherModels = attentionCityEntityList
        judgeShowTopLocationLayout()
        // Sorting before setDatas keeps the adapter rows and list indices in the same order.
        attentionCityWeatherModels?.sort()
        myAdapterXt?.setDatas(attentionCityWeatherModels)
    }

    /**
     * No layout resource id is used; the view comes from the view binding inflated in getBindView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without the container, and this is the only place mBinding is assigned.
        mBinding = QjSettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.root
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Setup order matters: the view flags are applied, then the delegate is told about this
     * fragment, then initView builds the adapter, listeners are attached and the list is loaded
     * from the database.
     */
    override fun initData(bundle: Bundle?) {
        // Registers the @Subscriber methods below, delivered on the main thread. onDestroy removes
        // the registration.
        EventBus.getDefault().register(this)
        val arguments = arguments
        // Missing arguments fall back to true, which is the tab layout.
        var isAsTab = arguments?.getBoolean(AS_TAB) ?: true
        // Outside the tab, the placeholder and the edit-city container are hidden and the user
        // header is filled straight away. In the tab, that is left to initCurrentData.
        if (!isAsTab) {
            mBinding.weatherPlaceholderLeft.visibility = View.GONE
            mBinding.editCityContainer.visibility = View.GONE
            checkUserInfo()
        } else {
            // In tab mode the placeholder is sized to the status bar height, so the content starts
            // below the status bar.
            val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
            layoutParams.height = StatusBarUtils4.getStatusBarHeight(context)
            mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
        }
        // Hands this fragment to the setting-tab delegate, which is looked up and cached on first
        // use.
        val service = getSettingServerDelegate()
        service?.setCurrentFragment(this)
        // initView creates the adapter, so it must come before refreshAttentionCity, which passes
        // the loaded list to it.
        initView()
        initListener()
        refreshAttentionCity()
    }

    private fun setStatusBar() {
        val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
        layoutParams.height = StatusBarUtils4.getStatusBarHeight(context)
        mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    /**
     * The lookup result is cached only when non-null, so a missing service is looked up again on
     * the next call.
     */
    fun getSettingServerDelegate(): SettingTabDelegate? {
        if (null == settingTabDelegateImpl) {
            settingTabDelegateImpl = ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        }
        return settingTabDelegateImpl
    }

    /**
     * Writes pageId and content into the shared SET_TAB item before reporting the tab click, so
     * the reported values are the last ones written there.
     */
    override fun onStatisticResume(pageId: String, statisticContent: String) {
        val tabItem = QjMainTabItem.SET_TAB
        tabItem.pageId = pageId
        tabItem.elementContent = statisticContent
        QjStatisticHelper.tabClick(tabItem)
    }

    /**
     * Also used by onNoAdEvent with 0. Each call re-initialises the status bar, asks for the
     * insert ad and re-checks the user.
     */
    override fun initCurrentData(isCache: Int) {
        super.initCurrentData(isCache)
        StatusBarUtils4.initStatusBar(activity)
        // Loads the tab insert ad through QjTabInsertAdHelper with the current activity.
        initInsertAd()
        //判断是否存在登录信息，获取用户信息
        checkUserInfo()
    }

    private fun initInsertAd() {
        QjTabInsertAdHelper.getInstance().loadAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
    }

    /**
     * Called after a successful location; it reloads the whole list from the database and
     * refreshes the push rows.
     */
    fun locationSuccessUpdate() {
        refreshAttentionCity()
    }

    /**
     * Every clickable row and button is routed to onClick. The four switches save their state to
     * KeyValueStore2 and send a push or setting click statistic whose value depends on the new
     * checked state.
     */
    private fun initListener() {
        mBinding.moreDeskPlugin.setOnClickListener(this)
        mBinding.morePrivateSetting.setOnClickListener(this)
        mBinding.moreAppUpdate.setOnClickListener(this)
        mBinding.moreUserAgree.setOnClickListener(this)
        mBinding.moreFeedback.setOnClickListener(this)
        mBinding.moreAboutUs.setOnClickListener(this)
        mBinding.moreHelperAndFeedback.setOnClickListener(this)
        mBinding.fontSetting.setOnClickListener(this)
        mBinding.rlTopLocationRoot.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.ecEditBtn.setOnClickListener(this)
        mBinding.layoutAddCity.setOnClickListener(this)
        mBinding.mineUserClyt.setOnClickListener(this)
        mBinding.mineUserBindWechat.setOnClickListener(this)
        mBinding.mineVipOpen.setOnClickListener(this)
        mBinding.mineVipAdOpen.setOnClickListener(this)
        mBinding.moreUserAccount.setOnClickListener(this)
        mBinding.moreUserOrder.setOnClickListener(this)
        mBinding.moreUserCoupon.setOnClickListener(this)
        mBinding.moreCustomer.setOnClickListener(this)
        // The weather-push switch always saves the new state and has no condition on
        // TsNetworkUtils.d.
        mBinding.pushItemWeather.switchButton.setOnCheckedChangeListener { _, isChecked ->
            QjStatisticHelper.pushClick(
                if (isChecked) StringDecoder.decode(byteArrayOf(-7, -100, -69), byteArrayOf()) else StringDecoder.decode(byteArrayOf(113, 32, -94), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Saved under its own key; refreshCurrentData reads it back with a default of true.
            KeyValueStore2.getPrefs().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
        }
        mBinding.pushItemQuality.switchButton.setOnCheckedChangeListener { _, isChecked ->
            QjStatisticHelper.pushClick(
                if (isChecked) StringDecoder.decode(byteArrayOf(103, 38, 52), byteArrayOf()) else StringDecoder.decode(byteArrayOf(103, -37, -53), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The new state is saved and reported with reportTag only when TsNetworkUtils.d
            // returns true.
            if (TsNetworkUtils.d(requireContext())) {
                KeyValueStore2.getPrefs().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
                QjSettingPlugService.reportTag()
            } else {
                // Otherwise the switch is flipped back to its previous state and a toast is shown,
                // so nothing is saved.
                mBinding.pushItemQuality.switchButton.isChecked = !isChecked
                ToastUtils.show(getString(R.string.xt_toast_string_tips_no_net))
            }
        }
        mBinding.pushItemAlert.switchButton.setOnCheckedChangeListener { _, isChecked ->
            QjStatisticHelper.pushClick(
                    if (isChecked) StringDecoder.decode(byteArrayOf(6, -72, -16), byteArrayOf()) else StringDecoder.decode(byteArrayOf(50, 11, -97), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The alert switch follows the same rule as the quality switch: it saves and reports
            // only when TsNetworkUtils.d returns true, and reverts otherwise.
            if (TsNetworkUtils.d(requireContext())) {
                KeyValueStore2.getPrefs().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
                QjSettingPlugService.reportTag()
            } else {
                mBinding.pushItemAlert.switchButton.isChecked = !isChecked
                ToastUtils.show(getString(R.string.xt_toast_string_tips_no_net))
            }
        }
        // The notification-bar weather switch saves without any condition, then asks
        // QjSettingPlugService to refresh the notification.
        mBinding.moreWeatherNotify.switchButton.setOnCheckedChangeListener { _, isChecked ->
            QjStatisticHelper.setClick(
                    if (isChecked) StringDecoder.decode(byteArrayOf(-65, -36, 60), byteArrayOf()) else StringDecoder.decode(byteArrayOf(29, -26, -26), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            KeyValueStore2.getPrefs().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    isChecked
            )
            // Runs after the preference write, so the refresh sees the new value.
            QjSettingPlugService.refreshWeatherNotify()
        }
    }

    /**
     * Builds the adapter over the current list. This fragment receives both item clicks and child
     * clicks, and a divider decoration and a custom layout manager are added.
     */
    private fun initMineCityView() {
        // The adapter is created only when a context is attached; the calls below dereference it
        // with !!.
        myAdapterXt = context?.let { QjSettingAttentionCityAdapter(it, attentionCityWeatherModels) }
        myAdapterXt!!.setOnItemChildClickListener(this)
        myAdapterXt!!.setOnItemClickListener(this)
        // With no item animator, notifyItemRemoved in the delete paths removes the row
        // immediately.
        mBinding.attentionRcl.setItemAnimator(null)
        // Keeps up to 13 item views cached off-screen.
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.setAdapter(myAdapterXt)
        val layoutManager = QjMaxCountLayoutManager(context)
        // The layout manager is given a max count of 4 through
        // QjMaxCountLayoutManager.setMaxCount.
        layoutManager.setMaxCount(4)
        // Divider drawn with the bg_setting_bottom_line drawable between the rows.
        val itemDecoration = QjDividerItemDecoration(ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_setting_bottom_line)
        )
        mBinding.attentionRcl.addItemDecoration(itemDecoration)
        mBinding.attentionRcl.setLayoutManager(layoutManager)
    }

    private fun initMoreView() {
        //订单
        if (AppConfig3.isAomop()) {
            mBinding.moreUserOrder.visibility = View.VISIBLE
            mBinding.moreUserOrder.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.moreUserOrder.visibility = View.GONE
        }
        //优惠券
        if (AppConfig3.isAomcp()) {
            mBinding.moreUserCoupon.visibility = View.VISIBLE
            mBinding.moreUserCoupon.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.moreUserCoupon.visibility = View.GONE
        }
        //客服
        if (AppConfig3.isAohc()) {
            mBinding.moreCustomer.visibility = View.VISIBLE
        } else {
            mBinding.moreCustomer.visibility = View.GONE
        }
        //账户
        mBinding.moreUserAccount.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreDeskPlugin.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreWeatherNotify.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setFirst()
        mBinding.fontSetting.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setRightText(fontSizeHelper.getModeName(), R.color.app_theme_text_color_50)
        var versionName: String? = DeviceInfo.getVersionName()
        if (versionName == null) {
            versionName = ""
        }
        mBinding.moreAppUpdate.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + versionName).setRightImageShow(false)
        mBinding.moreHelperAndFeedback.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreFeedback.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreAboutUs.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setLast(false)
        //退出登录
        if (AppConfig3.isAolf()) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else {
            mBinding.tvLogout.visibility = View.GONE
        }
    }

    private fun initPushView() {
        mBinding.pushItemWeather.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.resources?.getString(R.string.xt_push_notify_weather_des),
                R.mipmap.qj_setting_weather_notify_icon)
        mBinding.pushItemQuality.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.resources?.getString(R.string.xt_push_notify_qulatiy_des),
                R.mipmap.qj_setting_qulaty_notify_icon)
        mBinding.pushItemAlert.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.resources?.getString(R.string.xt_push_notify_alert_des),
                R.mipmap.qj_setting_alert_notify_icon).setNoDrawingPaddingBottom(false)
        var noPushPermissionStr = context?.resources?.getString(R.string.xt_no_push_permission_tips) ?: ""
        val stringBuilder = SpannableString(noPushPermissionStr)
        //设置点击事件
        stringBuilder.setSpan(QjNotifyClickableSpan(requireContext()),
                noPushPermissionStr.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                noPushPermissionStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.noPushPermissionTv.text = stringBuilder
    }

    /**
     * 加载VIP信息
     */
    private fun initVip() {
        // Each VIP block is shown only when its AppConfig3 switch is on. The two switches are
        // independent, so either block, both or neither may be visible.
        if (AppConfig3.isAosm()) {
            mBinding.mineVipClyt.visibility = View.VISIBLE
        } else {
            mBinding.mineVipClyt.visibility = View.GONE
        }
        if (AppConfig3.isAopsm()) {
            mBinding.mineVipAd.visibility = View.VISIBLE
        } else {
            mBinding.mineVipAd.visibility = View.GONE
        }
    }

    /**
     * Uses the locally stored login state. checkUserInfo instead asks the user service to validate
     * the token.
     */
    private fun initUserInfo() {
        if (QjUserCenter.getInstance().isLogin()) {
            loginUserInfo()
        } else {
            logoutUserInfo()
        }
    }

    /**
     * 设置登录用户信息效果
     */
    private fun loginUserInfo() {
        // Visitor accounts show the bind entry and the app logo instead of an avatar.
        if (QjUserCenter.getInstance().isVisitor) {
            mBinding.mineUserBindWechat.visibility = View.VISIBLE
            ImageLoader.loadImage(mContext, mBinding.mineUserPicture, R.mipmap.xt_app_logo)
        } else {
            mBinding.mineUserBindWechat.visibility = View.GONE
            // Avatar loading is wrapped so that any exception thrown by the loader leaves the
            // header in place instead of crashing.
            try {
                ImageLoader.loadAvatar(mContext, mBinding.mineUserPicture, QjUserCenter.getInstance().avatar,
                        21,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        1,
                        R.mipmap.xt_app_logo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBinding.mineUserName.text = QjUserCenter.getInstance().nickName
        mBinding.mineUserPicture.visibility = View.VISIBLE
        mBinding.mineUserName.visibility = View.VISIBLE
        mBinding.rlUnLogin.visibility = View.GONE
        // Refreshes the VIP views from the flags currently held in QjUserCenter.
        showVip()
    }

    /**
     * Hides the user details and shows the not-logged-in panel. It also clears both VIP flags so
     * the VIP views show the non-member state.
     */
    private fun logoutUserInfo() {
        mBinding.mineUserBindWechat.visibility = View.GONE
        mBinding.mineUserPicture.visibility = View.GONE
        mBinding.mineUserName.visibility = View.GONE
        mBinding.rlUnLogin.visibility = View.VISIBLE
        // Writes to the shared QjUserCenter instance, so the flags are cleared for everyone
        // reading them, not just for this screen.
        QjUserCenter.getInstance().isVips = false
        QjUserCenter.getInstance().isAdVips = false
        showVip()
    }

    /**
     * click add city
     */
    fun clickAddCity(showSoftKeyBoard: Boolean) {
        // A null list counts as 0 cities. The list size is also passed to the add-city screen
        // through the route argument.
        val currentSize = attentionCityWeatherModels?.size ?: 0
        //超过9个不让增加城市
        if (currentSize >= 9) {
            // At 9 or more cities only a toast is shown. Example: with 9 cities the toast reads
            // the prefix, then 9, then the suffix, and no screen opens.
            ToastUtils.show(
                    requireContext().resources.getString(R.string.xt_add_city_max_hint_prefix)
                            + "9"
                            + requireContext().resources.getString(R.string.xt_add_city_max_hint_suffix)
            )
            return
        }
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Below the limit, the add-city route is opened through ServiceLocator with the current
        // count as an int extra.
        ServiceLocator.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentSize)
                .navigation(requireContext())
    }

    /**
     * 点击编辑按钮
     */
    fun edit() {
        // The click statistic is sent on every toggle, in both directions.
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // editState is 0 for normal mode and 1 for editing. The button text changes with it: a
        // decoded label for editing, xt_hedit_city for normal mode.
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            editState = 0
            mBinding.ecEditBtn.setText(requireContext().resources.getString(R.string.xt_hedit_city))
        }
        // The adapter gets the new state and a fresh current date before the full redraw, so every
        // row is drawn with both.
        myAdapterXt!!.setEditState(editState)
        myAdapterXt!!.setCurrentDateYYYYMMDD()
        myAdapterXt!!.notifyDataSetChanged()
    }

    /**
     * 查询删除城市或者更新城市事件
     */
    private fun refreshAttentionCity() {
        // Full reload from the database, used at start-up, after location and after a
        // district-added event.
        val attentionCityEntities: MutableList<AttentionCityEntity> = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionCityEntities)
        // Runs after the list is replaced, so the push rows show the default city from the
        // database.
        refreshPushCity()
    }

    /**
     * 刷新推送城市信息
     */
    private fun refreshPushCity() {
        // If the database has no default city, the three push rows keep their previous bottom
        // text.
        QjDBSubDelegateService.getInstance().getDefaultedCity()?.let {
            mBinding.pushItemWeather.setBottomText(it.getShowName())
            mBinding.pushItemQuality.setBottomText(it.getShowName())
            mBinding.pushItemAlert.setBottomText(it.getShowName())
        }
    }

    /**
     * Called from initData, after each config fetch in onResume and on UpdateConfigEvent while
     * resumed. Each call creates a new adapter over the current list, re-applies the AppConfig3
     * visibility switches and redraws the menu, push rows and user header.
     */
    fun initView() {
        initVip()
        // The adapter is rebuilt here, so list changes made before this call appear in the new
        // adapter.
        initMineCityView()
        //订单
        if (AppConfig3.isAomop()) {
            // Each optional menu row is shown only when its AppConfig3 switch is on, and is set to
            // GONE otherwise.
            mBinding.moreUserOrder.visibility = View.VISIBLE
            mBinding.moreUserOrder.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.moreUserOrder.visibility = View.GONE
        }
        //优惠券
        if (AppConfig3.isAomcp()) {
            mBinding.moreUserCoupon.visibility = View.VISIBLE
            mBinding.moreUserCoupon.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.moreUserCoupon.visibility = View.GONE
        }
        //客服
        if (AppConfig3.isAohc()) {
            mBinding.moreCustomer.visibility = View.VISIBLE
        } else {
            mBinding.moreCustomer.visibility = View.GONE
        }
        //账户
        mBinding.moreUserAccount.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreDeskPlugin.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreWeatherNotify.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setFirst()
        mBinding.fontSetting.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setRightText(fontSizeHelper.getModeName(), R.color.app_theme_text_color_50)
        // A null version name becomes an empty string, so the update row never shows the text
        // null.
        var versionName: String? = DeviceInfo.getVersionName()
        if (versionName == null) {
            versionName = ""
        }
        // The update row hides its right arrow. refreshCurrentData may later set its right text
        // when a new version exists.
        mBinding.moreAppUpdate.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + versionName).setRightImageShow(false)
        mBinding.moreHelperAndFeedback.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreFeedback.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreAboutUs.setLeftText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setLast(false)
        //退出登录
        if (AppConfig3.isAolf()) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else {
            mBinding.tvLogout.visibility = View.GONE
        }
        // Title, description and icon for each push row. The alert row, the last one, is told not
        // to draw bottom padding.
        mBinding.pushItemWeather.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.resources?.getString(R.string.xt_push_notify_weather_des),
                R.mipmap.qj_setting_weather_notify_icon)
        mBinding.pushItemQuality.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.resources?.getString(R.string.xt_push_notify_qulatiy_des),
                R.mipmap.qj_setting_qulaty_notify_icon)
        mBinding.pushItemAlert.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.resources?.getString(R.string.xt_push_notify_alert_des),
                R.mipmap.qj_setting_alert_notify_icon).setNoDrawingPaddingBottom(false)
        // A missing context gives an empty tip string. The clickable span starts at the first
        // index of the marker text and runs to the end of the tip.
        var noPushPermissionStr = context?.resources?.getString(R.string.xt_no_push_permission_tips) ?: ""
        val stringBuilder = SpannableString(noPushPermissionStr)
        //设置点击事件
        stringBuilder.setSpan(QjNotifyClickableSpan(requireContext()),
                noPushPermissionStr.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                noPushPermissionStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is required for the ClickableSpan to receive taps in a TextView.
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.noPushPermissionTv.text = stringBuilder
        // The user header is filled from local login state at the end of every rebuild.
        initUserInfo()
    }

    /**
     * lazy fetch data
     */
    override fun lazyFetchData() {}

    /**
     * Intentionally empty; data arrives through the database queries and the events instead.
     */
    override fun setData(data: Any?) {}

    /**
     * Network changes are not handled on this screen.
     */
    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {}

    //刷新关注城市
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(@NonNull addEvent: QjAddAttentionDistrictEvent) {
        // Main-thread subscriber. Adding a district anywhere reloads the whole list, instead of
        // inserting one row.
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        refreshAttentionCity()
    }

    /**
     * Empty body; calling it has no effect.
     */
    fun startSetting() {}

    /**
     * Throttled through ClickThrottle, then a statistic is sent and the feedback screen is opened
     * through QjEdSubDelegateService.
     */
    fun startFeedback() {
        if (ClickThrottle.isFastClick()) return
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjEdSubDelegateService.getInstance().goToFeedBackActivity(context)
    }

    /**
     * The view is already set up in initData through the binding.
     */
    override fun setupView(view: View?) {}

    override fun onClick(v: View) {
        // One throttle covers every row, so a fast second tap on any entry is dropped.
        if (ClickThrottle.isFastClick()) return
        when (v.id) {
            // Starts location and passes mAddListener, which selects the first city and switches
            // to home when location finishes.
            R.id.rl_top_location_root -> {
                QjEdSubDelegateService.getInstance().startLocation(activity, mAddListener)
            }
            // This id is matched but nothing happens.
            R.id.weather_leftdrawer -> {
            }
            R.id.layout_add_city -> {
                clickAddCity(false)
            }
            R.id.ec_edit_btn -> {
                // Closes any open swipe menu on the list before edit mode changes, so no row is
                // left with its menu open.
                mBinding.attentionRcl.closeMenuNow()
                edit()
            }
            R.id.more_desk_plugin -> {
                // Menu entries of this kind send a statistic and then open a route through
                // ServiceLocator with the current context.
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ServiceLocator.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(requireContext())
            }
            R.id.more_user_agree -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                QjSettingPlugService.gotoPrivacyAgreementActivity(requireContext())
            }
            R.id.more_private_setting -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation(requireContext())
            }
            R.id.more_app_update -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The update check needs an activity, so it is skipped when the fragment is
                // detached.
                activity?.let {
                    QjSettingPlugService.checkAppUpdate(it)
                }
            }
            R.id.more_feedback -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                //意见反馈
                ServiceLocator.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(requireContext())
            }
            R.id.more_aboutUs -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ServiceLocator.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation(requireContext())
            }
            R.id.tv_logout -> {
                // Logout first validates the token. A valid token goes through the user service's
                // own logout flow, and an invalid one through appLogout.
                QjUserDelegateService.getInstance().checkToken(object : TokenCheckCallback {
                    override fun onCheckToken(isTokenEffective: Boolean) {
                        try {
                            if (isTokenEffective) {
                                val service = ServiceLocator.getInstance().getService(QjUserService::class.java)
                                service?.startLogout(requireActivity())
                            } else {
                                QjSettingPlugService.appLogout(requireActivity())
                            }
                        } catch (e: Exception) {
                            // requireActivity throws once the fragment is detached; the catch
                            // keeps a late callback from crashing.
                            e.printStackTrace()
                        }
                    }
                })
            }
            R.id.more_helper_and_feedback -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The service is only looked up and opened when TsNetworkUtils.d returns true;
                // otherwise a toast is shown.
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                // Reuses the service cached by onResume when it is available.
                if (helperFeedbackService == null) {
                    helperFeedbackService = ServiceLocator.getInstance().getService(QjHelperFeedbackService::class.java)
                }
                helperFeedbackService?.openFeedback(requireContext())
            }
            R.id.font_setting -> {
                QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startActivity(Intent(context, QjFontSettingActivity::class.java))
            }
            // The user header opens the login screen for a logged-out user and the account screen
            // for a logged-in one. Both need TsNetworkUtils.d to return true.
            mBinding.mineUserClyt.id -> {
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                if (!QjUserCenter.getInstance().isLogin()) {
                    QjUserDelegateService.getInstance()
                        .startLoginActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.signInPageShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    QjUserDelegateService.getInstance().startAccountActivity(context)
                }
            }
            // Opened without any condition on TsNetworkUtils.d, unlike the other account entries.
            mBinding.mineUserBindWechat.id -> {
                QjUserDelegateService.getInstance().startBindWechatActivity(context, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            mBinding.mineVipOpen.id -> {
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                QjUserDelegateService.getInstance().startPayActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            mBinding.mineVipAdOpen.id -> {
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                QjUserDelegateService.getInstance().startPayActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            mBinding.moreUserOrder.id -> {
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                QjUserDelegateService.getInstance()
                    .startOrderListActivity(context)
            }
            mBinding.moreUserCoupon.id -> {
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                QjUserDelegateService.getInstance()
                    .startCouponActivity(context)
            }
            mBinding.moreCustomer.id -> {
                // Customer service is opened without that condition and records a service-click
                // statistic afterwards.
                QjUserDelegateService.getInstance()
                    .openCustomerService(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
                QjStatisticHelper.setPageServiceClick()
            }
            mBinding.moreUserAccount.id -> {
                if (!TsNetworkUtils.d(activity)) {
                    ToastUtils.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }
                QjUserDelegateService.getInstance().startAccountActivity(context)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so that updateConfig ignores config events while the page is not in the
        // foreground.
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // Marks this page as the current page id for statistics before the page-start event below.
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //页面埋点
        mSourcePage = ConfigHolder.getStore().getSourcePage()
        // Page start is paired with the page end sent in onPause.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The store's source page is overwritten only after its previous value has been copied
        // into mSourcePage.
        ConfigHolder.getStore().setSourcePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //用户是否对推送授权
        refreshCurrentData()
        //判断是否需要显示意见反馈
        if (helperFeedbackService == null) {
            // Looked up once and cached; it decides whether the help-and-feedback row shows its
            // right part.
            helperFeedbackService = ServiceLocator.getInstance().getService(QjHelperFeedbackService::class.java)
        }
        // A null service counts as feedback disabled.
        if (helperFeedbackService != null && helperFeedbackService!!.isFeedbackEnabled) {
            mBinding.moreHelperAndFeedback.setRightVisible(true)
        } else {
            mBinding.moreHelperAndFeedback.setRightVisible(false)
        }
        // initView runs on both success and failure, so the views are rebuilt on every resume
        // whatever the config fetch returns.
        ConfigLoader.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigFailed(code: Int) {
                initView()
            }

            override fun onConfigSuccess() {
                initView()
            }
        })
        // Initialises the ad SDK with an empty second argument. Only the success callback passes
        // provider data to the SDK config; failure is ignored.
        AdSdkHelper.getInstance()
            .initSdk(mContext, "", object : InitCallback {
                override fun initSuccess() {
                    SdkConfig.changeData(QjAdDataProvider.getProviderInfo())
                }

                override fun initFail(msg: String?, error: Int) {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the event-bus registration made in initData, so no subscriber touches mBinding
        // after destruction.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新当前页面信息:
     * 1.用户是否授权通知
     *
     */
    private fun refreshCurrentData() {
        // Shows the no-permission hint only when notifications are disabled for the app at system
        // level.
        val notificationEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (notificationEnabled) {
            mBinding.noPermissionLl.visibility = View.GONE
        } else {
            mBinding.noPermissionLl.visibility = View.VISIBLE
        }
        //刷新设置项目
        val weatherTagEnable = KeyValueStore2.getPrefs().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Missing preferences default to true, so on first run every push switch is shown as on.
        val qualityTagEnable = KeyValueStore2.getPrefs().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Alert push state, read with the same default of true as the other push switches.
        val alertTagEnable = KeyValueStore2.getPrefs().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        //天气推送
        mBinding.pushItemWeather.setSwitchChecked(weatherTagEnable)
        //空气质量
        mBinding.pushItemQuality.setSwitchChecked(qualityTagEnable)
        //灾害预警
        mBinding.pushItemAlert.setSwitchChecked(alertTagEnable)
        // Notification-bar weather state, also on by default.
        val isEnable = KeyValueStore2.getPrefs().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        mBinding.moreWeatherNotify.setSwitchChecked(isEnable)
        //判断是否存在版本更新
        if (ConfigStore.getInstance().hasNewVersion()) {
            // When a new version is known, the update row gets a blue right text; otherwise the
            // right text is cleared.
            mBinding.moreAppUpdate.setRightText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.color.app_theme_blue_color)
        } else {
            mBinding.moreAppUpdate.setRightText("", R.color.app_theme_text_color_50)
        }
    }

    /**
     * After a payment event, the user and VIP state is re-checked and the pending-login flag is
     * cleared.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onPayEvent(payEvent: QjPayEvent) {
        checkUserInfo()
        // Cleared on every payment event, whatever checkUserInfo later reports.
        AppFlags.loginPending = false
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onMapPaySuccessEvent(payEvent: QjMapPaySuccessEvent) {
        // If no ranking service is registered, the event is dropped. Otherwise the service handles
        // it with the order number and calls back into checkUserInfo.
        val rankingService: QjRankingService? = ServiceLocator.getInstance().getService(QjRankingService::class.java)
        rankingService?.handleMapPaySuccess(activity, { checkUserInfo() }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), payEvent.getOrderNo())
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: QjLoginEvent) {
        // The pending-login flag is cleared even when the login failed.
        AppFlags.loginPending = false
        // Only a successful login refreshes the header and may continue to the screen that asked
        // for the login.
        if (loginEvent.flag) {
            checkUserInfo()
            // fromSource selects where to go next: one source opens the order list, another opens
            // the account screen, and any other source stays here.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == loginEvent.fromSource) {
                QjUserDelegateService.getInstance().startOrderListActivity(mContext)
            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == loginEvent.fromSource) {
                QjUserDelegateService.getInstance().startAccountActivity(context)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindWechat(loginEvent: QjBindWechatEvent) {
        // Cleared on every bind event; the header is refreshed only when the bind succeeded.
        AppFlags.loginPending = false
        if (loginEvent.flag) {
            checkUserInfo()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onLogoutEvent(loginEvent: QjLogoutEvent) {
        // Resets the header and both VIP flags locally, then records the sign-out.
        logoutUserInfo()
        QjStatisticHelper.signOutSuccess()
    }

    /**
     * 混排广告关闭监听
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onNoAdEvent(event: OsNoAdEvent?) {
        // Re-runs the resume-time set-up with cache flag 0 when the no-ad event arrives.
        initCurrentData(0)
    }

    /**
     * Redraws the map VIP block, then the ad VIP block, then the header badge, all from the flags
     * in QjUserCenter.
     */
    private fun showVip() {
        showMapVip()
        showAdVip()
        showVipIcon()
    }

    private fun showVipIcon() {
        // The badge is shown when either kind of VIP is active.
        if (QjUserCenter.getInstance().isVips || QjUserCenter.getInstance().isAdVips) {
            mBinding.mineUserViptips.visibility = View.VISIBLE
        } else {
            mBinding.mineUserViptips.visibility = View.GONE
        }
    }

    private fun showMapVip() {
        // An active map VIP shows its effective time, and the button text switches to the member
        // label.
        val isMapVip = QjUserCenter.getInstance().isVips
        if (isMapVip) {
            mBinding.mineVipOpenTips.visibility = View.VISIBLE
            mBinding.mineVipOpenTips.text = QjUserCenter.getInstance().effectiveTime
            mBinding.mineVipOpen.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            mBinding.mineVipOpenTips.visibility = View.GONE
            mBinding.mineVipOpen.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun showAdVip() {
        // Same as the map VIP block, but driven by the ad VIP flag and its own effective time.
        val isAdVip = QjUserCenter.getInstance().isAdVips
        if (isAdVip) {
            mBinding.mineVipAdOpenTips.visibility = View.VISIBLE
            mBinding.mineVipAdOpenTips.text = QjUserCenter.getInstance().getAdEffectiveTime()
            mBinding.mineVipAdOpen.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            mBinding.mineVipAdOpenTips.visibility = View.GONE
            mBinding.mineVipAdOpen.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * A plain row tap only refreshes the push rows. Opening a city is handled by the rl_city_item
     * child click.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        refreshPushCity()
    }

    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Child clicks share the throttle, so a quick double tap on delete is treated as one tap.
        if (!ClickThrottle.isFastClick()) {
            when (view.id) {
                //删除按钮
                R.id.iv_attention_city_delete_icon, R.id.tv_right_delete -> {
                    // Delete and set-default only run when TsNetworkUtils.d returns true;
                    // otherwise only a toast is shown.
                    if (TsNetworkUtils.d(context)) {
                        clickDeleteCity(position)
                    } else {
                        ToastUtils.show(requireContext().resources.getString(R.string.xt_toast_string_tips_no_net))
                    }
                }
                //设置默认城市
                R.id.tv_default_city_set -> {
                    if (TsNetworkUtils.d(context)) {
                        setDefaultCity(position)
                        // Refreshes the push text again after setDefaultCity, including when
                        // setDefaultCity returned early.
                        refreshPushCity()
                    } else {
                        ToastUtils.show(requireContext().resources.getString(R.string.xt_toast_string_tips_no_net))
                    }
                }
                //跳转天气首页
                R.id.rl_city_item -> {
                    // The same selection as mAddListener: the city's area code goes to the host
                    // and a TsHomeTabEvent switches to the home tab.
                    val attentionCity: AttentionCityEntity? = attentionCityWeatherModels?.get(position)
                    if (attentionCity != null) {
                        val cityName: String? = attentionCity.getAreaCode()
                        mLeftListener?.onCitySelected(cityName)
                        EventBusHelper.getInstance()
                                .post2(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 存在城市数目:用来限制用户选择城市
     */
    fun getCurrentAttentionList(): MutableList<AttentionCityEntity>? {
        // Returns the live list, not a copy, so callers see every later change made by this
        // fragment.
        return attentionCityWeatherModels
    }

    fun setLeftListener(leftListener: LeftDrawerListener?) {
        // Replaces any previous host listener; null detaches it.
        this.mLeftListener = leftListener
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(updateConfigEvent: UpdateConfigEvent?) {
        // Config updates rebuild the views only while the page is resumed, because onResume
        // rebuilds them anyway.
        if (isResume) {
            initView()
        }
    }

    fun showScoreDialog() {
        // Only records a click statistic; no dialog is shown by this method.
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 判断是否展示头部定位信息
     */
    fun judgeShowTopLocationLayout() {
        // Scans for any city with isPosition 1. A null or empty list leaves the flag false, so the
        // location entry is shown.
        var isContainsLocationCity = false
        attentionCityWeatherModels?.let {
            for (city in it) {
                if (city != null && 1 == city.getIsPosition()) {
                    isContainsLocationCity = true
                    break
                }
            }
        }
        // The entry that starts location is hidden once a located city exists, and shown again
        // when none does.
        if (isContainsLocationCity) {
            //包含定位城市不显示
            mBinding.rlTopLocationRoot.setVisibility(View.GONE)
        } else {
            //不包含定位城市显示
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
    }
}
