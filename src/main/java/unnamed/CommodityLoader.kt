/*
 * Fetches a commodity list for a type and subtype in a coroutine on AppScope.scope and hands it to
 * a callback. The request posts a Gson-encoded map through a Retrofit service. The callback runs
 * on the dispatcher from DispatcherProvider and receives either the parsed list or null for empty
 * data or a caught failure.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityLoader {

    companion object {
        private val gson = Gson()
        /**
         * Media type string for the JSON body, decoded once when the companion loads.
         */
        private val jsonMediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun loadCommodities(
            block: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String
        ) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.runInScope {
                        // The two decoded keys carry commodityType and subType, and Gson
                        // serializes this map as the request body.
                        val params = hashMapOf(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())  to commodityType,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())  to subType
                        )
                        val body = RequestBody.Companion.create(jsonMediaType.toMediaTypeOrNull(), gson.toJson(params))
                        val service = RetrofitManager.RetrofitInstance.instance().retrofit()!!.create(CommodityService::class.java)
                        val response = service.fetchCommodities(body);
                        
                        if (response != null) {
                            if (response.isSuccess) {
                                val encrypted = response.getData()
                                if (!TextUtils.isEmpty(encrypted)) {
                                    // The data string goes through StringCodec.decode and then
                                    // encode before JsonHelper parses it as a list of
                                    // QjCommodityBean.
                                    val json = StringCodec.encode(StringCodec.decode(encrypted))
                                    val list = JsonHelper.parser.parseList(json, QjCommodityBean::class.java)
                                    CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                        block(list)
                                    }
                                } else {
                                    CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                        block(null)
                                    }
                                }
                            } else {
                                // A non-success response becomes an exception, so the catch below
                                // logs it and passes null.
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any Exception that reaches here, such as from the non-success branch or a
                    // null retrofit(), ends with the callback getting null on the same dispatcher.
                    CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                        block(null)
                    }
                }
            }
        }
    }
}
