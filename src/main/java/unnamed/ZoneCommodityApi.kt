/*
 * Fetches zone lists, zone commodities and a single zone through a Retrofit CommodityApi service,
 * launching each call as a coroutine in AppScope. Every method follows the same path: build the
 * service from the shared RetrofitManager instance, await the response, and throw on a non-success
 * result. It then runs the response's data string through StringCodec.decode and
 * StringCodec.decrypt before JsonHelper parses it into a list. Results reach the caller only
 * through the callback, on the IO dispatcher, with null standing for empty data or a caught
 * exception.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ZoneCommodityApi {

    companion object {

        /**
         * Shared Gson instance, used only by fetchCommodities to serialize its request map into
         * JSON.
         */
        private val gson = Gson()
        /**
         * Media type string handed to toMediaTypeOrNull when fetchCommodities builds its request
         * body; that call yields null for a string it cannot parse, and the body is then built
         * without a content type.
         */
        private val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())


        /**
         * 获取专区列表
         */
        fun fetchZones(callback: (List<QjZonePojo>?) -> Unit) {

            // The Job is not returned, so the caller cannot cancel or await the request; the
            // outcome arrives only through callback.
            AppScope.launch {

                try {

                    SafeRunner.runSafely {

                        // The !! throws a NullPointerException if the Retrofit instance is null;
                        // like any exception inside runSafely, it reaches the catch below only if
                        // runSafely lets it propagate.
                        val retrofit = RetrofitManager.RetrofitInstance
                            .instance()
                            .retrofit!!

                        val zoneService = retrofit.create(CommodityApi::class.java)

                        //  协程请求
                        val response = zoneService.getZones()

                        // A null response ends the lambda early without invoking callback, so the
                        // caller gets no answer in that case.
                        if (response == null) return@runSafely

                        // A failed response is turned into an exception so that it shares the
                        // catch path that reports null.
                        if (!response.isSuccess) {
                            throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }

                        val tempData = response.data

                        if (!TextUtils.isEmpty(tempData)) {

                            // The order matters: the data is decoded first, then decrypted, and
                            // only the resulting plain string is parsed as JSON.
                            val realData = StringCodec.decrypt(StringCodec.decode(tempData))

                            val entityList =
                                JsonHelper.parser.parseList(realData, QjZonePojo::class.java)

                            // The callback runs on the IO dispatcher, not the main thread, so UI
                            // work inside it must switch threads itself.
                            withContext(DispatcherProvider.io()) {
                                callback(entityList)
                            }

                        } else {

                            withContext(DispatcherProvider.io()) {
                                callback(null)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                    // Any exception reaching here, whether from the network, decoding or parsing,
                    // is reported to the caller as null.
                    withContext(DispatcherProvider.io()) {
                        callback(null)
                    }
                }
            }
        }


        /**
         * 获取专区商品
         */
        fun fetchCommodities(callback: (List<QjCommodityBean>?) -> Unit) {

            AppScope.launch {

                try {

                    SafeRunner.runSafely {

                        // The request payload is a single key-value pair, which Gson serializes
                        // into a one-field JSON object.
                        val map = HashMap<String, String>()

                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())

                        val requestBody =
                            gson.toJson(map).toRequestBody(mediaType.toMediaTypeOrNull())

                        val retrofit = RetrofitManager.RetrofitInstance
                            .instance()
                            .retrofit!!

                        val zoneService = retrofit.create(CommodityApi::class.java)

                        // 协程请求
                        val response = zoneService.getComoditys(requestBody)

                        // As in fetchZones, a null response returns from the lambda and the
                        // callback is never called.
                        if (response == null) return@runSafely

                        if (!response.isSuccess) {
                            throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }

                        val tempData = response.data

                        if (!TextUtils.isEmpty(tempData)) {

                            val realData = StringCodec.decrypt(StringCodec.decode(tempData))

                            val entityList =
                                JsonHelper.parser.parseList(realData, QjCommodityBean::class.java)

                            // An empty parsed list is passed through as an empty list, not as
                            // null; null means empty data or an error.
                            withContext(DispatcherProvider.io()) {
                                callback(entityList)
                            }

                        } else {

                            withContext(DispatcherProvider.io()) {
                                callback(null)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                    withContext(DispatcherProvider.io()) {
                        callback(null)
                    }
                }
            }
        }


        /**
         * 获取单个专区
         */
        fun fetchZone(callback: (QjZonePojo?) -> Unit, zoneId: Int?) {

            AppScope.launch {

                try {

                    SafeRunner.runSafely {

                        val retrofit = RetrofitManager.RetrofitInstance
                            .instance()
                            .retrofit!!

                        val zoneService = retrofit.create(CommodityApi::class.java)

                        // zoneId is passed through as given, null included; how CommodityApi
                        // encodes a null id is decided by that interface.
                        val response = zoneService.getZone(zoneId)

                        if (response == null) return@runSafely

                        if (!response.isSuccess) {
                            throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }

                        val tempData = response.data

                        if (!TextUtils.isEmpty(tempData)) {

                            val realData = StringCodec.decrypt(StringCodec.decode(tempData))

                            // The single zone still arrives as a JSON list. Only its first element
                            // is delivered, so a list of three zones yields the first one, and an
                            // empty list yields null.
                            val entityList =
                                JsonHelper.parser.parseList(realData, QjZonePojo::class.java)

                            withContext(DispatcherProvider.io()) {
                                callback(
                                    if (entityList.isNotEmpty())
                                        entityList[0]
                                    else null
                                )
                            }

                        } else {

                            withContext(DispatcherProvider.io()) {
                                callback(null)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                    withContext(DispatcherProvider.io()) {
                        callback(null)
                    }
                }
            }
        }
    }
}
