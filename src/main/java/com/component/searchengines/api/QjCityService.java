/*
 * Declares the Retrofit GET endpoint that QjCityManager calls to turn a longitude/latitude pair
 * into an encoded area-code string, returned as an RxJava Observable.
 */
package com.component.searchengines.api;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface QjCityService {
    @GET("")
    @Headers({"Domain-Name: weather"})
    Observable<BaseResponse<String>> getAreaCode(@Query("lon") String lon, @Query("lat") String lat);
}
