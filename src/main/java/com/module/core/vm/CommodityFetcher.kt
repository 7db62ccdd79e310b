/*
 * Fetches one commodity record for a given type and stores it in the view model. It builds a JSON
 * body from the type plus two fixed numbers and posts it through the shared Retrofit client. The
 * returned data string is decoded, decrypted and parsed as a list, and its first element goes to
 * commodityData.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.module.core.vm

import android.text.TextUtils

import com.service.user.bean.QjCommodityBean

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import unnamed.CommodityApi
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.JsonHelper

suspend fun CommodityFetcher(
    commodityType: String,
    model: QjPayViewModel
) {
    val params = HashMap<String, Any>()
    params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), commodityType)
    params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
    // The content type and the serializer both come from the view model passed in.
    var body = RequestBody.create(MediaType.parse(model.ParseType), model.mGson.toJson(params))
    val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()
    val api = retrofit!!.create(CommodityApi::class.java)
    val remoteBaseBean = api.getCommodityList(body)
    // A null response returns without posting, so commodityData keeps its earlier value.
    if (remoteBaseBean == null)return
    if (!remoteBaseBean.isSuccess()){
        // The view model's commodityList catches this exception and posts null.
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
    }
    val data: String? = remoteBaseBean.getData()
    if (!TextUtils.isEmpty(data)) {
        val bean = JsonHelper.parseList(StringCodec.decrypt(StringCodec.decode(data)), QjCommodityBean::class.java)
        // If parsing yields null, null is posted.
        model.commodityData.postValue(bean?.get(0));
    }else{
        model.commodityData.postValue(null);
    }
}
