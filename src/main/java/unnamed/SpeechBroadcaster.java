/*
 * Plays the spoken weather report for the current city. playTodaySpeech reads the cached weather
 * JSON from preferences, converts it to a today item and asks SpeechWeatherHelper for the speech
 * clips; when they arrive it wraps them in a QjSpeechAudioEntity keyed by the area code and hands
 * it to VoicePlayManager together with a listener that forwards playback events to
 * MediaPlayerCallbacks. It returns without playing when there is no current city or area code or
 * no cached weather, and shows a toast while a voice file is still downloading.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.weather.WeatherBean;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/**
 * 今日语音播报
 *
 */
public class SpeechBroadcaster {

    public final static String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The holder's instance is created when Holder is first initialized, and the JVM's class
     * initialization makes that thread-safe without locks.
     */
    public static class Holder {
        public static SpeechBroadcaster instance = new SpeechBroadcaster();

        public static SpeechBroadcaster getInstance() {
            return instance;
        }
    }

    public static SpeechBroadcaster getInstance() {
        return SpeechBroadcaster.Holder.getInstance();
    }


    public void playWeatherSpeech(Context con) {
            playTodaySpeech();
    }


    /**
     * 播放语音
     */
    public final void playTodaySpeech() {

        // Nothing plays without a current city that has an area code, because that code keys both
        // the audio entity and the player.
        final AttentionCityEntity entity = AttentionCityManager.getInstance().getCurrentCity();
        if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())) {
            String todayCacheWeatherBean = PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            WeatherBean weatherBean = GsonHelper.getInstance().fromJson(todayCacheWeatherBean, WeatherBean.class);
            // When the cached weather comes back null the method stops without telling the user.
            if (weatherBean==null){
                return;
            }
            final QjVideoTodayItemBean weatherBeanConvert = WeatherBeanConverter.convert(weatherBean);
            // Checked after conversion but before requesting speech, so no new request starts
            // while clips are still downloading; the user gets a centered toast instead.
            if (VoiceSpeechManager.companion.isDownloading()) {
                ToastUtils.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.xt_speech_file_downloading_hint),
                    Gravity.CENTER);
                return;
            }
            SpeechWeatherHelper.companion.getInstance().speakWeather(entity, weatherBeanConvert, new VoiceDownloadListener() {
                @Override
                public void onSuccess(@Nullable List<? extends OsUrlEntity> speechMergeList) {
                    LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A null clip list means nothing is queued and no listener is added.
                    if (speechMergeList != null) {
                        QjSpeechAudioEntity audioEntity = new QjSpeechAudioEntity();
                        // The entity's areaCode carries a fixed suffix, while VoicePlayManager is
                        // addressed by the bare area code.
                        audioEntity.areaCode = entity.getAreaCode() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        audioEntity.mergeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                        audioEntity.speechMergeList = (List<OsUrlEntity>) speechMergeList;
                        VoicePlayManager.INSTANCE.speak(entity.getAreaCode(), audioEntity);
                        VoicePlayManager.INSTANCE.stop(entity.getAreaCode());

                        // The listener is registered under the same area code used for speak, and
                        // each event is passed to MediaPlayerCallbacks along with this listener
                        // itself.
                        VoicePlayManager.INSTANCE.addListener(entity.getAreaCode(), new VoicePlayListener() {

                            @Override
                            public void onPlayStart() {
                                MediaPlayerCallbacks.onPlayStart(this);
                            }

                            @Override
                            public void onPlayPrepared(MediaPlayer mp, String url) {
                                MediaPlayerCallbacks.onPlayPrepared(this, mp, url);
                            }

                            @Override
                            public void onPlayComplete(MediaPlayer mp, String url, boolean showError) {
                                MediaPlayerCallbacks.onPlayComplete(this, mp, url, showError);
                            }

                            @Override
                            public void onPlayError(MediaPlayer mp, String url, String error) {
                                MediaPlayerCallbacks.onPlayError(this, mp, url, error);
                            }

                            @Override
                            public void onPlayProgress(MediaPlayer mp, int percent, int voiceListSize) {
                                MediaPlayerCallbacks.onPlayProgress(this, mp, percent, voiceListSize);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String failMsg) {

                }
            });
        }
    }
}
