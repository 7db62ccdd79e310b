/*
 * Signs the user in from a coroutine in the app scope and reports the outcome to a callback. It
 * calls the sign-in endpoint, decodes the returned data into JSON and parses it into a user bean.
 * It stores the decoded JSON, the token and the id locally, clears the ad cache and sets the bean
 * on QjUserCenter. The callback runs on the IO dispatcher with true only after all of these steps,
 * and with false for a null response, empty data or a caught exception.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter

class SignInManager {



    companion object {

        fun signIn(callback: UserObserver) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val service = RetrofitManager.getInstance().retrofit()!!
                            .create(RightsApi::class.java)
                        // A null response reports false and leaves the block without storing
                        // anything.
                        val s = service.signIn()

                        if (s == null) {
                            CoroutineLauncher.withContext(DispatcherProvider.io()) {
                                callback?.onFinish(false)
                            }
                            return@run
                        }

                        // A non-success response throws instead of continuing, so nothing is
                        // stored.
                        if (!s.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        val data = s.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            // The payload passes through two steps, StringCodec.decode and then
                            // toText, and the text they produce is the JSON parsed below.
                            val decodedData = StringCodec.toText(StringCodec.decode(data as String))
                            MmkvStore2.putString2(MmkvStore2.keyTwo, decodedData)

                            // The bean may be null. In that case the token and id are stored as
                            // null and the user center receives null.
                            val bean = JsonHelper.JsonParser2.fromJson(decodedData, QjUserBean::class.java)
                            bean?.let {
                                QjStatisticHelper.signInSuccess(it.id,it.isNewUser,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            AdLibHelper.getInstance().clearAdCache();
                            val preferenceWrapper = PreferenceManager.prefs
                            preferenceWrapper.store().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.token)
                            preferenceWrapper.store().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.id)
                            // The token is written to two stores, the preference store above and
                            // MmkvStore2 here.
                            MmkvStore2.putString2(MmkvStore2.keyThree,bean?.token)

                            // 使用 getInstance() 获取 QjUserCenter 单例
                            QjUserCenter.getInstance().setUserBean(bean)

                            // True is reported whenever the data was non-empty, even if parsing
                            // gave no bean.
                            CoroutineLauncher.withContext(DispatcherProvider.io()) {
                                callback?.onFinish(true)
                            }
                        } else {
                            CoroutineLauncher.withContext(DispatcherProvider.io()) {
                                callback?.onFinish(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    CoroutineLauncher.withContext(DispatcherProvider.io()) {
                        callback?.onFinish(false)
                    }
                    e.printStackTrace()
                }
            }
        }
    }
}
