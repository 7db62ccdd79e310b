/*
 * Static helpers read and set the music stream volume through the system AudioManager, fetched
 * from the application context on every call.
 */
package unnamed

import android.content.Context
import android.media.AudioManager

/** The media volume of the device. */
class AudioVolumeManager {
    companion object {
        private fun audio(context: Context) =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        @JvmStatic
        fun getVolume(context: Context): Int = audio(context).getStreamVolume(AudioManager.STREAM_MUSIC)

        @JvmStatic
        fun getCurrentVolume(context: Context): Int = getVolume(context)

        @JvmStatic
        fun getMaxVolume(context: Context): Int = audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        /** Sets the volume, kept within 0..max. */
        @JvmStatic
        fun setVolume(context: Context, volume: Int) {
            // Out-of-range requests are clamped. For example, 20 with a max of 15 becomes 15, and
            // -3 becomes 0.
            val v = volume.coerceIn(0, getMaxVolume(context))
            // Flags 0 changes the volume without showing the system volume UI or playing a sound.
            audio(context).setStreamVolume(AudioManager.STREAM_MUSIC, v, 0)
        }
    }
}
