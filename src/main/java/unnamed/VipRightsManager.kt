/*
 * Refreshes the user's membership rights from a server, stores them in the QjUserCenter singleton,
 * and reports the result through callbacks. Each public entry launches a coroutine on AppScope,
 * and the refresh methods just forward to their launch counterparts. The list variant gets
 * RightsApi from Retrofit, decrypts and decodes the response data, and parses it into
 * QjRightsBean. Then, on the main dispatcher, it sets the VIP and ad-free flags, their expiry
 * times and the rights list before calling back. A null response, a failed status, empty data or a
 * thrown exception all go to clearRights, which resets that state and reports an empty list.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.service.user.bean.QjRightsBean
import com.service.user.bean.QjUserCenter

class VipRightsManager {
companion object {
        @JvmStatic
        fun refreshRights(callback: RightsListCallback) {
            launchRefreshRights(callback)
        }

        @JvmStatic
        fun refreshRightsDetailed(callback: RightsDetailCallback) {
            launchRefreshRightsDetailed(callback)
        }

        @JvmStatic
        fun refreshRightsSimple(callback: RightsResultCallback) {
            launchRefreshRightsSimple(callback)
        }

        @JvmStatic
        fun refreshRightsQuiet(callback: BooleanCallback) {
            launchRefreshRightsQuiet(callback)
        }

        @JvmStatic
        fun queryFirstItem(finishListener: FinishListener?, list: kotlin.collections.List<kotlin.String>) {
            // An empty list reports false at once on the caller's thread and launches nothing;
            // with a null listener nothing is reported.
            if (list.isEmpty()) {
                finishListener?.onFinish(false)
                return
            }
            // Only the first path is queried; any further entries are ignored.
            val path = list[0]
            CoroutineLauncher.launch(AppScope) {
                submitCoroutine(path, finishListener)
            }
        }

        /** Shows the popup with whether the first of [yywListOf] is granted (as [queryFirstItem]). */
        @JvmStatic
        fun showPopupIfEligible(popup: (Boolean) -> Unit, yywListOf: List<String>) =
            queryFirstItem({ popup(it) }, yywListOf)

        /**
         * Both flags and the shared rights list are reset before the callback runs. Every shown
         * caller runs this inside the main dispatcher.
         */
        private fun clearRights(callback: RightsListCallback) {
            QjUserCenter.getInstance().isVips = false
            QjUserCenter.getInstance().isAdVips = false
            QjUserCenter.getInstance().rights.clear()
            // The callback gets a new empty list, not the cleared one held by QjUserCenter.
            callback.onRightsLoaded(arrayListOf())
        }

        @JvmStatic
        fun launchRefreshRights(callback: RightsListCallback) {
            CoroutineLauncher.launch(AppScope) {
                // The try covers the whole fetch, including the main-thread updates. So an
                // exception thrown partway through those updates still ends in clearRights.
                try {
                    fetchRights(callback)
                } catch (e: Exception) {
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        clearRights(callback)
                    }
                }
            }
        }

        @JvmStatic
        fun launchRefreshRightsDetailed(callback: RightsDetailCallback) {
            CoroutineLauncher.launch(AppScope) {
                CheckTokenRunBlock(callback)
            }
        }

        @JvmStatic
        fun launchRefreshRightsSimple(callback: RightsResultCallback) {
            CoroutineLauncher.launch(AppScope) {
                safeFetchTask(callback)
            }
        }

        @JvmStatic
        fun launchRefreshRightsQuiet(callback: BooleanCallback) {
            CoroutineLauncher.launch(AppScope) {
                safeStatusCheckTask(callback)
            }
        }

        @JvmStatic fun launchQuery(finishListener: FinishListener?) {
            CoroutineLauncher.launch(AppScope) {
                fetchCallOutStatus(finishListener)
            }
        }

        private suspend fun fetchRights(callback: RightsListCallback) {
            // 获取 Retrofit 实例
            val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!
            // 创建 API service
            val api = retrofit.create(RightsApi::class.java)
            // 执行请求
            val response = api.getRights()
            if (response == null) {
                CoroutineLauncher.withContext(DispatcherProvider.main()) {
                    clearRights(callback)
                }
                return
            }

            if (response.isSuccess()) {
                val data = response.data
                // TextUtils.isEmpty is true for both null and zero-length data, so both take the
                // clearing branch.
                if (!TextUtils.isEmpty(data)) {
                    // The payload is decrypted first and then decoded, and the parser expects the
                    // result of both steps.
                    val decodedData = StringCodec.decode(StringCodec.decrypt(data))
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + decodedData
                    )
                    // The parser may return null, which is why every later access goes through
                    // rights?.
                    val rights = JsonHelper.parser.fromJson(decodedData, QjRightsBean::class.java)
                    // 切回主线程
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        // When a section is missing, its flag is set to false but its stored
                        // expiry time is left as it was.
                        if (rights?.nonAd != null) {
                            QjUserCenter.getInstance().isAdVips = rights.nonAd.status
                            QjUserCenter.getInstance().setAdEffectiveTime(
                                rights.nonAd.expireDate)
                        } else {
                            QjUserCenter.getInstance().isAdVips = false
                        }

                        if (rights?.maps != null) {
                            QjUserCenter.getInstance().isVips = rights.maps.status
                            QjUserCenter.getInstance().setEffectiveTime(
                                rights.maps.expireDate)
                        } else {
                            QjUserCenter.getInstance().isVips = false
                        }

                        // The list always has five entries in the fixed order maps, nonAd,
                        // vipGold, vipWhite, vipDiamond. A missing section becomes a blank
                        // RightDTO, so positions stay stable. apply sets rightType on the parsed
                        // objects themselves.
                        val list = arrayListOf(
                            (rights?.maps ?: QjRightsBean.RightDTO()).apply {
                                rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            (rights?.nonAd ?: QjRightsBean.RightDTO()).apply {
                                rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            (rights?.vipGold ?: QjRightsBean.RightDTO()).apply {
                                rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            (rights?.vipWhite ?: QjRightsBean.RightDTO()).apply {
                                rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            (rights?.vipDiamond ?: QjRightsBean.RightDTO()).apply {
                                rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                        )

                        // Clearing before addAll replaces the old entries rather than adding to
                        // them. The stored list and the callback's list hold the same element
                        // objects.
                        QjUserCenter.getInstance().rights.clear()
                        QjUserCenter.getInstance().rights.addAll(list)
                        callback.onRightsLoaded(list)
                    }
                } else {
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        clearRights(callback)
                    }
                }
            } else {
                // A response whose isSuccess() is false clears the rights, the same as a null
                // response.
                CoroutineLauncher.withContext(DispatcherProvider.main()) {
                    clearRights(callback)
                }
            }
        }
    }
}
