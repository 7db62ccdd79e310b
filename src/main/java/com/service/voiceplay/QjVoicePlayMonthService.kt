/*
 * Declares an ARouter provider for a monthly voice player, shaped like the day service. Listeners,
 * voice entity strings, play calls and isPlaying queries are all keyed by area code, while release
 * takes none.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayMonthService : IProvider {

    fun addListener(areaCode: String, voicePlayListener: VoicePlayListener)

    fun loadVoiceEntity(areaCode: String, voiceEntity: String)

    fun play(areaCode: String, fromOtherProcess: Boolean = false)

    fun release()

    fun isPlaying(areaCode: String): Boolean

    /**
     * Each helper returns its own decoded constant string for the given service.
     */
    object MonthServiceHelper{
        @JvmStatic
        fun getStatusText(qjVoicePlayer: QjVoicePlayMonthService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getDescription(qjVoicePlayer: QjVoicePlayMonthService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getSummary(qjVoicePlayer: QjVoicePlayMonthService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    }
}
