/*
 * Every call carries the playType of the list being read.
 */
package unnamed;

/** What the text-to-speech player tells while it reads a list: which sentence started, done, failed. */
public interface TtsPlayListener {
    void onStart(int index, int playType);

    void onComplete(int playType);

    void onError(int playType);
}
