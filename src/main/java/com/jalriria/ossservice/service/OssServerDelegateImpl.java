/*
 * Talks to the speech server through a Retrofit API and turns every answer, good or bad, into one
 * callback on the main thread. upload raises a busy flag before the request and lowers it inside
 * the posted main-thread task, so isBusy reads true until the callback has run. The two speech
 * requests share answer, which splits a reply into success with the server's list or failure with
 * a message.
 */
package com.jalriria.ossservice.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jalriria.ossservice.api.OsSpeechApi;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.RetrofitManager;
import unnamed.VoiceDownloadListener;
import unnamed.WebViewCallback;

/** The speech/upload provider: asks the speech server (RetrofitManager's server) and answers on the main thread. */
@Route(path = "/ossservice/OssServerDelegate")
public class OssServerDelegateImpl implements OssServerDelegate {
    /**
     * Every listener and callback is posted through this, so callers may touch views directly.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is cleared on the main thread while isBusy may be read from other
     * threads.
     */
    private volatile boolean busy;

    @Override
    public void init(Context context) {
    }

    private OsSpeechApi api() {
        // Builds a fresh service proxy from RetrofitManager's shared Retrofit on each call.
        return RetrofitManager.getInstance().getRetrofit().create(OsSpeechApi.class);
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public void upload(String content, WebViewCallback callback) {
        busy = true;
        api().upload(content).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                BaseResponse<String> body = response.body();
                // A non-2xx reply, a failed status or missing data all collapse to an empty
                // address, the same value onFailure sends, so callback cannot tell the causes
                // apart.
                String url = body != null && body.isSuccess() && body.getData() != null ? body.getData() : "";
                main.post(() -> {
                    busy = false;
                    if (callback != null) callback.onComplete(url);
                });
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                main.post(() -> {
                    busy = false;
                    if (callback != null) callback.onComplete("");
                });
            }
        });
    }

    @Override
    public void requestDaySpeechUrls(String voiceType, OsSpeechDayModel model, VoiceDownloadListener listener) {
        answer(api().daySpeech(voiceType, model), listener);
    }

    @Override
    public void requestMonthSpeechUrls(String voiceType, OsSpeechMonthModel model, VoiceDownloadListener listener) {
        answer(api().monthSpeech(voiceType, model), listener);
    }

    private void answer(Call<BaseResponse<List<OsUrlEntity>>> call, VoiceDownloadListener listener) {
        call.enqueue(new Callback<BaseResponse<List<OsUrlEntity>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<OsUrlEntity>>> c, Response<BaseResponse<List<OsUrlEntity>>> response) {
                BaseResponse<List<OsUrlEntity>> body = response.body();
                if (body != null && body.isSuccess()) {
                    // getData can be null even on success; it is passed on unchanged, and listener
                    // must be non-null.
                    main.post(() -> listener.onSuccess(body.getData()));
                } else {
                    // With no parsed body, which Retrofit gives for a non-2xx reply, the message
                    // comes from the status code; a 404 gives "HTTP 404".
                    String error = body != null ? body.getMsg() : "HTTP " + response.code();
                    main.post(() -> listener.onFailure(error));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<OsUrlEntity>>> c, Throwable t) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null.
                main.post(() -> listener.onFailure(String.valueOf(t.getMessage())));
            }
        });
    }
}
