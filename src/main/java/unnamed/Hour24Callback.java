/*
 * Statistics hooks of the 24-hour strip: it was shown, and the user slid it.
 */
package unnamed;

/** The 24-hour strip reports that it was shown and that the user slid it (for statistics). */
public interface Hour24Callback {
    void showStatistic();

    void slidStatistic();
}
