/*
 * Forwards voice-playback calls, each keyed by an area code, to a QjVoicePlayDayService. The
 * service is fetched lazily from ServiceLocator, and one shared instance is used throughout. When
 * no service is found, every call does nothing and isVoiceReady returns false.
 */
package unnamed

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService

import kotlin.jvm.JvmField

class VoicePlayManager2 {
    /**
     * The lookup runs once, on the first access; the result is cached even when it is null.
     */
    private val voiceService: QjVoicePlayDayService? by lazy {
        ServiceLocator.getInstance().get(QjVoicePlayDayService::class.java)
    }

    companion object {
        /**
         * Points to InstanceHolder.instance; it is declared var, so it can be reassigned.
         */
        @JvmField
        var sharedInstance: VoicePlayManager2 = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = VoicePlayManager2()
    }

    fun playVoice(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        // The entity is serialized to JSON before it is handed to the service.
        getService()?.loadVoiceEntity(areaCode, JsonHelper.JsonParser2.toJson(voiceEntity))
    }

    fun getService(): QjVoicePlayDayService? {
        return voiceService
    }

    fun isVoiceReady(areaCode: String): Boolean {
        return getService()?.isPlaying(areaCode) ?: false
    }

    fun stop(areaCode: String) {
        getService()?.play(areaCode)
    }

    fun prepare(areaCode: String, listener: VoicePlayListener) {
        getService()?.addListener(areaCode, listener)
    }

    fun release() {
        getService()?.release()
    }
}
