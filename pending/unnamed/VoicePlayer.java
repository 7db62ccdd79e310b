package unnamed;

import android.content.Context;

/**
 * The widgets' weather speech: whether it is playing, stopping it, and the one listener (the widget that
 * started it) told when it starts and ends. The speech's player reports through {@link MediaPlayerCallbacks}.
 */
public final class VoicePlayer {
    private static PlayStateListener listener;
    private static boolean playing;

    private VoicePlayer() {
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static void setPlayListener(PlayStateListener l) {
        listener = l;
    }

    public static void removePlayListener(PlayStateListener l) {
        if (listener == l) {
            listener = null;
        }
    }

    public static void stopPlay(Context context, String areaCode) {
        VoicePlayManager.INSTANCE.stop(areaCode == null ? "" : areaCode);
        onPlayEnd();
    }

    static void onPlayStart() {
        playing = true;
        if (listener != null) {
            listener.onPlayStart();
        }
    }

    static void onPlayEnd() {
        boolean was = playing;
        playing = false;
        if (was && listener != null) {
            listener.onPlayEnd();
        }
    }
}
