package unnamed;

/**
 * State of the desktop widget's voice broadcast (started by {@link SpeechBroadcaster} through the widget voice
 * service): whether it plays, stopping it, and the one widget that listens to it.
 */
public final class VoicePlayer {
    private static volatile boolean playing;
    private static volatile String areaCode;
    private static PlayStateListener listener;

    private VoicePlayer() {
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static void setPlayListener(PlayStateListener playListener) {
        PlayStateListener old = listener;
        listener = playListener;
        if (old != null && old != playListener) {
            old.release();
        }
    }

    /** The broadcast of [area] started. */
    public static void started(String area) {
        playing = true;
        if (area != null) {
            areaCode = area;
        }
        if (listener != null) {
            listener.onPlayStart();
        }
    }

    /** The broadcast ended (finished, failed or stopped). */
    public static void ended() {
        boolean was = playing;
        playing = false;
        if (was && listener != null) {
            listener.onPlayEnd();
        }
    }

    /** Stops the broadcast; the given voice listener hears the reset. */
    public static void stopPlay(VoicePlayListener voiceListener, String tag) {
        String area = areaCode;
        if (area == null) {
            // the widget broadcasts the current city's weather
            com.service.dbcitys.entity.AttentionCityEntity city = AttentionCityManager.getInstance().getCurrentCity();
            area = city == null ? null : city.getAreaCode();
        }
        if (area != null) {
            VoicePlayManager.INSTANCE.stop(area);
        }
        if (voiceListener != null) {
            voiceListener.onReset();
        }
        ended();
    }
}
