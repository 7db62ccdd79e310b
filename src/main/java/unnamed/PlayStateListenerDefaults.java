/*
 * A static holder that can't be instantiated; release ignores its argument.
 */
package unnamed;

/** What a {@link PlayStateListener} does by default for the steps it doesn't handle: nothing. */
public final class PlayStateListenerDefaults {
    private PlayStateListenerDefaults() {
    }

    public static void release(PlayStateListener listener) {
    }
}
