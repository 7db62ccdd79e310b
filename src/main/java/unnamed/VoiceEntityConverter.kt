/*
 * Serializes the speech entity with the shared Gson helper; a null entity gives an empty string.
 */
package unnamed

import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity

/** The widget's speech (texts and audio of a day) as the JSON the voice play service loads. */
object VoiceEntityConverter {
    @JvmStatic
    fun convert(entity: QjSpeechAudioEntity?): String =
        if (entity == null) "" else GsonHelper.getInstance().toJson(entity)
}
