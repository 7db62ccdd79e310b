/*
 * Loads the config in the background and reports to the callback exactly once, with null on any
 * failure.
 */
package unnamed

import com.service.redpacket.bean.QjRedPacketConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The red packet offer's settings from the red packet server (e.g. the free amount paid cards bring); null when none. */
object RedPacketConfigHelper {
    fun getConfig(callback: (QjRedPacketConfig?) -> Unit) {
        // Each call starts its own MainScope, so the callback runs on the main thread once the IO
        // block ends.
        MainScope().launch {
            val config = withContext(Dispatchers.IO) {
                try {
                    // A null Retrofit makes !! throw, and the catch below turns that into null
                    // like any other failure.
                    val response = RetrofitManager.getInstance().getRetrofit()!!.create(RedPacketApi::class.java).fetchConfig()
                    val data = response?.data
                    // A null, unsuccessful or empty answer gives null; otherwise the data is
                    // decoded, then decrypted, then parsed.
                    if (response == null || !response.isSuccess || data.isNullOrEmpty()) null
                    else JsonHelper.fromJson(StringCodec.decrypt(StringCodec.decode(data)), QjRedPacketConfig::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            callback(config)
        }
    }
}
