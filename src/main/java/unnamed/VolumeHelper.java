/*
 * Reads and sets the music stream volume through the AudioManager obtained from a decoded service
 * name. setVolume checks the requested level against getMaxVolume first, and getVolume returns
 * zero when there is no context or no manager, or when the lookup throws.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class VolumeHelper {

    public static void setVolume(Context context, int volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (audioManager != null) {
            // Levels above the stream maximum are ignored rather than clamped; flags of 0 change
            // the volume without showing the system volume UI.
            if (volume <= getMaxVolume(context)) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }
        }
    }

    public static int getVolume(Context context) {

        int currentVolume = 0;

        if (context == null) {
            return currentVolume;
        }

        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (audioManager != null) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return currentVolume;
    }

    public static int getMaxVolume(Context context) {
        // Fallback maximum, returned when no AudioManager is available.
        int maxVolume = 15;
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (audioManager != null) {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        return maxVolume;
    }
}
