/*
 * Calls RightsApi.checkStatus and reports its isSuccess flag to the callback on the caller's
 * context, with no dispatcher switch. A missing Retrofit, service or response yields false, as
 * does an exception that reaches the catch block.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse

suspend fun safeStatusCheckTask(callback: BooleanCallback) {
    try {
        SafeRunner.runScoped {
            var rightsInfo: BaseResponse<*>? = null
            RetrofitManager.RetrofitInstance.getInstance().getRetrofit()?.let {
                it.create(RightsApi::class.java)?.let { service ->
                    rightsInfo = service.checkStatus() as BaseResponse<*>?
                }
            }
            if (rightsInfo == null) {
                // 返回的数据为空时回调 false
                callback.onResult(false)
                return@runScoped
            }
            callback.onResult(rightsInfo!!.isSuccess)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback.onResult(false)
    }
}
