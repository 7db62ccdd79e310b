/*
 * Callback interface whose default methods forward along two chains. A caller may fire any name,
 * and an implementer hears it under whichever name it overrides further down the chain.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Callbacks of a voice broadcast. The players and the play services name the same moments differently, so each
 * name passes on to the next one of its kind: a listener hears a moment under whichever name it overrides.
 */
public interface VoicePlayListener {
    // ready / started
    default void onReady() {}
    /**
     * Start chain: onPrepared, onVoicePlay, onPlayStart with the player, onStart with two
     * arguments, the two back-music starts, onStart with a null play path, then onPlayStart with
     * no arguments. The int overload enters it with the type as a string. Overriding a link
     * without calling on cuts off everything below it.
     */
    default void onPrepared(MediaPlayer mp, String type, String areaCode) { onVoicePlay(mp, type, areaCode); }
    default void onPrepared(MediaPlayer mp, int type, String areaCode) { onPrepared(mp, String.valueOf(type), areaCode); }
    default void onVoicePlay(MediaPlayer mp, String type, String areaCode) { onPlayStart(mp, areaCode); }
    default void onPlayStart(MediaPlayer mp, String areaCode) { onStart(mp, areaCode); }
    default void onStart(MediaPlayer mp, String areaCode) { onBackMusicPlay(mp, areaCode); }
    default void onBackMusicPlay(MediaPlayer mp, String areaCode) { onBackMusicStart(mp, areaCode); }
    default void onBackMusicStart(MediaPlayer mp, String areaCode) { onStart(mp, areaCode, null); }
    default void onStart(MediaPlayer mp, String areaCode, String playPath) { onPlayStart(); }
    default void onPlayStart() {}
    default void onPrepared(MediaPlayer mp, String areaCode) {}
    default void onPlayPrepared(MediaPlayer mp, String url) {}
    default void onPlayProgress(MediaPlayer mp, int percent, int voiceListSize) {}
    default void onPlayTypeChanged(MediaPlayer mp, String type, String areaCode) {}
    default void onEvent(MediaPlayer mp, String eventType, String areaCode) {}

    // finished or stopped
    default void onReset() {}
    default void onInterrupted(MediaPlayer mp, String areaCode) {}
    /**
     * Finish chain: onFinished, onStop, onPlayComplete, onPlayStop, onPlayFinished, onCompletion,
     * onBackMusicStop, then onStop with no arguments; the completion flag is lost at the last
     * step.
     */
    default void onFinished(MediaPlayer mp, String areaCode, boolean isCompletion) { onStop(mp, areaCode, isCompletion); }
    default void onStop(MediaPlayer mp, String areaCode, boolean isCompletion) { onPlayComplete(mp, areaCode, isCompletion); }
    default void onPlayComplete(MediaPlayer mp, String areaCode, boolean isCompletion) { onPlayStop(mp, areaCode, isCompletion); }
    default void onPlayStop(MediaPlayer mp, String areaCode, boolean isCompletion) { onPlayFinished(mp, areaCode, isCompletion); }
    default void onPlayFinished(MediaPlayer mp, String areaCode, boolean isCompletion) { onCompletion(mp, areaCode, isCompletion); }
    default void onCompletion(MediaPlayer mp, String areaCode, boolean isCompletion) { onBackMusicStop(mp, areaCode); }
    default void onBackMusicStop(MediaPlayer mp, String areaCode) { onStop(); }
    default void onStop() {}

    // failed
    default void onError(MediaPlayer mp, int what, int extra) { onPlayError(mp, what + "," + extra, null); }
    /**
     * onError arrives here with what and extra joined as the type, e.g. what 1 and extra -4 become
     * "1,-4", and with a null area code.
     */
    default void onPlayError(MediaPlayer mp, String type, String areaCode) {}
}
