/*
 * Builds a signed JSON request for one video and sends it through the shared Retrofit instance,
 * returning the raw response body as an Observable. getVideoUrl signs the video id and the current
 * time, and puts the time, that signature and a second signature over both into a map. It then
 * serializes the map with mGson and posts it. mGson must be assigned before getVideoUrl runs,
 * since it is dereferenced with !!; onDestroy sets it back to null.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.module.weathernews.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import unnamed.AppContextProvider
import unnamed.RequestSigner
import unnamed.RetrofitManager
import unnamed.ServiceFactory3
import unnamed.StringDecoder
import unnamed.VideoApiService
import unnamed.VideosModelContract

class QjVideosModel constructor(repositoryManager: ServiceFactory3) :
    BaseModel(repositoryManager), VideosModelContract {
    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mGson: Gson? = null


    fun requestVideoData(page: Int): Observable<BaseResponse<String>>? {
        return null
    }

    override fun getVideoUrl(videoId: String?): Observable<ResponseBody> {
        val params: MutableMap<String, Any> = HashMap()
        val timestamp = System.currentTimeMillis()
        // videoId must not be null: the !! throws before any parameter is built, and only this id
        // and the app context go into the first signature.
        val signature = RequestSigner.signParams(
            AppContextProvider.provider.getContext(), videoId!!
        )
        params[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )] = ""
        params[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )] = timestamp
        params[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )] = signature
        // This entry reuses the same timestamp that was stored above and that is passed again to
        // requestVideo, so every value in the request refers to one time.
        params[StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )] = RequestSigner.signWithTimestamp(signature, timestamp)
        // The map is serialized only here, after all four entries are in place; the media type
        // comes from a decoded string.
        val body = RequestBody.create(
            MediaType.parse(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
            ), mGson!!.toJson(params)
        )
        // A null from getRetrofit() throws at this point instead of producing an Observable.
        val retrofit =
            RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!
        val requestApi = retrofit.create(VideoApiService::class.java)
        return requestApi.requestVideo(body, timestamp)
    }

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
