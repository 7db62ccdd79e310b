/*
 * Background animation service for one page at a time: the page gets the view, pushes weather
 * updates and forwards its lifecycle. In WeatherAnimServiceImpl, release drops the view, so
 * getAnimView then builds a new one.
 */
package com.functions.weatheranim.service

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.functions.weatheranim.bean.AnimCallback
import com.functions.weatheranim.bean.UpdateBgEntity

/**
 * 天气背景动画服务: 提供动画视图, 按天气更新背景, 随页面生命周期暂停/恢复/释放
 */
interface WeatherAnimService : IProvider {
    fun getAnimView(activity: Activity?): View?

    fun createAnimView(activity: Activity?): View?

    fun updateBackground(entity: UpdateBgEntity)

    fun setCallback(callback: AnimCallback?)

    fun setBgVisible(visible: Boolean)

    fun setGyroscopeEnabled(enabled: Boolean)

    fun startAnim()

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun release()
}
