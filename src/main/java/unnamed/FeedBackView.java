/*
 * The presenter calls the four abstract members. Loading show and hide default to nothing for
 * pages without a spinner.
 */
package unnamed;

import android.app.Activity;

/** The feedback page as its presenter uses it: pick or take photos, show a message, its activity. */
public interface FeedBackView {
    Activity getActivity();

    void lookPhoto();

    void takePhoto();

    void showMessage(String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
