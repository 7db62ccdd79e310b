/*
 * Static state for the today card: a volatile lock switch and a read-through of the day-playing
 * flag in VoicePlayState.
 */
package unnamed;

/** The voice page's today card: whether its play button plays the day's voice or leaves it (see {@link VoicePlayState}). */
public final class VoiceState {
    /** The day card's play leaves the month's voice alone (true); false: it first stops the month's voice. */
    public static volatile boolean isDayLocked = true;

    private VoiceState() {}

    /** The day's voice is playing: the today card's button then stops it. */
    public static boolean isDayMode() {
        return VoicePlayState.dayPlaying;
    }
}
