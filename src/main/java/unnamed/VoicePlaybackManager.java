/*
 * Static facade that forwards to VoicePlayer's static state and adapts a VoicePlaybackCallback
 * into its PlayStateListener.
 */
package unnamed;

/** The widget voice broadcast under the names of the 4x2 widget: the same state as {@link VoicePlayer}. */
public final class VoicePlaybackManager {
    private VoicePlaybackManager() {
    }

    public static boolean isPlaying() {
        return VoicePlayer.isPlaying();
    }

    public static void stop(VoicePlayListener listener, String tag) {
        VoicePlayer.stopPlay(listener, tag);
    }

    public static void setCallback(VoicePlaybackCallback callback) {
        // Each call installs a new wrapper, and VoicePlayer releases the listener it replaces, so
        // the previously set callback's release runs; null removes the listener.
        VoicePlayer.setPlayListener(callback == null ? null : new PlayStateListener() {
            @Override
            public void onPlayStart() {
                callback.onStart();
            }

            @Override
            public void onPlayEnd() {
                callback.onStop();
            }

            @Override
            public void release() {
                callback.release();
            }
        });
    }
}
