/*
 * Singleton that forwards stop and speak requests to voice playback services obtained from
 * ServiceRouter on first use. Both service fields are nullable, so if a lookup yields null, the
 * matching call does nothing. The single instance is created on the first read of instance.
 */
package unnamed

import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.QjVoicePlayDetailService
import com.service.voiceplay.QjVoicePlayService

class VoicePlayManager4 {

    private val voicePlayService: QjVoicePlayService? by lazy {
        ServiceRouter.getInstance().getService(QjVoicePlayService::class.java)
    }
    private val voicePlayDetailService: QjVoicePlayDetailService? by lazy {
        ServiceRouter.getInstance().getService(QjVoicePlayDetailService::class.java)
    }

    /**
     * 停止播放，释放资源
     */
    fun stop() {
        voicePlayService?.release()
    }

    /**
     * 播放语音播报
     *
     * @param areaCode      区域码
     * @param speechContent 语音播报文字
     */
    fun speak(areaCode: String, speechContent: String) {
        // The application context from QjMainApp is passed, not a caller's context.
        voicePlayDetailService?.speak(QjMainApp.getContext(), areaCode, speechContent)
    }

    fun onCityDeleted(deleteCity: AttentionCityEntity) {
    }

    /**
     * Because ensureInstance assigns the holder before returning it, the non-null assertion in
     * instance never fails.
     */
    companion object {

        private var instanceHolder: VoicePlayManager4? = null

        /**
         * 创建实例
         */
        private val ensureInstance: VoicePlayManager4?
            get() {
                // This check-then-create has no lock of its own; it is only reached through the
                // synchronized instance getter.
                if (instanceHolder == null) {
                    instanceHolder = VoicePlayManager4()
                }
                return instanceHolder
            }

        /**
         * 获取单例
         */
        @get:Synchronized
        val instance: VoicePlayManager4
            get() = ensureInstance!!
    }
}
