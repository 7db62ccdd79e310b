/*
 * ARouter provider of the ranking task module: it starts tasks, builds the ranking view, opens the
 * ranking page, registers callbacks and handles the step after a paid map unlock. Some members
 * take nullable activities and contexts, others non-null ones.
 */
package com.service.ranking

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.template.IProvider

import unnamed.ActivityListener
import unnamed.RankingCallback

/**
 * 排行榜任务模块的服务接口 (the program holds no provider of it: every caller checks for null).
 */
interface QjRankingService : IProvider {
    fun startTask(activity: ComponentActivity, listener: ActivityListener, code: String)
    fun createView(context: Context?, lifecycleOwner: LifecycleOwner): View?
    fun registerCallback(dispatcher: RankingCallback?)
    fun attachActivity(activity: ComponentActivity?)
    fun release(context: Context)
    fun startRankingPage(activity: Activity?, listener: ActivityListener, source: String, message: String?)
    /**
     * onFinish is a Kotlin function type, so Java callers pass a Function0 that returns Unit.
     */
    fun handleMapPaySuccess(activity: Activity?, onFinish: () -> Unit, source: String, orderNo: String?)
    /** Opens the ranking page (after a paid map unlock). */
    fun openRankingPage(activity: Activity?)
}
