package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayWidgetService : IProvider {
    fun addListener(areaCode: String, voicePlayListener: VoicePlayListener)

    fun loadVoiceEntity(areaCode: String, voiceEntity: String)

    fun play(areaCode: String, fromOtherProcess: Boolean = false)

    /** Added to an area code to key its voice entity and listeners ([WidgetServiceHelper.getStatusText]). */
    fun getKeySuffix(): String = WidgetServiceHelper.getStatusText(this)

    fun getLogTag(): String = WidgetServiceHelper.getDescription(this)

    /** The setting that keeps the voice entities for a player in another process. */
    fun getStorageKey(): String = WidgetServiceHelper.getSummary(this)

    object WidgetServiceHelper{
        @JvmStatic
        fun getStatusText(qjVoicePlayer: QjVoicePlayWidgetService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getDescription(qjVoicePlayer: QjVoicePlayWidgetService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getSummary(qjVoicePlayer: QjVoicePlayWidgetService): String{
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    }
}
