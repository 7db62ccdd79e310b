/*
 * Retrofit interface with one GET that delivers the share content, wrapped in a BaseResponse, as
 * an RxJava Observable.
 */
package com.jalriria.component.share.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jalriria.component.share.entity.QjShareResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 分享页的内容 (配图、提示语)
 */
public interface QjShareApi {
    @GET("share/content")
    Observable<BaseResponse<QjShareResponse>> getShareContent();
}
