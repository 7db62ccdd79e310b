/*
 * Fetches an area list for an area code on a coroutine in AppScope, caches the returned JSON
 * string under that code in MmkvStore6, and parses it into QjSurroundingEntity objects for the
 * callback. Empty data and any exception that escapes SafeRunner.runSafely reach the callback as
 * null rather than as an error.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.service.surrounding.bean.QjSurroundingEntity

class AreaDataLoader {

    companion object AreaDataLoaderCompanion {
        private val gson = Gson()
        private val decodedText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 获取区域列表
         */
        @JvmStatic
        fun loadArea(areaCode: String, callback: SurroundingCallback) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.runSafely {
                        val retrofit = RetrofitManager.getInstance().getRetrofit()
                        // If getRetrofit returns null, the !! throws here, and the outer catch
                        // reports null.
                        val api = retrofit!!.create(AreaApi::class.java)
                        val response = api.fetchArea(areaCode)

                        // A null or unsuccessful response is turned into an exception so that it
                        // takes the same catch path and ends in onFinish(null).
                        if (response == null) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        if (!response.isSuccess) {
                            // 请求失败
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so both go to the
                        // else branch.
                        val data = response.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            // 处理数据并按区域代码保存
                            val processedData = StringCodec.decode(StringCodec.encode(data))
                            // The string is stored before it is parsed, so malformed JSON is still
                            // cached under areaCode.
                            MmkvStore6.putString5(areaCode, processedData)

                            // 解析数据
                            val type = object : TypeToken<List<QjSurroundingEntity>>() {}.type
                            // The TypeToken keeps the generic List element type for Gson; the
                            // parse result may be null.
                            val areaList: List<QjSurroundingEntity>? = JsonConverter.instance.fromJson(processedData, type)

                            // 触发回调
                            CoroutineLauncher.withContext(DispatcherProvider.io()) {
                                callback.onFinish(areaList)
                            }
                        } else {
                            // 数据为空，触发回调
                            CoroutineLauncher.withContext(DispatcherProvider.io()) {
                                callback.onFinish(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 触发回调
                    CoroutineLauncher.withContext(DispatcherProvider.io()) {
                        callback.onFinish(null)
                    }
                }
            }
        }
    }
}
