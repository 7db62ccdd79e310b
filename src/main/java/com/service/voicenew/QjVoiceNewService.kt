/*
 * Declares the broadcast module's service, fetched through the router as an IProvider. launchVoice
 * and isVoiceReady only forward to startVoiceActivity and isVoiceAvailable, so implementers write
 * only the latter two.
 */
package com.service.voicenew

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 天气播报模块的服务: 播报页、播报检测、语音引擎
 */
interface QjVoiceNewService : IProvider {
    fun getVoiceFragmentClass(context: Context): Class<Fragment>?

    /** 打开播报页 */
    fun startVoiceActivity(context: Context, jumpType: Int)

    fun launchVoice(context: Context, jumpType: Int) = startVoiceActivity(context, jumpType)

    /** 能否播报 */
    fun isVoiceAvailable(): Boolean

    fun isVoiceReady(): Boolean = isVoiceAvailable()

    fun openVoiceSettings(context: Context)

    fun releaseVoice()
}
