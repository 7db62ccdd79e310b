/*
 * All steps are optional; release defers to PlayStateListenerDefaults, which does nothing with the
 * listener.
 */
package unnamed;

/** The widget's voice broadcast started or ended (see {@link VoicePlayer}). */
public interface PlayStateListener {
    default void onPlayStart() {
    }

    default void onPlayEnd() {
    }

    default void release() {
        PlayStateListenerDefaults.release(this);
    }
}
