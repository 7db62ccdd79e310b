/*
 * Declares the suspending Retrofit POST that sends an attribution request body and returns a
 * wrapped string response.
 */
package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface QjAttributionApi {
    @Headers("Domain-Name: weather")
    @POST("")
    suspend fun attribute(@Body requestBody: RequestBody): BaseResponse<String>
}
