/*
 * Fetches typhoon data in a coroutine on AppScope.scope and hands the parsed list, or null, to a
 * callback. The request carries the user info map from ConfigHolder. The typhoon_v3 field is
 * decrypted by CipherHelper and parsed with JsonParser2. Each call to the callback runs inside
 * withContext on the dispatcher from DispatcherProvider.
 */
package unnamed

import android.text.TextUtils
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonListLoader {
    companion object {
        fun loadTyphoons(block: (List<QjTyphoonSingleNew>?)->Unit) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val map = ConfigHolder.instance!!.userInfo
                        val retrofit = RetrofitInstance.instance.retrofit
                        val typhoonApi = retrofit!!.create(TyphoonApi::class.java)
                        val typhoonData = typhoonApi.getTyphoonData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
                        // A null response skips this block, so in that case the callback is never
                        // invoked.
                        typhoonData?.let {
                            if (it.isSuccess) {
                                val date = it.data
                                // An empty or missing typhoon_v3 field gives the callback null
                                // rather than an empty list.
                                if (!TextUtils.isEmpty(date?.typhoon_v3)) {
                                    val decrypt = CipherHelper.decrypt(date?.typhoon_v3!!)
                                    val list = JsonParser2.fromJson<List<QjTyphoonSingleNew>>(decrypt, QjTyphoonSingleNew::class.java)
                                    CoroutineLauncher.withContext(DispatcherProvider.getDispatcher()) {
                                        block(list)
                                    }
                                } else {
                                    CoroutineLauncher.withContext(DispatcherProvider.getDispatcher()) {
                                        block(null)
                                    }
                                }
                            } else {
                                // This exception reaches the catch below only if SafeRunner.run
                                // rethrows it; there it is logged and the callback gets null.
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.getDispatcher()) {
                        block(null)
                    }
                }
            }
        }
    }
}
