package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayWidgetService : IProvider {
    fun addListener(areaCode: String, voicePlayListener: VoicePlayListener)

    fun loadVoiceEntity(areaCode: String, voiceEntity: String)

    fun play(areaCode: String, fromOtherProcess: Boolean = false)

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
