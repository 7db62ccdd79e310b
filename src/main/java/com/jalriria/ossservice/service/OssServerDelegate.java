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

    void upload(String content, WebViewCallback callback);

    void requestDaySpeechUrls(String voiceType, OsSpeechDayModel model, VoiceDownloadListener listener);

    void requestMonthSpeechUrls(String voiceType, OsSpeechMonthModel model, VoiceDownloadListener listener);
}
