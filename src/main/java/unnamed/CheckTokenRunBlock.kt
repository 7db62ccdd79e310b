/*
 * Checks whether the logged-in user's token is still valid and reports the answer to the callback
 * on the main dispatcher. Inside SafeRunner.launchScope, a logged-out user gets false at once;
 * otherwise UserApi.checkToken is called through the shared Retrofit instance. A null response
 * reports false, and an unsuccessful one first clears the stored session and ad cache and posts a
 * logout event. Exceptions thrown out of launchScope also report false.
 */
package unnamed

import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import kotlin.jvm.internal.Ref
import org.simple.eventbus.EventBus

suspend fun CheckTokenRunBlock(callback: RightsDetailCallback) {
    try {
        SafeRunner.launchScope {
            val user = QjUserCenter.getInstance()
            // Without a login there is no token to check, so the network call is skipped.
            if (!user.isLogin) {
                //没登录 Token无效
                CoroutineLauncher.runOn(DispatcherProvider.main()) {
                    callback.onCheckToken(false)
                }
                return@launchScope
            }

            val TAG = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            val TAG2 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            // The response is boxed so the main-dispatcher block below can read it after
            // assignment.
            val response = Ref.ObjectRef<BaseResponse<String>>()

            val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()
            val api = retrofit!!.create(UserApi::class.java)
            response.element = api.checkToken()


            // A null response counts as a failure; returning here skips both the cleanup and the
            // final callback.
            val bean = response.element ?: run {
                //请求接口失败了
                CoroutineLauncher.runOn(DispatcherProvider.main()) {
                    callback.onCheckToken(false)
                }
                return@launchScope
            }
            // The cleanup runs before the logout event is posted, so listeners see the session
            // already cleared.
            if (!bean.isSuccess()) {
                //Token校验失败 清除登录数据

                QjUserCenter.getInstance().setUserBean(null)
                MmkvStore2.putString2(MmkvStore2.keyThree, "")
                PreferenceManager.Companion.getInstance().putString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ""
                )
                PreferenceManager.Companion.getInstance().putString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ""
                )

                AdLibHelper.getInstance().clearAdCache()


                EventBus.getDefault().post(QjLogoutEvent())
            }

            // Both outcomes reach here, so a failed check reports false after cleanup and a
            // successful one reports true.
            CoroutineLauncher.runOn(DispatcherProvider.main()) {
                Log.w(TAG, TAG2 + response.element?.isSuccess())
                val success = response.element?.isSuccess()
                // Comparing with true maps a null result to false.
                callback.onCheckToken(success == true)
            }

        }

    } catch (e: Exception) {
        // Only exceptions that escape launchScope land here.
        e.printStackTrace()
        //网络异常 Token无效
        CoroutineLauncher.runOn(DispatcherProvider.main()) {
            callback.onCheckToken(false)
        }
    }

}
