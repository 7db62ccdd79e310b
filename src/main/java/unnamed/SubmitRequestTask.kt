/*
 * Submits params via RightsApi.submit and tells the optional listener, on the main dispatcher,
 * whether a successful response came back. Nothing is caught, so a null Retrofit or a failing call
 * throws to the caller.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun submitRequestTask(params: String?, finishListener: FinishListener?) {
    val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!
    val api: RightsApi = retrofit.create(RightsApi::class.java)
    val result = api.submit(params)
    if (result!= null && result.isSuccess) {
        withContext(DispatcherProvider.main()){finishListener?.onFinish(true)}
    } else {
        withContext(DispatcherProvider.main()){finishListener?.onFinish(false)}
    }
}
