/*
 * Every method has a default body, so a page implements only what its controls use. The alias
 * methods forward along chains: onVolumeChanged calls onUpdateVoice, which calls onVoiceUpdate,
 * and togglePlayPause calls togglePlay(true), which calls onPlayOrPauseToggle(true). Override the
 * end of a chain: overriding a middle alias catches the outer names but not direct calls to the
 * end method.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * What the video controls ask of their page. Names used by different pages for one action lead to one method:
 * previous -> {@link #onPreClick}, volume -> {@link #onVoiceUpdate}, play/pause -> {@link #onPlayOrPauseToggle},
 * play order -> {@link #onPlayTypeClick}.
 */
public interface VideoControlCallback {
    default void onPlayTypeClick(View view, View tips) {
    }

    default void showPlayTypeTips(View view, View tips) {
        onPlayTypeClick(view, tips);
    }

    default void onPlayOrderChange(View view, View tips) {
        onPlayTypeClick(view, tips);
    }

    default void onVolumeChanged(Context context) {
        onUpdateVoice(context);
    }

    default void onUpdateVoice(Context context) {
        onVoiceUpdate(context);
    }

    default void onVoiceUpdate(Context context) {
    }

    default void onPreviousClick() {
        onPreClick();
    }

    default void onPreClick() {
    }

    default void onNextClick() {
    }

    /**
     * Counted as a user action, so fromUser is true.
     */
    default void togglePlayPause() {
        togglePlay(true);
    }

    default void togglePlay(boolean fromUser) {
        onPlayOrPauseToggle(fromUser);
    }

    default void onPlayOrPauseToggle(boolean fromUser) {
    }

    /**
     * A null answer means the page does not report its playback state, which is different from
     * false.
     */
    default Boolean isVideoPlaying() {
        return null;
    }

    default boolean isPlayListShowing() {
        return false;
    }

    default void togglePlayList(boolean show) {
    }

    /** Whether the controls answer (a page turns them off while it loads). */
    default void setEnabled(boolean enabled) {
    }
}
