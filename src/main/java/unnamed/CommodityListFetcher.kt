/*
 * Fetches the commodity list from the server and hands it to a callback on the callback
 * dispatcher. fetchCommodities launches a coroutine in AppScope and runs request through
 * SafeRunner. request posts a JSON body through Retrofit, then decodes, decrypts and parses the
 * response data into QjCommodityBean items. Any exception is printed and turns into a null result,
 * and empty data also yields null.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityListFetcher {

    companion object {
        private val gson = Gson()

        fun fetchCommodities(resultCallback: (List<QjCommodityBean>?) -> Unit) {
            // any failure of the request hands null to the callback
            CoroutineLauncher.launch(AppScope.instance) {
                try {
                    SafeRunner.runScoped { request(resultCallback) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.callbackDispatcher()) {
                        resultCallback(null)
                    }
                }
            }
        }

        private suspend fun request(resultCallback: (List<QjCommodityBean>?) -> Unit) {
            val params = HashMap<String, Any>()
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
            // The stored preference flag selects 2 when set and 1 otherwise for the last request
            // field.
            val isPro = PreferenceManager.prefs.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = if (isPro) 2 else 1

            val mediaType = JSON_MEDIA_TYPE.toMediaTypeOrNull()
            val body = RequestBody.create(mediaType, gson.toJson(params))
            // A missing Retrofit throws here, and fetchCommodities catches it and hands null to
            // the callback.
            val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!
            val resp = retrofit.create(CommodityApi::class.java).getCommodityList(body)

            // A null response returns without ever invoking the callback.
            if (resp == null) return

            // This exception reaches the catch in fetchCommodities, so the callback gets null.
            if (!resp.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            val commoditys = resp.getData() as String?
            if (!TextUtils.isEmpty(commoditys)) {
                // The data string is decoded first, and that output is what decrypt takes.
                val commodityListStr = StringCodec.decrypt(StringCodec.decode(commoditys!!))
                val commodityList = JsonHelper.instance.parseList(commodityListStr, QjCommodityBean::class.java)
                CoroutineLauncher.withContext(DispatcherProvider.callbackDispatcher()) {
                    resultCallback(commodityList)
                }
            } else {
                CoroutineLauncher.withContext(DispatcherProvider.callbackDispatcher()) {
                    resultCallback(null)
                }
            }
        }

        private val JSON_MEDIA_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
