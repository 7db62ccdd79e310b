/*
 * Declares Retrofit endpoints for city lookups. Each method carries the same Domain-Name header
 * and returns an RxJava Observable of BaseResponse. The search and area-info calls send their
 * argument as a query parameter, and the recommended-area call takes none.
 */
package com.component.modifycity.service

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface QjCityService {

    @Headers("Domain-Name: weather")
    @GET("")
    fun getAreaInfo(@Query("areaCode") areaCode: String): Observable<BaseResponse<String>>


    /**
     * 搜索城市列表
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/search")
    fun requestSearchCity(@Query("cityName") cityName: String): Observable<BaseResponse<String>>


    /**
     * 获取推荐城市
     */
    @Headers("Domain-Name: weather")
    @POST("")
    fun getRecommendArea(): Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>>

}
