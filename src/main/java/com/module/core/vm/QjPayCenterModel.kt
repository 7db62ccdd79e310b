/*
 * Runs pay-center network requests in viewModelScope and publishes the results through LiveData
 * fields or, for initCoupon, a callback. Each request gets an ApiService from RetrofitManager's
 * Retrofit instance. A null response ends the request quietly, and an unsuccessful one is thrown
 * as an exception. A non-empty string payload is decoded with StringCodec and parsed as a JSON
 * list by JsonHelper. Exceptions reaching the catch blocks are printed and reported as null
 * LiveData values or a false result, so observers cannot tell a failure from an empty answer.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.module.core.pay.bean.QjPhoneCouponBean
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.ApiService
import unnamed.JsonHelper
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringCodec
import unnamed.StringDecoder

class QjPayCenterModel(application: Application) : AndroidViewModel(application) {

    /**
     * A single Gson instance, reused by payCenter to turn its request map into the JSON body.
     */
    private val mGson = Gson()
    /**
     * Decoded once when the model is built and passed to MediaType.parse as the content type of
     * payCenter's request body.
     */
    private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Holds the first bean matching the second commodityType branch in payCenter. It is null when
     * none matched, the payload was empty or the request failed.
     */
    var commodityData: MutableLiveData<QjCommodityBean> = MutableLiveData()
    /**
     * Holds the first bean matching the third commodityType branch, the same branch that feeds
     * ticketsData.
     */
    var commodityTicketData: MutableLiveData<QjCommodityBean> = MutableLiveData()
    /**
     * Holds the first bean matching the first commodityType branch in payCenter.
     */
    var commodityTicket19Data: MutableLiveData<QjCommodityBean> = MutableLiveData()
    /**
     * Holds beans from the third branch whose subType equals one of three decoded values, in
     * response order. It is an empty list, not null, when items arrived but none matched.
     */
    var ticketsData: MutableLiveData<List<QjCommodityBean>> = MutableLiveData()
    var checkPhoneData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the coupon list parsed by getCouponList, or null on an empty payload or failure.
     */
    var couponData: MutableLiveData<List<QjPhoneCouponBean>> = MutableLiveData()

    interface PayStatusCallback {
        fun onResult(status: Boolean)
    }

    /**
     * Fetches coupons for a decoded argument and posts the parsed list, or null, to couponData.
     */
    fun getCouponList() {
        viewModelScope.launch {
            try {
                SafeRunner.execute {
                    // The !! throws NullPointerException when RetrofitManager holds no Retrofit
                    // instance.
                    val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val apiService = retrofit.create(ApiService::class.java)


                    val bstring = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val baseResponse: BaseResponse<String?>? =
                        apiService.requestCouponList(bstring) as BaseResponse<String?>?
                    if (baseResponse == null) {
                        // Returns from the SafeRunner block only and posts nothing, so couponData
                        // keeps its previous value.
                        return@execute
                    }
                    if (!baseResponse.isSuccess) {
                        // An exception that leaves SafeRunner.execute lands in the catch below,
                        // which posts null.
                        throw RuntimeException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    val data = baseResponse.data
                    // TextUtils.isEmpty treats null and "" alike, so the data!! below runs only on
                    // a non-empty string.
                    if (!TextUtils.isEmpty(data)) {
                        // The payload goes through StringCodec.decode and then toPlainText before
                        // it is parsed as JSON.
                        val json = StringCodec.toPlainText(StringCodec.decode(data!!))
                        val jsonList =
                            JsonHelper.parseList(json, QjPhoneCouponBean::class.java)

                        // postValue delivers on the main thread; if several posts happen before
                        // delivery, observers get only the last one.
                        couponData.postValue(jsonList)
                    } else {
                        couponData.postValue(null)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                couponData.postValue(null)
            }
        }
    }

    /**
     * Reports only through the optional callback and changes no LiveData.
     */
    fun initCoupon(initCouponCallback: PayStatusCallback?) {
        viewModelScope.launch {
            try {
                SafeRunner.execute {
                    val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val apiService = retrofit.create(ApiService::class.java)

                    val baseResponse: BaseResponse<String?>? =
                        apiService.requestInitCoupon() as BaseResponse<String?>?
                    if (baseResponse == null) {
                        // Here, unlike the other methods, a null response is reported as a
                        // failure.
                        initCouponCallback?.onResult(false)
                        return@execute
                    }
                    if (!baseResponse.isSuccess) {
                        throw RuntimeException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    // Reached only after the isSuccess check passes.
                    initCouponCallback?.onResult(true)
                }

            } catch (e: Exception) {
                e.printStackTrace()

                initCouponCallback?.onResult(false)
            }
        }
    }


    /**
     * Loads the commodity list and sorts it into the four commodity LiveData fields. requestType
     * is stamped on every parsed bean.
     */
    fun payCenter(requestType: String) {
        viewModelScope.launch {
            try {
                SafeRunner.execute {
                    // Keys and string values are decoded at runtime, and Gson serializes the map
                    // as the JSON request body.
                    val map = HashMap<String, Any>()

                    val bstring = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    map[bstring] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0

                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                    // The value is 2 when a stored preference flag is true and 1 otherwise; the
                    // flag defaults to false when unset.
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        if (PreferenceManager.getInstance().getBoolean(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                            )
                        ) 2 else 1

                    // The file-level DEPRECATION_ERROR suppression lets these OkHttp calls
                    // compile. MediaType.parse returns null for an unparsable string.
                    val body: RequestBody =
                        RequestBody.create(MediaType.parse(ParseType), mGson.toJson(map))
                    val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                    val apiService = retrofit.create(ApiService::class.java)
                    val baseResponse: BaseResponse<String?>? =
                        apiService.requestCommodityList(body) as BaseResponse<String?>?
                    if (baseResponse == null) {
                        return@execute
                    }
                    if (!baseResponse.isSuccess) {
                        throw RuntimeException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    val data = baseResponse.data
                    if (!TextUtils.isEmpty(data)) {
                        val json = StringCodec.toPlainText(StringCodec.decode(data!!))

                        val jsonList =
                            JsonHelper.parseList(json, QjCommodityBean::class.java)
                        val list = mutableListOf<QjCommodityBean>()
                        // Each slot keeps only the first bean of its type. For example, if two
                        // beans match the second branch, mBean stays the first one.
                        var mBeanTick: QjCommodityBean? = null
                        var mBeanTick19: QjCommodityBean? = null
                        var mBean: QjCommodityBean? = null
                        // Keep the first bean of each commodity type; ticket beans of
                        // certain subtypes are also collected into the list
                        jsonList?.forEach {
                            // Set before matching, so beans that match no branch carry requestType
                            // too.
                            it.requestType = requestType
                            // Branches compare commodityType with equals, top to bottom. A bean
                            // that matches no branch is dropped.
                            when (it.commodityType) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                    if (mBeanTick19 == null) {
                                        mBeanTick19 = it
                                    }
                                }

                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                    if (mBean == null) {
                                        mBean = it
                                    }
                                }

                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                    if (mBeanTick == null) {
                                        mBeanTick = it
                                    }
                                    // This check runs for every bean of the type, so the bean kept
                                    // in mBeanTick can also appear in the list.
                                    when (it.subType) {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                            list.add(it)
                                        }
                                    }
                                }
                            }
                        }
                        // Each field is posted separately and is null when no bean of its type
                        // arrived.
                        commodityData.postValue(mBean)
                        commodityTicketData.postValue(mBeanTick)
                        ticketsData.postValue(list)
                        commodityTicket19Data.postValue(mBeanTick19)

                    } else {
                        // An empty payload clears all four fields, the same as a failure does.
                        commodityData.postValue(null)
                        commodityTicketData.postValue(null)
                        ticketsData.postValue(null)
                        commodityTicket19Data.postValue(null)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                // Clears all four fields so observers drop any results from earlier calls.
                commodityData.postValue(null)
                commodityTicketData.postValue(null)
                ticketsData.postValue(null)
                commodityTicket19Data.postValue(null)
            }
        }
    }

    fun checkPhone(phoneNum: String?) {
        // Intentionally does nothing.
    }
}
