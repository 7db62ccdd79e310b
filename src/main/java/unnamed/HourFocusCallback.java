/*
 * Delivers a place's hour-focus text on success, or reports a failure without detail.
 */
package unnamed;

/** The hour focus line of a place (rain in the next hours): its text, or a failure. */
public interface HourFocusCallback {
    void onSuccess(String focus);

    void onFailed();
}
