package unnamed;

/** What a play state listener does when released: it stops being told. */
public final class PlayStateListenerDefaults {
    private PlayStateListenerDefaults() {
    }

    public static void release(PlayStateListener listener) {
        VoicePlayer.removePlayListener(listener);
    }
}
