/*
 * Two volatile flags shared across threads, read and written without a lock, so setting both
 * together is not atomic.
 */
package unnamed;

/** Which voice broadcast is playing now: the day's or the month's; cards pause their own sound meanwhile. */
public final class VoicePlayState {
    public static volatile boolean dayPlaying;
    public static volatile boolean monthPlaying;

    private VoicePlayState() {}

    public static boolean isMonthPlaying() {
        return monthPlaying;
    }

    public static void setMonthPlaying(boolean playing) {
        monthPlaying = playing;
    }
}
