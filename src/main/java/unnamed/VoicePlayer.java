package unnamed;

/**
 * State of the desktop widget's voice broadcast (started by {@link SpeechBroadcaster} through the widget voice
 * service): whether it plays, stopping it, and the one widget that listens to it.
 */
public final class VoicePlayer {
    private static volatile boolean playing;
    private static PlayStateListener listener;

    private static final VoicePlayer INSTANCE = new VoicePlayer();

    /** The player of the day and month voice play services. */
    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    /** Plays [entity]'s audio (the widget's player); [listener] hears its start and end. */
    public void play(android.content.Context context, com.pridenor.weather.main.bean.QjSpeechAudioEntity entity,
                     VoicePlayListener listener, boolean showToast) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        VoicePlayManager.getInstance().play(context, gson.fromJson(gson.toJson(entity),
                com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity.class), listener == null ? null
                : new VoicePlayListener() {
                    // the start and the end reach the listener at the top of its chains: it hears them by any name
                    @Override
                    public void onVoicePlay(android.media.MediaPlayer mp, String type, String area) {
                        listener.onPrepared(mp, type, area);
                    }

                    @Override
                    public void onPlayStop(android.media.MediaPlayer mp, String area, boolean completed) {
                        listener.onFinished(mp, area, completed);
                    }
                }, showToast);
    }

    public void playEntity(android.content.Context context, com.pridenor.weather.main.bean.QjSpeechAudioEntity entity,
                           VoicePlayListener listener, boolean showToast) {
        play(context, entity, listener, showToast);
    }

    /** Ends the playing of [area]; [listener] hears the reset. */
    public void stop(VoicePlayListener listener, String area) {
        VoicePlayManager.getInstance().release();
        if (listener != null) {
            listener.onReset();
        }
    }

    public void removeListener(VoicePlayListener listener, String area) {
        stop(listener, area);
    }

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

    /** The broadcast started. */
    public static void started() {
        playing = true;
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
        INSTANCE.stop(voiceListener, tag);
        ended();
    }
}
