/*
 * ARouter provider contract for the settings and search-weather fragments and the left drawer.
 * Fragment classes are provided for instantiation, and the created instances can be passed back. A
 * drawer listener can be registered. Attention-city lists, or one area's day weather, can be
 * pushed to refresh the drawer.
 */
package com.service.editcity.setting

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity

import unnamed.LeftDrawerListener

interface SettingTabDelegate : IProvider {
    /**
     * 提供设置Fragment的类型。
     *
     * @param context 上下文
     * @return Fragment类型
     */
    fun provideSettingFragment(context: Context): Class<Fragment>

    /**
     * Returns the Fragment class for the search-weather screen; setCurrentSearchWeatherFragment
     * takes the matching instance.
     */
    fun provideSearchWeatherFragment(context: Context): Class<Fragment>

    /**
     * 设置当前的Fragment。
     *
     * @param fragment Fragment实例
     */
    fun setCurrentFragment(fragment: Fragment)

    fun setCurrentSearchWeatherFragment(fragment: Fragment)

    /**
     * 设置左抽屉监听器。
     *
     * @param leftDrawerListener LeftDrawerListener实例
     */
    fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?)

    /**
     * 刷新左侧关注城市天气列表数据。
     *
     * @param mAttentionList 关注城市列表
     */
    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>)

    fun locationSuccessUpdateAttentionCitys()

    fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?)
}
