/*
 * Contract for the provider that uploads text and fetches the piece addresses of a day's or a
 * month's broadcast. Each result arrives through a listener or callback, never as a return value.
 * The playback hooks are defaults that do nothing, so an implementation only has to supply upload,
 * the busy state and the two URL requests.
 */
package com.jalriria.ossservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;

import unnamed.VoiceDownloadListener;
import unnamed.WebViewCallback;

/**
 * 文件上传与语音播报服务: 上传内容, 按播报内容取各段语音的地址
 */
public interface OssServerDelegate extends IProvider {
    /**
     * 是否正在上传
     */
    boolean isBusy();

    /**
     * The outcome goes to callback and is not returned; in the implementation, an empty address
     * means the upload gave nothing.
     */
    void upload(String content, WebViewCallback callback);

    void requestDaySpeechUrls(String voiceType, OsSpeechDayModel model, VoiceDownloadListener listener);

    void requestMonthSpeechUrls(String voiceType, OsSpeechMonthModel model, VoiceDownloadListener listener);

    /** Sets up the speech service for the app (its key and server environment). */
    default void initService(android.app.Application application, String appKey, int environment) {
    }

    default void startService(android.content.Context context, String tag) {
    }

    default void stopService(android.content.Context context) {
    }

    default String getServiceVersion() {
        return "";
    }

    /** Whether the speech service can play now. */
    default boolean isReady() {
        return false;
    }

    /** The bundled speech sound (background of the broadcast), null when there is none. */
    default android.content.res.AssetFileDescriptor openSpeechAsset(android.content.Context context) {
        return null;
    }

    /** The audio pieces of a day's broadcast. */
    default void downloadSpeech(String voiceType, OsSpeechDayModel model, VoiceDownloadListener listener) {
        // By default a day broadcast download is just the day URL request, so the listener
        // receives the piece list.
        requestDaySpeechUrls(voiceType, model, listener);
    }
}
