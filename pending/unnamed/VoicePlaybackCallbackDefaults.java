package unnamed;

/** What a playback callback does when released: it stops being told. */
public final class VoicePlaybackCallbackDefaults {
    private VoicePlaybackCallbackDefaults() {
    }

    public static void release(VoicePlaybackCallback callback) {
        VoicePlaybackManager.removeCallback(callback);
    }
}
