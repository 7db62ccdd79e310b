package unnamed;

import android.media.MediaPlayer;

/**
 * The widget broadcast's player moments as {@link SpeechBroadcaster}'s listener passes them on: they keep
 * {@link VoicePlayer}'s state (started, ended) for the widgets.
 */
public final class MediaPlayerCallbacks {
    private MediaPlayerCallbacks() {
    }

    public static void onPlayStart(VoicePlayListener listener) {
        VoicePlayer.started();
    }

    public static void onPlayPrepared(VoicePlayListener listener, MediaPlayer mp, String url) {
    }

    public static void onPlayComplete(VoicePlayListener listener, MediaPlayer mp, String url, boolean showError) {
        VoicePlayer.ended();
    }

    public static void onPlayError(VoicePlayListener listener, MediaPlayer mp, String url, String error) {
        VoicePlayer.ended();
    }

    public static void onPlayProgress(VoicePlayListener listener, MediaPlayer mp, int percent, int voiceListSize) {
    }
}
