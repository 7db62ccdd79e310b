/*
 * Forwards voice playback calls, keyed by area code, to a QjVoicePlayMonthService fetched from
 * ServiceLocator on first use; when that lookup yields null, every call does nothing and isPlaying
 * returns false. One shared instance is reachable through Holder and the companion field.
 */
package unnamed

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService

class VoicePlayManager3 {
    /**
     * Kotlin's default lazy is synchronized and runs the lookup once, so a null result is kept for
     * this instance's lifetime.
     */
    private val serviceLazy: Lazy<QjVoicePlayMonthService?> = lazy(
        initializer =
            { ServiceLocator.getInstance().getService(QjVoicePlayMonthService::class.java) },
    )
    public fun play(areaCode: String, voiceEntity: QjSpeechAudioEntity): Unit {
        val service: QjVoicePlayMonthService? = this.service
        service?.loadVoiceEntity(areaCode, JsonHelper.jsonParser.toJson(voiceEntity))
    }
    public val service: QjVoicePlayMonthService?
        get() {
            return this.serviceLazy.value
        }
    public fun isPlaying(areaCode: String): Boolean {
        val service: QjVoicePlayMonthService? = this.service
        return service != null && service.isPlaying(areaCode)
    }
    public fun stop(areaCode: String): Unit {
        val service: QjVoicePlayMonthService? = this.service
        service?.play(areaCode)
    }
    public fun addListener(areaCode: String, listener: VoicePlayListener): Unit {
        val service: QjVoicePlayMonthService? = this.service
        service?.addListener(areaCode, listener)
    }
    public fun release(): Unit {
        val service: QjVoicePlayMonthService? = this.service
        service?.release()
    }
    object Holder {
        public fun getInstance(): VoicePlayManager3 {
            return instance
        }
        private val instance: VoicePlayManager3 = VoicePlayManager3()
    }
    companion object {
        /**
         * Refers to the same object Holder holds, so both access paths share one manager.
         */
        @JvmField
        public var instance: VoicePlayManager3 =
            Holder.getInstance()
    }
}
