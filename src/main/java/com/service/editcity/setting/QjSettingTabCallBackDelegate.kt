package com.service.editcity.setting

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface QjSettingTabCallBackDelegate : IProvider {
    /**
     * 刷新设置页面。
     */
    fun refreshSettingPage()

    /**
     * 显示设置对话框。
     *
     * @param activity 当前的 FragmentActivity 实例
     */
    fun showSettingDialog(activity: FragmentActivity)

    /**
     * 打开设置页面。
     *
     * @param context 上下文
     */
    fun openSettingPage(context: Context)

    /**
     * 打开设置 URL。
     *
     * @param context 上下文
     * @param url 要打开的 URL
     */
    fun openSettingUrl(context: Context, url: String)

    /**
     * 刷新设置标签。
     */
    fun refreshSettingTab()

    /**
     * 显示位置设置页面。
     *
     * @param activity FragmentActivity 实例
     */
    fun showLocationSettings(activity: FragmentActivity)

}
