/*
 * Share service contract looked up through ARouter. Several members are default aliases that
 * forward to another member, so an implementation only supplies the targets.
 */
package com.functions.share.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.functions.share.entity.QjShareEntity
import unnamed.ShareParams
import unnamed.ShareParams2

/**
 * 分享服务: 初始化分享平台, 分享内容, 打开分享页
 */
interface QjShareServerDelegate : IProvider {
    fun share(shareParamModel: ShareParams?)

    fun initShare(shareInitParamModel: ShareParams2)

    /**
     * init, initUmeng and startShare forward to initShare, preInit and startShareActivity, so
     * overriding a target changes both names.
     */
    fun init(shareInitParamModel: ShareParams2) = initShare(shareInitParamModel)

    fun preInit(context: Context?, umengAppKey: String, channel: String)

    fun initUmeng(context: Context?, umengAppKey: String, channel: String) = preInit(context, umengAppKey, channel)

    /**
     * Empty by default, unlike onResume and onPause, which implementations must provide.
     */
    fun onCreate(context: Context?) {}

    fun onResume(context: Context?)

    fun onPause(context: Context?)

    fun startShareActivity(context: Context, entity: QjShareEntity?)

    fun startShare(context: Context, entity: QjShareEntity?) = startShareActivity(context, entity)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
