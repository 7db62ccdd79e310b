/*
 * Static helper whose release does nothing, used as the default of VoicePlaybackCallback.
 */
package unnamed;

/** What a {@link VoicePlaybackCallback} does by default for the steps it doesn't handle: nothing. */
public final class VoicePlaybackCallbackDefaults {
    private VoicePlaybackCallbackDefaults() {
    }

    public static void release(VoicePlaybackCallback callback) {
    }
}
