/*
 * Fetches a coupon bean list through Retrofit and hands it to the callback on the main dispatcher.
 * The request parameter comes from StringDecryptor, and the response data is decoded by
 * StringCodec in two steps before JSON parsing. A failed or null status, or empty data, reports
 * null, as does an exception that reaches the catch block.
 */
package unnamed

import android.text.TextUtils
import kotlinx.coroutines.withContext

suspend fun safeFetchTask(callback: ResultCallback2) {
    try {
        SafeRunner.runScoped {
            // The !! throws when getRetrofit returns null, so no request is made.
            val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!
            val retrofitService = retrofit.create(ApiService::class.java)
            var reqParams = StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            val status = retrofitService.request(reqParams)
            if (status != null && status.isSuccess()) {
                val response = status.data
                if (!TextUtils.isEmpty(response)) {
                    // 返回数据先两步解码，再解析为 JSON
                    val decodeString = StringCodec.decode(response)
                    val decode = StringCodec.transform(decodeString)
                    // TypeHolder2's anonymous subclass supplies the generic list type that the
                    // parser needs.
                    val baseList: List<com.service.user.bean.QjCouponBean>? = JsonHelper.JsonParser2.parse(decode, object : TypeHolder2(){}.getType())
                    withContext(DispatcherProvider.main()){callback.onResult(baseList)}
                }else{
                    withContext(DispatcherProvider.main()){callback.onResult(null)}
                }
            } else {
                withContext(DispatcherProvider.main()){callback.onResult(null)}
            }
        }
    }catch (e: Exception) {
    e.printStackTrace()
    withContext(DispatcherProvider.main()){callback.onResult(null)}
}
}
