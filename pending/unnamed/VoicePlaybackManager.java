package unnamed;

import android.content.Context;

/** The widgets' weather speech under the 4x2 widget's names (see {@link VoicePlayer}). */
public final class VoicePlaybackManager {
    private static VoicePlaybackCallback callback;
    private static final PlayStateListener ADAPTER = new PlayStateListener() {
        @Override
        public void onPlayStart() {
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onPlayEnd() {
            if (callback != null) {
                callback.onStop();
            }
        }
    };

    private VoicePlaybackManager() {
    }

    public static boolean isPlaying() {
        return VoicePlayer.isPlaying();
    }

    public static void stop(Context context, String areaCode) {
        VoicePlayer.stopPlay(context, areaCode);
    }

    public static void setCallback(VoicePlaybackCallback c) {
        callback = c;
        VoicePlayer.setPlayListener(ADAPTER);
    }

    public static void removeCallback(VoicePlaybackCallback c) {
        if (callback == c) {
            callback = null;
            VoicePlayer.removePlayListener(ADAPTER);
        }
    }
}
