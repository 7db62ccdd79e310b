/*
 * Plays a speech entity's audio URLs one after another through a single MediaPlayer field, and
 * forwards speak, stop and listener calls to a widget service found through ServiceLocator. play
 * releases any current player, then playFrom builds a fresh player for each URL and chains to the
 * next one on completion. Comparing each callback's player with the field lets a released or
 * replaced chain stop quietly.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

class VoicePlayManager private constructor() {

    companion object {
        @JvmField
        var INSTANCE: VoicePlayManager = SingletonHolder.getInstance()

        @JvmStatic
        fun getInstance(): VoicePlayManager = INSTANCE
    }

    private var player: MediaPlayer? = null

    /**
     * The widget's player: plays the entity's merged audio, else its pieces in turn; [listener] hears the start
     * (onVoicePlay) and the end (onPlayStop, completed or not). A new play ends the one before.
     */
    fun play(context: Context?, entity: QjSpeechAudioEntity, listener: VoicePlayListener?, showToast: Boolean) {
        release()
        // Source order: mergeUrl alone if non-empty, else the non-null speechContentUrls, else the
        // non-null urls of speechMergeList, else nothing.
        val urls = when {
            !entity.mergeUrl.isNullOrEmpty() -> listOf(entity.mergeUrl)
            !entity.speechContentUrls.isNullOrEmpty() -> entity.speechContentUrls.filterNotNull()
            else -> entity.speechMergeList?.mapNotNull { it.url }.orEmpty()
        }
        playFrom(urls, 0, entity.areaCode, listener)
    }

    private fun playFrom(urls: List<String>, index: Int, areaCode: String?, listener: VoicePlayListener?) {
        // Past the end of the list: at index 0 (no URLs) onPlayStop gets false, and after one or
        // more clips it gets true; for example, two URLs end here at index 2.
        if (index >= urls.size) {
            val last = player
            player = null
            listener?.onPlayStop(last, areaCode, index > 0)
            last?.release()
            return
        }
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setDataSource(urls[index])
            mp.setOnPreparedListener {
                it.start()
                // onVoicePlay fires only for the first clip, with an empty string as its second
                // argument.
                if (index == 0) listener?.onVoicePlay(it, "", areaCode)
            }
            mp.setOnCompletionListener {
                it.release()
                // After release() or a new play, the field no longer holds this player, so the
                // chain stops here without calling onPlayStop.
                if (player === it) playFrom(urls, index + 1, areaCode, listener)
            }
            mp.setOnErrorListener { it, _, _ ->
                if (player === it) {
                    player = null
                    listener?.onPlayStop(it, areaCode, false)
                }
                it.release()
                // Returning true marks the error as handled.
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            player = null
            mp.release()
            listener?.onPlayStop(null, areaCode, false)
        }
    }

    /** Ends the widget's playing, if any. */
    fun release() {
        val last = player
        player = null
        last?.release()
    }

    fun speak(areaCode: String, voiceEntityXt: QjSpeechAudioEntity) {
        service?.loadVoiceEntity(areaCode, VoiceEntityConverter.convert(voiceEntityXt))
    }

    val service: QjVoicePlayWidgetService? by lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayWidgetService::class.java)
    }

    fun stop(areaCode: String) {
        service?.play(areaCode)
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
