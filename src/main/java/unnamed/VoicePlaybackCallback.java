/*
 * Start and stop hooks default to doing nothing; release goes to VoicePlaybackCallbackDefaults.
 */
package unnamed;

/** The widget's voice broadcast started or stopped (see {@link VoicePlaybackManager}). */
public interface VoicePlaybackCallback {
    default void onStart() {
    }

    default void onStop() {
    }

    default void release() {
        VoicePlaybackCallbackDefaults.release(this);
    }
}
