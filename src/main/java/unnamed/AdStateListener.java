/*
 * One required method receives every state code, so implementers switch on the codes in the
 * interface's own doc.
 */
package unnamed;

/**
 * Told how a clicked ad goes on: 1 its page opened, 5 its deep link opened, 16 downloaded, 17 installed, 18 download
 * failed, 19 video progress, 20 app installed, 32 asked to download on mobile data, 33 the download declined.
 */
public interface AdStateListener {
    void onClickAdStateChang(int state);
}
