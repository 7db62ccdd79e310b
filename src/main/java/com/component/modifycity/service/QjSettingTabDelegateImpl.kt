/*
 * Implements SettingTabDelegate and is registered with ARouter by path. It keeps references to the
 * current settings-tab fragment and search-weather fragment, plus a left-drawer listener. Both
 * fragment setters and the listener setter pass the listener along, so fragments get it whether
 * they register before or after it is set. Attention-city lists, location success and
 * today-weather refreshes are sent to whichever fragments are currently held.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.QjSearchWeatherFragment
import com.component.modifycity.widget.QjSettingTabFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

import unnamed.LeftDrawerListener

@Route(path = "/setting/settingServiceImpl")
class QjSettingTabDelegateImpl : SettingTabDelegate {

    /**
     * Retained so that fragments registered later still receive the listener.
     */
    private var leftDrawerListener: LeftDrawerListener? = null

    var xtSettingTabFragment: QjSettingTabFragment? = null

    var xtSearchWeatherFragment: QjSearchWeatherFragment? = null

    override fun init(context: Context?) {
    }

    override fun setCurrentFragment(fragment: Fragment) {
        // A fragment of any other type is ignored, and the stored reference stays unchanged.
        if (fragment is QjSettingTabFragment) {
            xtSettingTabFragment = fragment
            // Runs only when a listener is already set; otherwise setLeftDrawerListener supplies
            // it later.
            leftDrawerListener?.apply {
                xtSettingTabFragment?.setLeftListener(this)
            }
        }
    }

    override fun setCurrentSearchWeatherFragment(fragment: Fragment) {
        if (fragment is QjSearchWeatherFragment) {
            xtSearchWeatherFragment = fragment
            leftDrawerListener?.apply {
                xtSearchWeatherFragment?.leftDrawerListener = this
            }
        }
    }

    override fun provideSearchWeatherFragment(context: Context): Class<Fragment> {
        // Returns the class rather than an instance, and context is unused. The cast is unchecked.
        return QjSearchWeatherFragment::class.java as Class<Fragment>
    }

    override fun provideSettingFragment(context: Context): Class<Fragment> {
        return QjSettingTabFragment::class.java as Class<Fragment>
    }

    override fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        this.leftDrawerListener = leftDrawerListener
        // Passing null also clears the listener on both held fragments.
        xtSettingTabFragment?.setLeftListener(this.leftDrawerListener)
        xtSearchWeatherFragment?.leftDrawerListener = this.leftDrawerListener
    }

    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        // Each fragment gets its own mutable copy, so a change made by one does not reach the
        // other or the caller's list.
        xtSettingTabFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
        xtSearchWeatherFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
    }

    override fun locationSuccessUpdateAttentionCitys() {
        xtSettingTabFragment?.locationSuccessUpdate()
        xtSearchWeatherFragment?.locationSuccessUpdate()
    }

    override fun refreshLeftViewTodayWeather(
        areaCode: String?,
        editUpDateEntity: EditUpDateEntity?
    ) {
        xtSettingTabFragment?.refreshTodayWeather(areaCode,editUpDateEntity)
        // The search fragment is called only when both values are non-null, while the settings
        // fragment receives them even when they are null.
        if (areaCode != null && editUpDateEntity != null) {
            xtSearchWeatherFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
        }
    }
}
