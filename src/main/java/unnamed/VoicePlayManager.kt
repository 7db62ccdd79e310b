package unnamed

import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

class VoicePlayManager private constructor() {

    companion object {
        @JvmField
        var INSTANCE: VoicePlayManager = SingletonHolder.getInstance()
    }

    fun speak(areaCode: String, voiceEntityXt: QjSpeechAudioEntity) {
        service?.loadVoiceEntity(areaCode, VoiceEntityConverter.convert(voiceEntityXt))
    }

    val service: QjVoicePlayWidgetService? by lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayWidgetService::class.java)
    }

    fun stop(areaCode: String) {
        service?.stopVoice(areaCode)
    }

    fun addListener(areaCode: String, listener: VoicePlayListener) {
        service?.addListener(areaCode, listener)
    }

    object SingletonHolder {
        private val manager = VoicePlayManager()
        fun getInstance(): VoicePlayManager {
            return manager
        }
    }
}
