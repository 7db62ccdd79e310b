/*
 * Owns one shared TextToSpeech engine. init builds it once, and its status callback runs after
 * construction. The callback sets Chinese and records in ready and the VoiceWordCache flag whether
 * speech can be used. On success it also sets normal pitch and rate. shutdown stops and releases
 * the engine and clears it, so a later init can build a new one.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsManager {

    companion object {

        private var tts: TextToSpeech? = null

        /**
         * Stays false until the callback reports success with a usable language.
         */
        private var ready: Boolean = false

        fun init(context: Context) {
            // A second init is ignored while an engine exists, even one whose setup failed.
            if (tts != null) return

            tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {

                    val result = tts!!.setLanguage(Locale.CHINESE)

                    // Missing language data or an unsupported language leaves speech unavailable.
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                        DebugLogger.f(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        ready = false
                        VoiceWordCache.setFlag(false)
                    } else {
                        DebugLogger
                            .f(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )

                        ready = true
                        VoiceWordCache.setFlag(true)
                        // A value of 1.0 is the normal pitch and the normal speech rate.
                        tts?.setPitch(1.0f)
                        tts?.setSpeechRate(1.0f)
                    }

                } else {
                    // Reached when the engine itself failed to initialize.
                    DebugLogger
                        .f(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        ready = false
                        VoiceWordCache.setFlag(false)
                }
            }
        }

        fun shutdown() {
            DebugLogger
                .f(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            tts?.stop()
            tts?.shutdown()
            // Clearing the field lets init create a fresh engine; ready and the cache flag keep
            // the values they had.
            tts = null
        }
    }
}
