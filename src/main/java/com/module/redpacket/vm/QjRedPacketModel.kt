/*
 * A ViewModel that calls a red packet server API through Retrofit inside viewModelScope coroutines
 * and publishes results to one LiveData. getRedPacketInfo and receive follow the same path: create
 * the API, make the call, then turn a null response, an empty payload or any exception into a null
 * value. Otherwise the payload string is decoded, then decrypted by StringCodec, then parsed into
 * a RedPacketPojo. bindPhone publishes nothing. Calls can overlap, so whichever one finishes last
 * sets the final value.
 */
package com.module.redpacket.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.JsonHelper
import unnamed.RedPacketApi
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder
import java.util.HashMap

class QjRedPacketModel(application: Application) : AndroidViewModel(application) {

    /**
     * Observers get either a parsed pojo or null, and null covers every failure and every empty
     * result alike.
     */
    var redPacketData = MutableLiveData<RedPacketPojo>()

    private val mGson = Gson()
    /**
     * Computed once at construction and reused as the media type of every receive request body.
     */
    private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun bindPhone(phoneNumber: String)
    {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val retrofit = RetrofitManager.getInstance().getRetrofit()
                    val api = retrofit!!.create(RedPacketApi::class.java)
                    val response = api.bindPhone(phoneNumber)
                    // A null response ends the call without an exception and without touching
                    // redPacketData.
                    response?:return@coroutineScope
                    if (!response.isSuccess)
                    {
                        // A non-success response is turned into an exception so the shared catch
                        // block handles it. Here that block only logs the stack trace.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun getRedPacketInfo()
    {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val retrofit = RetrofitManager.getInstance().getRetrofit()
                    val api = retrofit!!.create(RedPacketApi::class.java)
                    val response = api.fetchRedPacket()
                    // Unlike bindPhone, a null response here publishes null so observers leave any
                    // earlier state.
                    response?:let {
                        redPacketData.value = null
                        return@coroutineScope
                    }
                    if (!response.isSuccess)
                    {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    // The cast requires data to be a String or null. Any other type throws
                    // ClassCastException, which the catch below turns into a null value.
                    if (TextUtils.isEmpty(response.data as String?))
                    {
                        redPacketData.value = null
                    }else{
                        //解密，解析
                        val data = response.data as String?
                        val originData = StringCodec.decrypt(
                            StringCodec.decode(data!!))
                        // The order matters: StringCodec.decode runs on the raw payload first, and
                        // its output is then decrypted before JSON parsing.
                        val redPacketPojo = JsonHelper.fromJson<RedPacketPojo>(originData, RedPacketPojo::class.java)
                        redPacketPojo?.apply {
                            // Only this path copies the response timestamp into the pojo. The pojo
                            // from receive keeps whatever its parsed JSON held.
                            this.setTimestamp(response.timestamp)
                        }
                        redPacketData.value = redPacketPojo
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                redPacketData.value = null
            }
        }
    }

    /**
     * 领取红包
     */
    fun receive(isFront: Boolean)
    {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val req = HashMap<String,Int>()
                    // The body becomes a one-field JSON object whose value is 1 when isFront is
                    // true and 0 otherwise.
                    req[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = if (isFront) 1 else 0
                    // toMediaTypeOrNull yields null for an unparseable string, and that null is
                    // then passed on to RequestBody.create.
                    val mediaType = parseType.toMediaTypeOrNull()
                    val body = mGson.toJson(req)
                    val requestBody = RequestBody.create(mediaType, body)
                    val retrofit = RetrofitManager.getInstance().getRetrofit()
                    val api = retrofit!!.create(RedPacketApi::class.java)
                    val response = api.receiveRedPacket(requestBody)
                    response?:let{
                        redPacketData.value = null
                        return@coroutineScope
                    }
                    if(!response.isSuccess)
                    {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (TextUtils.isEmpty(response.data as String?))
                    {
                        redPacketData.value = null
                    }else{
                        //解密，解析
                        val data = response.data as String?
                        val originData = StringCodec.decrypt(
                            StringCodec.decode(data!!))
                        val redPacketPojo = JsonHelper.fromJson<RedPacketPojo>(originData, RedPacketPojo::class.java)
                        redPacketData.value = redPacketPojo
                        // Reported only after a payload has been parsed. One of two labels is
                        // chosen by isFront. A null pojo makes the second argument the text "null"
                        // through string concatenation.
                        QjRedPacketStatisticHelper.redPacketReceiveResult(if(isFront) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),"" + redPacketPojo?.configId)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from decoding or parsing, leaves observers with
                // null.
                e.printStackTrace()
                redPacketData.value = null
            }
        }
    }
}
