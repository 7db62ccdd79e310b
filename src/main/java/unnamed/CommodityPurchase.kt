/*
 * Fetches a commodity and submits a payment for one through a Retrofit API, and reports each
 * result to a callback on the main dispatcher. Both requests follow the same path: a map with
 * string keys is turned into JSON by the shared Gson and wrapped in an OkHttp body, then sent
 * through CommodityApi. Any data in the response is decoded and decrypted with CryptoTool and then
 * parsed by JsonParser2. Each call runs in its own GlobalScope coroutine, so it does not end with
 * the caller's lifecycle. An unsuccessful response, empty data or a thrown exception gives a null
 * result.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityPurchase {
    companion object CommodityPurchaser {
        /**
         * One Gson instance builds the request JSON for both the fetch call and the pay call.
         */
        private val gson = Gson()
        /**
         * Decoded once, when the companion object is first used, and then reused for both request
         * bodies.
         */
        private val mediaTypeString = StringCipher.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        /** 填充商品数据 */
        @JvmStatic
        fun fetchCommodityList(
            commodityType: String,
            subType: String,
            callback: ResultCallback
        ) {
            GlobalScope.launch {
                try {
                    // Inside coroutineScope, return@coroutineScope can end the request early
                    // without leaving launch. Exceptions thrown here still reach the catch below.
                    coroutineScope {
                        // The body has five fields: the two arguments and the fixed numeric values
                        // 0, 1 and 1. The keys are decoded at call time.
                        val args = hashMapOf<String, Any>(
                            StringCipher.decode(byteArrayOf(), byteArrayOf()) to commodityType,
                            StringCipher.decode(byteArrayOf(), byteArrayOf()) to subType,
                            StringCipher.decode(byteArrayOf(), byteArrayOf()) to 0,
                            StringCipher.decode(byteArrayOf(), byteArrayOf()) to 1,
                            StringCipher.decode(byteArrayOf(), byteArrayOf()) to 1
                        )

                        val requestBody = RequestBody.Companion.create(
                            mediaTypeString.toMediaTypeOrNull(),
                            gson.toJson(args))

                        // If retrofit is not set up, the !! throws here. The catch then reports a
                        // null result.
                        val api = RetrofitManager.instance.retrofit!!
                            .create(CommodityApi::class.java)

                        val response = api.requestCommodity(requestBody) ?: return@coroutineScope
                        // A failed response is thrown instead of answered here, so the single
                        // catch turns it into a null callback.
                        if (!response.isSuccess()) {
                            throw RuntimeException(
                                StringCipher.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                        val data = response.getData()
                        if (!TextUtils.isEmpty(data)) {
                            // The payload must be decoded before it is decrypted, because decrypt
                            // takes decode's output.
                            val decryptData = CryptoTool.decrypt(CryptoTool.decode(data))
                            val list = JsonParser2.parseList(
                                decryptData,
                                QjCommodityBean::class.java
                            )
                            val context = Dispatchers.Main

                            withContext(context) {

                                // Only the first parsed commodity is passed on, and a null list
                                // gives null. With an empty list, get(0) throws, and the catch
                                // turns that into a null result.
                                callback.onResult(list?.get(0))

                            }

                        } else {
                            val context = Dispatchers.Main

                            withContext(context) {

                                callback.onResult(null)

                            }

                        }

                    }

                } catch (e: Exception) {
                    // Any Exception from the request block ends up here and is reported as null,
                    // so the caller still gets a callback.
                    e.printStackTrace()
                    val context = Dispatchers.Main

                    withContext(context) {

                        callback.onResult(null)

                    }

                }
            }
        }

        /** 支付 */
        @JvmStatic
        fun payCommodity(bean: QjCommodityBean, then: PayResultCallback?) {

            GlobalScope.launch {
                // The user id is checked before any network work. If it is null or empty, the
                // result is null and no request is sent.
                val userId = QjUserCenter.getInstance().getUserId()
                if (TextUtils.isEmpty(userId)) {
                    val context = Dispatchers.Main
                    withContext(context) {

                        then?.onPayResult(null)

                    }

                    return@launch
                }
                try {

                    coroutineScope {

                        val map = hashMapOf<String, Any>()
                        map[StringCipher.decode(byteArrayOf(), byteArrayOf())] = userId

                        // Only the first price entry is used, for both its id and its salesType.
                        // If commodityPriceList is empty, this throws and the catch reports null.
                        map[StringCipher.decode(byteArrayOf(), byteArrayOf())] =
                            bean.commodityPriceList[0].id


                        map[StringCipher.decode(byteArrayOf(), byteArrayOf())] =
                            bean.commodityPriceList[0].salesType


                        map[StringCipher.decode(byteArrayOf(), byteArrayOf())] = bean.id


                        val requestBody = RequestBody.Companion.create(
                            mediaTypeString.toMediaTypeOrNull(),
                            gson.toJson(map)
                        )

                        val api = RetrofitManager.instance.retrofit!!
                            .create(CommodityApi::class.java)

                        val response = api.requestPay(requestBody) ?: return@coroutineScope

                        // As in the fetch call, a failed response becomes an exception so that one
                        // catch handles every failure.
                        if (!response.isSuccess()) {
                            throw RuntimeException(
                                StringCipher.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )

                        }

                        val data = response.getData()
                        if (!TextUtils.isEmpty(data)) {
                            val decryptData = CryptoTool.decrypt(CryptoTool.decode(data))
                            val log = JsonParser2.parseObject(
                                decryptData,
                                QjPayResultBean::class.java
                            )

                            val context = Dispatchers.Main
                            withContext(context) {

                                // Whatever parseObject returns is passed on unchanged, and the
                                // callback may be absent.
                                then?.onPayResult(log)

                            }
                        } else {
                            val context = Dispatchers.Main
                            withContext(context) {

                                then?.onPayResult(null)

                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    val context = Dispatchers.Main
                    withContext(context) {

                        then?.onPayResult(null)

                    }
                }
            }
        }

        /**
         * Called on the main dispatcher with the parsed pay result. It gets null when the user id
         * is empty, the response data is empty or a request step throws.
         */
        interface PayResultCallback {
            fun onPayResult(bean: QjPayResultBean?)
        }

        /** The first commodity of a type (null when there is none), for Java lambdas. */
        fun interface CommodityCallback {
            /**
             * Being a fun interface lets callers pass a lambda instead of an object.
             */
            fun onCommodity(commodity: QjCommodityBean?)
        }

        /** The red packet page's names: the first commodity of [commodityType]/[subType], and paying (exchanging) one. */
        @JvmStatic
        fun getCommodity(commodityType: String, subType: String, callback: CommodityCallback) =
            fetchCommodityList(commodityType, subType, object : ResultCallback {
                // Adapts ResultCallback to CommodityCallback and forwards the commodity unchanged.
                override fun onResult(commodityBean: QjCommodityBean?) = callback.onCommodity(commodityBean)
            })

        /**
         * Same as payCommodity, with no extra steps.
         */
        @JvmStatic
        fun exchange(bean: QjCommodityBean, then: PayResultCallback?) = payCommodity(bean, then)

    }
}
