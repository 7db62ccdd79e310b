/*
 * Runs two network requests on the app-wide coroutine scope and reports each result to a callback
 * on the main thread. Each request builds a JSON body from a map with the shared Gson, calls
 * RedPacketApi through RetrofitManager, passes the response string through StringCodec and parses
 * it with JsonHelper into RedPacketPojo. requestRedPacket returns the parsed object or null.
 * requestSkipStatus sends a skip flag, records a statistic and returns a boolean.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/*
* 获取红包
* */
class RedPacketRequests {

    companion object RedPacketLoader {

        /**
         * One Gson instance serializes every request body in both methods.
         */
        private val gson = Gson()
        private val mediaType = StringDecoder.byteTable(byteArrayOf(), byteArrayOf())

        fun requestRedPacket(
            block: (RedPacketPojo?) -> Unit
        ) {
            // The caller returns immediately, and the result arrives later through block.
            AppScope.scope.launch {
                try {
                    // The coroutineScope lets return@coroutineScope leave only the request body,
                    // skipping the callback, while exceptions still reach the catch below.
                    coroutineScope {
                        // The map stays empty, so Gson writes the body as {}.
                        val requestBodyMap = HashMap<String, Any>()
                        val requestBody =
                            RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(requestBodyMap))

                        // no response: nothing is reported to the caller
                        val response = RetrofitManager.instance.current().retrofit()!!
                            .create(RedPacketApi::class.java)
                            .fetchRedPacket(requestBody) ?: return@coroutineScope
                        // Success with non-empty data yields the parsed pojo, and success with
                        // null or empty data yields null. A failed response throws, so the catch
                        // below also hands back null.
                        val redPacketPojo = if (response.isSuccess()) {
                            val redPacketResponse = response.data as String?
                            if (!TextUtils.isEmpty(redPacketResponse)) {
                                // The data is encoded and then decoded, and only the decoded text
                                // reaches the parser.
                                val cyp = StringCodec.encode(redPacketResponse)
                                val decyp = StringCodec.decode(cyp)
                                val pojo =
                                    JsonHelper.parser.parse(
                                        decyp,
                                        RedPacketPojo::class.java
                                    )
                                // The response timestamp is copied onto the pojo. The safe call
                                // skips this when parsing returns null.
                                pojo?.setTimestamp(response.timestamp)
                                pojo
                            } else null
                        } else {
                            throw RuntimeException(StringDecoder.byteTable(byteArrayOf(), byteArrayOf()))
                        }
                        withContext(Dispatchers.Main) {
                            block.invoke(redPacketPojo)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception ends here and the caller gets null, including the
                    // RuntimeException above, a null retrofit() hitting !!, or a failed cast.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block.invoke(null)
                    }
                }
            }
        }

        fun requestSkipStatus(
            hasSkip: Boolean,
            block: (Boolean) -> Unit
        ) {
            AppScope.scope.launch {
                try {
                    coroutineScope {
                        val requestBodyMap = HashMap<String, Any>()
                        // The map has one key. Its value is 1 when hasSkip is true and 0
                        // otherwise, so hasSkip=false sends that key with 0.
                        requestBodyMap[StringDecoder.byteTable(byteArrayOf(), byteArrayOf())] =
                            if (hasSkip) 1 else 0

                        val requestBody =
                            RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(requestBodyMap))

                        // no response: nothing is reported to the caller
                        val responseData = RetrofitManager.instance.current().retrofit()!!
                            .create(RedPacketApi::class.java)
                            .fetchSkipStatus(requestBody) ?: return@coroutineScope
                        // This stays false when the response succeeds but its data is null or
                        // empty.
                        var success = false

                        if (responseData.isSuccess()) {
                            val resultData = responseData.data as String?
                            if (!TextUtils.isEmpty(resultData)) {
                                val cyp = StringCodec.encode(resultData)
                                val decyp = StringCodec.decode(cyp)
                                val pojo =
                                    JsonHelper.parser.parse(
                                        decyp,
                                        RedPacketPojo::class.java
                                    )
                                // The config id is sent as a string. With a null pojo, "" + null
                                // gives "null".
                                QjRedPacketStatisticHelper.redPacketReceiveResult(
                                    StringDecoder.byteTable(byteArrayOf(), byteArrayOf()),
                                    "" + pojo?.getConfigId()
                                )
                                success = true
                            }
                        } else {
                            throw RuntimeException(StringDecoder.byteTable(byteArrayOf(), byteArrayOf()))
                        }
                        withContext(Dispatchers.Main) {
                            block.invoke(success)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        // On any exception the caller receives true, whereas success with empty
                        // data gives false.
                        block.invoke(true)
                    }
                }
            }
        }
    }
}
