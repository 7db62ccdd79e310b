/*
 * Requests points of interest around a coordinate on a coroutine and reports the outcome to a
 * callback. Non-empty response data is encoded and decoded again, parsed into QjBaiduPoiPojo items
 * and handed to onSuccess. An unsuccessful or empty response calls fail(), both through
 * CoroutineLauncher.withDispatcher. With a null callback the request still runs, but its result is
 * dropped.
 */
@file:JvmName("PoiFetchKt")

package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.service.panorama.pojo.QjBaiduPoiPojo

fun fetchPois(callback: PoiCallback?, lng: Int, lat: Int, radius: Int) {
    CoroutineLauncher.launch(AppScope.scope, DispatcherProvider.get()) {
        try {
            SafeRunner.runScoped {
                val pois: BaseResponse<*>? = RetrofitManager.instance.get().retrofit!!.create(
                    PoiApi::class.java
                ).getPois(lng, lat, radius)
                // The cast throws if data is not a String; the catch below then reports fail().
                val mainData = pois?.data as String?

                if (pois != null && pois.isSuccess() && !mainData.isNullOrEmpty()) {
                    val s = Codec.decode(Codec.encode(mainData))
                    val baiduPoiPojos = JsonHelper.parser.parseList(s, QjBaiduPoiPojo::class.java)
                    CoroutineLauncher.withDispatcher(DispatcherProvider.get()) {
                        callback?.onSuccess(baiduPoiPojos)
                    }
                } else {
                    CoroutineLauncher.withDispatcher(DispatcherProvider.get()) {
                        callback?.fail()
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception reaches this catch, including a null retrofit hitting the !! operator.
            e.printStackTrace()
            CoroutineLauncher.withDispatcher(DispatcherProvider.get()) {
                callback?.fail()
            }
        }
    }
}
