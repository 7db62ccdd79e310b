/*
 * Declares panorama operations as a service contract: preloading and initialising the SDK, getting
 * a Fragment or RecyclerView of panorama images for a poi id, opening the panorama page from a
 * QjBaiduPoiPojo, and showing a feedback dialog. The view getters return nullable types, so
 * callers must handle null.
 */
package com.service.panorama

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.panorama.pojo.QjBaiduPoiPojo

import unnamed.DialogCallback
import unnamed.FeedbackOption

/**
 * Extending IProvider lets an implementation be registered and obtained through ARouter instead of
 * being constructed directly.
 */
interface QjPanoramaService : IProvider {

    /**
     * 预加载SDK
     */
    fun preloadPanorama(applictionContext: Context)

    /**
     * 初始化SDK
     */
    fun initPanoramaSdk(context: Context)

    /**
     * 获取用于展示全景的fragment
     */
    fun getPanoramaFragment(hashCode: String): Fragment?

    /**
     * 根据poi id获取全景图片列表
     * @param hashCode poi id
     * @param context 上下文
     * @return 返回列表
     */
    fun getPanoramaRecyclerView(hashCode: String, context: Context): RecyclerView?


    /**
     * 根据百度poi对象打开全景页面
     */
    fun openPanoramaPoi(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int)

    /**
     * 显示反馈弹窗
     */
    fun showFeedbackDialog(
        context: ComponentActivity,
        feedback: FeedbackOption,
        dialogListener: DialogCallback?
    )
}
