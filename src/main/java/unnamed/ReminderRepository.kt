/*
 * Fetches a weather reminder and a calendar through a Retrofit ReminderService, each inside a
 * coroutine launched on AppScope.scope, and hands the result to a caller's callback. Both paths
 * build the service from the shared RetrofitManager instance and check isSuccess. They call the
 * callback inside CoroutineLauncher.withContext with DispatcherProvider.get(). Exceptions that
 * reach the outer catch are printed and become a null callback, so callers see null both on error
 * and when there is no data.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.google.gson.Gson
import com.pridenor.weather.main.bean.QjWeatherBean

class ReminderRepository {

    companion object {
        @JvmField
        val gson = Gson()
        @JvmField
        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 获取天气提醒
        fun fetchWeatherReminder(block: (WeatherReminderInfo?) -> Unit) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val userInfo = ConfigHolder.getInstance().userInfo
                        // The !! throws NullPointerException when no Retrofit instance is set; it
                        // is an Exception, so it can reach the catch below.
                        val service = RetrofitManager.RetrofitInstance
                            .getInstance()
                            .retrofit!!
                            .create(ReminderService::class.java)
                        val response = service.fetchWeatherReminder(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            userInfo
                        )
                        // A null response skips every branch, so block is not called at all in
                        // that case.
                        if (response != null) {
                            if (response.isSuccess) {
                                // The cast throws ClassCastException if data holds another type;
                                // null data gives a null bean, and block then receives null.
                                val bean = response.data as QjWeatherBean?
                                val deep = bean?.weatherReminder
                                CoroutineLauncher.withContext(DispatcherProvider.get()) {
                                    block(deep)
                                }
                            } else {
                                // Turns a failed response into an exception, so that the catch
                                // below delivers null if the exception propagates out of
                                // SafeRunner.run.
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.get()) {
                        block(null)
                    }
                }
            }
        }

        // 获取日历
        fun fetchCalendar(block: (CalendarBean?) -> Unit) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val service = RetrofitManager.RetrofitInstance
                            .getInstance()
                            .retrofit!!
                            .create(ReminderService::class.java)
                        val response = service.fetchCalendar()
                        if (response != null) {
                            if (response.isSuccess) {
                                val data = response.data
                                // Null or empty data skips decoding and falls through to the
                                // block(null) call below.
                                if (!TextUtils.isEmpty(data)) {
                                    val jsonStr = data as String
                                    // 先解码接口返回的数据，再解析为日历对象
                                    val decoded = StringCodec.toJson(StringCodec.decode(jsonStr))
                                    val bean = GsonHelper.get().fromJson(decoded, CalendarBean::class.java)
                                    CoroutineLauncher.withContext(DispatcherProvider.get()) {
                                        block(bean)
                                    }
                                    // Leaves the run lambda so that block is not called a second
                                    // time with null.
                                    return@run
                                }
                                CoroutineLauncher.withContext(DispatcherProvider.get()) {
                                    block(null)
                                }
                            } else {
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.get()) {
                        block(null)
                    }
                }
            }
        }
    }
}
