package unnamed;

/** The 4x2 widget's name for a play state listener: speech started or stopped. */
public interface VoicePlaybackCallback {
    void onStart();

    void onStop();

    default void release() {
        VoicePlaybackCallbackDefaults.release(this);
    }
}
