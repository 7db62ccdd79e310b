package unnamed;

import android.media.MediaPlayer;

/** What the widget speech's play listener does: it tells {@link VoicePlayer} when playing starts and ends. */
public final class MediaPlayerCallbacks {
    private MediaPlayerCallbacks() {
    }

    public static void onPlayStart(Object listener) {
        VoicePlayer.onPlayStart();
    }

    public static void onPlayPrepared(Object listener, MediaPlayer mp, String url) {
    }

    public static void onPlayComplete(Object listener, MediaPlayer mp, String url, boolean showError) {
        VoicePlayer.onPlayEnd();
    }

    public static void onPlayError(Object listener, MediaPlayer mp, String url, String error) {
        VoicePlayer.onPlayEnd();
    }

    public static void onPlayProgress(Object listener, MediaPlayer mp, int percent, int voiceListSize) {
    }
}
