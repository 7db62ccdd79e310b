/*
 * Both callbacks default to empty, so an implementer overrides only the one it needs.
 */
package unnamed

import com.jalriria.ossservice.data.OsUrlEntity

/** Answer of a speech download: the audio pieces of the text, or why there are none. */
interface VoiceDownloadListener {
    fun onSuccess(list: List<OsUrlEntity>?) {}
    fun onFailure(error: String?) {}
}
