/*
 * Declares an ARouter provider for a voice player that reports its own area code. Its listeners
 * are added without a code.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.VoicePlayListener

interface QjVoicePlayService : IProvider {
    fun getAreaCode(): String

    fun addListener(voicePlayListener: VoicePlayListener)

    fun play(areaCode: String, fromOtherProcess: Boolean = false)

    fun release()
}
