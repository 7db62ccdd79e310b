/*
 * Declares an ARouter provider for a voice player keyed by area code. Callers register listeners,
 * load a voice entity string, play, and ask whether a code is playing, each for one area code.
 * release takes no code.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayDayService : IProvider {

    fun addListener(areaCode: String, voicePlayListener: VoicePlayListener)

    fun loadVoiceEntity(areaCode: String, voiceEntity: String)

    fun play(areaCode: String, fromOtherProcess: Boolean = false)

    fun release()

    fun isPlaying(areaCode: String): Boolean

    /**
     * Each helper returns its own decoded constant string.
     */
    object DayServiceHelper{
        @JvmStatic
        fun getStatusText(qjVoicePlayer: QjVoicePlayDayService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getDescription(qjVoicePlayer: QjVoicePlayDayService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getSummary(qjVoicePlayer: QjVoicePlayDayService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    }
}
