/*
 * Asks the user API for a call-out status, converts the returned string to an integer and tells
 * the listener, on the main dispatcher, whether it is above zero. A null or unsuccessful response,
 * empty data, a null decoded value or a caught exception each report false instead.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse

suspend fun fetchCallOutStatus(listener: FinishListener?) {
    try {
        CoroutineRunner.run {
            val ret = RetrofitInstance.getInstance().getRetrofit()!!
            val api = ret.create(UserApi::class.java)
            val response: BaseResponse<String>? = api.getCallOutStatus()
            // A null isSuccess counts as failure, since only true passes.
            if (response == null || response.isSuccess != true) {
                CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
                    listener?.onFinish(false)
                }
                return@run
            }
            val data: String? = response.data

            if (TextUtils.isEmpty(data)) {
                CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
                    listener?.onFinish(false)
                }
                return@run
            }

            // The data is decoded first and then decrypted.
            val decoded: String? = StringCodec.decrypt(StringCodec.decode(data))

            LogUtils2.logger.log(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()) + decoded)

            if (decoded == null) {
                CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
                    listener?.onFinish(false)
                }
                return@run
            }

            // Text that is not a whole number throws here.
            var number = decoded.toInt()

            CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
                // For example, "3" gives true, while "0" or "-5" gives false.
                listener?.onFinish(number > 0)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
            listener?.onFinish(false)
        }
    }
}
