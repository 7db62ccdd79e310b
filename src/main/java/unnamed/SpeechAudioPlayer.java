/*
 * Plays a spoken sequence over a looping background track using two shared MediaPlayers.
 * speechPlayer plays the entity's speechMergeList URLs one at a time, and assetPlayer loops a
 * background source at half volume. playSpeech resets the retry and cancel state, requests audio
 * focus and stops anything still playing. It then prepares the background and hands a copy of the
 * URL list to prepareAndPlay, whose completion listener removes and plays the next URL until the
 * list is empty or cancelled is set. When the sequence ends, or focus is lost for good, both
 * players are released and set to null, and the next playSpeech creates fresh ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.jalriria.ossservice.data.OsUrlEntity;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeechAudioPlayer {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static volatile MediaPlayer assetPlayer;
    public static volatile MediaPlayer speechPlayer;
    public static PlaybackCallback playbackCallback;
    public static volatile boolean ready = false;
    /**
     * Set by stopOnFocusLoss and cleared by playSpeech. The completion listener checks it so that
     * a stopped sequence does not advance to the next URL.
     */
    public static volatile boolean cancelled = false;
    /**
     * Reset to 0 only on a fresh call, where error is false. It allows exactly one delayed retry
     * before the failure toast is shown.
     */
    public static int retryCount = 0;

    public static MediaPlayer getAssetPlayer() {
        return assetPlayer;
    }

    public static MediaPlayer setAssetPlayer(MediaPlayer mediaPlayer) {
        assetPlayer = mediaPlayer;
        return assetPlayer;
    }

    public static PlaybackCallback getPlaybackCallback() {
        return playbackCallback;
    }

    public static void releaseFocus() {
        releaseAudioFocus();
    }

    public static void playNextSegment(VoicePlayListener listener, QjSpeechAudioEntity audioEntity, List<OsUrlEntity> urlList) {
        prepareAndPlay(listener, audioEntity, urlList);
    }

    public static MediaPlayer getSpeechPlayer() {
        return speechPlayer;
    }

    public static MediaPlayer setSpeechPlayer(MediaPlayer mediaPlayer) {
        speechPlayer = mediaPlayer;
        return speechPlayer;
    }

    public static boolean isSpeechPlaying() {
        return speechPlayer != null && speechPlayer.isPlaying();
    }

    /**
     * Reacts to nothing. requestFocus and abandonAudioFocus2 pass this same instance, which is
     * what pairs the request with its release.
     */
    public final static AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {

    };

    /**
     * Only a permanent loss acts, and only while speech is actually playing. Transient loss,
     * ducking and regaining focus are ignored, so playback carries on.
     */
    public static void handleFocusChange(VoicePlayListener listener, final String tag, int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                if (speechPlayer != null && speechPlayer.isPlaying()) {
                    stopOnFocusLoss(listener, tag);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN:
                break;
        }

    }

    /**
     * 播放语音
     */
    public static void playSpeech(@NonNull QjSpeechAudioEntity speechAudioEntity, @Nullable VoicePlayListener listener, AssetFileDescriptor assetFileDescriptor, boolean backgroundPlay, boolean error) {
        LogUtils2.info(
                TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (!error) {
            retryCount = 0;
        }
        cancelled = false;
        if (speechPlayer == null) {
            speechPlayer = new MediaPlayer();
        }
        if (assetPlayer == null) {
            assetPlayer = new MediaPlayer();
        }
        requestFocusWithListener(listener, speechAudioEntity.areaCode);
        // Stops players left over from an earlier call and tells the listener onReset, and
        // onInterrupted if the background was playing, before both players are reused.
        stopPlayback(listener, speechAudioEntity.areaCode);
        try {
            speechPlayer.reset();
            prepareAssetPlayer(assetFileDescriptor);
            // A copy is made because prepareAndPlay removes each entry it plays. Without it the
            // entity's own speechMergeList would be emptied, and the retry below would have
            // nothing to play.
            List<OsUrlEntity> urlList = new ArrayList<>();
            urlList.addAll(speechAudioEntity.speechMergeList);
            prepareAndPlay(listener, speechAudioEntity, urlList);
        } catch (Exception ex) {
            // Only synchronous setup failures land here, for example a null speechMergeList or a
            // reset in a bad state. On the first failure retryCount goes from 0 to 1 and the call
            // is repeated after 500 ms with error set to true. If that fails too, 1 is not below
            // 1, so the error toast is shown.
            if (retryCount < 1) {
                retryCount++;
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryPlay(speechAudioEntity, listener, assetFileDescriptor, backgroundPlay, true);
                    }
                }, 500L);
            } else {
                LogUtils2.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                showPlayError(ex);
            }
        }
    }

    /**
     * 准备循环播放的辅助音频
     */
    public static void prepareAssetPlayer(AssetFileDescriptor assetFileDescriptor) {
        try {
            // A non-empty value from VoiceSpeechManager is used as the data source. Otherwise the
            // asset descriptor's offset and length region is used.
            String serviceVersion = VoiceSpeechManager.INSTANCE.getServiceVersion();
            assetPlayer.reset();
            assetPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(serviceVersion)) {
                assetPlayer.setDataSource(serviceVersion);
            } else {
                if (assetFileDescriptor != null) {
                    assetPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                }
            }
            // prepareAsync returns at once. The loop is started later, in speechPlayer's
            // onPrepared, so background and speech begin together.
            assetPlayer.prepareAsync();
            //循环播放
            assetPlayer.setLooping(true);
            assetPlayer.setVolume(0.5f, 0.5f);

        } catch (IOException e) {
            // Every setup failure ends in handleAssetError, which sets assetPlayer to null, and
            // speech then plays without a background.
            handleAssetError(e);
        } catch (IllegalArgumentException e) {
            handleAssetError(e);
        } catch (IllegalStateException e) {
            handleAssetError(e);
        } catch (SecurityException e) {
            handleAssetError(e);
        } catch (Exception e) {
            handleAssetError(e);
        }
    }

    public static void prepareAndPlay(final VoicePlayListener listener, final QjSpeechAudioEntity speechAudioEntity, final List<OsUrlEntity> urlList) {
        try {
            // remove(0) consumes the entry now being played. On an empty list it throws, and the
            // catch below prints it, so nothing plays and no listener is called.
            OsUrlEntity urlBean = urlList.remove(0);
            // The listeners are set again for every segment. Each one captures the same urlList,
            // and that shared list is what moves the sequence forward.
            speechPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    LogUtils2.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    // Transient focus is requested each time a segment becomes ready. start on the
                    // background player is repeated for later segments while the loop keeps
                    // running.
                    requestFocus(QjMainApp.getContext());
                    mediaPlayer.start();
                    if (getAssetPlayer() != null) {
                        getAssetPlayer().start();
                    }
                    if (getPlaybackCallback() != null) {
                        getPlaybackCallback().onStart();
                    }
                    if (listener != null && urlBean != null) {
                        listener.onPrepared(mediaPlayer, urlBean.type, speechAudioEntity.areaCode);
                    }
                }
            });
            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                    LogUtils2.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2
                    );
                    ToastUtils.showWithGravity(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);
                    releaseFocus();
                    if (listener != null) {
                        listener.onError(mediaPlayer, i, i2);
                    }
                    if (getPlaybackCallback() != null) {
                        getPlaybackCallback().onStop();
                    }
                    // Returning false makes MediaPlayer also call the completion listener. After
                    // an error, the next URL is therefore still tried when one remains, or
                    // otherwise the release branch runs.
                    return false;
                }
            };
            speechPlayer.setOnErrorListener(onErrorListener);
            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    LogUtils2.debug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    // Example: with three URLs, the first is removed before playing. The
                    // completions that follow see 2, then 1, then 0 left, and only the last one
                    // takes the release branch. reset returns the player to idle so the next
                    // setDataSource is allowed.
                    if (urlList != null && urlList.size() > 0 && !cancelled) {
                        mediaPlayer.reset();
                        playNextSegment(listener, speechAudioEntity, urlList);
                    } else {
                        try {
                            // The end of the sequence runs in this order: onFinished with true,
                            // release focus, release and null both players, then onStop. Any
                            // exception is swallowed so the remaining steps don't reach the
                            // caller.
                            mediaPlayer.reset();
                            if (listener != null) {
                                listener.onFinished(mediaPlayer, speechAudioEntity.areaCode, true);
                            }
                            releaseFocus();
                            //最后播放完之后销毁播放器
                            if (getSpeechPlayer() != null) {
                                getSpeechPlayer().release();
                                setSpeechPlayer(null);
                            }
                            if (getAssetPlayer() != null) {
                                getAssetPlayer().release();
                                setAssetPlayer(null);
                            }
                            if (getPlaybackCallback() != null) {
                                getPlaybackCallback().onStop();
                            }
                        } catch (Exception e1) {
                        }
                    }
                }
            };
            speechPlayer.setOnCompletionListener(onCompletionListener);
            speechPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // A null entry prepares nothing, so no prepared or completion callback fires for that
            // segment.
            if (urlBean != null) {
                speechPlayer.setDataSource(urlBean.url);
                speechPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void retryPlay(@NonNull QjSpeechAudioEntity speechAudioEntity, @Nullable VoicePlayListener listener, AssetFileDescriptor assetFileDescriptor, boolean backgroundPlay, boolean error) {
        playSpeech(speechAudioEntity, listener, assetFileDescriptor, backgroundPlay, error);
    }

    /**
     * Requests lasting AUDIOFOCUS_GAIN for media playback. Focus changes are routed to
     * handleFocusChange together with this call's listener and tag, so a permanent loss can stop
     * this sequence.
     */
    public static void requestFocusWithListener(VoicePlayListener listener, String tag) {
        int requestFocus = AudioManagerCompat.AUDIOFOCUS_GAIN;
        AudioAttributesCompat audioAttrs = new AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build();
        AudioFocusRequestCompat focusRequest = new AudioFocusRequestCompat.Builder(requestFocus).setAudioAttributes(audioAttrs).setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                handleFocusChange(listener, tag, focusChange);
            }
        }).build();
        AudioManagerCompat.requestAudioFocus((AudioManager) QjMainApp.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})), focusRequest);
    }

    /**
     * Calls the callback's release first, then stops, releases and clears both players. A later
     * playSpeech recreates them.
     */
    public static void releaseAll() {
        if (playbackCallback != null) {
            playbackCallback.release();
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
            speechPlayer.release();
            speechPlayer = null;
        }
        if (assetPlayer != null) {
            assetPlayer.stop();
            assetPlayer.release();
            assetPlayer = null;
        }
    }

    public static void handleAssetError(@Nullable Exception ex) {
        // The failed player is not released here. Clearing the field makes onPrepared skip the
        // background, and the next playSpeech creates a new player.
        assetPlayer = null;
        if (ex != null) {
            LogUtils2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * onReset is always sent first. onInterrupted is sent only when the background loop was
     * actually playing at the moment of the stop.
     */
    public static void stopPlayback(@Nullable VoicePlayListener listener, final String tag) {
        if (listener != null) {
            listener.onReset();
        }
        releaseAudioFocus();

        if (assetPlayer != null) {
            if (assetPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onInterrupted(assetPlayer, tag);
                }
                assetPlayer.stop();
            }
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    public static void releaseAudioFocus() {
        LogUtils2.info(TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        abandonAudioFocus2(QjMainApp.getContext());
    }

    public static void abandonAudioFocus2(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        am.abandonAudioFocus(focusListener);
    }

    public static void setPlaybackCallback(PlaybackCallback pc) {
        playbackCallback = pc;
    }

    public static void showPlayError(@Nullable Exception ex) {
        ToastUtils.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.xt_speech_play_fail_hint), Gravity.CENTER);
        if (ex != null) {
            LogUtils2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Transient focus on the music stream, tied to focusListener so that abandonAudioFocus2
     * releases the same registration.
     */
    public static void requestFocus(Context context) {

        AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int audioFocus = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
        int audioStream = AudioManager.STREAM_MUSIC;
        am.requestAudioFocus(focusListener, audioStream, audioFocus);
    }

    public static void stopOnFocusLoss(@Nullable VoicePlayListener listener, final String tag) {
        // Set first so that a completion callback arriving during the stop does not start the next
        // URL.
        cancelled = true;

        stopPlayback(listener, tag);
        if (speechPlayer != null) {
            speechPlayer.release();
            speechPlayer = null;
        }
        if (assetPlayer != null) {
            assetPlayer.release();
            assetPlayer = null;
        }
        if (playbackCallback != null) {
            playbackCallback.onStop();
        }
        if (listener != null) {
            // speechPlayer was set to null just above, so the player argument passed to onFinished
            // is null here, and the flag false marks an interrupted sequence.
            listener.onFinished(speechPlayer, tag, false);
        }
    }
}
