/*
 * Receives today's contrast and the month's speech state together in one call.
 */
package unnamed

/** The weather page's voice data: today's contrast and the month's speech state (null when it couldn't be had). */
interface VoiceDataCallback {
    fun onResult(today: ContrastData?, month: SpeechMonthState?)
}
