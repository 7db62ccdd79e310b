/*
 * Fetches a commodity list for a type and subtype on AppScope. It builds a JSON body from the two
 * values and posts it through a CommodityApi service created from the shared Retrofit instance.
 * The response data is decrypted, decoded and parsed into QjCommodityBean objects. The callback
 * runs on the main dispatcher with the parsed list, or with null when the data is empty or an
 * exception reaches the outer catch.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityNetwork {
    companion object {
        /**
         * One Gson instance is reused to serialize every request body.
         */
        private val gson = Gson()
        /**
         * Decoded once when the companion loads, then used as the content type of every request
         * body.
         */
        private val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun fetchCommodities(
            block: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String,

            ) {
            AppScope.launch {
                try {
                    SafeRunner.runSafely {
                        // The two decoded keys carry commodityType and subType, and the whole map
                        // is serialized to JSON as the request body.
                        val hashMap: HashMap<String, String?> = HashMap()
                        hashMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                        hashMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = subType
                        val requestBody =
                            RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(hashMap))

                        val CommodityService =
                            RetrofitManager.RetrofitInstance.get().getRetrofit()!!.create(
                                CommodityApi::class.java
                            )
                        // A null response skips this block entirely, so block is not called at all
                        // in that case.
                        CommodityService.getCommodityList(requestBody)?.let { baseResponse ->
                            if (baseResponse.isSuccess()) {
                                val data = baseResponse.getData()
                                if (!TextUtils.isEmpty(data)) {
                                    // Decryption runs first and its output is then decoded; the
                                    // parser receives only the decoded text.
                                    val decodedData =
                                        StringCodec.decode(StringCodec.decrypt(data))
                                    val adConfigBeanList =
                                        JsonHelper.parser.parseList(
                                            decodedData,
                                            QjCommodityBean::class.java
                                        )
                                    // Delivery switches to the main dispatcher, so block may
                                    // update the UI.
                                    withContext(
                                        DispatcherProvider.main()
                                    ) {
                                        block(adConfigBeanList)
                                    }
                                } else {
                                    withContext(
                                        DispatcherProvider.main()
                                    ) {
                                        block(null)
                                    }
                                }
                            } else {
                                // This throws instead of calling block directly, leaving the
                                // failure to the surrounding catch, which reports null.
                                throw RuntimeException(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The stack trace is only printed; the caller learns of the failure solely
                    // through the null passed to block.
                    e.printStackTrace()
                    withContext(
                        DispatcherProvider.main()
                    ) {
                        block(null)
                    }
                }
            }
        }
    }
}
