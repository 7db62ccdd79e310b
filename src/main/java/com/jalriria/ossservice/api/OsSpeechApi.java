/*
 * Retrofit interface returning Call objects, so callers choose between execute and enqueue. Both
 * speech calls post their model as the body with the voice type as a query parameter and get back
 * a list of OsUrlEntity; upload posts a string and gets a string.
 */
package com.jalriria.ossservice.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The speech server: the voice pieces (text and audio address) of a day's or a month's forecast; uploads. */
public interface OsSpeechApi {
    @POST("speech/day")
    Call<BaseResponse<List<OsUrlEntity>>> daySpeech(@Query("voiceType") String voiceType, @Body OsSpeechDayModel model);

    @POST("speech/month")
    Call<BaseResponse<List<OsUrlEntity>>> monthSpeech(@Query("voiceType") String voiceType, @Body OsSpeechMonthModel model);

    @POST("oss/upload")
    Call<BaseResponse<String>> upload(@Body String content);
}
