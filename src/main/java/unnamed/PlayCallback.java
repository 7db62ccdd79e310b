/*
 * Maps the TTS listener's start and error onto onPlaying and onPaused, so an implementer writes
 * only those two, and an error shows up as a pause.
 */
package unnamed;

/** The voice tab's view of the reading: the sentence being read, a stop (error or pause), the end. */
public interface PlayCallback extends TtsPlayListener {
    void onPlaying(int playPos, int playType);

    void onPaused(int playType);

    @Override
    default void onStart(int index, int playType) {
        onPlaying(index, playType);
    }

    @Override
    default void onError(int playType) {
        onPaused(playType);
    }
}
